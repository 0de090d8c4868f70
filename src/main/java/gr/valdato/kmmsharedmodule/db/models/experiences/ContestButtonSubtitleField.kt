/*
 * Mutable property reference object reading and writing KmmExperienceModel.contestButtonSubtitle
 * through untyped get and set that cast the receiver to the model.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestButtonSubtitleField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestButtonSubtitle", "getContestButtonSubtitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestButtonSubtitle
    }

    /**
     * Null clears the field; other non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestButtonSubtitle = value as String?
    }
}
