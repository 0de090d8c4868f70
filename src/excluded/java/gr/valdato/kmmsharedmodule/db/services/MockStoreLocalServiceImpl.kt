package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivatedPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

import kotlinx.datetime.Clock

import org.koin.core.component.KoinComponent

import kotlinx.serialization.json.Json

import java.util.ArrayList

/**
 * In-memory StoreLocalService that keeps a single store model in the companion, so every instance
 * shares the same state.
 */
class MockStoreLocalServiceImpl : StoreLocalService, KoinComponent {
    companion object{
        const val ZERO = "0"
        const val UNREGISTER_SERVICE_NAME = "activationMethod.recurringGroup.unregistrationServiceName"
        const val PACKAGE_ID = "packageId"
        const val TYPE = "type"
        /**
         * Shared across all instances and readable directly; it is null until initPackagesIfEmpty
         * or updateStoreFromResponse sets it.
         */
        var testMainStoreModel: KmmMainStoreModel? = null
    }

    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    override suspend fun initPackagesIfEmpty(jsonResponse: String?) {
        // A null response leaves the current model untouched.
        jsonResponse?.let {
            // The placeholder is replaced by the decoded model on the next line; if decoding
            // throws, the empty model stays in place.
            testMainStoreModel = KmmMainStoreModel()
            json.serializersModule
            testMainStoreModel = json.decodeFromString(KmmMainStoreModel.serializer(), it)
        }
    }

    override suspend fun updateStoreFromResponse(storeModel: KmmMainStoreModel) {
        testMainStoreModel = storeModel
    }

    override suspend fun getStore(): KmmMainStoreModel? = testMainStoreModel

    override suspend fun getAllStorePackages(): ArrayList<KmmStorePackageModel>? {
        return null
    }

    override suspend fun getEligibleSeasonalOffers(): ArrayList<KmmStorePackageModel>? {
        return null
    }

    override suspend fun getStorePackageById(packageId: String): KmmStorePackageModel? {
        var groupFound: KmmPackageGroupsModel? = null
        // The group is found first and then searched again, so the result is the first match
        // inside the first group that has one. A null store or null groups gives null.
        testMainStoreModel?.packageGroups?.let { groups ->
            groupFound = groups.find { group ->
                group.packages.find { pack -> pack.packageId == packageId } != null
            }
        }
        val packageFound = groupFound?.packages?.find { pack ->
            pack.packageId == packageId
        }
        return packageFound
    }

    override suspend fun getStorePackageByUnregisterService(serviceName: String): KmmStorePackageModel? = null

    override suspend fun getStorePackageByIdentifier(customIdentifier: String): KmmStorePackageModel? {
        var groupFound: KmmPackageGroupsModel? = null
        // Same two-step lookup as getStorePackageById, but matched on the custom activation
        // identifier; packages with no activationMethod or no custom never match.
        testMainStoreModel?.packageGroups?.let { groups ->
            groupFound = groups.find { group ->
                group.packages.find { pack -> pack.activationMethod?.custom?.identifier == customIdentifier } != null
            }
        }
        val packageFound = groupFound?.packages?.find { pack ->
            pack.activationMethod?.custom?.identifier == customIdentifier
        }
        return packageFound
    }

    override suspend fun checkBoltonUnRegistrationEligibility(): Boolean = false

    override suspend fun saveActivatedPackage(id: String, diyPreselectedProduct: String?) {
        // getActivatedPackages always returns null here, so the existing-package branch never runs
        // and a new model is always built.
        val packages = getActivatedPackages()
        val activatedPackageBelongsToThisGroup = packages?.firstOrNull {
            it.packageId == id
        }
        activatedPackageBelongsToThisGroup?.let {
            saveOrUpdateActivatedPackage(it)
            return
        }
        val activatedPackage = KmmActivatedPackageModel()
        activatedPackage.packageId = id
        // lastPurchase is set only for a newly created entry; an existing entry is passed on
        // unchanged.
        activatedPackage.lastPurchase = Clock.System.now().toEpochMilliseconds()
        saveOrUpdateActivatedPackage(activatedPackage)
    }

    override suspend fun getActivatedPackages(): ArrayList<KmmActivatedPackageModel>? = null

    override suspend fun deleteActivatedPackage(packageModel: KmmActivatedPackageModel) {
    }

    private fun saveOrUpdateActivatedPackage(modelPackage : KmmActivatedPackageModel){

    }

    override suspend fun getLastThreeActivatedPackages(): ArrayList<KmmStorePackageModel> {
        return arrayListOf()
    }

    override suspend fun deleteAllData() {
    }

    override suspend fun updateTeaserFromResponse(teasers: String) {
    }

    override suspend fun getTeaserModelForType(type: String): KmmTeaserModel {
        return KmmTeaserModel()
    }

    override suspend fun updateTeaserDismissParameter(id: String) {
    }
}
