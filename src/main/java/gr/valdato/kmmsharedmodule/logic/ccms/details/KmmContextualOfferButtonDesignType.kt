/*
 * Lists the two design types an offer button can take.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

enum class KmmContextualOfferButtonDesignType {
    PRIMARY,
    SECONDARY_ON_BLACK
}
