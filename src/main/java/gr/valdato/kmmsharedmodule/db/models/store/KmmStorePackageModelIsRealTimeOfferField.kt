/*
 * Accessor object for the isRealTimeOffer flag of KmmStorePackageModel, usable wherever only a
 * receiver of type Any is available.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelIsRealTimeOfferField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isRealTimeOffer",
    "isRealTimeOffer()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).isRealTimeOffer
    }

    /**
     * Only a non-null Boolean is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).isRealTimeOffer = value as Boolean
    }
}
