/*
 * Gives reflective-style access to the activationMethod field of KmmStorePackageModel, whose type
 * is KmmActivationMethodModel; get and set each cast the receiver before delegating.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelActivationMethodField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "activationMethod",
    "getActivationMethod()Lgr/valdato/kmmsharedmodule/db/models/store/KmmActivationMethodModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Throws ClassCastException if receiver is not a KmmStorePackageModel.
        return (receiver as KmmStorePackageModel).activationMethod
    }

    /**
     * Null clears the field; a value of any other model type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).activationMethod = value as KmmActivationMethodModel?
    }
}
