/*
 * Reads and writes the tagBackgroundColor property of KmmStorePackageModel through a mutable
 * property reference; set stores the value as given, without checking its format.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTagBackgroundColorField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "tagBackgroundColor", "getTagBackgroundColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).tagBackgroundColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).tagBackgroundColor = value as String?
    }
}
