/*
 * Wraps KmmExperienceModel.contestConfirmationDescription in a mutable property reference, so it
 * can be read or assigned through get and set on Any receivers.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestConfirmationDescriptionField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestConfirmationDescription", "getContestConfirmationDescription()Ljava/lang/String;", 0) {

    /**
     * Any receiver that is not a KmmExperienceModel fails here with ClassCastException rather than
     * returning null.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestConfirmationDescription

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestConfirmationDescription = value as String?
    }
}
