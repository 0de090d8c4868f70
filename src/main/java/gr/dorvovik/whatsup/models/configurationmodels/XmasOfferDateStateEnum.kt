/*
 * Date-based states of an offer, two of which also mark it as activated.
 */
package gr.dorvovik.whatsup.models.configurationmodels

enum class XmasOfferDateStateEnum {
    ACTIVE,
    ACTIVE_AND_ACTIVATED,
    UPCOMING,
    EXPIRED,
    EXPIRED_AND_ACTIVATED
}
