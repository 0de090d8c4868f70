/*
 * Exposes KmmExperienceModel.videoUrl as a mutable property reference, reading and writing it on a
 * receiver typed Any.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelVideoUrlField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "videoUrl", "getVideoUrl()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).videoUrl

    /**
     * A null value clears videoUrl; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).videoUrl = value as String?
    }
}
