/*
 * Holds one web-service activation method as a persisted Realm record: service identifiers, an
 * online-provisioning flag with its community and service name, and display texts. The secondary
 * constructor fills only the service fields, so each text field stays null until it is set
 * separately.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class WebServiceMethodModel() : RealmObject() {

    var process: String? = null
    var serviceName: String? = null
    var option: String? = null
    var myInternetServiceName: String? = null
    var provisionOnline: Boolean = false
    var onlineProvisionCommunity: String? = null
    var onlineProvisionServiceName: String? = null

    /**
     * Display texts; the secondary constructor sets none of these.
     */
    var descriptionText: String? = null
    var subtitleText: String? = null
    var buttonTitle: String? = null
    var htmlAlertText: String? = null
    var activationText: String? = null
    var alreadyActivatedText: String? = null
    var alertText: String? = null


    /**
     * Delegates to the no-argument constructor, which Realm also needs, then copies each argument.
     */
    constructor(process: String?,
                serviceName: String?,
                option: String?,
                myInternetServiceName: String?,
                provisionOnline: Boolean,
                onlineProvisionCommunity: String?,
                onlineProvisionServiceName: String?) : this() {

        this.process = process
        this.serviceName = serviceName
        this.option = option
        this.myInternetServiceName = myInternetServiceName
        this.provisionOnline = provisionOnline
        this.onlineProvisionCommunity = onlineProvisionCommunity
        this.onlineProvisionServiceName = onlineProvisionServiceName
    }
}
