/*
 * Names the kinds of sections a home list can hold, such as banners.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtHomeAdapterTypes {
    ACTIVE_CALLING_TUNES,
    SPECIAL_WHATSUP_LIST,
    LATEST_CALLING_TUNES,
    TOP_TRENDING,
    BANNER,
    SUB_CATEGORY
}
