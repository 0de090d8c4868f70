package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequestData
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivatedPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundlePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.helpers.StoreFilteringUtils
import gr.valdato.kmmsharedmodule.utils.ComparisonOperator
import gr.valdato.kmmsharedmodule.utils.RealmQueryBuilder
import gr.valdato.kmmsharedmodule.utils.copyAllToRealm
import gr.valdato.kmmsharedmodule.utils.copyToRealm
import gr.valdato.kmmsharedmodule.utils.findFirst
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.days

class StoreLocalServiceImpl : StoreLocalService, KoinComponent {

    // Object responsible for Realm db operations
    // Injected by Koin dependency injection
    private val realm: Realm by inject()

    // Json object for parsing package data
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    companion object {
        const val TYPE = "type"
        const val ZERO = "0"
        const val UNREGISTER_SERVICE_NAME = "activationMethod.recurringGroup.unregistrationServiceName"
        const val CUSTOM_IDENTIFIER = "activationMethod.custom.identifier"
        const val PACKAGE_ID = "packageId"
        const val TEASER_TYPE = "sectionType"
        const val TEASER_ID = "teaserId"
        const val TEASER_DISMISSED = "dismissed"
    }

    /**
     * Results are copied out of Realm so callers get unmanaged objects they can use outside a
     * transaction. Any failure is logged and returns null rather than an empty list.
     */
    override suspend fun getAllStorePackages(): java.util.ArrayList<KmmStorePackageModel>? {
        return try {
            ArrayList(

                // Constructs a query
                RealmQueryBuilder(
                    realm = realm,

                    // Selects to which collection the query refers to
                    dbKClass = KmmStorePackageModel::class,
                ).findAll().find().copyFromRealm()
            )

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get All Packages Failed", e)
            null
        }
    }

    /**
     * Only the first stored store row is returned, since the store is kept as a single record.
     */
    override suspend fun getStore(): KmmMainStoreModel? {
        return try {

            // Constructs a query
            RealmQueryBuilder(
                realm = realm,

                // Selects to which collection the query refers to
                dbKClass = KmmMainStoreModel::class,
            ).findFirst()?.copyFromRealm()

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Store Failed", e)
            null
        }
    }

    override suspend fun getStorePackageById(packageId: String): KmmStorePackageModel? {
        return try {

            // Constructs a query
            RealmQueryBuilder(
                realm = realm,

                // Selects to which collection the query refers to
                dbKClass = KmmStorePackageModel::class,
            )

                // Adds condition
                .addCondition(
                    // Key of condition
                    key = PACKAGE_ID,
                    // What operator the key will have: e.g. key >= 15
                    operator = ComparisonOperator.EQUALS,
                    // Value of which the key will have: e.g. key >= value
                    value = packageId,
                ).findFirst()?.copyFromRealm()

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Package by package Id Failed", e)
            null
        }
    }


    override suspend fun getStorePackageByIdentifier(customIdentifier: String): KmmStorePackageModel? {
        return try {

            // Constructs a query
            RealmQueryBuilder(
                realm = realm,

                // Selects to which collection the query refers to
                dbKClass = KmmStorePackageModel::class,
            )

                // Adds condition
                .addCondition(
                    // Key of condition
                    key = CUSTOM_IDENTIFIER,
                    // What operator the key will have: e.g. key >= 15
                    operator = ComparisonOperator.EQUALS,
                    // Value of which the key will have: e.g. key >= value
                    value = customIdentifier,
                ).findFirst()?.copyFromRealm()

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Package by package custom identifier Failed", e)
            null
        }
    }

    override suspend fun getStorePackageByUnregisterService(serviceName: String): KmmStorePackageModel? {
        return try {

            // Constructs a query
            RealmQueryBuilder(
                realm = realm,

                // Selects to which collection the query refers to
                dbKClass = KmmStorePackageModel::class,
            )

                // Adds condition
                .addCondition(
                    // Key of condition
                    key = UNREGISTER_SERVICE_NAME,
                    // What operator the key will have: e.g. key >= 15
                    operator = ComparisonOperator.EQUALS,
                    // Value of which the key will have: e.g. key >= value
                    value = serviceName,
                ).findFirst()?.copyFromRealm()

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Package by package Id Failed", e)
            null
        }
    }

