/*
 * Binds ExperienceEventModel.title to an untyped mutable property reference, casting the receiver
 * in both accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).title
    /**
     * A null or non-String value fails this cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).title = value as String }
}
