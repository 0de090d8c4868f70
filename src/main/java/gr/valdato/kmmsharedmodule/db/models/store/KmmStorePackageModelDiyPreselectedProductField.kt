/*
 * Exposes the diyPreselectedProduct property of KmmStorePackageModel as a mutable property
 * reference; both accessors cast the untyped receiver to KmmStorePackageModel before touching the
 * field.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelDiyPreselectedProductField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "diyPreselectedProduct", "getDiyPreselectedProduct()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).diyPreselectedProduct
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).diyPreselectedProduct = value as String?
    }
}
