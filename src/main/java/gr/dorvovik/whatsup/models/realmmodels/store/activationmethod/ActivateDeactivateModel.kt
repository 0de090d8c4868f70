/*
 * Holds in Realm the service names and button titles for activation and deactivation, a
 * deactivation warning text and an offer package id.
 */
package gr.dorvovik.whatsup.models.realmmodels.store.activationmethod

import io.realm.RealmObject

open class ActivateDeactivateModel: RealmObject() {

    var activationServiceName: String? = null

	var activationButtonTitle: String? = null

	var deactivationServiceName: String? = null

	var deactivationWarningText: String? = null

	var deactivationButtonTitle: String? = null

    var offerPackageId: String? = null
}
