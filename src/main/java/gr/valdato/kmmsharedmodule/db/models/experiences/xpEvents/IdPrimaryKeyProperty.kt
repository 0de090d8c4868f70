/*
 * Binds ExperienceEventModel.id to an untyped mutable property reference, the same field
 * IdProperty reads and writes.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdPrimaryKeyProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).id
    /**
     * Any Number converts to Int, so Long 3L stores 3.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).id = (value as Number).toInt() }
}
