/*
 * Binds ExperienceEventModel.eventName to an untyped mutable property reference, casting the
 * receiver in both accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventNameProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "eventName", "getEventName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).eventName
    /**
     * A null or non-String value fails this cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).eventName = value as String }
}
