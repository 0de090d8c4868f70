/*
 * Property reference to KmmExperienceModel.contestButtonTitle; get returns the nullable String as
 * Any?, and set casts its value back to String? before assigning.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContestButtonTitleField : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestButtonTitle", "getContestButtonTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contestButtonTitle
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestButtonTitle = value as String?
    }
}
