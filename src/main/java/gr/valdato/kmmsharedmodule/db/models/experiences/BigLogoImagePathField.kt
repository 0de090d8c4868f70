/*
 * Mutable property reference to KmmExperienceModel.bigLogoImagePath; both accessors cast an
 * untyped receiver to the model before reading or writing the nullable String field.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BigLogoImagePathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "bigLogoImagePath", "getBigLogoImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).bigLogoImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).bigLogoImagePath = value as String?
    }
}
