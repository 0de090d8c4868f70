/*
 * Reads and writes KmmExperienceModel.offerIds, a RealmList of Int, through untyped get and set on
 * the reference object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OfferIdsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "offerIds", "getOfferIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).offerIds
    }

    /**
     * Null is stored, and Int elements are not checked at runtime.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).offerIds = value as io.realm.kotlin.types.RealmList<kotlin.Int>?
    }
}
