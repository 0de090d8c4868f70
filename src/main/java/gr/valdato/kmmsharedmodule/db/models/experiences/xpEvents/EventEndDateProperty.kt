/*
 * Binds ExperienceEventModel.eventEndDate, a Long, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventEndDateProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventEndDate", "getEventEndDate()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventEndDate
    /**
     * Any Number is widened or truncated to Long, so Int 5 stores 5L and Float 3.7 stores 3L.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventEndDate = (value as Number).toLong() }
}
