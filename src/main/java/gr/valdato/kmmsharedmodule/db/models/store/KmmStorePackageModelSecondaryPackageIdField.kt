/*
 * Gives untyped get and set access to the secondaryPackageId property of KmmStorePackageModel,
 * where both accessors cast the receiver and set accepts a nullable String.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelSecondaryPackageIdField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "secondaryPackageId", "getSecondaryPackageId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).secondaryPackageId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).secondaryPackageId = value as String?
    }
}
