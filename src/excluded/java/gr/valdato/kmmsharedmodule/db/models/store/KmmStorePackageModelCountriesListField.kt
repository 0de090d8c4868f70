/*
 * Binds the name countriesList and its getter signature to accessor code that reads or assigns
 * that RealmList on a KmmStorePackageModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelCountriesListField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "countriesList",
    "getCountriesList()Lio/realm/kotlin/types/RealmList;",
    0
) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).countriesList
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).countriesList = value as RealmList<*>?
    }
}
