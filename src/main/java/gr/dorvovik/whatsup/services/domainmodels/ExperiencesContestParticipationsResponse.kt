/*
 * Extends BaseResponse with one count, held as nullable text rather than a number.
 */
package gr.dorvovik.whatsup.services.domainmodels

class ExperiencesContestParticipationsResponse : BaseResponse() {
    var count: String? = null
}
