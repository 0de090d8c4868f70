/*
 * Response model whose only extra field is a nullable save-card flag.
 */
package gr.dorvovik.whatsup.services.domainmodels

class GetSaveCardResponse : BaseResponse() {
    /**
     * Null means the flag was never set, which is distinct from false.
     */
    var saveCard: Boolean? = null
}
