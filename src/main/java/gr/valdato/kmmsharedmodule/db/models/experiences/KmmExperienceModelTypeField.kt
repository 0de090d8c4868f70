/*
 * Exposes KmmExperienceModel.type as a mutable property reference whose get and set cast an
 * untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelTypeField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "type", "getType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).type

    /**
     * A null value is stored; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).type = value as String?
    }
}
