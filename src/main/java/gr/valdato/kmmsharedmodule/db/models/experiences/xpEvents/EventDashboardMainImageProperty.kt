/*
 * Binds ExperienceEventModel.eventDashboardMainImage to an untyped mutable property reference,
 * casting the receiver in both accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventDashboardMainImageProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventDashboardMainImage", "getEventDashboardMainImage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventDashboardMainImage
    /**
     * A null or non-String value fails this cast and throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventDashboardMainImage = value as String }
}