    override suspend fun getActivatedPackages(): java.util.ArrayList<KmmActivatedPackageModel>? {
        return try {
            ArrayList(

                // Constructs a query
                RealmQueryBuilder(
                    realm = realm,

                    // Selects to which collection the query refers to
                    dbKClass = KmmActivatedPackageModel::class,
                ).findAll().find().copyFromRealm()
            )

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Activated packages Failed", e)
            null
        }
    }

    override suspend fun getEligibleSeasonalOffers(): ArrayList<KmmStorePackageModel>? {
        // The result is whatever StoreFilteringUtils returns from the stored seasonal packages. If
        // nothing is stored, null is passed in.
        val lastThree = StoreFilteringUtils.filterStorePackages(getStore()?.magentaMomentsPackages)
        // A null filter result stays null instead of becoming an empty list.
        return if (lastThree != null) ArrayList(lastThree) else null
    }

    override suspend fun getTeaserModelForType(type: String): KmmTeaserModel? {
        return try {

            // Constructs a query
            RealmQueryBuilder(
                realm = realm,

                // Selects to which collection the query refers to
                dbKClass = KmmTeaserModel::class,
            )

                // Adds condition
                .addCondition(
                    // Key of condition
                    key = TEASER_TYPE,
                    // What operator the key will have: e.g. key >= 15
                    operator = ComparisonOperator.EQUALS,
                    // Value of which the key will have: e.g. key >= value
                    value = type,
                )

                .or()

                .addCondition(
                    // Key of condition
                    key = TEASER_DISMISSED,
                    // What operator the key will have: e.g. key >= 15
                    operator = ComparisonOperator.EQUALS,
                    // Value of which the key will have: e.g. key >= value
                    value = false,
                ).findFirst()?.copyFromRealm()

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Get Teaser by type Failed", e)
            null
        }
    }

    override suspend fun initPackagesIfEmpty(jsonResponse: String?) {
        jsonResponse?.let {
            val store = getStore()
            // The JSON is written only when no store row exists yet. An existing store is never
            // overwritten here, even by a newer response.
            if (store == null) {
                try {
                    val products: KmmMainStoreModel =
                        json.decodeFromString(KmmMainStoreModel.serializer(), it)

                    // copyToRealm lets the write succeed even if a row with the same
                    // primary key was written after the getStore check.
                    realm.writeBlocking {
                        copyToRealm(products)
                    }

                } catch (e: Exception) {
                    ModuleEnvironment.loggerInterface?.logError("Realm", "initPackagesIfEmpty update Failed", e)
                }
            }
        }
    }

    override suspend fun updateStoreFromResponse(storeModel: KmmMainStoreModel) {
        val currentLastUpdate = getStore()?.lastUpdate
        val currentLastUpdateValue = currentLastUpdate ?: 0L

        val communicationHolder = AnalyticsCommunicationHolder.communicationInterface
        val userSegment = communicationHolder?.userSegment ?: "0"
        val defaultLanguage = communicationHolder?.defaultLanguage ?: "0"
        val isEnabledForUser = communicationHolder?.isEnabledForUser ?: false

        // The store is rewritten when any one holds: the user flag is on, defaultLanguage parses
        // above userSegment, nothing is stored yet (lastUpdate missing counts as 0), or the
        // incoming lastUpdate is newer. Both strings fall back to "0" and are parsed with toInt,
        // so a non-numeric value throws NumberFormatException here, outside the try below, and the
        // exception leaves this method.
        if (isEnabledForUser || defaultLanguage.toInt() > userSegment.toInt() || currentLastUpdateValue == 0L || storeModel.lastUpdate > currentLastUpdateValue) {
            try {
                // Deletion and insert share one write transaction, so if the insert throws, the
                // deletes are rolled back with it and the previous store stays in place.
                realm.writeBlocking {

                    // Delete previous data
                    delete(KmmMainStoreModel::class)
                    delete(KmmPackageGroupsModel::class)
                    delete(KmmBundlePackageModel::class)
                    delete(KmmStorePackageModel::class)

                    // Update db with the package data
                    copyToRealm(storeModel)

                }

            } catch (e: Exception) {
                ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Update Store Failed", e)
            }
        }
    }

