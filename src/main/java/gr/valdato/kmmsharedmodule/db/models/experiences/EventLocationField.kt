/*
 * Mutable property reference exposing KmmExperienceModel.eventLocation, a nullable String, through
 * get and set that take and return Any?.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventLocationField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "eventLocation", "getEventLocation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).eventLocation
    }

    /**
     * Null is stored; other non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).eventLocation = value as String?
    }
}
