/*
 * Reflective mutable handle on KmmStorePackageModel.expirationDate, a primitive long per the "()J"
 * getter signature.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ExpirationDateProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "expirationDate", "getExpirationDate()J", 0) {
    override fun get(receiver: Any): Any = (receiver as KmmStorePackageModel).expirationDate

    /**
     * Any Number is accepted and narrowed with toLong, so Int 5 becomes 5L and Double 3.9 is
     * truncated to 3L.
     */
    override fun set(receiver: Any, value: Any) {
        (receiver as KmmStorePackageModel).expirationDate = (value as Number).toLong()
    }
}
