/*
 * Wraps the Long drawDate of KmmExperienceModel in a mutable property reference, converting any
 * Number on write.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelDrawDateField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "drawDate", "getDrawDate()J", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).drawDate

    /**
     * Any Number is narrowed with toLong, so Int 5 becomes 5L and Double 3.9 becomes 3L; null
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).drawDate = (value as Number).toLong()
    }
}
