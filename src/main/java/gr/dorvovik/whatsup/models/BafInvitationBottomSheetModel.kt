/*
 * Realm-stored content for an invitation bottom sheet, keyed by id, with an icon, title, button
 * and a separate day-before text.
 */
package gr.dorvovik.whatsup.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BafInvitationBottomSheetModel(
    @PrimaryKey
    var id: String? = null,
    var iconUrl: String? = null,
    var bottomSheetTitle: String? = null,
    var bottomSheetText: String? = null,
    var bottomSheetTextDayBefore: String? = null,
    var bottomSheetButton: String? = null
) : RealmObject()
