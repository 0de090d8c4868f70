/*
 * Offers get and set over KmmExperienceModel.contestRejectionButtonTitle as a mutable property
 * reference that accepts an untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestRejectionButtonTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestRejectionButtonTitle", "getContestRejectionButtonTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestRejectionButtonTitle

    /**
     * Wrong receiver types and non-String values both throw ClassCastException; null passes
     * through and is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestRejectionButtonTitle = value as String?
    }
}
