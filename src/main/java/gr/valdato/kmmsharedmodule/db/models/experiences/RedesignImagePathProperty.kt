/*
 * Reads and writes KmmExperienceModel.redesignImagePath through untyped get and set, casting the
 * receiver and the value on every call.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RedesignImagePathProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "redesignImagePath", "getRedesignImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).redesignImagePath
    }

    /**
     * The nullable cast lets null through unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).redesignImagePath = value as kotlin.String?
    }
}
