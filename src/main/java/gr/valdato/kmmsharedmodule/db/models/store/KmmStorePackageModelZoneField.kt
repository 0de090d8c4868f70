/*
 * Wraps the Int property zone of KmmStorePackageModel as a reflective mutable reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelZoneField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "zone", "getZone()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).zone
    }

    /**
     * Any Number is converted by toInt, so 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).zone = (value as Number).toInt()
    }
}
