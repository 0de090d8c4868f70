/*
 * Lets code holding only an untyped receiver read and write contestConfirmationButtonTitle on
 * KmmExperienceModel through the Kotlin mutable property reference interface.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestConfirmationButtonTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestConfirmationButtonTitle", "getContestConfirmationButtonTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestConfirmationButtonTitle

    /**
     * Both casts are unchecked, so a foreign receiver or a non-String value throws, while null is
     * stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestConfirmationButtonTitle = value as String?
    }
}
