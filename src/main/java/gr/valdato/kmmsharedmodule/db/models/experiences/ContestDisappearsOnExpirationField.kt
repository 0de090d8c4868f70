/*
 * Property reference for the Boolean field KmmExperienceModel.contestDisappearsOnExpiration,
 * descriptor ending in Z, with untyped get and set that cast the receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestDisappearsOnExpirationField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestDisappearsOnExpiration", "getContestDisappearsOnExpiration()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestDisappearsOnExpiration
    }

    /**
     * The cast to non-null Boolean makes a null value throw rather than be stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestDisappearsOnExpiration = value as Boolean
    }
}
