/*
 * Binds ExperienceEventModel.position, an Int, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PositionProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "position", "getPosition()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).position
    /**
     * Any Number converts to Int: Long 10L stores 10, and Double -1.5 truncates to -1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).position = (value as Number).toInt() }
}
