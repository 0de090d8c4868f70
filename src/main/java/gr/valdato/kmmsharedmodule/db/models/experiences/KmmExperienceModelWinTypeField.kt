/*
 * Exposes KmmExperienceModel.winType as a mutable property reference whose get and set cast an
 * untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelWinTypeField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "winType", "getWinType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).winType

    /**
     * Null is stored as is; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).winType = value as String?
    }
}
