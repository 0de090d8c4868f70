package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for hasActivationDelay; the signature declares a primitive boolean getter.
 */
internal object KmmStorePackageModelHasActivationDelayField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "hasActivationDelay",
    "getHasActivationDelay()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).hasActivationDelay
    }

    /**
     * Throws on null; there is no default false.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).hasActivationDelay = value as Boolean
    }
}
