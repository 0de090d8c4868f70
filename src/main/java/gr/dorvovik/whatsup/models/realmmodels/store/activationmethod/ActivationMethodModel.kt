/*
 * Realm-persisted container with one nullable field per activation method kind, three of them
 * lists of web-service methods, and nothing here enforces that only one is set.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The empty primary constructor also serves as the no-argument constructor Realm requires.
 */
open class ActivationMethodModel(): RealmObject() {

    var custom: CustomActivationMethodModel? = null
    var groupMethod: GroupActivationMethodModel? = null
    var magentaMethod: MagentaActivationMethodModel? = null
    var shortPackageMethod: ShortPackageActivationMethodModel? = null
    var sms: SmsMethodModel? = null
    var webservice: WebServiceMethodModel? = null
    var webview: WebViewMethodModel? = null
    var multiButton: RealmList<WebServiceMethodModel>? = null
    var multiCustomSheet: RealmList<WebServiceMethodModel>? = null
    var bolton: BoltonMethodModel? = null
    var ks: RealmList<WebServiceMethodModel>? = null
    var mobileApp: MobileAppModel? = null
    var activateDeactivate: ActivateDeactivateModel? = null
    var recurringGroup: RecurringGroupActivationModel? = null
    var offerSharing: OfferSharingActivationModel? = null

    /**
     * Fills only custom, leaving every other method field null.
     */
    constructor(method: CustomActivationMethodModel): this() {
        custom = method
    }
}
