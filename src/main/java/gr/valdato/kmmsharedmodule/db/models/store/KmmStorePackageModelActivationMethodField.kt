package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for activationMethod; the JVM signature string must match the getter exactly,
 * or reflection lookups on this reference fail.
 */
internal object KmmStorePackageModelActivationMethodField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "activationMethod",
    "getActivationMethod()Lgr/valdato/kmmsharedmodule/db/models/store/KmmActivationMethodModel;",
    0
) {
    override fun get(obj: Any?): Any? {
        // Throws ClassCastException if obj is not a KmmStorePackageModel.
        return (obj as KmmStorePackageModel).activationMethod
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).activationMethod = value as KmmActivationMethodModel?
    }
}
