/*
 * Reflective mutable handle on KmmStorePackageModel.redirectionPackage, a nullable
 * KmmRedirectionPackageModel reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object RedirectionPackageProperty :
    MutablePropertyReference1Impl(
        KmmStorePackageModel::class.java, "redirectionPackage",
        "getRedirectionPackage()Lgr/valdato/kmmsharedmodule/db/models/store/KmmRedirectionPackageModel;", 0
    ) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).redirectionPackage

    /**
     * The value is cast to KmmRedirectionPackageModel? before assignment, so null is allowed and
     * any other type throws ClassCastException without touching the field.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).redirectionPackage = value as KmmRedirectionPackageModel?
    }
}
