/*
 * Wraps the onlyForRatePlan RealmList of KmmStorePackageModel in a singleton reference whose get
 * and set delegate straight to the property.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelOnlyForRatePlanField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "onlyForRatePlan",
    "getOnlyForRatePlan()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).onlyForRatePlan
    }

    /**
     * Null passes the nullable cast; other types throw.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).onlyForRatePlan = value as RealmList<*>?
    }
}
