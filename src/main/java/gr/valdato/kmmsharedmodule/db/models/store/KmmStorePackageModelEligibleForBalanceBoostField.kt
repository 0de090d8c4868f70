/*
 * Wraps the non-null Boolean property eligibleForBalanceBoost of KmmStorePackageModel as a
 * reflective mutable reference; the getter signature ends in Z for a primitive boolean.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelEligibleForBalanceBoostField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "eligibleForBalanceBoost", "getEligibleForBalanceBoost()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).eligibleForBalanceBoost
    }

    /**
     * A null value fails this cast because the target type is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).eligibleForBalanceBoost = value as Boolean
    }
}
