/*
 * Binds ExperienceEventModel.freeDataId, held as text, to an untyped mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FreeDataIdProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "freeDataId", "getFreeDataId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).freeDataId
    /**
     * A null or non-String value fails this cast and throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).freeDataId = value as String }
}
