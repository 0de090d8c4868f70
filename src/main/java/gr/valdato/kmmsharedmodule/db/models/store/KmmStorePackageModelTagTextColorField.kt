/*
 * Wraps the tagTextColor property of KmmStorePackageModel as a reflective mutable reference whose
 * untyped get and set cast the receiver and value.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTagTextColorField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "tagTextColor", "getTagTextColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).tagTextColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).tagTextColor = value as String?
    }
}
