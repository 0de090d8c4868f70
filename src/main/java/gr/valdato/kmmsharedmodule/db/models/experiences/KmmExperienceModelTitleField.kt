/*
 * Exposes KmmExperienceModel.title as a mutable property reference, reading and writing it on an
 * Any receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "title", "getTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).title

    /**
     * Null clears title; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).title = value as String?
    }
}
