/*
 * Exposes KmmExperienceModel.categoryId as a mutable property reference, reading and writing it on
 * a receiver typed only as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelCategoryIdField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "categoryId", "getCategoryId()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).categoryId

    /**
     * A null value clears categoryId; a non-String value throws ClassCastException before anything
     * is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).categoryId = value as String?
    }
}
