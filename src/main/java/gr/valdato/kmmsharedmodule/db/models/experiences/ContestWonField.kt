/*
 * Mutable property reference to the Boolean KmmExperienceModel.contestWon, whose descriptor ends
 * in Z; set rejects null by casting to non-null Boolean.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestWonField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestWon", "getContestWon()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestWon
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestWon = value as Boolean
    }
}
