/*
 * Mutable property reference for KmmExperienceModel.contestTermsPath; get and set cast an untyped
 * receiver to the model and move a nullable String in or out.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestTermsPathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestTermsPath", "getContestTermsPath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestTermsPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestTermsPath = value as String?
    }
}
