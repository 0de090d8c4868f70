/*
 * Binds ExperienceEventModel.eventStartDate, a Long, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventStartDateProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventStartDate", "getEventStartDate()J", 0) {
    /**
     * The Long comes back boxed as Any.
     */
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventStartDate
    /**
     * Any Number is accepted and converted, so Double 9.99 stores 9L.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventStartDate = (value as Number).toLong() }
}
