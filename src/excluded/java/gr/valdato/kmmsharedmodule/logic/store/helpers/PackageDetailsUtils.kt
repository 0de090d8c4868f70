package gr.valdato.kmmsharedmodule.logic.store.helpers

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmBoltonMethodModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmSwitchStateEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.PackageTypeEnum
import app.util3.CollectionUtils

object PackageDetailsUtils {

    private const val RECENTLY_UNREGISTERED = "RECENTLY_UNREGISTERED"

    private fun addServiceAddonOnList(
        serviceList: ArrayList<String>?,
        packageModel: KmmStorePackageModel?
    ) {
        val remoteConfig = AnalyticsCommunicationHolder.communicationInterface?.isExperimentEnabled
        val countryCode = AnalyticsCommunicationHolder.communicationInterface?.countryCode ?: ""
        // The country code is added only when the experiment flag is exactly true and a country
        // code exists; a missing communication interface skips the add-on.
        if(countryCode.isNotEmpty() && remoteConfig == true){
            var onlineProvisionServiceName: String? = null
            if (packageModel != null) {
                onlineProvisionServiceName = packageModel.activationMethod?.webservice?.onlineProvisionServiceName
            }
            if (serviceIsNotExcluded(onlineProvisionServiceName)){
                serviceList?.add(countryCode)
            }
        }
    }

    private fun addShortDataServiceList(
        serviceList: ArrayList<String>?,
        packageModel: KmmStorePackageModel?
    ) {
        packageModel?.activationMethod?.shortPackageMethod?.packageOptions?.forEach {
            // Options without a service name still add an empty string, keeping one entry per
            // package option.
            serviceList?.add(it.serviceName ?: "")
        }
    }

    private fun serviceIsNotExcluded(serviceName : String?) : Boolean {
        val list = AnalyticsCommunicationHolder.communicationInterface?.experienceIds
        if(list != null){
            // A null service name is checked as an empty string, so it is excluded only if the
            // exclusion list contains an empty string.
            return !list.contains(serviceName ?: "")
        }
        // With no exclusion list available, every service is treated as allowed.
        return true
    }

    fun checkForOtherPackageUnRegistration(
        recurringPackage: KmmStorePackageModel?,
        productModel: ApiProductResponseModel?,
    ): Boolean {
        recurringPackage?.activationMethod?.recurringGroup?.groupUnregistrationServiceNames?.forEach {
            // A name counts only if it is in the group list and is not this package's own
            // unregistration service, so unregistering the package itself returns false.
            if (it == productModel?.name && it != recurringPackage.activationMethod?.recurringGroup?.unregistrationServiceName) {
                return true
            }
        }
        return false
    }

    fun checkForOtherPackageUnRegistrationForBolton(
        boltonMethod: KmmBoltonMethodModel?,
        productModel: ApiProductResponseModel?,
    ): Boolean {
        boltonMethod?.groupUnregistrationServiceNames?.forEach {
            // Same rule as for recurring packages: a match on the bolton's own unregistration
            // service does not count as another package.
            if (it == productModel?.name && it != boltonMethod.unregistrationServiceName) {
                return true
            }
        }
        return false
    }

    fun createServiceList(
        packageModel: KmmStorePackageModel? = null,
        packageTypeEnum: PackageTypeEnum = PackageTypeEnum.NONE,
        recurringPackageModel: KmmStorePackageModel? = null
    ): ArrayList<String> {
        val serviceList = arrayListOf<String>()
        when (packageTypeEnum) {
            PackageTypeEnum.WEBSERVICE -> {
                packageModel?.activationMethod?.webservice?.onlineProvisionServiceName?.let {
                    serviceList.add(it)
                }
                packageModel?.extraOffer?.offerServiceName?.let {
                    serviceList.add(it)
                }
            }
            PackageTypeEnum.RECURRING -> {
                packageModel?.activationMethod?.webservice?.onlineProvisionServiceName?.let {
                    serviceList.add(it)
                }
                recurringPackageModel?.activationMethod?.recurringGroup?.registrationServiceName?.let {
                    serviceList.add(it)
                }
                recurringPackageModel?.activationMethod?.recurringGroup?.groupUnregistrationServiceNames?.let {
                    // Group unregistration names are appended as they are, with no de-duplication
                    // against the names added earlier.
                    serviceList.addAll(it)
                }
            }
            PackageTypeEnum.SHORT_DATA -> {
                addShortDataServiceList(serviceList, packageModel)
            }
            else -> {
                //do nothing
            }
        }
        // The add-on country code is appended for every package type, including NONE, so the list
        // can be non-empty even when no branch added anything.
        addServiceAddonOnList(serviceList, packageModel)
        return serviceList
    }

    fun createServiceListForBolton(boltonMethod: KmmBoltonMethodModel): ArrayList<String> {
        val serviceList = arrayListOf<String>()
        boltonMethod.registrationServiceName?.let { serviceList.add(it) }
        boltonMethod.unregistrationServiceName?.let { serviceList.add(it) }
        boltonMethod.groupUnregistrationServiceNames.forEach { serviceList.add(it) }
        return serviceList
    }

    fun getRecurringGiftText(recurringPackageModel: KmmStorePackageModel?): String? {
        val bundle = recurringPackageModel?.bundles?.let {
            it.firstOrNull()
        }
        val bundleValue = bundle?.valuesList?.let {
            it.firstOrNull()
        }
        // All three parts must be present; the result reads as "value description
        // secondDescription", for example "5 GB free".
        return if (bundleValue?.value != null && bundleValue.detailsValueDescription != null && bundleValue.detailsSecondDescription != null) {
            "${bundleValue.value} ${bundleValue.detailsValueDescription} ${bundleValue.detailsSecondDescription}"
        } else {
            null
        }
    }

    fun isRecurringProductForActivation(
        recurringPackage: KmmStorePackageModel?,
        productModel: ApiProductResponseModel?,
    ): KmmSwitchStateEnum {
        // Branch order matters: if registrationServiceName and unregistrationServiceName are
        // equal, CANACTIVATE wins. A null product name matches the first branch whose service name
        // is also null, so a package with no recurring group yields CANACTIVATE rather than
        // DISABLED.
        return when (productModel?.name) {
            recurringPackage?.activationMethod?.recurringGroup?.registrationServiceName -> {
                KmmSwitchStateEnum.CANACTIVATE
            }
            recurringPackage?.activationMethod?.recurringGroup?.unregistrationServiceName -> {
                KmmSwitchStateEnum.ALREADYACTIVATED
            }
            else -> {
                KmmSwitchStateEnum.DISABLED
            }
        }
    }

    fun isRecurringRecentlyUnregistered(
        product: ApiProductResponseModel,
        recurringPackageModel: KmmStorePackageModel?
    ): Boolean {
        // True only when the product is the registration service, both service names are
        // non-empty, and the product reason is RECENTLY_UNREGISTERED.
        return (!product.name.isNullOrEmpty() && !recurringPackageModel?.activationMethod?.recurringGroup?.registrationServiceName.isNullOrEmpty()
                && !recurringPackageModel?.activationMethod?.recurringGroup?.unregistrationServiceName.isNullOrEmpty()
                && product.name == recurringPackageModel?.activationMethod?.recurringGroup?.registrationServiceName && product.reason == RECENTLY_UNREGISTERED)
    }
}
