/*
 * Property reference object for KmmExperienceModel.eventName; get reads the nullable String and
 * set assigns its value after a cast to String?.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventNameField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "eventName", "getEventName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).eventName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).eventName = value as String?
    }
}
