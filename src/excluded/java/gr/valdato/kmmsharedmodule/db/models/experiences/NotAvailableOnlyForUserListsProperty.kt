/*
 * Reads and writes KmmExperienceModel.notAvailableOnlyForUserLists through untyped get and set,
 * for callers holding it as a property reference.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NotAvailableOnlyForUserListsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "notAvailableOnlyForUserLists", "getNotAvailableOnlyForUserLists()Lio/realm/kotlin/types/RealmList;", 0) {
    /**
     * A receiver that is not a KmmExperienceModel throws ClassCastException here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).notAvailableOnlyForUserLists
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).notAvailableOnlyForUserLists = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
