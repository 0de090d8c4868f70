/*
 * Names analytics events for track previews, purchases, subscriptions, unsubscribing and
 * management menu or track selections. The constants carry no strings, so only their names and
 * ordinals can identify them.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtFirebaseEvents {
    ListenTrackPreview,
    PurchaseSong,
    PurchaseSongWithSubscription,
    Subscribe,
    SubscribeWithPurchase,
    Unsubscribe,
    SelectPurchaseSong,
    ConfirmPurchaseSong,
    SelectSongWithSubscription,
    ConfirmSongWithSubscription,
    CallingTunesManagementOpened,
    CallingTunesNoteSelected,
    CallingTunesMenuItemSelected,
    CallingTunesTrackSelected
}