    override suspend fun updateTeaserFromResponse(teasers: String) {
        try {
            // Decoding runs first, so a malformed response throws before the write and the stored
            // teasers stay unchanged.
            val updatedTeasers: ArrayList<KmmTeaserModel> = json.decodeFromString(teasers)
            val existingTeasers: ArrayList<KmmTeaserModel> = ArrayList(
                RealmQueryBuilder(
                    realm = realm,
                    dbKClass = KmmTeaserModel::class,
                ).findAll().find().copyFromRealm()
            )

            // Keep the dismissed state of teasers that are already stored
            for (newTeaser in updatedTeasers) {
                // Any new teaser that matches a stored teaserId takes the stored dismissed flag.
                // New ids keep the dismissed value they were decoded with.
                for (existingTeaser in existingTeasers) {
                    if (newTeaser.teaserId == existingTeaser.teaserId) {
                        newTeaser.dismissed = existingTeaser.dismissed
                    }
                }
            }

            // Every stored teaser is deleted and replaced by the decoded list, so a teaser missing
            // from the response is removed together with its dismissed state.
            realm.writeBlocking {
                delete(KmmTeaserModel::class)
                copyAllToRealm(updatedTeasers)
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm update Teasers Failed", e)
        }
    }

    override suspend fun updateTeaserDismissParameter(id: String) {
        try {
            val teaserModel : KmmTeaserModel? =

                // Constructs a query
                RealmQueryBuilder(
                    realm = realm,

                    // Selects to which collection the query refers to
                    dbKClass = KmmTeaserModel::class,
                )

                    // Adds condition
                    .addCondition(

                        // Key of condition
                        key = TEASER_ID,

                        // What operator the key will have: e.g. key >= 15
                        operator = ComparisonOperator.EQUALS,

                        // Value of which the key will have: e.g. key >= value
                        value = id,
                    ).findFirst()?.copyFromRealm()

            // The change is made on an unmanaged copy and written back, because the copy is
            // detached and would not persist by itself.
            teaserModel?.dismissed = true

            // An unknown id finds nothing, so no write happens and no error is logged.
            teaserModel?.let {
                realm.writeBlocking {
                    copyToRealm(it)
                }
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm save teaser dismissed Failed", e)
        }
    }

    override suspend fun saveActivatedPackage(id: String, diyPreselectedProduct: String?) {
        val activatedPackages : java.util.ArrayList<KmmActivatedPackageModel>? = getActivatedPackages()
        val currentActivatePackage : KmmActivatedPackageModel? =activatedPackages?.find { it.packageId == id }

        // Any existing row for this id is removed first, so the new row, carrying a fresh
        // lastPurchase and diyPreselectedProduct, fully replaces it.
        if (currentActivatePackage != null) {
            //delete activated Package cause we want an empty realm place to add again
            deleteActivatedPackage(currentActivatePackage)
        }

        val date = Clock.System.now().toEpochMilliseconds()
        val packageModel = KmmActivatedPackageModel()
        packageModel.packageId = id
        packageModel.lastPurchase = date

        // When no product is given, the new row leaves diyPreselectedProduct at its default. A
        // previous DIY selection for this id is not carried over, because the old row was deleted.
        if(diyPreselectedProduct != null){
            packageModel.diyPreselectedProduct = diyPreselectedProduct
        }

        // Save or update the package model in the Realm database
        saveOrUpdateActivatedPackage(packageModel)
    }

    override suspend fun checkBoltonUnRegistrationEligibility(): Boolean {
        return withContext(Dispatchers.IO) {
            var isEligible = false

            // Get all store packages
            val boltonList: java.util.ArrayList<String>? = getAllStorePackages()
                ?.mapNotNull { it.activationMethod?.bolton?.unregistrationServiceName }
                ?.toCollection(ArrayList())
                ?.takeIf { it.isNotEmpty() }

            // Ensure the list is not null or empty
            boltonList?.let {
                try {
                // Suspend the coroutine until we get the result from the callback
                isEligible = suspendCoroutine { continuation ->
                    // Call the getEligibility function and handle the callback
                    KmmStoreRepository().getEligibility(
                        request = KmmApiOnlineProductRequest(
                            KmmApiOnlineProductRequestData(
                                products = boltonList, // The list of bolton offerings
                                processValue = "ONLINEPRODUCTSERVICE",
                                communityString = "SDP"
                            )
                        ),
                        completionBlock = { response ->
                            // Check if any product is eligible based on the response
                            val eligible =
                                response.products?.any { it.eligible == true } ?: false
                            // Resume the coroutine with the result when success callback is called
                            continuation.resume(eligible)
                        },
                        errorBlock = {
                            // If the request fails, resume with `false`
                            continuation.resume(false)
                        }
                    )
                }
            } catch (e: Exception) {
                // Log any exception that occurs during the eligibility check
                ModuleEnvironment.loggerInterface?.logError("Realm", "Eligibility check failed", e)
            }
            }

            // Return the eligibility result
            isEligible
        }
    }

    /**
     * Clears every class in this Realm, not only store data.
     */
    override suspend fun deleteAllData() {
        try {
            realm.writeBlocking {
                deleteAll()
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm Delete Failed", e)
        }

    }

    override suspend fun getLastThreeActivatedPackages(): java.util.ArrayList<KmmStorePackageModel> {
        val mLastThreeActivatedPackageList = ArrayList<KmmStorePackageModel>()

        // Retrieve the list of activated packages from the repository
        val mActivatedPackagesList = getActivatedPackages()

        // Sort the list of activated packages by the date of their last purchase in descending order
        if(!mActivatedPackagesList.isNullOrEmpty() && mActivatedPackagesList.size > 1){
            mActivatedPackagesList.sortByDescending { it.lastPurchase }
        }

        // This runs after the sort on purpose: it reorders the sorted list, and the sort would
        // otherwise undo the DIY move to the front.
        handleActivatedDiyPackage(mActivatedPackagesList)

        // Iterate over the top 3 most recent activated packages
        mActivatedPackagesList?.take(3)?.forEach { activatedPackage ->
            // Retrieve the corresponding store package ID from the activated package
            val packageId = activatedPackage.packageId ?: ""


            // Retrieve the full package details from the repository using the package ID
            val storePackage = getStorePackageById(packageId)

            // If the store package details are retrieved successfully
            storePackage?.let {

                // If this is a diy package add to the model the preselected product
                activatedPackage.diyPreselectedProduct?.let {product ->
                    storePackage.diyPreselectedProduct = product
                }

                // Add the store package to the last three activated packages list
                mLastThreeActivatedPackageList.add(it)
            }
        }

        // Return the list of the last three activated packages
        return mLastThreeActivatedPackageList
    }

    private fun handleActivatedDiyPackage(alreadyActivated: java.util.ArrayList<KmmActivatedPackageModel>?){
        if (alreadyActivated != null) {

            val diyPackage: KmmActivatedPackageModel? =
                alreadyActivated.firstOrNull { it.diyPreselectedProduct != null }

            if (diyPackage != null) {

                val now: Long = Clock.System.now().toEpochMilliseconds()
                val mMiliSecondsIn30Days: Long = 30.days.inWholeMilliseconds

                // The DIY package is kept only if bought within the last 30 days, e.g. bought 29
                // days ago gives 29 days of milliseconds <= 2,592,000,000 and it is kept. A
                // missing lastPurchase counts as 0, which puts it far outside the window.
                if (now - (diyPackage.lastPurchase ?: 0L) <= mMiliSecondsIn30Days) {
                    // Remove the DIY package from the list
                    alreadyActivated.remove(diyPackage)

                    // Re-add the DIY package to the start of the list
                    alreadyActivated.add(0, diyPackage)
                } else {
                    // An expired DIY entry is dropped from the in-memory list right away, while
                    // its database row is deleted on a separate coroutine that nothing waits for,
                    // so a read straight after this may still find it.
                    alreadyActivated.remove(diyPackage)
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteActivatedPackage(diyPackage)
                    }
                }
            }
        }

    }

    /**
     * The row is looked up again inside the transaction by packageId, so a detached copy can be
     * passed in. Only the first match is deleted.
     */
    override suspend fun deleteActivatedPackage(packageModel: KmmActivatedPackageModel){
        try {
            realm.writeBlocking {
                // Query for the package model
                val packageInstance = query<KmmActivatedPackageModel>(
                    "packageId == $0",
                    packageModel.packageId
                ).first().find()

                // Delete the package instance if found
                packageInstance?.let {
                    delete(it)
                }
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logError("Realm", "Failed to delete package from Realm", e)
        }


    }

    private fun saveOrUpdateActivatedPackage(modelPackage: KmmActivatedPackageModel) {
        try {
            // Execute a write transaction on the Realm instance
            realm.writeBlocking {
                // Insert a new record or update an existing one
                copyToRealm(modelPackage)
            }
        } catch (e: Exception) {

            ModuleEnvironment.loggerInterface?.logError("Realm", "Realm save or update Activated package Failed", e)
        }
    }




}
