/*
 * Mutable property reference for KmmExperienceModel.contestDetailsTitle, giving untyped get and
 * set over the model's nullable String field.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestDetailsTitleField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestDetailsTitle", "getContestDetailsTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestDetailsTitle
    }

    /**
     * A null value is stored as is rather than rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestDetailsTitle = value as String?
    }
}
