/*
 * Untyped accessor pair for the hotOffer Boolean of KmmStorePackageModel, held in a single shared
 * object.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelHotOfferField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "hotOffer",
    "getHotOffer()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).hotOffer
    }

    /**
     * Expects a Boolean; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).hotOffer = value as Boolean
    }
}
