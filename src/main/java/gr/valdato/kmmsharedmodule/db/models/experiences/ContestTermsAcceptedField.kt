/*
 * Property reference to KmmExperienceModel.contestTermsAccepted; get returns the Boolean boxed as
 * Any?, and set casts its value to non-null Boolean, so null throws.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestTermsAcceptedField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestTermsAccepted", "getContestTermsAccepted()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestTermsAccepted
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestTermsAccepted = value as Boolean
    }
}
