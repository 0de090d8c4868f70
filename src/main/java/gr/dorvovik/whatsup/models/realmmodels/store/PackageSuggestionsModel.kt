/*
 * Stores in Realm a titled suggestion with a minimum and maximum balance, both defaulting to 0.0,
 * and a list of package id strings.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmList
import io.realm.RealmObject

open class PackageSuggestionsModel: RealmObject() {

    var suggestionTitle: String? = null

	var balanceMaximum: Double = 0.0

	var balanceMinimum: Double = 0.0

	var packageIDs: RealmList<String>? = null
}
