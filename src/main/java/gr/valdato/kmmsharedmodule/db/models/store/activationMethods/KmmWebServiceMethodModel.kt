/*
 * Holds the texts and settings of one web-service activation method as a record that Realm can
 * store and kotlinx.serialization can encode, with optional nested bundle values.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
class KmmWebServiceMethodModel: RealmObject {
    var process: String? = null
    var serviceName:String? = null
    var myInternetServiceName:String? = null
    var option: String? = null
    var buttonTitle:String? = null
    var alertText:String? = null
    var htmlAlertText:String? = null
    /**
     * The only non-nullable field, so it reads false when the source gives no value.
     */
    var provisionOnline: Boolean = false
    var onlineProvisionCommunity: String? = null
    var onlineProvisionServiceName: String? = null
    var descriptionText:String? = null
    var alreadyActivatedText:String? = null
    var subtitleText: String? = null
    var activationText: String? = null
    /**
     * Nested model; stays null when no bundle values are set.
     */
    var bundleValues: KmmBundleValueModel? = null
}
