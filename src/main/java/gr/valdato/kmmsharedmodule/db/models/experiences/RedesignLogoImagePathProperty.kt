/*
 * Reads and writes KmmExperienceModel.redesignLogoImagePath, a nullable String, through untyped
 * get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RedesignLogoImagePathProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "redesignLogoImagePath", "getRedesignLogoImagePath()Ljava/lang/String;", 0) {
    /**
     * get returns the current field value, null included, without any conversion.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).redesignLogoImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).redesignLogoImagePath = value as kotlin.String?
    }
}
