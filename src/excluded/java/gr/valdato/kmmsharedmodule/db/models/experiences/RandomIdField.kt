/*
 * Exposes KmmExperienceModel.randomId as a mutable property reference object; get and set cast the
 * receiver, so any other receiver type throws ClassCastException.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RandomIdField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "randomId", "getRandomId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).randomId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).randomId = value as String?
    }
}
