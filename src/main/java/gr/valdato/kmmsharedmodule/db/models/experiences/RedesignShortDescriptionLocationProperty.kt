/*
 * Reads and writes KmmExperienceModel.redesignShortDescriptionLocation, a nullable String, through
 * untyped get and set on one shared object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RedesignShortDescriptionLocationProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "redesignShortDescriptionLocation", "getRedesignShortDescriptionLocation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).redesignShortDescriptionLocation
    }

    /**
     * Both the receiver and the value are cast on each call, so mismatched types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).redesignShortDescriptionLocation = value as kotlin.String?
    }
}
