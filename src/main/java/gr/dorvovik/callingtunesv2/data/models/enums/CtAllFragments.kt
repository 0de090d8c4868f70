/*
 * Identifies screens by plain constants with no attached data, from the four main tabs to terms,
 * banner info and track details.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtAllFragments {
    HOME,
    SEARCH,
    CHARTS,
    MY_CALLING_TUNES,
    FILTERED_LIST,
    REQUEST_TRACK,
    SCHEDULE_CT,
    WISHLIST,
    SHUFFLE_TUNES,
    ACCOUNT_MANAGEMENT,
    CT_TERMS,
    CT_BANNER_INFO,
    TRACK_DETAILS,
}
