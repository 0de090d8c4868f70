/*
 * Mutable property reference exposing KmmExperienceModel.contestNextStepsPath through untyped get
 * and set; both cast the receiver to the model first.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestNextStepsPathField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestNextStepsPath", "getContestNextStepsPath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestNextStepsPath
    }

    /**
     * A null value is stored; a non-String throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestNextStepsPath = value as String?
    }
}
