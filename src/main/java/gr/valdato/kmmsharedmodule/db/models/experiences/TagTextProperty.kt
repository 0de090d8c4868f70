/*
 * Reads and writes KmmExperienceModel.tagText, a nullable String, through untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagTextProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "tagText", "getTagText()Ljava/lang/String;", 0) {
    /**
     * A receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).tagText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).tagText = value as kotlin.String?
    }
}
