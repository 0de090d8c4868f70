/*
 * Reads and writes KmmExperienceModel.onlyForRatePlan through untyped get and set, casting the
 * receiver and the value on each call.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OnlyForRatePlanProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "onlyForRatePlan", "getOnlyForRatePlan()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).onlyForRatePlan
    }

    /**
     * Any RealmList instance or null passes, since element types are erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).onlyForRatePlan = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
