/*
 * Builds the shop carousel's banner list and handles taps and scrolls on it. getShopPackages
 * merges package banners, rolling-group banners and contextual offers, filters them and removes
 * duplicate packageIds. It then orders them by the group positions that saveBannerGroupPositions
 * writes into AppConfigStore, and finally moves a prevailing banner and accepted winning packages
 * to the front. handleBannerClick sends a tapped banner to a survey, web view, browser, deep link
 * or detail page, depending on its contextual offer. attachCarouselTracking logs which banner the
 * carousel settled on.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.chat.util.DeepLinkHelper
import app.chat.util.RollingBannerStore
import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.SurveyWebViewActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.adapters.BannerAdapter2
import gr.dorvovik.whatsup.models.BannerGroupPositionModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.WonExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import link.LinkType
import java.lang.ref.WeakReference

object ShopBannerHelper {
    @JvmStatic
    fun handleBannerClick(
        activity: DebugActivity?,
        storePackageModel: StorePackageModel,
        origin: String,
        requestCode: Int
    ) {
        // The contextual offer for this package and origin supplies the survey flag and link type
        // that decide the action.
        val offerModel = ContextualOfferUtils.findOfferByCode(storePackageModel.packageId, origin)
        // A survey takes precedence over every link type and ends the method.
        if (offerModel != null && offerModel.wuSurveyFlag) {
            openSurvey(activity, offerModel, origin)
            return
        }

        val websiteBannerLinkType = offerModel?.websiteBannerLinkType

        // Each link branch calls requestInterest before navigating, so interest is recorded even
        // when activity is null and nothing starts. A link type matching none of the four ids does
        // nothing.
        if (websiteBannerLinkType == LinkType.IN_APP_URL.id) {
            val intent = Intent(activity, WebViewActivity::class.java)

            intent.putExtra("Title", offerModel.bannerTitle)
            intent.putExtra("URL", offerModel.websiteBannerLink)
            ContextualOfferUtils.requestInterest(offerModel, origin)
            activity?.startActivity(intent)
        } else if (websiteBannerLinkType == LinkType.EXTERNAL_URL.id) {

            val i = Intent(Intent.ACTION_VIEW, Uri.parse(offerModel.websiteBannerLink))
            ContextualOfferUtils.requestInterest(offerModel, origin)
            // Only the external-browser start is wrapped, because no installed app may handle the
            // URI; the failure is printed and then ignored.
            try {
                activity?.startActivity(i)
            } catch (e: Exception) {
                System.out.println(e.message)
            }
        } else if (websiteBannerLinkType == LinkType.DEEPLINK.id) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(offerModel.websiteBannerLink))
            ContextualOfferUtils.requestInterest(offerModel, origin)
            // The deep link is handed to DeepLinkHelper with a weak reference to the activity,
            // together with an intent carrying the same URI.
            DeepLinkHelper(
                WeakReference<Activity>(activity),
                intent,
                Uri.parse(offerModel.websiteBannerLink),
                "ccmsOffer",
                false
            )
        } else if (websiteBannerLinkType == LinkType.DETAIL_PAGE.id) {
            // The detail page is driven by the package itself: its contextual flag, its packageId
            // (empty when null) and requestCode as the result code. No requestInterest call is
            // made here.
            activity?.let {
                ContextualDialogs.determineRedirection(
                    it,
                    PackageRedirectionHelperProps(
                        isContextual = storePackageModel.contextualPackage,
                        origin = origin,
                        resultCode = requestCode,
                    ),
                    storePackageModel.packageId.orEmpty()
                )
            }
        }
    }

    /**
     * Unlike the web view path, the survey screen also receives the offer code.
     */
    private fun openSurvey(
        activity: DebugActivity?,
        offerModel: ContextualOfferModel,
        origin: String?
    ) {
        val intent = Intent(activity, SurveyWebViewActivity::class.java)
        intent.putExtra("Title", offerModel.bannerTitle)
        intent.putExtra("URL", offerModel.websiteBannerLink)
        intent.putExtra("offerCode", offerModel.offerCode)
        ContextualOfferUtils.requestInterest(offerModel, origin);
        activity?.startActivity(intent)
    }

    @JvmStatic
    fun saveBannerGroupPositions(response: ConfigurationGenericModel) {
        // A missing position model is replaced by an empty BannerGroupPositionModel, so the store
        // always receives a non-null value for both shop and cross-sell groups.
        val bannerGroupPositions = response.shopBannerGroupPositions
        if (bannerGroupPositions != null)
            AppConfigStore.getInstance().setBannerGroupPosition(bannerGroupPositions)
        else
            AppConfigStore.getInstance().setBannerGroupPosition(BannerGroupPositionModel())
        val bannerPositions = response.crossSellBannerGroupPositions

        if (bannerPositions != null)
            AppConfigStore.getInstance().setBannerPosition(bannerPositions)
        else
            AppConfigStore.getInstance().setBannerPosition(BannerGroupPositionModel())
    }

    /**
     * Moves only the first banner flagged bannerPrevails to index 0 and leaves the rest in order.
     * indexOfFirst and find use the same predicate, so idx points at that banner. The list is
     * changed in place and returned.
     */
    private fun promotePrevailingBanner(banners: ArrayList<StorePackageModel>): ArrayList<StorePackageModel> {
        val idx = banners.indexOfFirst { it.bannerPrevails }
        val prevailing = banners.find { it.bannerPrevails }
        if (prevailing != null) {
            banners.removeAt(idx)
            banners.add(0, prevailing)
        }

        return banners
    }

    /**
     * Each call adds another listener, so attaching twice to the same RecyclerView logs every
     * settle twice.
     */
    @JvmStatic
    fun attachCarouselTracking(
        recyclerView: RecyclerView?,
        bannerAdapter: BannerAdapter2?,
        layoutManager: LinearLayoutManager,
        snapHelper: SnapHelper?
    ) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Logs only when scrolling stops: the snapped view is mapped to its adapter
                // position, and that banner's packageId and position are logged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    val snapPosition = snapView?.let {
                        layoutManager.getPosition(it)
                    }
                    val banner = if (snapPosition != null) {
                        bannerAdapter?.getBannerPackage(snapPosition)
                    } else null

                    // banner is non-null only when snapPosition was found, so the logged position
                    // is a real index.
                    banner?.let {
                        ConfigEventLogger.logEvent(
                            "carousel_presented",
                            Pair("item_id", it.packageId),
                            Pair("item_position", snapPosition.toString()),
                            Pair("section_type", "shop")
                        )
                    }
                }
            }
        })
    }

    /**
     * Collects store packages for accepted RELOAD_IT winnings whose experience has winType
     * "package" and whose gift period has not ended.
     */
    private fun getAcceptedWinningPackages(): ArrayList<StorePackageModel> {
        val acceptedWinningPackages = ArrayList<StorePackageModel>()
        val acceptedWinnings =
            WonExperiencesModel.getAcceptedWinnings(WinningCategoryEnum.RELOAD_IT.category)
        if (acceptedWinnings != null) {
            for (wonExperiencesModel in acceptedWinnings) {
                val experiencesModel =
                    ExperiencesModel.getModelByContestId(wonExperiencesModel.contestId)
                // The token configuration is matched by contestId; a winning without one is
                // skipped.
                val tokenConfigurationModel = AppConfigStore.getInstance().rewardConfig?.tokenAttributes?.find {
                    wonExperiencesModel.contestId == it.contestId
                }

                if (experiencesModel != null && experiencesModel.winType == "package") {
                    val activationDate =
                        wonExperiencesModel.activationDate
                            ?: ""

                    val activationDateTime = DateUtils.parseIsoDateTime(activationDate)
                    activationDateTime?.let {
                        // The gift period is the activation date plus contestGiftDuration days, or
                        // plus 0 days when the duration is absent. For example, activation on day
                        // 10 with a duration of 7 stays included until day 17 is past. Unparseable
                        // dates are skipped.
                        if (tokenConfigurationModel != null &&
                            !DateUtils.isPast(
                                DateUtils.addDays(
                                    it,
                                    tokenConfigurationModel.contestGiftDuration?.toInt() ?: 0
                                )
                            )
                        ) {
                            val storePackageModel =
                                StoreDataManager.findByIdAnyType(
                                    experiencesModel.packageId
                                )
                            storePackageModel?.let {
                                acceptedWinningPackages.add(it)
                            }
                        }
                    }
                }
            }
        }

        return acceptedWinningPackages
    }

    /**
     * Builds placeholder packages from the offers for the given point. Each is marked contextual,
     * uses the offer code as packageId and takes the ccms group position when one is configured.
     */
    private fun getContextualPackages(type: String?): ArrayList<StorePackageModel> {
        val offersForPoint = ContextualOfferUtils.getOffersForPoint(type)

        val storePackageModels = ArrayList<StorePackageModel>()

        offersForPoint.forEach { offerModel ->
            val storePackageModel = StorePackageModel().apply {
                contextualPackage = true
                packageId = offerModel.offerCode
                AppConfigStore.getInstance().bannerGroupPosition?.let {
                    position = it.ccms
                }
            }
            storePackageModels.add(storePackageModel)
        }

        return storePackageModels
    }

    /**
     * Package banners come first and are sorted by their own position. When a group configuration
     * exists, each gets the configuration position, and the stable re-sort keeps their earlier
     * relative order.
     */
    @JvmStatic
    fun getShopPackages(): ArrayList<StorePackageModel> {
        val banners = RollingBannerStore.getBannersByType(StorePackageModelTypeEnum.PACKAGEBANNERS.type)

        banners?.let {
            if (it.size > 1) {
                it.sortWith(compareBy { banner -> banner.position })
            }
        }

        if (AppConfigStore.getInstance().bannerGroupPosition != null) {
            banners?.forEach {
                it.position = AppConfigStore.getInstance().bannerGroupPosition.configuration
            }
        }
        banners?.let {
            if (it.size > 1) {
                it.sortWith(compareBy { banner -> banner.position })
            }
        }
        // Rolling-group packages are appended after the package banners and carry the rolling
        // group position.
        val rollingPackages = getRollingBannerPackages()

        if (rollingPackages != null) {
            banners?.addAll(rollingPackages)
        }

        // Filtering runs before contextual placeholders are added, so those placeholders skip both
        // filters.
        PackageFilter.filterBanners(banners)
        PackageFilter.removeUnavailable(banners)


        val contextualPackages = getContextualPackages("WHATS_UP_CAROUSEL_IP")

        if (contextualPackages != null) {
            banners?.addAll(contextualPackages)
        }

        // Remove duplicate banners based on packageId (keep first occurrence)
        val uniqueBanners = banners?.let { list ->
            val seenIds = HashSet<String?>()
            // Keeps the first banner seen for each packageId. Because package banners are added
            // before rolling and contextual ones, a package banner wins a clash.
            ArrayList<StorePackageModel>().also { result ->
                for (banner in list) {
                    val id = banner.packageId
                    if (seenIds.add(id)) {
                        result.add(banner)
                    }
                }
            }
        }

        // This stable sort groups banners by their group position. For example, rolling 1,
        // configuration 2 and ccms 3 gives rolling, then package, then contextual banners, each
        // group keeping its internal order.
        uniqueBanners?.let {
            if (it.size > 1) {
                it.sortWith(compareBy { banner -> banner.position })
            }
        }

        val sorted = uniqueBanners?.let { promotePrevailingBanner(it) }
        // Prepend accepted winning packages at index 0
        if (sorted != null) {
            // Winning packages go before everything, including the prevailing banner, and are not
            // checked for duplicates.
            sorted.addAll(0, getAcceptedWinningPackages())
        }

        // A null store result yields an empty list, not null.
        return sorted ?: ArrayList()
    }

    private fun getRollingBannerPackages(): ArrayList<StorePackageModel>? {
        // Only the first rolling banner that AppHelper accepts supplies a group; with no match the
        // result is null.
        val matchingBanner = AppHelper.findFirstMatchingBanner(RollingBannerStore.getRollingBanners())

        var rollingPackages = if (matchingBanner != null) {
            RollingBannerStore.getRollingGroupBanners(
                matchingBanner.id
            )
        } else {
            null
        }

        // Every rolling package gets the same rolling group position, so they stay together after
        // the final sort.
        if (AppConfigStore.getInstance().bannerGroupPosition != null) {
            rollingPackages?.forEach {
                it.position = AppConfigStore.getInstance().bannerGroupPosition.rolling
            }
        }

        return rollingPackages
    }
}
