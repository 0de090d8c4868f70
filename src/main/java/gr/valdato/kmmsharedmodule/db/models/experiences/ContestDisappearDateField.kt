/*
 * Property reference for the Long field KmmExperienceModel.contestDisappearDate; the getter result
 * is boxed when returned as Any?.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestDisappearDateField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestDisappearDate", "getContestDisappearDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestDisappearDate
    }

    /**
     * Goes through Number.toLong, so Int or Long inputs both work; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestDisappearDate = (value as Number).toLong()
    }
}
