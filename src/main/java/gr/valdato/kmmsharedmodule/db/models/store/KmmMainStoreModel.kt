/*
 * Holds the store's sections in one Realm object that kotlinx.serialization can also encode and
 * decode, with RealmListKSerializer handling each RealmList field. The secondary constructor takes
 * another instance's sections, then runs the private setType helpers. Each helper stamps one type
 * string from KmmStorePackageModelTypeEnum onto every package in one section. The helpers read the
 * fields, so they must run after all assignments.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import gr.valdato.kmmsharedmodule.db.models.enums.KmmStorePackageModelTypeEnum
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.serializers.RealmListKSerializer
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlinx.serialization.Serializable

/**
 * The empty primary constructor leaves lastUpdate at 0, every list empty and both nullable
 * sections null.
 */
@Serializable
open class KmmMainStoreModel () : RealmObject {

    // Copies every section and tags each package with the type of the section it belongs to
    constructor(mainStoreModel : KmmMainStoreModel): this(){
        lastUpdate = mainStoreModel.lastUpdate
        packageGroups = mainStoreModel.packageGroups
        myCommunity = mainStoreModel.myCommunity
        offers = mainStoreModel.offers
        topUpPackages = mainStoreModel.topUpPackages
        balanceExtensionPackages = mainStoreModel.balanceExtensionPackages
        hiddenPackages = mainStoreModel.hiddenPackages
        extrasPackages = mainStoreModel.extrasPackages
        magentaMomentsPackages = mainStoreModel.magentaMomentsPackages

        // Tagging comes after every assignment because each helper walks a field that was just
        // set. Running it earlier would tag the default empty lists or null sections instead.
        setTypeForPackageGroups()
        setTypeForMyCommunity()
        setTypeForTopUpPackages()
        setTypeForBalanceExtensionPackages()
        setTypeForHiddenPackages()
        setTypeForExtrasPackages()
        setTypeForMagentaMomentsPackages()
    }

    var lastUpdate: Long = 0L
    var myCommunity : KmmMyCommunityPackageModel? = null
    var extrasPackages : KmmExtrasPackagesModel? = null
    @Serializable(with = RealmListKSerializer::class)
    var packageGroups : RealmList<KmmPackageGroupsModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var offers : RealmList<KmmBundlePackageModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var topUpPackages : RealmList<KmmStorePackageModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var balanceExtensionPackages : RealmList<KmmStorePackageModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var hiddenPackages : RealmList<KmmStorePackageModel> = realmListOf()
    @Serializable(with = RealmListKSerializer::class)
    var magentaMomentsPackages : RealmList<KmmStorePackageModel> = realmListOf()

    /**
     * Both member lists get the same MYCOMMUNITY type. A null myCommunity or a null inner list is
     * skipped by the safe calls.
     */
    private fun setTypeForMyCommunity() {
        myCommunity?.wuPackages?.forEach {
            it.type = KmmStorePackageModelTypeEnum.MYCOMMUNITY.type
        }
        myCommunity?.wuFriendPackages?.forEach {
            it.type = KmmStorePackageModelTypeEnum.MYCOMMUNITY.type
        }
    }

    /**
     * Tags two levels deep: each group's packages get STORE, not the group itself.
     */
    private fun setTypeForPackageGroups(){
        packageGroups.forEach {
            it.packages.forEach {
                it.type = KmmStorePackageModelTypeEnum.STORE.type
            }
        }
    }

    /**
     * An empty list makes this and the other single-list helpers a no-op.
     */
    private fun setTypeForTopUpPackages(){
        topUpPackages.forEach {
            it.type = KmmStorePackageModelTypeEnum.TOPUP.type
        }
    }

    private fun setTypeForBalanceExtensionPackages(){
        balanceExtensionPackages.forEach {
            it.type = KmmStorePackageModelTypeEnum.BALANCEEXTENSION.type
        }
    }

    private fun setTypeForHiddenPackages(){
        hiddenPackages.forEach {
            it.type = KmmStorePackageModelTypeEnum.HIDDEN.type
        }
    }

    /**
     * Both extras groups and popular extras get STORE, the same type as packageGroups, so type
     * alone does not separate them. Null extras or null sublists are skipped.
     */
    private fun setTypeForExtrasPackages(){
        extrasPackages?.extrasGroups?.forEach {
            it.packages.forEach {
                it.type = KmmStorePackageModelTypeEnum.STORE.type
            }
        }
        extrasPackages?.popularExtras?.forEach {
            it.type = KmmStorePackageModelTypeEnum.STORE.type
        }
    }

    /**
     * Each magenta moments package gets MAGENTA.
     */
    private fun setTypeForMagentaMomentsPackages(){
        magentaMomentsPackages.forEach {
            it.type = KmmStorePackageModelTypeEnum.MAGENTA.type
        }
    }

}
