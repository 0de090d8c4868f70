/*
 * Gives untyped read and write access to refreshBalance on KmmStorePackageModel through one shared
 * reference object.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelRefreshBalanceField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "refreshBalance",
    "getRefreshBalance()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).refreshBalance
    }

    /**
     * Strings like "true" are not converted; only a Boolean is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).refreshBalance = value as Boolean
    }
}
