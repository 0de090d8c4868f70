/*
 * Finds store packages by service name and builds the prices, intents, analytics events and
 * eligibility states around them. Lookups read package lists from StoreDataManager, either all
 * packages or only those of the STORE or HIDDEN type. They walk each package's activation method,
 * comparing its webservice, multi-button, multi-custom-sheet, ks or short-package option entries,
 * and return the first package whose entry carries the requested name. Which list is read and
 * which fields are compared differs per finder, so a caller must pick the finder that matches the
 * kind of name it holds. Other members read AppConfigStore and the DBHelper error model for
 * exclusion and redirect checks.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair
import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivateDeactivateModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MobileAppModel
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import app.ui.elements.EligibilityState
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object StorePackageHelper {

    @JvmStatic
    fun formatPrice(packageModel: StorePackageModel?): String {
        // Locale.ITALIAN gives a comma decimal separator with two places, so a price of 4.5
        // becomes "4,50" before it is placed into the euro-sign string resource.
        val price = String.format(Locale.ITALIAN, "%.2f", packageModel?.price)
        val template = DSQApplication.getAppContext().getString(R.string.value_with_euro_sign)
        return String.format(template, price)
    }

    /**
     * STORE packages are searched before HIDDEN ones, so when both contain an option with this
     * service name the STORE package is returned; only short-package options are compared.
     */
    @JvmStatic
    fun findPackageByService(serviceName: String?): StorePackageModel? {
        var packageModel = findPackageByServiceOption(serviceName, StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.STORE.type))
        if (packageModel != null) {
            return packageModel
        }
        packageModel = findPackageByServiceOption(serviceName, StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.HIDDEN.type))
        if (packageModel != null) {
            return packageModel
        }
        return null
    }

    /**
     * Scans all packages once per field, in this order: webservice service name, ks entries,
     * multi-button entries, then webservice my-internet name. A match on an earlier field wins
     * even when a later field matches in a package that comes earlier in the list.
     */
    @JvmStatic
    fun findPackageByAnyService(serviceName: String?): StorePackageModel? {
        // The guard keeps a null or empty name away from the finders below; they compare with ==,
        // so a null name would match packages that lack the compared name.
        if (serviceName.isNullOrEmpty()) {
            return null
        }

        val allPackages = StoreDataManager.getAllStorePackages()

        var packageModel = findPackageByWebServiceName(allPackages, serviceName)
        if (packageModel != null) return packageModel

        packageModel = findPackageByKsService(allPackages, serviceName)
        if (packageModel != null) return packageModel

        packageModel = findPackageByMultiButtonService(allPackages, serviceName)
        if (packageModel != null) return packageModel

        packageModel = findPackageByMyInternetService(allPackages, serviceName)
        if (packageModel != null) return packageModel

        return null
    }

    /**
     * Compares only online provision service names, across all packages. Unlike
     * findPackageByAnyService, it checks one package's webservice, multi-button and
     * multi-custom-sheet entries before moving to the next package. The first package in list
     * order with any matching entry therefore wins.
     */
    @JvmStatic
    fun findStorePackageByOnlineService(serviceName: String?): StorePackageModel? {
        if (serviceName.isNullOrEmpty()) {
            return null
        }

        val allPackages = StoreDataManager.getAllStorePackages()

        if (allPackages != null) {
            for (pkg in allPackages) {
                val webservice: WebServiceMethodModel? = pkg.activationMethod?.webservice
                if (webservice?.onlineProvisionServiceName == serviceName) {
                    return pkg
                }

                val pkgActivationMethod = pkg.activationMethod
                if (pkgActivationMethod != null) {
                    val multiButtonList: List<WebServiceMethodModel>? = pkgActivationMethod.multiButton
                    if (multiButtonList != null) {
                        for (model in multiButtonList) {
                            if (model.onlineProvisionServiceName == serviceName) {
                                return pkg
                            }
                        }
                    }
                }

                val activationMethod: ActivationMethodModel? = pkg.activationMethod
                if (activationMethod != null) {
                    val multiCustomSheet: List<WebServiceMethodModel>? = activationMethod.multiCustomSheet
                    if (multiCustomSheet != null) {
                        for (customSheet in multiCustomSheet) {
                            if (customSheet.onlineProvisionServiceName == serviceName) {
                                return pkg
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Searches HIDDEN packages only and matches a ks entry on any of its three names: service,
     * my-internet or online provision.
     */
    @JvmStatic
    fun findHiddenPackageByServiceName(serviceName: String?): StorePackageModel? {
        if (serviceName.isNullOrEmpty()) {
            return null
        }

        val allPackages = StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.HIDDEN.type)

        if (allPackages != null) {
            for (pkg in allPackages) {
                val activationMethod = pkg.activationMethod
                if (activationMethod != null) {
                    val methods = activationMethod.ks
                    if (methods != null) {
                        for (model in methods) {
                            if (model.serviceName == serviceName ||
                                model.myInternetServiceName == serviceName ||
                                model.onlineProvisionServiceName == serviceName
                            ) {
                                return pkg
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Same three-place online provision check as findStorePackageByOnlineService, limited to
     * HIDDEN packages.
     */
    @JvmStatic
    fun findHiddenPackageByProvisionName(serviceName: String?): StorePackageModel? {
        if (serviceName.isNullOrEmpty()) {
            return null
        }

        val allPackages = StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.HIDDEN.type)

        if (allPackages != null) {
            for (pkg in allPackages) {
                if (pkg.activationMethod?.webservice?.onlineProvisionServiceName == serviceName) {
                    return pkg
                }

                val pkgActivationMethod = pkg.activationMethod
                if (pkgActivationMethod != null) {
                    val multiButtonList = pkgActivationMethod.multiButton
                    if (multiButtonList != null) {
                        for (model in multiButtonList) {
                            if (model.onlineProvisionServiceName == serviceName) {
                                return pkg
                            }
                        }
                    }
                }

                val pkgActivationMethod2 = pkg.activationMethod
                if (pkgActivationMethod2 != null) {
                    val multiCustomSheet = pkgActivationMethod2.multiCustomSheet
                    if (multiCustomSheet != null) {
                        for (customSheet in multiCustomSheet) {
                            if (customSheet.onlineProvisionServiceName == serviceName) {
                                return pkg
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Compares the service name of each option under a package's short-package method; a package
     * missing any level of that chain is skipped.
     */
    private fun findPackageByServiceOption(serviceName: String?, storePackageList: ArrayList<StorePackageModel>?): StorePackageModel? {
        if (serviceName.isNullOrEmpty()) {
            return null
        }

        if (storePackageList != null) {
            for (pkg in storePackageList) {
                val activationMethod = pkg.activationMethod
                if (activationMethod != null) {
                    val shortPackageMethod = activationMethod.shortPackageMethod
                    if (shortPackageMethod != null) {
                        val options = shortPackageMethod.packageOptions
                        if (options != null) {
                            for (option in options) {
                                if (option.serviceName == serviceName) {
                                    return pkg
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Stores the current time in epoch milliseconds under the package's favorite identifier in the
     * AppConfigStore timestamps; a package with no identifier records nothing.
     */
    @JvmStatic
    fun recordActivation(model: StorePackageModel) {
        model.favoriteIdentifier?.let { identifier ->
            AppConfigStore.getInstance().getTimestamps().put(identifier, Date().getTime())
        }
    }

    @JvmStatic
    fun persistPackage(model: StorePackageModel) {
        StoreDataManager.markAsFavorite(model)
    }

    /**
     * Returns zero to two names, activation first and deactivation second. Null names are skipped,
     * so a one-entry list does not by itself show which kind the name is.
     */
    @JvmStatic
    fun getActivationServiceNames(model: ActivateDeactivateModel): ArrayList<String> {
        val serviceNames = ArrayList<String>()
        model.activationServiceName?.let { serviceNames.add(it) }
        model.deactivationServiceName?.let { serviceNames.add(it) }
        return serviceNames
    }

    /**
     * Logs a ccms_tapped event; a missing offer code is sent as the itemId "unknown", so that
     * parameter is always present.
     */
    @JvmStatic
    fun trackCcmsTap(offerCode: String?, interactionPoint: String) {
        ConfigEventLogger.logEvent(
            "ccms_tapped",
            Pair("itemId", offerCode ?: "unknown"),
            Pair("ccms_point", interactionPoint)
        )
    }

    /**
     * True when the service name is not on the recharge exclusion list. Also true when the add-on
     * config or its list is missing, so no config means nothing is excluded.
     */
    @JvmStatic
    fun isNotInRechargeExclusion(serviceName: String?): Boolean {
        val config = AppConfigStore.getInstance().serviceAddonConfig
        val exclusionList = config?.rechargeExclusionList
        return if (exclusionList != null) {
            !exclusionList.contains(serviceName ?: "")
        } else {
            true
        }
    }

    /**
     * True only when the package has an activation method whose recurring group is set.
     */
    @JvmStatic
    fun hasRecurringGroup(packageModel: StorePackageModel): Boolean {
        val activationMethod = packageModel.activationMethod
        val recurringGroup = activationMethod?.recurringGroup
        return recurringGroup != null
    }

    /**
     * A null reason returns true without touching the database. Otherwise the error model is read
     * from DBHelper on every call and the reason is checked against its redirect-to-recharge list.
     * A missing list also returns true.
     */
    @JvmStatic
    fun isNotRedirectToRechargeError(reason: String?): Boolean {
        if (reason == null) return true

        val errorList = GenericErrorModel(DBHelper.getErrorModelFromDataBase()).getRedirectionToRechargeErrors()
        return if (errorList != null) {
            !errorList.contains(reason)
        } else {
            true
        }
    }

    /**
     * Yields a list of zero or one name: the online provision service name when it is set.
     */
    @JvmStatic
    fun getOnlineProvisionServiceNames(model: WebServiceMethodModel): ArrayList<String> {
        val serviceNames = ArrayList<String>()
        model.onlineProvisionServiceName?.let { serviceNames.add(it) }
        return serviceNames
    }

    // Takes the package name from the "id" query parameter of a Play Store URL.
    @JvmStatic
    fun getLaunchIntentFromPlayUrl(context: Context, playStoreUrl: String): Intent? {
        // The lookbehind and lazy match keep only the value up to the next & or the end, so
        // "details?id=abc.def&hl=en" yields "abc.def". getLaunchIntentForPackage returns null when
        // the named package is not installed or has no launch activity.
        val matcher = Pattern.compile("(?<=id=).*?(?=&|\$)").matcher(playStoreUrl)
        var packageName = ""
        // The length check keeps the default name when "id=" is followed directly by & or the end.
        if (matcher.find() && matcher.group().length > 0) {
            packageName = matcher.group()
        }
        return context.getPackageManager().getLaunchIntentForPackage(packageName)
    }

    /**
     * A fallback web URL takes precedence over the Play Store URL. When useExternalBrowser is set
     * it opens through ACTION_VIEW; otherwise it opens inside WebViewActivity with "Title" and
     * "URL" extras.
     */
    @JvmStatic
    fun createMobileAppIntent(context: Context, appModel: MobileAppModel, title: String): Intent? {
        var intent: Intent? = null
        if (appModel.fallbackWebUrl != null) {
            if (appModel.useExternalBrowser) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(appModel.fallbackWebUrl))
            } else {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("Title", title)
                intent.putExtra("URL", appModel.fallbackWebUrl)
            }
        } else {
            // Only this Play Store branch adds FLAG_ACTIVITY_NEW_TASK. Any exception while
            // building the view intent is printed, and null is returned instead.
            try {
                intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setData(Uri.parse(appModel.playStoreUrl))
            } catch (e: Exception) {
                println(e.message)
                intent = null
            }
        }
        return intent
    }

    /**
     * Returns the first package with a multi-button entry whose service name or my-internet name
     * equals serviceName; a null list yields null.
     */
    @JvmStatic
    fun findPackageByMultiButtonService(storePackageList: List<StorePackageModel>?, serviceName: String?): StorePackageModel? {
        if (storePackageList != null) {
            for (pkg in storePackageList) {
                val multiButtonList = pkg.activationMethod?.multiButton
                if (multiButtonList != null) {
                    for (model in multiButtonList) {
                        if (model.serviceName == serviceName ||
                            model.myInternetServiceName == serviceName
                        ) {
                            return pkg
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Same matching as findPackageByMultiButtonService, but over each package's ks entries.
     */
    @JvmStatic
    fun findPackageByKsService(storePackageList: List<StorePackageModel>?, serviceName: String?): StorePackageModel? {
        if (storePackageList != null) {
            for (pkg in storePackageList) {
                val methods = pkg.activationMethod?.ks
                if (methods != null) {
                    for (model in methods) {
                        if (model.serviceName == serviceName ||
                            model.myInternetServiceName == serviceName
                        ) {
                            return pkg
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Compares only the webservice service name; the safe call yields null for a package without a
     * webservice, so a null serviceName matches the first such package.
     */
    @JvmStatic
    fun findPackageByWebServiceName(storePackageList: List<StorePackageModel>?, serviceName: String?): StorePackageModel? {
        if (storePackageList != null) {
            for (pkg in storePackageList) {
                val webservice = pkg.activationMethod?.webservice

                if (webservice?.serviceName == serviceName) {
                    return pkg
                }
            }
        }
        return null
    }

    /**
     * Same as findPackageByWebServiceName, but compares the webservice my-internet service name.
     */
    @JvmStatic
    fun findPackageByMyInternetService(storePackageList: List<StorePackageModel>?, serviceName: String?): StorePackageModel? {
        if (storePackageList != null) {
            for (pkg in storePackageList) {
                val webservice = pkg.activationMethod?.webservice

                if (webservice?.myInternetServiceName == serviceName) {
                    return pkg
                }
            }
        }
        return null
    }

    /**
     * Maps each KmmFooterState to the EligibilityState of the same name; null and any state
     * without its own branch fall back to Normal.
     */
    fun toFooterState(kmmFooterState: KmmFooterState?): EligibilityState {
        return when (kmmFooterState) {
            KmmFooterState.UserNotEligible -> EligibilityState.UserNotEligible
            KmmFooterState.PackageActive -> EligibilityState.PackageActive
            KmmFooterState.NotEnoughBalance -> EligibilityState.NotEnoughBalance
            KmmFooterState.Eligible -> EligibilityState.Eligible
            KmmFooterState.Error -> EligibilityState.Error
            else -> EligibilityState.Normal
        }
    }
}
