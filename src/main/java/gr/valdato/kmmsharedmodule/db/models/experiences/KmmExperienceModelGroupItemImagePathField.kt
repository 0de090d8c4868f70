/*
 * Lets code holding an untyped KmmExperienceModel read and write groupItemImagePath through the
 * mutable property reference interface.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelGroupItemImagePathField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "groupItemImagePath", "getGroupItemImagePath()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).groupItemImagePath

    /**
     * Both casts are unchecked, so a wrong receiver or non-String value throws; null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).groupItemImagePath = value as String?
    }
}
