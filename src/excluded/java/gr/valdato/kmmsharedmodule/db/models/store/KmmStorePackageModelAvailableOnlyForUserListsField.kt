/*
 * A single shared mutable property reference for the availableOnlyForUserLists list of
 * KmmStorePackageModel; get and set cast the untyped receiver to the model first.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelAvailableOnlyForUserListsField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "availableOnlyForUserLists",
    "getAvailableOnlyForUserLists()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).availableOnlyForUserLists
    }

    /**
     * Accepts null; any value that is not a RealmList fails the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).availableOnlyForUserLists = value as RealmList<*>?
    }
}
