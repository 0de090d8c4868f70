/*
 * Gives reflective-style get and set access to KmmExperienceModel.contestConfirmationTitle,
 * casting the untyped receiver before each access.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestConfirmationTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestConfirmationTitle", "getContestConfirmationTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestConfirmationTitle

    /**
     * Null is accepted and stored; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestConfirmationTitle = value as String?
    }
}
