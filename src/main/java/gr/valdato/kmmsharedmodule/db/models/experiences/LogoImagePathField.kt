/*
 * Mutable property reference for KmmExperienceModel.logoImagePath; both accessors cast an untyped
 * receiver to the model, and set accepts null or a String.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LogoImagePathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "logoImagePath", "getLogoImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).logoImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).logoImagePath = value as String?
    }
}
