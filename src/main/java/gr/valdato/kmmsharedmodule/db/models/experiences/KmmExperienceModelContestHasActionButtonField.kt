/*
 * Presents the Boolean contestHasActionButton of KmmExperienceModel as a mutable property
 * reference with untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelContestHasActionButtonField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contestHasActionButton", "getContestHasActionButton()Z", 0) {

    /**
     * The primitive Boolean comes back boxed, since get returns Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).contestHasActionButton

    /**
     * The cast is to non-null Boolean, so passing null throws instead of clearing the flag.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contestHasActionButton = value as Boolean
    }
}
