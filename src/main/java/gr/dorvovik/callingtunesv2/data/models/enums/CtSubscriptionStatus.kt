/*
 * Maps each status to its text form; NO_PLAN's text contains a space.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtSubscriptionStatus(val status: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    NO_PLAN("NO PLAN")
}
