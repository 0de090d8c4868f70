/*
 * Property reference for the Int field KmmExperienceModel.id, descriptor ending in I.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).id
    }

    /**
     * Converts any Number with toInt, so a Double 3.9 stores 3; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).id = (value as Number).toInt()
    }
}
