/*
 * Provides untyped get and set access to notAvailableOnlyForUserLists of KmmStorePackageModel;
 * both methods cast their receiver, so only model instances work.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelNotAvailableOnlyForUserListsField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "notAvailableOnlyForUserLists",
    "getNotAvailableOnlyForUserLists()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).notAvailableOnlyForUserLists
    }

    /**
     * Null or a RealmList with any element type passes, since only the list type is checked.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).notAvailableOnlyForUserLists = value as RealmList<*>?
    }
}
