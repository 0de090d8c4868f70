/*
 * Wraps the Boolean isInGroup of KmmExperienceModel in a mutable property reference whose getter
 * descriptor keeps the is prefix.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelIsInGroupField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "isInGroup", "isInGroup()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).isInGroup

    /**
     * The non-null Boolean cast makes a null value throw instead of assigning anything.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).isInGroup = value as Boolean
    }
}
