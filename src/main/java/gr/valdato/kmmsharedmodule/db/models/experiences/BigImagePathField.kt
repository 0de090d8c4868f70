/*
 * Property reference object for KmmExperienceModel.bigImagePath, named with the JVM descriptor of
 * a getter returning String.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BigImagePathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "bigImagePath", "getBigImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).bigImagePath
    }

    /**
     * Null is accepted and stored; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).bigImagePath = value as String?
    }
}
