/*
 * Property reference for KmmExperienceModel.contestExpiryDate, a Long field read and written
 * through casts of an untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestExpiryDateField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestExpiryDate", "getContestExpiryDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestExpiryDate
    }

    /**
     * Any Number is converted with toLong; for example an Int 1000 is stored as 1000L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestExpiryDate = (value as Number).toLong()
    }
}
