/*
 * Reflective mutable handle on KmmStorePackageModel.recurringTitle, exposing the nullable string
 * through untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object RecurringTitleProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "recurringTitle", "getRecurringTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).recurringTitle

    /**
     * Null clears the title; any non-String value fails the cast before writing.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).recurringTitle = value as String?
    }
}
