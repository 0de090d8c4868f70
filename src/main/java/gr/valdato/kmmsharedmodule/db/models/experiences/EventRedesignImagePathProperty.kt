/*
 * Reads and writes KmmExperienceModel.eventRedesignImagePath, a nullable String, through untyped
 * get and set on a shared object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventRedesignImagePathProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "eventRedesignImagePath", "getEventRedesignImagePath()Ljava/lang/String;", 0) {
    /**
     * Throws ClassCastException for a receiver of another type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).eventRedesignImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).eventRedesignImagePath = value as kotlin.String?
    }
}
