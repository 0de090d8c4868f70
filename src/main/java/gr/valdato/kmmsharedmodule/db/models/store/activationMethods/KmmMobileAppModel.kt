/*
 * Realm-persisted, serializable record of optional store and web URLs, button titles and an
 * external-browser flag.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmMobileAppModel : RealmObject {
    var playStoreUrl: String? = null
    var appStoreUrl: String? = null
    var fallbackWebUrl: String? = null
    var buttonTitle: String? = null
    var buttonTitleDownload: String? = null
    var buttonTitleOpen: String? = null
    /**
     * Non-nullable, so it defaults to false where the other fields default to null.
     */
    var useExternalBrowser: Boolean = false
}
