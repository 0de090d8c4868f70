/*
 * Persisted Realm record of a web-view activation method: a URL, a button title and four flags
 * defaulting to false.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class WebViewMethodModel() : RealmObject() {

    var url : String? = null
    var buttonTitle : String? = null
    var openExternalBrowser: Boolean = false
    var hasPackagePage: Boolean = false
    var isBackButton: Boolean = false
    var isInAppRedirection: Boolean = false
}
