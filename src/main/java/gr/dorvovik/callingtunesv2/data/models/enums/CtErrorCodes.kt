/*
 * Pairs each known error case with the code string that identifies it.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtErrorCodes(val message: String) {
    InvalidSearch("ERR_INVALID_SEARCH"),
    InvalidTrackId("ERR_INVALID_TRACKID"),
    Unknown("UNKNOWN")
}
