/*
 * Reads and writes KmmExperienceModel.locations through untyped get and set, with the getter's JVM
 * descriptor naming a RealmList return.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocationsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "locations", "getLocations()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).locations
    }

    /**
     * Null passes the nullable cast and is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).locations = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
