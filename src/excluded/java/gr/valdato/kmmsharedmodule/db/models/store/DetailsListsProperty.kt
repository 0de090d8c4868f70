/*
 * Reflective mutable handle on KmmStorePackageModel.detailsLists, whose getter signature declares
 * a RealmList return type.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object DetailsListsProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "detailsLists", "getDetailsLists()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any = (receiver as KmmStorePackageModel).detailsLists

    /**
     * The RealmList<*> cast checks only the container class, and uncheckedCast then adapts it to
     * the property's generic type; element types are erased, so a mismatch shows up only when
     * elements are read.
     */
    override fun set(receiver: Any, value: Any) {
        (receiver as KmmStorePackageModel).detailsLists = uncheckedCast(value as RealmList<*>)
    }

    private fun <T> uncheckedCast(value: Any): T = value as T
}
