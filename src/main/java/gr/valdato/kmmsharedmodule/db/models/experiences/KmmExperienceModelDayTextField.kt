/*
 * Exposes KmmExperienceModel.dayText as a mutable property reference whose get and set cast an
 * untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelDayTextField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "dayText", "getDayText()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).dayText

    /**
     * Null clears dayText; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).dayText = value as String?
    }
}
