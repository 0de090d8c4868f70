/*
 * Holds the whole store catalogue as one Realm object. When it is built from another store, every
 * package in it gets a category type and a favourite key. The copy constructor takes over the
 * source's sections and then runs six tagging passes, one per section. Each pass writes type and
 * favoriteIdentifier onto its packages, and the group pass also writes search text. Null sections
 * and null elements are skipped, so a partly filled store tags only what it holds.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import io.realm.RealmList
import io.realm.RealmObject
import app.chat.util.StoreDataManager

open class MainStoreModel : RealmObject {

    var lastUpdate: Long = 0

    var packageGroups: RealmList<PackageGroupsModel>? = null
    var myCommunity: MyCommunityPackagesModel? = null
    var offers: RealmList<BundlePackageModel>? = null
    var topUpPackages: RealmList<StorePackageModel>? = null
    var balanceExtensionPackages: RealmList<StorePackageModel>? = null
    var hiddenPackages: RealmList<StorePackageModel>? = null

    /**
     * Marks each package in each group as a store package and derives its favourite key from its
     * activation method. It also builds the package's search text from the owning group's title
     * together with the package.
     */
    fun setTypeForPackageGroups() {
        packageGroups?.let { groups ->
            groups.forEach { group ->
                group?.packages?.forEach { storePackage ->
                    storePackage?.type = StorePackageModelTypeEnum.STORE.type
                    storePackage?.favoriteIdentifier =
                        StoreDataManager.getActivationKey(storePackage?.activationMethod)
                    storePackage?.searchIndex = StoreDataManager.buildSearchText(
                        group.title,
                        storePackage
                    )
                }
            }
        }
    }

    /**
     * Both community lists get the same MYCOMMUNITY type; unlike store groups, no search text is
     * built for them.
     */
    fun setTypeForMyCommunity() {

        myCommunity?.wuPackages?.forEach { myCommunityPackage ->
            myCommunityPackage?.type = StorePackageModelTypeEnum.MYCOMMUNITY.type
            myCommunityPackage?.favoriteIdentifier =
                StoreDataManager.getActivationKey(myCommunityPackage?.activationMethod)
        }

        myCommunity?.wuFriendPackages?.forEach { myCommunityPackage ->
            myCommunityPackage.type = StorePackageModelTypeEnum.MYCOMMUNITY.type
            myCommunityPackage.favoriteIdentifier =
                StoreDataManager.getActivationKey(myCommunityPackage.activationMethod)
        }

    }

    /**
     * Offers are bundles that carry their own package lists, so tagging goes one level down into
     * each offer's offersList.
     */
    fun setTypeForOffers() {
        offers?.forEach { offer ->
            offer?.offersList?.forEach { offerPackageModel ->
                offerPackageModel?.type = StorePackageModelTypeEnum.BUNDLES.type
                offerPackageModel?.favoriteIdentifier =
                    StoreDataManager.getActivationKey(offerPackageModel?.activationMethod)
            }
        }
    }

    fun setTypeForTopUpPackages() {
        topUpPackages?.forEach { topUpPackage ->
            topUpPackage?.type = StorePackageModelTypeEnum.TOPUP.type
            topUpPackage?.favoriteIdentifier =
                StoreDataManager.getActivationKey(topUpPackage?.activationMethod)
        }
    }

    fun setTypeForBalanceExtensionPackages() {
        balanceExtensionPackages?.forEach { balanceExtensionPackage ->
            balanceExtensionPackage?.type = StorePackageModelTypeEnum.BALANCEEXTENSION.type
            balanceExtensionPackage?.favoriteIdentifier =
                StoreDataManager.getActivationKey(balanceExtensionPackage?.activationMethod)
        }
    }

    fun setTypeForHiddenPackages() {
        hiddenPackages?.forEach { hiddenPackage ->
            hiddenPackage?.type = StorePackageModelTypeEnum.HIDDEN.type
            hiddenPackage?.favoriteIdentifier =
                StoreDataManager.getActivationKey(hiddenPackage?.activationMethod)
        }
    }

    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor() : super()

    // Copies the given store and tags every contained package with its store type
    constructor(mainStoreModel: MainStoreModel) : this() {
        lastUpdate = mainStoreModel.lastUpdate
        // These assign the same list instances, so the tagging passes below also change the
        // packages seen through the source store.
        packageGroups = mainStoreModel.packageGroups
        myCommunity = mainStoreModel.myCommunity
        offers = mainStoreModel.offers
        topUpPackages = mainStoreModel.topUpPackages
        balanceExtensionPackages = mainStoreModel.balanceExtensionPackages
        hiddenPackages = mainStoreModel.hiddenPackages
        // Tagging must follow the assignments above; run earlier, every section is still null and
        // each pass does nothing.
        setTypeForPackageGroups()
        setTypeForMyCommunity()
        setTypeForOffers()
        setTypeForTopUpPackages()
        setTypeForBalanceExtensionPackages()
        setTypeForHiddenPackages()
    }
}
