/*
 * Reads and writes KmmExperienceModel.imagePath, a nullable String, through untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ImagePathProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "imagePath", "getImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).imagePath
    }

    /**
     * Null is stored, and a non-String value throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).imagePath = value as kotlin.String?
    }
}
