/*
 * Binds ExperienceEventModel.eventDisappearDate, a Long, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventDisappearDateProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventDisappearDate", "getEventDisappearDate()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventDisappearDate
    /**
     * Any Number is accepted: Int 7 becomes 7L, and Double 2.9 truncates to 2L.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventDisappearDate = (value as Number).toLong() }
}
