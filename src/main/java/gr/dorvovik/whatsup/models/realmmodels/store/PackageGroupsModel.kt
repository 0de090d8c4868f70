/*
 * Describes one store group through Realm: its title, packages, position entries, user list and
 * rate plan filters, and display flags. The copy constructor takes over the source's fields and
 * tags each package with the STORE type on the way in.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import io.realm.RealmList
import io.realm.RealmObject

open class PackageGroupsModel : RealmObject {

    var title: String? = null
    var packages: RealmList<StorePackageModel>? = null
    var positions: RealmList<PackageGroupPositionModel>? = null
    var availableOnlyForUserLists: RealmList<String>? = null
    var onlyForRatePlan: RealmList<String>? = null
    var showLoader = false
    var position: Int = 0
    var isSuperGroup: Boolean = false
    var displayContextualOffers: Boolean = false
    var hasSpecialBackground: Boolean = false

    /**
     * Sets the type on each element of the given list in place and returns that same list; null
     * stays null.
     */
    private fun setPackagesType(packages: RealmList<StorePackageModel>?): RealmList<StorePackageModel>? {
        packages?.forEach { storePackageModel ->
            storePackageModel.type = StorePackageModelTypeEnum.STORE.type
        }
        return packages
    }

    constructor() : super()

    /**
     * Lists are assigned by reference, so tagging here also changes the source group's packages.
     */
    constructor(model: PackageGroupsModel) : this() {
        position = model.position
        title = model.title
        availableOnlyForUserLists = model.availableOnlyForUserLists
        onlyForRatePlan = model.onlyForRatePlan
        positions = model.positions
        hasSpecialBackground = model.hasSpecialBackground
        showLoader = model.showLoader
        isSuperGroup = model.isSuperGroup
        packages = setPackagesType(model.packages)
    }
}
