/*
 * Offers get and set over KmmExperienceModel.mediumStateDescription as a mutable property
 * reference with an untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelMediumStateDescriptionField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "mediumStateDescription", "getMediumStateDescription()Ljava/lang/String;", 0) {

    /**
     * A receiver that is not a KmmExperienceModel throws ClassCastException rather than yielding
     * null.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).mediumStateDescription

    /**
     * Null is stored; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).mediumStateDescription = value as String?
    }
}
