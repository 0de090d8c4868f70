package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for isRealTimeOffer; an "is" prefixed property keeps its name as the getter,
 * with no "get".
 */
internal object KmmStorePackageModelIsRealTimeOfferField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isRealTimeOffer",
    "isRealTimeOffer()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).isRealTimeOffer
    }

    /**
     * The non-null cast rejects null input.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).isRealTimeOffer = value as Boolean
    }
}
