/*
 * Gives reflective get and set access to the extraOffer property of KmmStorePackageModel, which
 * holds a nullable KmmExtraOfferModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelExtraOfferField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "extraOffer", "getExtraOffer()Lgr/valdato/kmmsharedmodule/db/models/store/KmmExtraOfferModel;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).extraOffer
    }

    /**
     * Null is accepted and clears the offer, while any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).extraOffer = value as KmmExtraOfferModel?
    }
}
