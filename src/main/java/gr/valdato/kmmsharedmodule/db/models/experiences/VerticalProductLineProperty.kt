/*
 * Reads and writes KmmExperienceModel.verticalProductLine through untyped get and set on a single
 * shared reference object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VerticalProductLineProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "verticalProductLine", "getVerticalProductLine()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).verticalProductLine
    }

    /**
     * Null is stored, and non-String values throw before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).verticalProductLine = value as kotlin.String?
    }
}
