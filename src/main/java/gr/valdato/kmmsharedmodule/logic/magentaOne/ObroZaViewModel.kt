/*
 * Builds the state of a benefits screen. It loads a benefit configuration, keeps the benefits that
 * match fetched verticals or telco ids, pairs each with an available locally stored package, and
 * gives each a benefit text. Control runs from init through the repository callback and a
 * main-thread coroutine into prepareData, updateList and matchDataWitHiddenPackages, which
 * publishes the sorted packages. The fields magentaOneConfigModel, listOfRelatedPackages and
 * listOfPackageIdBenefit are filled along the way, and onItemClicked reads them later, so clicks
 * only work once that chain has run.
 */
package gr.valdato.kmmsharedmodule.logic.magentaOne

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.utils.trimZeroDecimals
import gr.valdato.kmmsharedmodule.base.ApiCommunicationHolder
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneBenefitModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.obritec.models.KmmConfigurationVerticalsItemModel
import gr.valdato.kmmsharedmodule.logic.store.helpers.StoreFilteringUtils
import gr.valdato.kmmsharedmodule.logic.verticals.KmmVerticalsHelper
import gr.valdato.kmmsharedmodule.logic.verticals.VerticalsManager
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import gr.valdato.kmmsharedmodule.utils.getValueByKey
import gr.valdato.kmmsharedmodule.utils.isNumeric
import gr.valdato.kmmsharedmodule.utils.isPercent
import gr.valdato.kmmsharedmodule.utils.parsePercent
import app.prefs3.PrefsClearable
import app.resources.StringResources
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class ObroZaViewModel(override val prefs: PrefsClearable? = null) :
    BaseViewModel<PrefsClearable, ObroZaState, ObroZaFlow>(), ObroZaIntents {

    companion object {
        const val TELCO_TYPE = "telco"
        const val VERTICAL_TYPE = "vertical"
    }

    private var verticals: ArrayList<KmmVerticalItemModel>? = null
    private var verticalsFromConfiguration: ArrayList<KmmConfigurationVerticalsItemModel>? = null
    private val configurationRepository: ConfigurationRepository by inject()
    private val verticalsManager: VerticalsManager by inject()
    private val storeLocalService: StoreLocalService by inject()
    private var magentaOneConfigModel: KmmDorvovikOneConfigurationModel? = null
    /**
     * Holds packageId-to-benefit-text pairs in insertion order. Only setupViewModel clears it, so
     * pairs from each matchDataWitHiddenPackages run are appended and duplicates are possible.
     */
    private val listOfPackageIdBenefit = ArrayList<Pair<String?, String?>>()
    /**
     * Reused across runs: matchDataWitHiddenPackages empties and refills it, and onItemClicked
     * searches it. So it always reflects the last published list.
     */
    private var listOfRelatedPackages: ArrayList<KmmStorePackageModel>? = ArrayList()
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Parses the communication interface's userId string as a JSON list of configuration
     * verticals, ignoring unknown keys. If the userId is missing or decoding throws, the field
     * stays null and getBenefitFromConfig then returns null for every product line.
     */
    private fun initConfigurationVerticals() {
        verticalsFromConfiguration = null
        ApiCommunicationHolder.communicationInterface?.userId?.let {
            verticalsFromConfiguration = try {
                val serializer = ListSerializer(KmmConfigurationVerticalsItemModel.serializer())
                ArrayList(json.decodeFromString(serializer, it))
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Finds the fetched vertical whose productLine equals the benefit id and takes its first field
     * that is set and not zero: cashback percentage, then coupon amount, then discount amount,
     * then discount percentage. It adds that field to the configured amount, or uses "0" if none
     * is configured. With config "5" and cashback "10%", sumAmounts gives a percentage result.
     * With config "5" and coupon "3", it gives "8.0". If no field qualifies, only the configured
     * amount, possibly null, is returned.
     */
    private fun getRelatedBenefit(benefit: KmmDorvovikOneBenefitModel): String? {
        val verticalBenefit =
            verticals?.firstOrNull { it.productLine == benefit.id }
        return if (!verticalBenefit?.cashbackPercentage.isNullOrEmpty() && verticalBenefit?.cashbackPercentage != "0%") {
            sumAmounts(
                getBenefitFromConfig(verticalBenefit?.productLine) ?: "0",
                verticalBenefit?.cashbackPercentage
            )
        } else if (!verticalBenefit?.couponAmount.isNullOrEmpty() && verticalBenefit?.couponAmount != "0") {
            sumAmounts(
                getBenefitFromConfig(verticalBenefit?.productLine) ?: "0",
                verticalBenefit?.couponAmount
            )
        } else if (!verticalBenefit?.discountAmount.isNullOrEmpty() && verticalBenefit?.discountAmount != "0") {
            sumAmounts(
                getBenefitFromConfig(verticalBenefit?.productLine) ?: "0",
                verticalBenefit?.discountAmount
            )
        } else if (!verticalBenefit?.discountPercentage.isNullOrEmpty() && verticalBenefit?.discountPercentage != "0%") {
            sumAmounts(
                getBenefitFromConfig(verticalBenefit?.productLine) ?: "0",
                verticalBenefit?.discountPercentage
            )
        } else {
            getBenefitFromConfig(verticalBenefit?.productLine)
        }
    }

    private fun getBenefitFromConfig(verticalProductLine: String?): String? {
        return verticalsFromConfiguration?.firstOrNull{ it.id == verticalProductLine }?.benefitAmount
    }

    /**
     * Fetches verticals only for premium users. For everyone else verticals stays null, so
     * prepareData drops every vertical-type benefit.
     */
    private fun getVerticals() {
        MainScope().launch(Dispatchers.Main) {
            if (ApiCommunicationHolder.communicationInterface?.isPremium == true) {
                verticals = verticalsManager.fetchVerticals()
            }
            prepareData(verticals)
        }
    }

    private fun initUI() {
        updateState { ObroZaState(isLoading = true) }
    }

    /**
     * Does nothing until the configuration has arrived. Benefits of any type other than vertical
     * or telco are always removed.
     */
    private suspend fun prepareData(verticals: ArrayList<KmmVerticalItemModel>?) {
        val configModel = magentaOneConfigModel ?: return
        val filteredModel = configModel.benefits?.filter {
            when (it.type) {
                VERTICAL_TYPE -> {
                    verticals?.map { responseModel ->
                        responseModel.productLine
                    }?.contains(it.id) == true
                }

                // Keeps a telco benefit only if its id appears in the list returned by
                // getSupportedLanguages.
                TELCO_TYPE -> {
                    ModuleEnvironment.communicationInterface?.getSupportedLanguages()?.contains(it.id) == true
                }

                else -> false
            }
        }
        // Filter M1 data with downloaded verticals or telco
        magentaOneConfigModel = configModel.copy(benefits = filteredModel?.let {
            ArrayList(
                it
            )
        })
        updateList(filteredModel?.let { ArrayList(it) })
    }

    /**
     * The empty state is shown when no benefit produced an available package. The loading flag is
     * cleared in the same update.
     */
    private suspend fun updateList(benefits: ArrayList<KmmDorvovikOneBenefitModel>?) {
        val relatedPackages = matchDataWitHiddenPackages(benefits)
        updateState {
            it?.copy(
                isLoading = false,
                benefits = relatedPackages,
                showEmptyState = relatedPackages.isEmpty(),
                emptyStateText = KmmSharedContext.getKmmString(StringResources.noAvailableBenefitsText)
            )
        }
    }

    /**
     * For each benefit, looks up its store package by packageId, using an empty id when packageId
     * is null. It copies the benefit's position onto the package and keeps the package only if
     * StoreFilteringUtils reports it available. Kept packages get their benefit text merged in by
     * KmmVerticalsHelper and are returned sorted by that position. The result is a new list, so
     * later clearing of listOfRelatedPackages does not change the published state.
     */
    private suspend fun matchDataWitHiddenPackages(benefits: ArrayList<KmmDorvovikOneBenefitModel>?): ArrayList<KmmStorePackageModel> {
        if (listOfRelatedPackages?.isNotEmpty() == true) listOfRelatedPackages?.clear()
        benefits?.forEach { benefit->
            storeLocalService.getStorePackageById(packageId = benefit.packageId.orEmpty())?.let { storePackage ->
                storePackage.position = benefit.position
                if (StoreFilteringUtils.isAvailablePackage(storePackage)) {
                    val benefitText = getRelatedBenefit(benefit)?.let { it.trimZeroDecimals() }
                    listOfPackageIdBenefit.add(storePackage.packageId to benefitText)
                    KmmVerticalsHelper.mergeBenefitInTexts(
                        benefitText,
                        storePackage
                    )
                    listOfRelatedPackages?.add(storePackage)
                }
            }
        }
        val orderedPackages = listOfRelatedPackages?.sortedBy {
            it.position
        }
        return orderedPackages?.let { ArrayList(it) } ?: ArrayList()
    }

    // Plain amounts and percentages are summed apart; a positive percentage total wins.
    private fun sumAmounts(vararg amounts: String?): String {
        var sumOfAmounts = 0.0
        var sumOfPercentage = 0.0
        // Null entries are skipped, and so are strings that are neither numeric nor percent. With
        // no usable input the result is "0.0".
        amounts.filterNotNull().forEach { amount ->
            when {
                amount.isNumeric() -> sumOfAmounts += amount.toDouble()
                amount.isPercent() -> sumOfPercentage += amount.parsePercent()
            }
        }
        // Only the percentage total is trimmed here. The plain amount is returned as
        // Double.toString, and matchDataWitHiddenPackages trims it later.
        val formattedPercentage = sumOfPercentage.toString().trimZeroDecimals()
        return if (sumOfPercentage > 0) "$formattedPercentage%"
        else sumOfAmounts.toString()
    }

    /**
     * initUI must run first: it replaces the state with a loading state. Later updates build on it
     * through it?.copy.
     */
    override fun init() {
        initUI()
        setupViewModel()
    }

    private fun setupViewModel() {
        sendEventViewPage()
        // Clears old pairs and reparses the configuration verticals before the repository call, so
        // benefit lookups in this run see fresh data.
        listOfPackageIdBenefit.clear()
        initConfigurationVerticals()
        // On success, stores the configuration and shows its title, description and details while
        // still loading, then starts the verticals fetch. On failure the screen is closed.
        configurationRepository.getDorvovikOneConfiguration(
            completionBlock = {
                magentaOneConfigModel = it
                updateState { obroZaState ->
                    obroZaState?.copy(
                        isLoading = true,
                        title = magentaOneConfigModel?.title,
                        descriptionText = magentaOneConfigModel?.descriptionM1,
                        details = magentaOneConfigModel?.details
                    )
                }
                // Get verticals list and continue
                getVerticals()
            },
            errorBlock = {
                onCloseClicked()
            }
        )
    }

    override fun onCloseClicked() = updateFlow(ObroZaFlow.CloseView)

    /**
     * Acts only if the package is among the currently displayed related packages. The benefit id
     * may be null, and it is then reported as an empty string in analytics.
     */
    override fun onItemClicked(packageId: String) {
        val benefitId = magentaOneConfigModel?.benefits?.find {
            it.packageId == packageId
        }?.id
        val packageModel = listOfRelatedPackages?.find {
            it.packageId == packageId
        }
        if (packageModel != null) {
            sendClickEventForBenefit(benefitId)
            // Packages whose webview activation is flagged as Box SDK go to a separate flow
            // without a package id. All others open the package with the benefit text recorded for
            // it in listOfPackageIdBenefit.
            if (packageModel.activationMethod?.webview?.isBoxSdk == true)
                updateFlow(ObroZaFlow.GoToBoxSdk)
            else
                updateFlow(
                    ObroZaFlow.GoToPackage(
                        packageId = packageModel.packageId,
                        magentaBenefit = listOfPackageIdBenefit.getValueByKey(packageId)
                    )
                )
        }
    }

    private fun sendClickEventForBenefit(benefitId: String?) {
        AnalyticsTracker.sendEvent(
            name = "m1ManagemenetBenefitSelected",
            parameters = arrayListOf(
                KeyValuePair(
                    "item_id",
                    benefitId ?: ""
                )
            )
        )
    }

    private fun sendEventViewPage() {
        AnalyticsTracker.sendEvent(
            name = "m1ManagementPagePresented",
            parameters = arrayListOf()
        )
    }
}
