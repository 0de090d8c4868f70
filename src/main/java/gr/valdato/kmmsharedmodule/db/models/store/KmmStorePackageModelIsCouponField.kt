package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for isCoupon; the getter keeps the "is" name with no "get" prefix.
 */
internal object KmmStorePackageModelIsCouponField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isCoupon",
    "isCoupon()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).isCoupon
    }

    /**
     * Null input throws via the non-null cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).isCoupon = value as Boolean
    }
}
