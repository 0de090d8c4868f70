/*
 * Gives untyped get and set access to KmmExperienceModel.qrDescription through the Kotlin mutable
 * property reference interface.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelQrDescriptionField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "qrDescription", "getQrDescription()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).qrDescription

    /**
     * Null passes through and is assigned; a value of another type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).qrDescription = value as String?
    }
}
