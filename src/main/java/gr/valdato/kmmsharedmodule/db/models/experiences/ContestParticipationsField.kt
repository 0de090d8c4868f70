/*
 * Property reference for the Int field KmmExperienceModel.contestParticipations, with descriptor
 * ending in I.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestParticipationsField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestParticipations", "getContestParticipations()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestParticipations
    }

    /**
     * toInt narrows any Number, so a Long above the Int range wraps instead of failing; null
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestParticipations = (value as Number).toInt()
    }
}
