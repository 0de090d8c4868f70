/*
 * Property reference for the Int field KmmExperienceModel.position.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PositionField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "position", "getPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).position
    }

    /**
     * Any Number is narrowed with toInt, for example 2L becomes 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).position = (value as Number).toInt()
    }
}
