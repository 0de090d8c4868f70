/*
 * Offers get and set over KmmExperienceModel.valueCalculatorImagePath as a mutable property
 * reference, casting the Any receiver on each call.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelValueCalculatorImagePathField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "valueCalculatorImagePath", "getValueCalculatorImagePath()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).valueCalculatorImagePath

    /**
     * Null clears the path; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).valueCalculatorImagePath = value as String?
    }
}
