package gr.dorvovik.whatsup.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.binding.HomeBinding
import app.binding.SideMenuBinding
import app.buckets.BucketViewModel
import app.chat.util.UserInfoStore
import app.config.AppConfigStore
import app.listeners.RefreshListener
import app.listeners.UserPackageListener
import app.util3.GridLayoutHelper2
import app.util3.AppHelper
import app.util3.ConfigEventLogger
import app.util3.DateUtils
import app.util3.ImageLoader
import app.util3.RewardBannerHelper
import app.util3.ShopBannerHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.activities.AskMobileNumberActivity
import gr.dorvovik.whatsup.activities.BundleInfoActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.EvdaRenActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.adapters.AdapterItemListener
import gr.dorvovik.whatsup.adapters.BannerAdapter2
import gr.dorvovik.whatsup.adapters.HeaderAdapter
import gr.dorvovik.whatsup.adapters.UserPackagesAdapter
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.FirebaseEventNames
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.obroZa.ObroZaActivity
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.services.domainmodels.GetTokenSummaryResponse
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

/**
 * The home tab of HomeActivity (page 1 of its pager): the subscriber's number and balance, the
 * account's bundles as the user's packages, and the top-up panel. The account is read again from
 * the server on a pull, on HomeActivity's reload and a moment after a top-up or a purchase, and
 * the store tab's header then shows its balance. In tour mode (no
 * user) the warning header offers to connect through the mobile network, and a failed connect
 * goes on to number entry.
 */
