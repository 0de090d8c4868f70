/*
 * Mutable property reference to KmmExperienceModel.contestEntered; get boxes the Boolean, and set
 * requires a non-null Boolean value or throws.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestEnteredField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestEntered", "getContestEntered()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestEntered
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestEntered = value as Boolean
    }
}
