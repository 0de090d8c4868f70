/*
 * Reads and writes KmmExperienceModel.eventLocationRedesign through untyped get and set, with the
 * getter named by its JVM descriptor.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventLocationRedesignProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "eventLocationRedesign", "getEventLocationRedesign()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).eventLocationRedesign
    }

    /**
     * Null clears the field, and any other non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).eventLocationRedesign = value as kotlin.String?
    }
}
