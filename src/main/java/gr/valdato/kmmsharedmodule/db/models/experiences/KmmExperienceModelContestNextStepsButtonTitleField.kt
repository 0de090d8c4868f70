/*
 * Reads and writes KmmExperienceModel.contestNextStepsButtonTitle through the mutable property
 * reference interface, casting the Any receiver on each call.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestNextStepsButtonTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestNextStepsButtonTitle", "getContestNextStepsButtonTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestNextStepsButtonTitle

    /**
     * A null value is stored; a value of any other type than String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestNextStepsButtonTitle = value as String?
    }
}
