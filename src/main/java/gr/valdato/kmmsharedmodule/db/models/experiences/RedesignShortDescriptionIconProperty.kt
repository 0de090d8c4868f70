/*
 * Reads and writes KmmExperienceModel.redesignShortDescriptionIcon through untyped get and set,
 * with its getter named by a JVM method descriptor.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RedesignShortDescriptionIconProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "redesignShortDescriptionIcon", "getRedesignShortDescriptionIcon()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).redesignShortDescriptionIcon
    }

    /**
     * Null is stored, and other non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).redesignShortDescriptionIcon = value as kotlin.String?
    }
}
