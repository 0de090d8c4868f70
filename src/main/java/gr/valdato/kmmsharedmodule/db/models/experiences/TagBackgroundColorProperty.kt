/*
 * Reads and writes KmmExperienceModel.tagBackgroundColor, a nullable String, through untyped get
 * and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagBackgroundColorProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "tagBackgroundColor", "getTagBackgroundColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).tagBackgroundColor
    }

    /**
     * The string is stored as given, with no format check.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).tagBackgroundColor = value as kotlin.String?
    }
}
