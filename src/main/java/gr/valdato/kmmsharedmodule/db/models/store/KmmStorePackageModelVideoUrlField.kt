/*
 * Gives reflective get and set access to the videoUrl property of KmmStorePackageModel, casting
 * the receiver and storing a nullable String.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelVideoUrlField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "videoUrl", "getVideoUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).videoUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).videoUrl = value as String?
    }
}
