/*
 * Lists the six kinds of action an offer button can carry.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

enum class KmmContextualOfferButtonAction {
    ACCEPT,
    REJECT,
    INFORM,
    EXTERNAL_URL,
    INTERNAL_URL,
    DEEPLINK
}
