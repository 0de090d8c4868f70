/*
 * Exposes KmmExperienceModel.mediumStateTitle as a mutable property reference, casting the Any
 * receiver on each get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelMediumStateTitleField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "mediumStateTitle", "getMediumStateTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).mediumStateTitle

    /**
     * A null value clears mediumStateTitle; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).mediumStateTitle = value as String?
    }
}
