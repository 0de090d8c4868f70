/*
 * Gives reflective read and write access to the topUpImages property of KmmStorePackageModel,
 * casting values passed as Any to and from a nullable KmmTopUpImagesModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTopUpImagesField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "topUpImages", "getTopUpImages()Lgr/valdato/kmmsharedmodule/db/models/store/KmmTopUpImagesModel;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).topUpImages
    }

    /**
     * Null clears the images, while any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).topUpImages = value as KmmTopUpImagesModel?
    }
}
