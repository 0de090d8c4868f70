/*
 * Holds three nullable strings (a process, an online provisioning service name and a community) as
 * a Realm object that kotlinx.serialization can encode, each starting null.
 */
package gr.valdato.kmmsharedmodule.db.models.store.activationMethods

import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

@Serializable
open class KmmMagentaServiceListModel :RealmObject{
    var process : String? = null
    var onlineProvisionServiceName : String? = null
    var onlineProvisionCommunity : String? = null
}
