/*
 * Keeps store banner data in the local Realm database: flat lists of StorePackageModel rows tagged
 * by a type string, and RollingBannerModel groups whose banners and rules lists are stored with
 * them. Each save first clears what it replaces, stamps type and favoriteIdentifier on the
 * packages, then writes them with insertOrUpdate inside a transaction. Each read returns detached
 * copies made with copyFromRealm, so callers can hold them after the query. Reads return null when
 * they catch an exception, while writes only print it.
 */
package app.chat.util

import app.chat.util.RealmHelper.getRealm
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

object RollingBannerStore {

    // delete rolling banner models with all their dependents
    @JvmStatic
    fun clearRollingBanners() {
        try {
            val realmHelper = getRealm(DSQApplication.getAppContext())
            // The whole cascade runs in one transaction, so it commits as a unit; any exception is
            // printed and the store is left as the transaction leaves it.
            realmHelper?.executeTransaction { r ->
                deleteRollingBannerRelations(realmHelper, r)
            }
        } catch (ioException: Exception) {
            println(ioException)
        }
    }

    private fun deleteRollingBannerRelations(realmHelper: Realm, realm: Realm) {
        val rollingBannerModelRealmResults =
                realmHelper.where(RollingBannerModel::class.java).findAll()

        // Dependents are deleted before the groups because a deleted Realm object can no longer be
        // read, so its banners and rules lists would be out of reach afterwards.
        rollingBannerModelRealmResults?.forEach { rollingBannerModel ->
            rollingBannerModel.banners?.deleteAllFromRealm()
            rollingBannerModel.rules?.deleteAllFromRealm()
        }
        rollingBannerModelRealmResults?.deleteAllFromRealm()
    }

    @JvmStatic
    fun getBannersByType(bannerType: String): ArrayList<StorePackageModel>? {

        val banners = ArrayList<StorePackageModel>()
        try {
            val realmHelper = getRealm(DSQApplication.getAppContext())
            val query: RealmQuery<StorePackageModel> = realmHelper.where(StorePackageModel::class.java)
            // Matches the same "type" value that saveBannersOfType stamps on every banner, so
            // reads and writes must use identical type strings.
            query.equalTo("type", bannerType)
            val result: RealmResults<StorePackageModel>? = query.findAll()
            result?.let {
                // Unmanaged copies stay usable after this call returns, unlike the live results.
                val storePackageModels = realmHelper.copyFromRealm(result)
                storePackageModels?.let {
                    banners.addAll(it)
                }
            }
        } catch (ioException: java.lang.Exception) {
            println(ioException)
            // Null means the read failed; an empty list means no rows of that type exist.
            return null
        }

        return banners
    }

    @JvmStatic
    fun saveBannersOfType(banners: ArrayList<StorePackageModel>?, bannerType: String) {
        // Called before and outside the try, so an exception here is not caught by this method and
        // stops the save.
        StoreDataManager.removeByType(bannerType)
        try {
            // Each banner is tagged with the requested type before insert, overwriting any type it
            // arrived with, so getBannersByType can find it later.
            banners?.forEach { banner ->
                banner.type = bannerType
                banner.favoriteIdentifier = StoreDataManager.getActivationKey(banner.activationMethod);
            }
            val realm = getRealm(DSQApplication.getAppContext())
            realm?.executeTransaction {
                r -> storeBanners(banners, r)
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun storeBanners(bannerModels: ArrayList<StorePackageModel>?, realm: Realm) {
        // A null or empty list inserts nothing, but the removal above has already run.
        if (bannerModels != null && bannerModels.isNotEmpty()) {
            realm.insertOrUpdate(bannerModels)
        }
    }

    @JvmStatic
    fun saveRollingGroups(rollingGroups: ArrayList<RollingBannerModel>?) {
        // delete all the existing rolling banners
        clearRollingBanners()

        try {
            // Only nested banners are tagged; the group objects themselves carry no type.
            rollingGroups?.forEach {
                // get the rollingGroupPackages
                val rollingGroupPackages = it.banners
                // mark each package as a rolling banner
                rollingGroupPackages?.forEach { rollingPackage ->
                    rollingPackage.type = StorePackageModelTypeEnum.ROLLINGBANNERS.type
                    rollingPackage.favoriteIdentifier = StoreDataManager.getActivationKey(rollingPackage.activationMethod);
                }
            }
            val realm = getRealm(DSQApplication.getAppContext())
            realm.executeTransaction {
                 r -> storeRollingGroups(rollingGroups, r)
            }
        } catch (e: Exception) {
            println(e.message ?: "")
        }
    }

    private fun storeRollingGroups(rollingGroupModels: ArrayList<RollingBannerModel>?, realm: Realm) {
        // save the data
        if (rollingGroupModels != null && rollingGroupModels.isNotEmpty()) {
            // The nested banners and rules are written together with each group.
            realm.insertOrUpdate(rollingGroupModels)
        }
    }

    fun getRollingGroupBanners(groupId: Int): ArrayList<StorePackageModel>? {
        val banners = ArrayList<StorePackageModel>()
        try {
            val realmHelper = getRealm(DSQApplication.getAppContext())
            val query = realmHelper.where(RollingBannerModel::class.java)
            query.equalTo("id", groupId)
            // An unknown groupId gives an empty list, not null.
            val result = query.findFirst()
            result?.let {
                val storePackageModels = it.banners?.let { groupBanners -> realmHelper.copyFromRealm(groupBanners) }
                storePackageModels?.let {
                    banners.addAll(it)
                }
            }
        } catch (e: Exception) {
            println(e.message ?: "")
            // Null signals a failed read, as in the other getters.
            return null
        }

        return banners
    }

    fun getRollingBanners(): ArrayList<RollingBannerModel>? {
        val rollingGroups = ArrayList<RollingBannerModel>()
        try {
            val realmHelper = getRealm(DSQApplication.getAppContext())
            val query: RealmQuery<RollingBannerModel> =
                    realmHelper.where(RollingBannerModel::class.java)
            val result: RealmResults<RollingBannerModel>? = query.findAll()
            result?.let {
                // Copies whole groups, including their banners and rules lists, out of Realm.
                val rollingBannerModels = realmHelper.copyFromRealm(it)
                rollingBannerModels?.let {
                    rollingGroups.addAll(it)
                }
            }
        } catch (e: Exception) {
            println(e.message ?: "")
            return null
        }

        return rollingGroups
    }
}
