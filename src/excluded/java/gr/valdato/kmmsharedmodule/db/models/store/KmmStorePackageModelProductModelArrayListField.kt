/*
 * Reads and writes productModelArrayList on a KmmStorePackageModel through a shared property
 * reference; despite the name, the value handled is a RealmList, not an ArrayList.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelProductModelArrayListField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "productModelArrayList",
    "getProductModelArrayList()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).productModelArrayList
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).productModelArrayList = value as RealmList<*>?
    }
}
