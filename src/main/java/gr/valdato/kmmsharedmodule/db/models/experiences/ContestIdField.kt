/*
 * Property reference for KmmExperienceModel.contestId; the descriptor's java/lang/Integer return
 * marks the field as a nullable Int, so set accepts null.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestIdField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestId", "getContestId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestId = value as Int?
    }
}
