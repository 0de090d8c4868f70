/*
 * Binds ExperienceEventModel.homepagePosition, an Int, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HomepagePositionProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "homepagePosition", "getHomepagePosition()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).homepagePosition
    /**
     * Any Number converts to Int: Double 2.8 stores 2, and Long 4294967298L keeps its low bits,
     * storing 2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).homepagePosition = (value as Number).toInt() }
}
