/*
 * Property reference to KmmExperienceModel.markerImagePath, named with its JVM getter descriptor;
 * get and set move a nullable String between Any? and the model.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MarkerImagePathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "markerImagePath", "getMarkerImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).markerImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).markerImagePath = value as String?
    }
}
