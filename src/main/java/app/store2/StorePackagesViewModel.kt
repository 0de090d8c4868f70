/*
 * Fetches online products on each loadProducts call, maps them to store packages through
 * StorePackageHelper and publishes the outcome through three LiveData fields. loading covers the
 * request. emptyState turns true on failure or when no package matches, and false just before a
 * list is posted. The value setter needs the main thread, so the response handler must run there.
 */
package app.store2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.AppConfigStore
import app.util3.StorePackageHelper
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.InquireOnlineProductServiceResponse
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest

/**
 * Φορτώνει τα online προϊόντα και τα αντιστοιχίζει σε πακέτα του καταστήματος
 */
class StorePackagesViewModel : ViewModel() {

    /**
     * Holds the deduplicated packages sorted by ascending price. It is left untouched when a
     * response yields no packages, so observers may still hold the previous list.
     */
    val packages = MutableLiveData<ArrayList<StorePackageModel>>()
    val emptyState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()



    /**
     * Sets loading before sending an empty request; both callbacks clear it, so it stays true if
     * neither is ever called.
     */
    private fun requestProducts() {
        loading.value = true

        ApiServiceCalls.inquireOnlineProduct(
            InquireOnlineProductServiceRequest(),
            object :
                BaseResponseHandler<InquireOnlineProductServiceResponse>() {
                override fun onResponse(response: InquireOnlineProductServiceResponse?) {
                    loading.value = false
                    // Only a non-null, empty list is handled here; a null response or null
                    // products falls through to buildPackages, which finds nothing and also sets
                    // emptyState.
                    if (response?.products?.isEmpty() == true) {
                        emptyState.value = true
                    } else {
                        buildPackages(response?.products)
                    }
                }

                override fun onFailure(model: ErrorMessageAndTitleModel) {
                    loading.value = false
                    emptyState.value = true
                }
            }
        )
    }

    /**
     * Keeps the first package found for each packageId, including one null id, then sorts by
     * price; the stable sort keeps equal prices in response order. Example: products mapping to
     * A(5), B(3), A give [B, A].
     */
    private fun buildPackages(arrayList: ArrayList<ProductModel>?) {
        val packages = ArrayList<StorePackageModel>()
        arrayList?.forEach { inquiredProduct ->
            findPackage(inquiredProduct)?.let { packageModel ->
                packages.add(packageModel)
            }
        }

        if (packages.isEmpty()) {
            emptyState.value = true
            return
        }

        val filteredPackages = ArrayList<StorePackageModel>()
        val seenIds = HashSet<String?>()

        for (pkg in packages) {
            if (seenIds.add(pkg.packageId)) {
                filteredPackages.add(pkg)
            }
        }

        if (filteredPackages.size > 1) {
            filteredPackages.sortWith(PriceComparator())
        }

        emptyState.value = false

        this.packages.value = filteredPackages

    }

    /**
     * KS plans match only hidden packages by service name; other plans try a visible package by
     * service name, then a hidden one by provision name, returning the first hit or null.
     */
    private fun findPackage(it: ProductModel): StorePackageModel? {
        if (AppConfigStore.getInstance().phonePlan2 == PhonePlanEnum.KS.id) {
            val hiddenPackage = StorePackageHelper.findHiddenPackageByServiceName(it.name)
            hiddenPackage?.let {
                return hiddenPackage
            }
        } else {
            val visiblePackage =  StorePackageHelper.findPackageByService(it.name )
            visiblePackage?.let {
                return visiblePackage
            }
            val hiddenPackage =StorePackageHelper.findHiddenPackageByProvisionName(it.name)
            hiddenPackage?.let {
                return hiddenPackage
            }

        }
        return null

    }

    internal class PriceComparator : Comparator<StorePackageModel> {
        override fun compare(o1: StorePackageModel, o2: StorePackageModel): Int {
            return compareValues(o1.price, o2.price)
        }
    }

    fun loadProducts() {
        requestProducts()
    }

}
