/*
 * Binds ExperienceEventModel.eventId, an Int, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventIdProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventId", "getEventId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventId
    /**
     * Long values keep only their low 32 bits: 4294967297L stores 1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventId = (value as Number).toInt() }
}
