/*
 * Gives reflective read and write access to the awardModel property of KmmStorePackageModel,
 * passing values as Any and casting them back to a nullable KmmAwardModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelAwardModelField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "awardModel", "getAwardModel()Lgr/valdato/kmmsharedmodule/db/models/store/KmmAwardModel;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).awardModel
    }

    /**
     * A value that is neither null nor a KmmAwardModel fails the cast instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).awardModel = value as KmmAwardModel?
    }
}
