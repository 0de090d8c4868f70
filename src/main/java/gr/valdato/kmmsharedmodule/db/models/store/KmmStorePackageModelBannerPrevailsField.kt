/*
 * A singleton property reference for the bannerPrevails Boolean, casting the untyped receiver to
 * KmmStorePackageModel in both directions.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelBannerPrevailsField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "bannerPrevails",
    "getBannerPrevails()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).bannerPrevails
    }

    /**
     * Only a Boolean value is accepted; null or other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).bannerPrevails = value as Boolean
    }
}
