/*
 * Wraps the Boolean showMapButton of KmmExperienceModel in a mutable property reference with
 * untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelShowMapButtonField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "showMapButton", "getShowMapButton()Z", 0) {

    /**
     * The primitive flag is returned boxed because get returns Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).showMapButton

    /**
     * Casting to non-null Boolean means a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).showMapButton = value as Boolean
    }
}
