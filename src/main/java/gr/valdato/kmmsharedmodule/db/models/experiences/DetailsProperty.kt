/*
 * Reads and writes KmmExperienceModel.details, a nullable String, through untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DetailsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "details", "getDetails()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).details
    }

    /**
     * A non-String value throws ClassCastException before assignment, and null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).details = value as kotlin.String?
    }
}
