/*
 * Reflective mutable handle on KmmStorePackageModel.detailTagModel; get and set both cast the
 * untyped receiver to the model, so any other receiver throws ClassCastException.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.KmmTagModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object DetailTagModelProperty :
    MutablePropertyReference1Impl(
        KmmStorePackageModel::class.java, "detailTagModel",
        "getDetailTagModel()Lgr/valdato/kmmsharedmodule/db/models/KmmTagModel;", 0
    ) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).detailTagModel

    /**
     * Accepts null or a KmmTagModel; anything else fails the cast before assignment.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).detailTagModel = value as KmmTagModel?
    }
}
