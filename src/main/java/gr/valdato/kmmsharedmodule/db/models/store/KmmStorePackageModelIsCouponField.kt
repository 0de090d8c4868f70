/*
 * Maps the isCoupon Boolean of KmmStorePackageModel, whose getter is isCoupon rather than
 * getIsCoupon, to untyped get and set calls.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelIsCouponField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isCoupon",
    "isCoupon()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).isCoupon
    }

    /**
     * Needs a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).isCoupon = value as Boolean
    }
}
