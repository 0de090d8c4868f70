/*
 * Defines local storage for the store. It caches the store from a JSON response or a parsed model,
 * finds packages by id, unregister service name or custom identifier, tracks activated packages,
 * and keeps teasers. Every member is suspend, so callers must run inside a coroutine.
 */
package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmActivatedPackageModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

import java.util.ArrayList

interface StoreLocalService {
    suspend fun initPackagesIfEmpty(jsonResponse: String?)
    suspend fun updateStoreFromResponse(storeModel: KmmMainStoreModel)
    suspend fun getStore(): KmmMainStoreModel?
    suspend fun getAllStorePackages(): ArrayList<KmmStorePackageModel>?
    suspend fun getEligibleSeasonalOffers(): ArrayList<KmmStorePackageModel>?
    suspend fun getStorePackageById(packageId: String): KmmStorePackageModel?
    suspend fun getStorePackageByUnregisterService(serviceName: String): KmmStorePackageModel?
    suspend fun getStorePackageByIdentifier(customIdentifier: String): KmmStorePackageModel?
    suspend fun checkBoltonUnRegistrationEligibility() : Boolean
    /**
     * diyPreselectedProduct defaults to null, so callers can pass only the package id.
     */
    suspend fun saveActivatedPackage(id: String, diyPreselectedProduct: String? = null)
    suspend fun getActivatedPackages(): ArrayList<KmmActivatedPackageModel>?
    suspend fun deleteActivatedPackage(packageModel: KmmActivatedPackageModel)
    /**
     * Unlike the other package lists, this one is non-null, so an implementation with nothing to
     * return gives an empty list.
     */
    suspend fun getLastThreeActivatedPackages(): ArrayList<KmmStorePackageModel>
    suspend fun deleteAllData()
    suspend fun updateTeaserFromResponse(teasers: String)
    /**
     * The return type is nullable, so callers must handle a missing teaser for the type.
     */
    suspend fun getTeaserModelForType(type: String): KmmTeaserModel?
    suspend fun updateTeaserDismissParameter(id: String)
}
