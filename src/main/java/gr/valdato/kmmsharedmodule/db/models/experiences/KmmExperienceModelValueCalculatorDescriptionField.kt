/*
 * Lets code with only an untyped KmmExperienceModel read and write valueCalculatorDescription
 * through the Kotlin mutable property reference interface.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelValueCalculatorDescriptionField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "valueCalculatorDescription", "getValueCalculatorDescription()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).valueCalculatorDescription

    /**
     * Both casts are unchecked, so a foreign receiver or non-String value throws; null is assigned
     * as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).valueCalculatorDescription = value as String?
    }
}
