/*
 * Lets generic code read and replace the bundles list of a KmmStorePackageModel through one
 * singleton property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelBundlesField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "bundles",
    "getBundles()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).bundles
    }

    /**
     * Null is allowed here, while other collection types fail the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).bundles = value as RealmList<*>?
    }
}
