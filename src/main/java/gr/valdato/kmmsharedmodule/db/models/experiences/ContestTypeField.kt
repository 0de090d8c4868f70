/*
 * Property reference object for KmmExperienceModel.contestType, a nullable String field; a
 * receiver of any other type makes either accessor throw ClassCastException.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestTypeField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestType", "getContestType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestType = value as String?
    }
}
