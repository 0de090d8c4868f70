package app.choices

/**
 * ACTIVE_CONSUMED and ACTIVE_NOT_CONSUMED split ACTIVE by whether the offer was used.
 */
enum class TagOfferState {
    NOT_ACTIVE, // not clicked on "I want it"
    NOT_IN_LOCATION, // User clicked on "I want it", but he is not in the correct location
    ACTIVE, // clicked on "I want it"
    ACTIVE_CONSUMED, // clicked on "I want it" and consumed it
    ACTIVE_NOT_CONSUMED; // Not consumed
}
