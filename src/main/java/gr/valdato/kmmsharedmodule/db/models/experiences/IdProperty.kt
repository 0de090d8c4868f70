/*
 * Reads and writes KmmExperienceModel.id through untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).id
    }

    /**
     * Any Number is narrowed with toInt, so 5L becomes 5 and 3.9 becomes 3, while null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).id = (value as Number).toInt()
    }
}
