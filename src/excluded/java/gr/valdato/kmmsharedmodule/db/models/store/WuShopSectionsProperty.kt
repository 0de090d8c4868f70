/*
 * Reflective mutable handle on KmmStorePackageModel.wuShopSections, which the getter signature
 * types as a RealmList.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object WuShopSectionsProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "wuShopSections", "getWuShopSections()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any = (receiver as KmmStorePackageModel).wuShopSections

    override fun set(receiver: Any, value: Any) {
        (receiver as KmmStorePackageModel).wuShopSections = castValue(value)
    }

    /**
     * T is inferred from the target property at the call site; because of erasure this cast itself
     * checks nothing, so the value's class is not verified here.
     */
    private fun <T> castValue(value: Any): T = value as T
}
