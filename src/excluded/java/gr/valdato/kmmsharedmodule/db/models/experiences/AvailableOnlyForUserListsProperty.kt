/*
 * Reads and writes KmmExperienceModel.availableOnlyForUserLists through untyped get and set calls,
 * for code that handles the property as a reference object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AvailableOnlyForUserListsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "availableOnlyForUserLists", "getAvailableOnlyForUserLists()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).availableOnlyForUserLists
    }

    /**
     * Null is stored, and the String element type is not checked at runtime.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).availableOnlyForUserLists = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
