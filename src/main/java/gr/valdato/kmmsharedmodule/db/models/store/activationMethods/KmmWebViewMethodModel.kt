/*
 * Realm-stored, serializable record of a web view activation method, holding a URL and a button
 * title that start as null, plus boolean flags that all default to false.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmWebViewMethodModel : RealmObject {
    var url: String? = null
    var buttonTitle: String? = null
    var openExternalBrowser: Boolean = false
    var hasPackagePage: Boolean = false
    var isBackButton: Boolean = false
    var isInAppRedirection: Boolean = false
    var isBoxSdk: Boolean = false
}
