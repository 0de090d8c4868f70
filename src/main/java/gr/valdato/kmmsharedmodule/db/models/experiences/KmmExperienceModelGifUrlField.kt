/*
 * Exposes KmmExperienceModel.gifUrl as a mutable property reference, reading and writing it on a
 * receiver typed Any.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelGifUrlField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "gifUrl", "getGifUrl()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).gifUrl

    /**
     * A null value clears gifUrl; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).gifUrl = value as String?
    }
}
