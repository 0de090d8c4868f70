/*
 * Reflective read/write handle on KmmStorePackageModel.bottomCardEffectImage, for callers that
 * hold the model only as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object BottomCardEffectImageProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "bottomCardEffectImage", "getBottomCardEffectImage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).bottomCardEffectImage

    /**
     * Null passes the String? cast and is stored as is; any other non-String value throws
     * ClassCastException before the field is written.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).bottomCardEffectImage = value as String?
    }
}
