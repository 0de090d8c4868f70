/*
 * Reflective mutable handle on KmmStorePackageModel.listDetails, read and written through untyped
 * Any parameters.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ListDetailsProperty : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "listDetails", "getListDetails()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any = (receiver as KmmStorePackageModel).listDetails

    override fun set(receiver: Any, value: Any) {
        (receiver as KmmStorePackageModel).listDetails = asRealmList(value)
    }

    /**
     * The cast checks that value is a RealmList, but T is erased, so the element type is taken on
     * trust and a wrong one fails only on later element access.
     */
    private fun <T> asRealmList(value: Any): RealmList<T> = value as RealmList<T>
}
