/*
 * Reads and writes the store catalogue kept in Realm: the packages, which carry a type such as
 * store, hidden, top-up or favorite, and the single main store object that owns them. Lookups
 * query Realm and return detached copies made with copyFromRealm, and they log exceptions and
 * return null or an empty result instead of throwing. A full store is saved by clearing the old
 * main store and its nested lists in one transaction and writing the new one in a second, after
 * which the cached store in AppConfigStore and the sync time are updated. updateMainStore decides
 * whether a store received from elsewhere is saved this way or whether only the cache is refreshed
 * from Realm, and importPackagesIfEmpty seeds the catalogue from a raw JSON resource when nothing
 * is stored.
 */
package app.chat.util

import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel
import app.util3.AppConfig
import app.util3.JsonParser
import app.util3.PreferencesHelper
import util.StringUtils
import io.realm.Realm
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale

object StoreDataManager {

    /**
     * Removes Model of specified type
     */
    @JvmStatic
    fun removeByType(type: String) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // The transaction runs only when a Realm is returned; any exception, including one
            // thrown inside the transaction, is printed and not passed on to the caller.
            realm?.executeTransaction { r -> removeByTypeInRealm(realm, type, r) }
        } catch (e: Exception) {
            println(e)
        }

    }

    private fun removeByTypeInRealm(realm: Realm, type: String, transactionRealm: Realm) {
        // Deletes every package with this type, whatever its id; an unknown type matches nothing
        // and deletes nothing.
        val packages = realm.where(StorePackageModel::class.java).equalTo("type", type).findAll()
        packages?.deleteAllFromRealm()
    }

    /**
     * Removes Model of specified type only if the id matches
     *
     * @param id id to match
     */
    @JvmStatic
    fun removeByTypeAndId(type: String, id: String) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            realm?.executeTransaction { r -> removeByTypeAndIdInRealm(realm, type, id, r) }
        } catch (e: Exception) {
            println(e)
        }

    }

    private fun removeByTypeAndIdInRealm(
        realm: Realm,
        type: String,
        packageId: String,
        transactionRealm: Realm
    ) {
        // Both fields must match, so a package with the same id under another type is kept.
        val packages = realm.where(StorePackageModel::class.java).equalTo("type", type).equalTo("packageId", packageId).findAll()
        packages?.deleteAllFromRealm()
    }

    /**
     * Find Model by Custom Operation identifier
     */
    @JvmStatic
    fun findByCustomIdentifier(customId: String): StorePackageModel? {
        // Scans packages of every type and returns the first whose custom activation identifier
        // equals customId; packages without a custom method have a null identifier and never
        // match.
        for (packageModel in getAllStorePackages()) {
            val identifier = packageModel.activationMethod?.custom?.identifier
            if (identifier == customId) return packageModel
        }
        return null
    }

    /**
     * Find package with given id in the store, hidden and topUp packages
     */
    @JvmStatic
    fun findByIdAnyType(id: String): StorePackageModel? {
        // Types are tried in the fixed order store, hidden, top-up, so when the same id exists
        // under more than one of them the store package wins; favorite copies are never returned
        // here.
        var packageModel: StorePackageModel? = findByIdAndType(id, StorePackageModelTypeEnum.STORE.type)
        if (packageModel != null) return packageModel

        packageModel = findByIdAndType(id, StorePackageModelTypeEnum.HIDDEN.type)
        if (packageModel != null) return packageModel

        packageModel = findByIdAndType(id, StorePackageModelTypeEnum.TOPUP.type)
        return if (packageModel != null) packageModel else null
    }

    /**
     * Find Model with given Id and Type
     */
    @JvmStatic
    fun findByIdAndType(id: String, type: String): StorePackageModel? {
        return try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // findFirst gives a live object or null; copyFromRealm detaches it so the caller can
            // read and change it outside a transaction without touching the stored row.
            val packages = realm.where(StorePackageModel::class.java).equalTo("packageId", id).equalTo("type", type).findFirst()
            packages?.let {
                realm.copyFromRealm(packages)
            }
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    /**
     * Find Model with given favorite identifier
     */
    @JvmStatic
    fun findByFavoriteId(favoriteId: String): StorePackageModel? {
        return try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // Matches on favoriteIdentifier alone, with no type filter, so the first match of any
            // type is returned.
            val packages = realm.where(StorePackageModel::class.java).equalTo("favoriteIdentifier", favoriteId).findFirst()
            packages?.let {
                realm.copyFromRealm(packages)
            }
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    /**
     * Find topUp package with given deep link
     */
    @JvmStatic
    fun findTopUpByDesktopLink(desktopLink: String): StorePackageModel? {
        return try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val packages =
                realm.where(StorePackageModel::class.java).equalTo("desktopDeepLink", desktopLink).equalTo("type", StorePackageModelTypeEnum.TOPUP.type)
                    .findFirst()
            packages?.let {
                realm.copyFromRealm(packages)
            }
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    /**
     * Returns all store packages from store packages collection
     */
    @JvmStatic
    fun getAllStorePackages(): ArrayList<StorePackageModel> {
        val result = ArrayList<StorePackageModel>()
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // With no filter this loads every stored package of every type, and the caller gets an
            // empty list when nothing is stored or the query throws.
            val packages = realm.where(StorePackageModel::class.java).findAll()
            packages?.let {
                val resList = realm.copyFromRealm(packages)
                resList?.let {
                    result.addAll(resList)
                }
            }
        } catch (e: Exception) {
            println(e)
        }
        return result
    }

    /**
     * Returns MainStore object
     */
    @JvmStatic
    fun getMainStore(): MainStoreModel {
        // Starts from a new empty model, so the caller never gets null: with no stored main store,
        // or on an error, the empty model is returned.
        var result = MainStoreModel()
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val packages = realm.where(MainStoreModel::class.java).findFirst()
            packages?.let {
                result = realm.copyFromRealm(it)
            }
        } catch (e: Exception) {
            println(e)
        }
        return result
    }

    /**
     * Returns packages that are of specified type
     */
    @JvmStatic
    fun getPackagesByType(type: String): ArrayList<StorePackageModel> {
        val result = ArrayList<StorePackageModel>()
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // Same as getAllStorePackages but limited to one type, again detached copies in a list
            // that is empty on no match or error.
            val packages = realm.where(StorePackageModel::class.java).equalTo("type", type).findAll()
            packages?.let {
                val resList = realm.copyFromRealm(packages)
                resList?.let {
                    result.addAll(resList)
                }
            }
        } catch (e: Exception) {
            println(e)
        }
        return result
    }

    /**
     * Loads the bundled store packages when no packages are stored yet
     */
    @JvmStatic
    fun importPackagesIfEmpty() {
        // Seeding happens only while Realm has no packages at all; once any package exists,
        // including a favorite, the bundled file is not read.
        if (getAllStorePackages().isEmpty()) {
            val stream: InputStream
            // The resource is picked by AppConfig.isGreek(): packages when true, packages_en
            // otherwise.
            stream = if (AppConfig.isGreek()) {
                DSQApplication.getContext().getResources().openRawResource(R.raw.packages)
            } else {
                DSQApplication.getContext().getResources().openRawResource(R.raw.packages_en)
            }

            try {
                // The buffer is sized from available() and filled by a single read before the
                // bytes are decoded as UTF-8 and parsed as a MainStoreModel.
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                val json = String(buffer, Charsets.UTF_8)
                val mainStoreModel = JsonParser.fromJson(json, MainStoreModel::class.java) as MainStoreModel
                // The parsed model is passed through the copy constructor before saving, the same
                // step updateMainStore takes with a received store.
                val newMainStoreModel = MainStoreModel(mainStoreModel)
                saveMainStore(newMainStoreModel)
            } catch (e: IOException) {
                println(e)
            }

        }
    }

    /**
     * Marks given StorePackageModel as favorite
     */
    @JvmStatic
    fun markAsFavorite(storePackage: StorePackageModel?) {
        if (storePackage != null) {
            val id = storePackage.packageId
            if (id != null) {
                // Any earlier favorite with this id is deleted first, so marking the same package
                // twice leaves one favorite row.
                removeByTypeAndId(StorePackageModelTypeEnum.FAVORITE.type, id)
                try {
                    val realm = RealmHelper.getRealm(DSQApplication.getContext())
                    // The caller's object itself is changed: its type becomes favorite and
                    // lastPurchase becomes now, then it is written with insertOrUpdate.
                    storePackage.type = (StorePackageModelTypeEnum.FAVORITE.type)
                    storePackage.lastPurchase = Date()
                    realm.executeTransaction { r -> saveInRealm(storePackage, r) }
                } catch (e: Exception) {
                    println(e)
                }
            }
        }
    }

    private fun saveInRealm(storePackage: StorePackageModel, realm: Realm) {
        realm.insertOrUpdate(storePackage)
    }

    private fun saveMainStore(mainStoreModel: MainStoreModel) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // The old store is cleared in its own transaction before the new one is written, so
            // nested lists from the previous store are deleted rather than left unlinked.
            realm?.executeTransaction { r -> clearMainStoreLists(r) }

            //Sort packages with position
            mainStoreModel.packageGroups?.let { groups ->
                for (packageGroupModel in groups) {
                    // Groups with a null list or with zero or one package are skipped, since there
                    // is nothing to sort.
                    if (packageGroupModel.packages != null && packageGroupModel.packages!!.size > 1) {
                        // The sort runs before the save, so packages are stored in ascending
                        // position order.
                        packageGroupModel.packages!!.sortWith(PositionComparator())
                    }
                }
            }

            realm?.executeTransaction { r -> saveMainStoreInRealm(mainStoreModel, r) }

            // These steps run only after both transactions finished without an exception; the
            // timestamp is saved in milliseconds under the same string used as file and key.
            AppConfigStore.getInstance().setRestrictedMode(true)
            PreferencesHelper.setLongPref(
                Date().time,
                "gr.dorvovik.whatsup.lastStoreUpdate",
                "gr.dorvovik.whatsup.lastStoreUpdate"
            )
            AppConfigStore.getInstance().setMainStore(mainStoreModel)

        } catch (e: Exception) {
            println(e)
        }

    }

    private fun clearMainStoreLists(realm: Realm) {
        // Realm does not cascade deletions to linked objects, so each nested list is deleted
        // before the list or object that holds it, and every stored main store is then removed.
        val mainStores = realm.where(MainStoreModel::class.java).findAll()
        mainStores?.let { stores ->
            for (storesModel in stores) {

                storesModel.packageGroups?.let { groups ->
                    for (packageGroupModel in groups) {
                        // Packages and positions go first because packageGroups itself is deleted
                        // further down.
                        packageGroupModel.packages?.deleteAllFromRealm()
                        packageGroupModel.positions?.deleteAllFromRealm()
                    }
                }

                storesModel.offers?.let { offers ->
                    for (offerGroupModel in offers) {
                        offerGroupModel.offersList?.deleteAllFromRealm()
                    }
                }

                storesModel.myCommunity?.wuPackages?.deleteAllFromRealm()
                storesModel.myCommunity?.wuFriendPackages?.deleteAllFromRealm()
                // The community's two package lists are deleted before the community object that
                // links them.
                storesModel.myCommunity?.deleteFromRealm()

                storesModel.offers?.deleteAllFromRealm()
                storesModel.hiddenPackages?.deleteAllFromRealm()
                storesModel.packageGroups?.deleteAllFromRealm()
                storesModel.topUpPackages?.deleteAllFromRealm()
                storesModel.balanceExtensionPackages?.deleteAllFromRealm()
            }
        }
        mainStores.deleteAllFromRealm()
    }

    private fun saveMainStoreInRealm(mainStoreModel: MainStoreModel, realm: Realm) {
        // Runs inside the transaction from saveMainStore, and the store's lastUpdate is recorded
        // as the last sync time in the same step.
        realm.insertOrUpdate(mainStoreModel)
        AppConfigStore.getInstance().setLastSyncTime(mainStoreModel.lastUpdate)
    }

    /**
     * Returns an identifier for the activationMethod
     */
    @JvmStatic
    fun getActivationKey(activationMethod: ActivationMethodModel?): String? {
        // Builds the key from the first activation method present, in the fixed order checked
        // below; when none is present, or activationMethod is null, the result is null.
        var key: String? = null

        val webService = activationMethod?.webservice
        val sms = activationMethod?.sms
        val webview = activationMethod?.webview
        val custom = activationMethod?.custom
        val multiButton = activationMethod?.multiButton
        val ks = activationMethod?.ks
        val multiCustomSheet = activationMethod?.multiCustomSheet
        val recurringGroup = activationMethod?.recurringGroup
        val offerSharing = activationMethod?.offerSharing

        if (webService != null) {
            key = webService.process + webService.serviceName + webService.option

        } else if (sms != null) {
            key = sms.recipient + sms.content

        } else if (webview != null) {
            key = webview.url

        } else if (custom != null) {
            key = custom.identifier

        } else if (multiButton != null && !multiButton.isEmpty()) {
            // For list-based methods only the first entry counts, and an empty list falls through
            // to the next method.
            key = multiButton.get(0)?.process + multiButton.get(0)?.serviceName + multiButton.get(0)?.option

        } else if (ks != null && !ks.isEmpty()) {
            key = ks.get(0)?.process + ks.get(0)?.serviceName + ks.get(0)?.option

        } else if (multiCustomSheet != null && !multiCustomSheet.isEmpty()) {
            key = multiCustomSheet.get(0)?.process + multiCustomSheet.get(0)?.onlineProvisionServiceName

        } else if (recurringGroup != null) {
            key = recurringGroup.process + recurringGroup.registrationServiceName

        } else if (offerSharing != null) {
            key = offerSharing.serviceName + offerSharing.offerServiceName
        }
        return key
    }

    /**
     * Returns the complete string that can be searched for matches
     */
    @JvmStatic
    fun buildSearchText(groupTitle: String?, storePackageModel: StorePackageModel?): String? {
        val title = storePackageModel?.title
        val price = storePackageModel?.price
        val description = storePackageModel?.shortDescription
        val tags = storePackageModel?.tags
        // A null part is written into the template as the text null; after upper-casing it becomes
        // NULL and is removed, so a missing price gives e.g. "TITLE GROUP  DESC TAGS" with extra
        // spaces left in.
        val searchText = "$title $groupTitle $price $description $tags"
        return StringUtils.normalize(searchText.uppercase(Locale.getDefault()))?.replace("NULL", "")
    }

    /**
     * Saves the given store, or only refreshes the cached store when no update is needed
     *
     * @param mainStoreModel The Store object to save
     */
    @JvmStatic
    fun updateMainStore(mainStoreModel: MainStoreModel) {
        val newMainStoreModel = MainStoreModel(mainStoreModel)
        val userInfo = UserInfoStore.getUserInfoDetails()
        // Without user info the last renewal counts as 0, so any store with a lastUpdate above 0
        // is newer.
        val lastUpdateInMills = if (userInfo != null) userInfo.lastStoreRenew else 0L
        val hasFirstRealmUpdate = PreferencesHelper.getBooleanPref(
            "hasFirstStoreRealmUpdate",
            "hasFirstStoreRealmUpdate",
            false
        )
        val previousVersionCode =
            PreferencesHelper.getIntPref("appVersionCode", "appVersionCode", 0)

        // The very first call after install always saves the store and sets the flag, whatever the
        // timestamps.
        if (!hasFirstRealmUpdate) {
            //First Update
            PreferencesHelper.setBooleanPref(
                true,
                "hasFirstStoreRealmUpdate",
                "hasFirstStoreRealmUpdate"
            )
            saveMainStore(newMainStoreModel)

        } else {
            val mustUpdateConfigForLanguage = PreferencesHelper.getBooleanPref(
                "mustUpdateConfigForLanguage",
                "mustUpdateConfigForLanguage",
                false
            )

            // versions below 2508014 always save the store again
            val isUpdateToMustBeForceUpdatedVersion =
                previousVersionCode < 2508014

            // A save is forced when the language flag is set, when the previous version code is
            // below the threshold (a missing value reads as 0 and counts as below), when the
            // user's last renewal is 0, or when the store is newer; e.g. lastStoreRenew 1000 with
            // store lastUpdate 2000 saves, while 2000 against 2000 with no flag set only refreshes
            // the cache.
            if (mustUpdateConfigForLanguage || isUpdateToMustBeForceUpdatedVersion ||
                (userInfo != null && userInfo.lastStoreRenew == 0L) ||
                newMainStoreModel.lastUpdate > lastUpdateInMills
            ) {
                saveMainStore(newMainStoreModel)
            } else {
                // do not update Realm, just the AppConfigStore variable
                AppConfigStore.getInstance().setMainStore(getMainStore())
            }
        }
    }

    class PositionComparator : Comparator<StorePackageModel> {
        override fun compare(storePackageModel1: StorePackageModel, storePackageModel2: StorePackageModel): Int {
            // compareValues puts a null position before any value and sorts the others in
            // ascending order.
            return compareValues(storePackageModel1.position, storePackageModel2.position)
        }
    }
}
