/*
 * Reads and writes KmmExperienceModel.redesignShortDescription through untyped get and set, for
 * callers treating it as a mutable property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RedesignShortDescriptionProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "redesignShortDescription", "getRedesignShortDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).redesignShortDescription
    }

    /**
     * A null value passes the cast and is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).redesignShortDescription = value as kotlin.String?
    }
}
