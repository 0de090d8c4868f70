/*
 * Reflective mutable handle on KmmStorePackageModel.mmGroupId; both get and set cast the receiver,
 * so passing any other object throws ClassCastException.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object MmGroupIdProperty : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "mmGroupId", "getMmGroupId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).mmGroupId

    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).mmGroupId = value as String?
    }
}
