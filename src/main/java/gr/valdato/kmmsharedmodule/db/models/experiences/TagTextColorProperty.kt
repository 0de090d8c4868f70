/*
 * Reads and writes KmmExperienceModel.tagTextColor through untyped get and set, casting the
 * receiver first.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagTextColorProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "tagTextColor", "getTagTextColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).tagTextColor
    }

    /**
     * Any String or null is stored unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).tagTextColor = value as kotlin.String?
    }
}
