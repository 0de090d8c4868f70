/*
 * Realm-stored button titles and URLs for an app-based activation.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class MobileAppModel : RealmObject() {
    var buttonTitle: String? = null
    var buttonTitleDownload: String? = null
    var buttonTitleOpen: String? = null
    var fallbackWebUrl: String? = null
    var playStoreUrl: String? = null
    /**
     * Unlike the other fields it is never null and starts false.
     */
    var useExternalBrowser: Boolean = false

}
