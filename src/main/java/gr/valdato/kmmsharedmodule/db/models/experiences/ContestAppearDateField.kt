/*
 * Property reference for the Long field KmmExperienceModel.contestAppearDate, whose getter
 * descriptor ends in J.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestAppearDateField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestAppearDate", "getContestAppearDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestAppearDate
    }

    /**
     * Any Number is widened or narrowed with toLong, so an Int 5 stores 5L; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestAppearDate = (value as Number).toLong()
    }
}
