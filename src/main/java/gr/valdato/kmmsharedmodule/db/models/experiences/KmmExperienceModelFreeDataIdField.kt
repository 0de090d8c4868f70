/*
 * Gives untyped get and set access to KmmExperienceModel.freeDataId through the Kotlin mutable
 * property reference interface.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelFreeDataIdField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "freeDataId", "getFreeDataId()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).freeDataId

    /**
     * Null is stored as is; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).freeDataId = value as String?
    }
}
