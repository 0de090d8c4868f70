/*
 * Two response values, INTEREST and ACCEPT, with ordinals 0 and 1.
 */
package app.model

enum class OfferResponse  {
    INTEREST,
    ACCEPT
}
