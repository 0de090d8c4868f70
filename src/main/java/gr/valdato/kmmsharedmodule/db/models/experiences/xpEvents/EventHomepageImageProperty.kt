/*
 * Binds ExperienceEventModel.eventHomepageImage to an untyped mutable property reference, casting
 * the receiver in both accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventHomepageImageProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventHomepageImage", "getEventHomepageImage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventHomepageImage
    /**
     * A null or non-String value fails this cast and throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventHomepageImage = value as String }
}
