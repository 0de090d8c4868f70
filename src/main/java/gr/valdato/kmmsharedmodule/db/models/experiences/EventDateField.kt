/*
 * Property reference for the Long field KmmExperienceModel.eventDate.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventDateField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "eventDate", "getEventDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).eventDate
    }

    /**
     * Accepts any Number, converting with toLong; an Int 7 becomes 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).eventDate = (value as Number).toLong()
    }
}
