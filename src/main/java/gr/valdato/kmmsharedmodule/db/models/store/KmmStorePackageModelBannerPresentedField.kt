/*
 * Reads and writes the bannerPresented flag of a KmmStorePackageModel; get returns the Boolean
 * boxed as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelBannerPresentedField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "bannerPresented",
    "getBannerPresented()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).bannerPresented
    }

    /**
     * A null value fails the non-null Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).bannerPresented = value as Boolean
    }
}
