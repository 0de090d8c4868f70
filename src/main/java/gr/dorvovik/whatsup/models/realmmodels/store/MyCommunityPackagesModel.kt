/*
 * Keeps community packages in two lists; copying a model tags every package in both lists with the
 * MYCOMMUNITY type.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import io.realm.RealmList
import io.realm.RealmObject

open class MyCommunityPackagesModel : RealmObject {

    var wuPackages: RealmList<StorePackageModel>? = null
    var wuFriendPackages: RealmList<StorePackageModel>? = null

    /**
     * Changes each element in place and returns the same list, or null for null input, so the
     * constructor can tag and assign in one step.
     */
    fun setPackagesType(packages: RealmList<StorePackageModel>?): RealmList<StorePackageModel>? {
        packages?.forEach { myCommunityPackage ->
            myCommunityPackage.type = StorePackageModelTypeEnum.MYCOMMUNITY.type
        }
        return packages
    }

    constructor() : super()

    constructor(myCommunityPackagesModel: MyCommunityPackagesModel?) : this() {
        wuPackages = setPackagesType(myCommunityPackagesModel?.wuPackages)
        wuFriendPackages = setPackagesType(myCommunityPackagesModel?.wuFriendPackages)
    }
}