class HomeMainFragment : ToolbarFragment(), RefreshListener, UserPackageListener {
    private val viewModel: BucketViewModel by activityViewModels()
    private var binding: HomeBinding? = null
    private val featuresService: FeatureLocalService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home, container, false)
        binding = HomeBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.homeRefresh.setOnRefreshListener { refreshAccountInfo() }
        binding.topUser.userMainInfo.rechargeButton.setOnClickListener { openRecharge() }
        binding.topUser.userMainInfo.balanceText.setOnClickListener { (activity as? HomeActivity)?.addVaultFragment() }
        binding.boltOnBubbleClickPlaceholder.setOnTouchListener(PrimaryActionUpTouchListener(this))
        binding.mmBubbleClickPlaceholder.setOnTouchListener(SecondaryActionUpTouchListener(this))
        if (isTourMode()) {
            binding.warningMessageHeader.visibility = View.VISIBLE
            binding.warningMessageHeader.text = getString(R.string.connect_option)
            binding.warningMessageHeader.setOnTouchListener(ActionUpTouchListener(this))
        } else {
            binding.warningMessageHeader.setOnTouchListener(ActionUpTouchListenerSecond(this))
        }
        showAccountInfo(AppConfigStore.getInstance().subscriberAccountInfo)
        setupSideMenu(binding)
        showHomeSections(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun isTourMode(): Boolean = activity?.intent?.getBooleanExtra("isTourMode", false) ?: false

    fun getLifecycleActivity(): FragmentActivity? = activity

    private fun showAccountInfo(accountInfo: GetSubscriberAccountInfoInXmlResponse?) {
        viewModel.setAccountInfo(accountInfo)
        val header = binding?.topUser?.userMainInfo ?: return
        header.balanceText.text = accountInfo?.balance?.let { getString(R.string.renew_card_activity_balance, it) } ?: ""
        showUserPackages()
        showSubscriptionDates(accountInfo)
    }

    /**
     * The account's bundles as the user's packages (UserInfo.OrganizePackages), three to a row on six columns,
     * the last row's one or two widened as PackageSpanSizeLookup and the adapter's margins both count them.
     */
    private fun showUserPackages() {
        val recycler = binding?.mainBundlesRecycler ?: return
        val packages = AppConfigStore.getInstance().userInfo?.userPackages ?: return
        recycler.layoutManager = GridLayoutManager(context, 6).apply { spanSizeLookup = PackageSpanSizeLookup(packages.size % 3) }
        recycler.adapter = UserPackagesAdapter(requireContext(), this, packages, GridLayoutHelper2.calculateItemWidth(requireContext(), 44f))
    }

    /** A bundle's details: BundleInfoActivity reads the bundle as a sticky event. */
    override fun onPackageSelected(packagesModel: UserPackagesModel?, startingView: View?) {
        EventBus.getDefault().postSticky(packagesModel ?: return)
        startActivity(Intent(activity, BundleInfoActivity::class.java))
    }

    /** HomeActivity's reload and the vault's recharge row. */
    override fun onRefresh() {
        refreshAccountInfo()
    }

    fun refreshAccountInfo() {
        setLoading(true)
        ApiServiceCalls.getSubscriberAccountInfoInXml(object : ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(activity) {
            override fun onSuccess(response: GetSubscriberAccountInfoInXmlResponse) {
                setLoading(false)
                UserInfoStore.saveAccountInfo(response)
                showAccountInfo(response)
                (activity as? HomeActivity)?.storeFragment?.refreshBalance()
            }

            override fun onError(error: ErrorMessageAndTitleModel) {
                setLoading(false)
            }
        })
        loadTokenSummary()
    }

    /** The Reload It tokens' summary, read with the account, that the rewards banner shows. */
    private fun loadTokenSummary() {
        ApiServiceCalls.getTokenSummary(object : BaseResponseHandler<GetTokenSummaryResponse>(this) {
            override fun onResponse(response: GetTokenSummaryResponse) {
                AppConfigStore.getInstance().setTokenSummary(response)
                binding?.homeEvdaRen?.let { RewardBannerHelper.bindRewardBanner(it.root.context, it) }
            }
        })
    }

    /** The recurring top-up and the balance both come with the account. */
    fun refreshRecurringPayment() {
        refreshAccountInfo()
    }

    /** After a top-up or a purchase: the panel shows, and the account is read again once the server has it. */
    fun showTopUpPanel() {
        binding?.topUp?.root?.visibility = View.VISIBLE
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch { DelayedRefreshCoroutine(this@HomeMainFragment).run() }
    }

    fun setLoading(loading: Boolean) {
        setProgressVisible(loading)
        if (!loading) binding?.homeRefresh?.isRefreshing = false
    }

    /** Tour mode's connect: a login through the mobile network, as the splash tries it. */
    fun onConnectRequested() {
        setProgressVisible(true)
        ApiServiceCalls.generateTokenOrKeyWithMTSMS(AuthResponseCallback(this, activity))
    }

    fun onRefreshRequested2() {
        refreshAccountInfo()
    }

    /** A connect that did not give a WhatsUp session goes on to number entry. */
    fun forwardF3(connected: Boolean) {
        if (connected) {
            refreshAccountInfo()
        } else {
            startActivity(Intent(activity, AskMobileNumberActivity::class.java))
        }
    }

    /** The connect went through without the phone's own number: the account is read as the session's. */
    fun onPhonePermissionDenied() {
        refreshAccountInfo()
    }

    fun onDialogConfirmed() {
        refreshAccountInfo()
    }

    fun hideBannerAnimated() {
        hideAnimated(binding?.bubbleBoltOnContainer)
    }

    fun hideScrollViewAnimated() {
        hideAnimated(binding?.bubbleMmContainer)
    }

    private fun hideAnimated(view: View?) {
        view?.animate()?.alpha(0f)?.withEndAction { view.visibility = View.GONE }?.start()
    }

    private fun openRecharge() {
        startActivity(Intent(activity, RechargeActivity::class.java))
    }

    /**
     * The side menu: the header's burger (the avatar with its notifications badge) opens it and its
     * slide bar closes it. A chosen item closes it, and HomeActivity opens the item once it has closed.
     */
    private fun setupSideMenu(binding: HomeBinding) {
        val menu = binding.topUser.menuLayout
        val header = binding.topUser.userMainInfo
        menu.root.visibility = View.GONE
        header.burgerMenuNotifications.root.setOnClickListener { menu.root.visibility = View.VISIBLE }
        header.userAvatarContainer.setOnClickListener { menu.root.visibility = View.VISIBLE }
        menu.slideBar.setOnClickListener { menu.root.visibility = View.GONE }
        menu.msisdnInfo.text = SessionManager.getInstance().getMsisdn()
        menu.appVersion.text = getString(R.string.menu_app_version, AppHelper.getAppVersion(requireContext()))
        for (item in listOf(menu.menuProfileItem, menu.menuNotificationsItem, menu.menuFaqItem, menu.menuTermsItem,
                menu.menuLanguageItem, menu.menuContactsItem, menu.menuChatbotButton, menu.menuAppGuide,
                menu.menuDidYouKnowItem, menu.securitySelectionsItem, menu.menuLogOutItem)) {
            item.setOnClickListener { chooseMenuItem(it.id) }
        }
        loadDidYouKnow(menu)
    }

    /**
     * The did-you-know features that the menu's item and the store's package open: fetched into the
     * features store, the item's badge counting those not seen yet.
     */
    private fun loadDidYouKnow(menu: SideMenuBinding) {
        ConfigurationRepository().getDidYouKnowConfiguration({
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                val unseen = featuresService.getNoOfUnseenFeatures()
                menu.didYouKnowNotificationsIcon.menuNotificationsIndicatorText.text = unseen.toString()
                menu.didYouKnowNotificationsIcon.root.visibility = if (unseen > 0) View.VISIBLE else View.GONE
            }
        }, {})
    }

    private fun chooseMenuItem(itemId: Int) {
        binding?.topUser?.menuLayout?.root?.visibility = View.GONE
        val home = activity as? HomeActivity ?: return
        home.chosenMenuItem = itemId
        viewLifecycleOwner.lifecycleScope.launch { DelayedActivityCoroutine(home).run() }
    }

    /**
     * The sections that the app's helpers and adapters fill from what the start loaded: the Reload It
     * banner, the configuration's promotions and Magenta section, the shop's banners, and the
     * DorvovikOne button for a line in DorvovikOne.
     */
    private fun showHomeSections(binding: HomeBinding) {
        RewardBannerHelper.bindRewardBanner(requireContext(), binding.homeEvdaRen)
        binding.homeEvdaRen.rewardSectionButton.setOnClickListener { startActivity(Intent(activity, EvdaRenActivity::class.java)) }

        val promotions = HeaderAdapter(context, ArrayList()) { packageId ->
            ConfigEventLogger.logEvent(FirebaseEventNames.pareToraTapped, Pair("item_id", packageId))
            openPackage(packageId)
        }
        AppConfigStore.getInstance().promoSections?.let { promotions.updateModels(it) }
        binding.pareHome.parePackages.layoutManager = PareGridLayoutManager(requireActivity())
        binding.pareHome.parePackages.adapter = promotions

        val shopLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val shopSnapHelper = PagerSnapHelper()
        val shopBanners = BannerAdapter2(ShopBannerHelper.getShopPackages(), object : AdapterItemListener {
            override fun onStorePackageSelected(item: StorePackageModel) {
                ShopBannerHelper.handleBannerClick(activity as? DebugActivity, item, "WHATS_UP_CAROUSEL_IP", 0)
            }
        })
        binding.shopBannerRecycler.layoutManager = shopLayoutManager
        binding.shopBannerRecycler.adapter = shopBanners
        shopSnapHelper.attachToRecyclerView(binding.shopBannerRecycler)
        ShopBannerHelper.attachCarouselTracking(binding.shopBannerRecycler, shopBanners, shopLayoutManager, shopSnapHelper)

        AppConfigStore.getInstance().magentaHome?.let { magenta ->
            ImageLoader.loadBanner(binding.magentaHome.mmGenericBannerImage, magenta.magentaHomeImage ?: "")
            ImageLoader.loadIconOrHide(binding.magentaHome.mmGenericBannerLogo, magenta.magentaHomeLogo ?: "")
            binding.magentaHome.mmGenericBannerText.text = magenta.magentaHomeDescription
            binding.magentaHome.mmBanners.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.magentaHome.mmBanners.adapter = BannerAdapter2(ArrayList(magenta.magentaHomeBanners), object : AdapterItemListener {
                override fun onStorePackageSelected(item: StorePackageModel) {
                    openPackage(item.packageId)
                }
            })
        }

        val header = binding.topUser.userMainInfo
        val inDorvovikOne = AppConfigStore.getInstance().isMagentaOneEnabled() && AppConfigStore.getInstance().accountManager?.hasC1 == true
        header.dorvovikOneLayout.visibility = if (inDorvovikOne) View.VISIBLE else View.GONE
        header.m1c1Imperative.setMagentaOne(inDorvovikOne)
        header.dorvovikOneButtonContainer.setOnClickListener { startActivity(Intent(activity, ObroZaActivity::class.java)) }
    }

    /** A store package opened from home as the store opens one. */
    private fun openPackage(packageId: String?) {
        val home = activity as? DebugActivity ?: return
        if (packageId != null) ContextualDialogs.determineRedirection(home, PackageRedirectionHelperProps(origin = "home"), packageId)
    }

    /** The account's dates in the subscription details: calls until, the line until, the balance until, the last top-up. */
    private fun showSubscriptionDates(accountInfo: GetSubscriberAccountInfoInXmlResponse?) {
        val details = binding?.topUser?.balanceInfo ?: return
        details.callExpiryDate.text = accountInfo?.recharge_Only_Date?.let { DateUtils.formatDate(it.time) } ?: ""
        details.connectionExpiryDate.text = accountInfo?.account_Expiration?.let { DateUtils.formatDate(it.time) } ?: ""
        details.moneyExpiryDate.text = accountInfo?.balance_Expiration?.let { DateUtils.formatDate(it.time) } ?: ""
        details.dateLastRenew.text = accountInfo?.last_Recharge?.let { DateUtils.formatDate(it.time) } ?: ""
    }
}
