/*
 * Hosts the main three-page screen (store, home, experiences) in a ViewPager, with one shared
 * overlay container that holds What's new, onboarding or moments, plus a vault fragment added on
 * demand. onCreate shows What's new if it was never seen, builds the pages, and then routes the
 * launch intent's extras (push, local notification, in-app redirection, shortcut or deep link) to
 * at most one screen. While What's new is pending, that routing and the bottom-sheet prompt are
 * held back, and hideWhatsNew runs both once it clears the flag. Bus events refresh home, and the
 * contact methods fetch, upload and save the user's contacts, with refreshContacts skipping while
 * contactsSyncing is set. The activity is also the prompt's DialogListener and logs whether the
 * prompt was closed or its button tapped.
 */
package gr.dorvovik.whatsup.activities

import android.annotation.TargetApi
import android.app.Activity
import app.chat.util.DeepLinkHelper
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.consent2.FlowState
import app.consent2.RewardBottomSheet
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.Events.ContactsRenewEvent
import gr.dorvovik.whatsup.chatbot.ui.ChatBotIntermediateActivity
import gr.dorvovik.whatsup.didYouKnow.featuresInfoList.FeaturesInfoActivity
import gr.dorvovik.whatsup.fragments.ExperiencesFragment
import gr.dorvovik.whatsup.onBoarding.ui.SetLanguageActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import app.prefs3.ViewModelPrefs
import gr.dorvovik.whatsup.privacySettings.ui.PrivacySettingsActivity
import moments.MomentsFragment
import gr.dorvovik.whatsup.fragments.HomeMainFragment
import gr.dorvovik.whatsup.fragments.OnBoardingFragment
import app.storemain.ui.StoreMainFragment
import gr.dorvovik.whatsup.fragments.BucketListFragment
import gr.dorvovik.whatsup.fragments.WhatsNewFragment
import gr.dorvovik.whatsup.Helpers.PackageLauncher
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import gr.dorvovik.whatsup.Utils.BackgroundTask
import app.util3.ContactsManager
import gr.dorvovik.whatsup.Utils.ContactsSaveTask
import gr.dorvovik.whatsup.Utils.PreferencesUtils
import gr.dorvovik.whatsup.Utils.PriceFormatter
import app.util3.SurpriseRewardHelper
import app.util3.AppUtils
import app.util3.AppConfig
import app.util3.ConfigEventLogger
import com.google.gson.Gson
import gr.dorvovik.callingtunesv2.CallingTunesLauncher
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse
import util.StringUtils
import gr.dorvovik.whatsup.adapters.MainPagerAdapter2
import gr.dorvovik.whatsup.databinding.HeaderBinding
import app.listeners.DialogListener
import app.listeners.ContactsListener
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.store.extras.RenraRaActivity
import gr.dorvovik.whatsup.models.configurationmodels.BottomSheetPromptModel
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.ProductSharedEvent
import events.UnlimitedDataUpdatedEvent
import gr.dorvovik.whatsup.Events.EventBusHelper
import gr.dorvovik.whatsup.Events.RechargeCompletedEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

class HomeActivity : DebugActivity(), DialogListener {

    companion object {
        // Fades pages out as they move away from the centre position.
        private fun fadePage(page: View, f: Float) {
            if (f <= -1f || f >= 1f) {
                page.alpha = 0f
                return
            }
            if (f == 0f) {
                page.alpha = 1f
                return
            }
            // Alpha is 1 minus the distance from centre: f = -0.25 gives 0.75, and f = 0.6 gives
            // 0.4. The ViewPager passes each page's position relative to the current one.
            page.alpha = if (f <= 0f) 1f + f else 1f - f
        }

        /**
         * Needs homeMainFragment from setupFragments. handleWidgetTag calls it after a delay, and
         * resetHomeFragment calls it directly.
         */
        private fun reloadHome(activity: HomeActivity) {
            activity.homeMainFragment.onRefresh()
        }
    }

    /**
     * Null until onCreate inflates it, so every use goes through ?. and does nothing before then.
     */
    private var binding: HeaderBinding? = null
    private lateinit var experiencesFragment: ExperiencesFragment
    private lateinit var homeMainFragment: HomeMainFragment
    private lateinit var onBoardingFragment: OnBoardingFragment
    /**
     * Public lateinit set in setupFragments; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeFragment: StoreMainFragment
    /**
     * Non-null exactly while the vault fragment is attached. addVaultFragment sets it,
     * updateVaultHeaderIfShown clears it, and both header methods act only when it is set.
     */
    private var vaultFragment: BucketListFragment? = null

    /**
     * Has three states: null if What's new was not needed this run, true while it is on screen,
     * and false once hidden. Only true holds back handleNotificationExtras and
     * showPromptIfAvailable.
     */
    private var whatsNewPending: Boolean? = null
    private lateinit var whatsNewFragment: WhatsNewFragment

    /**
     * Set while a getContacts2 request is in flight. refreshContacts returns early while it is
     * true, and every request callback here clears it.
     */
    private var contactsSyncing = false

    /**
     * Only read and written through its getter and setter; nothing in this class sets it.
     */
    private var contactsSyncDone = false
    private var promptDialog: RewardBottomSheet? = null

    private var promptModel: BottomSheetPromptModel? = null
    /**
     * Chooses the analytics event in onDismiss. It stays true when the sheet is closed without its
     * button, and showFeedback sets it false just before dismissing.
     */
    private var promptClosedByDismiss = true

    private fun doNothing() {}

    override fun onBackPressed() {
        val currentTab = binding?.pager?.currentItem
        // Pager page 1 is home, so back from store, from experiences or with no pager goes to home
        // instead of leaving.
        if (currentTab == null || currentTab != 1) {
            showHomeTab()
            return
        }
        // 0 is View.VISIBLE: while the vault header shows, back closes the vault instead of the
        // activity.
        if (binding?.vaultHeader?.visibility == 0) {
            updateVaultHeaderIfShown()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // What's new must be decided before handleNotificationExtras, which returns early while it
        // is pending and is run again by hideWhatsNew.
        showWhatsNewIfNeeded()
        // Creates the three pages that the pager and tab listeners need; reloadHome, searchStore
        // and the others rely on these lateinit fields.
        setupFragments()

        handleNotificationExtras()
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBusHelper.register(this)

        BackgroundTask { doNothing() }.execute()
    }

    fun showExperiencesTab() {
        // Page 2 is experiences. When the page actually changes, the pager listener also applies
        // the tab state and calls experiencesFragment.onSelected.
        binding?.pager?.setCurrentItem(2)
        applyTabState(false, false, true)
    }

    fun searchStore(query: String) {
        showStoreTab()
        // The store screen has no search of its own: it opens on the store, refreshed.
        storeFragment.refreshStoreExternally()
    }

    fun refreshHome() {
        // Every bus handler below ends here, so a bought package, a recharge or a data change
        // re-shows home's top-up panel.
        homeMainFragment.showTopUpPanel()
    }

    /** A package bought or a top-up made (their screens post these): home reads the account again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductShared(event: ProductSharedEvent) = refreshHome()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeCompleted(event: RechargeCompletedEvent) = refreshHome()

    /** A voucher redeemed or the free data of a geofence switched (their screens and handler post this). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlimitedDataUpdated(event: UnlimitedDataUpdatedEvent) = refreshHome()

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @TargetApi(25)
    fun updateShortcuts() {
        // The annotation only silences lint; this runtime check keeps ShortcutManager off older
        // devices.
        if (!DSQApplication.isSdkAtLeast(25)) return

        val shortcutManager = getSystemService(ShortcutManager::class.java)
        // Cleared first, so a plan that matches none of the three branches below ends with no
        // dynamic shortcuts.
        shortcutManager?.removeAllDynamicShortcuts()

        // Each shortcut opens SplashScreenActivity in a cleared task with a WIDGET_TAG extra. The
        // values match tags that handleWidgetTag reacts to: RENEW_NOW_TAG reloads home,
        // RELOAD_IT_TAG opens EvdaRenActivity, and NOW_PACKAGE_TAG shows the store.
        val renewShortcut = ShortcutInfo.Builder(this, "renew_shortcut")
            .setShortLabel(getString(R.string.renew_now))
            .setIcon(Icon.createWithResource(this, R.drawable.renew_time_shortcut))
            .setIntents(arrayOf(
                Intent(Intent.ACTION_MAIN, Uri.EMPTY, this, SplashScreenActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("WIDGET_TAG", "RENEW_NOW_TAG")
            ))
            .build()

        val reloadShortcut = ShortcutInfo.Builder(this, "evdaren_shortcut")
            .setShortLabel(getString(R.string.reload_it_act_title))
            .setIcon(Icon.createWithResource(this, R.drawable.reload_it_shortcut))
            .setIntents(arrayOf(
                Intent(Intent.ACTION_MAIN, Uri.EMPTY, this, SplashScreenActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("WIDGET_TAG", "RELOAD_IT_TAG")
            ))
            .build()

        val permaShortcut = ShortcutInfo.Builder(this, "store_shortcut")
            .setShortLabel(getString(R.string.store_title) + "!")
            .setIcon(Icon.createWithResource(this, R.drawable.shop))
            .setIntents(arrayOf(
                Intent(Intent.ACTION_MAIN, Uri.EMPTY, this, SplashScreenActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("WIDGET_TAG", "NOW_PACKAGE_TAG")
            ))
            .build()

        // The plan picks the set: WHATSUP gets all three, KS gets renew and store, and IOTG gets
        // store only.
        if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan())) {
            shortcutManager?.setDynamicShortcuts(listOf(reloadShortcut, renewShortcut, permaShortcut))
        } else if (PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan())) {
            shortcutManager?.setDynamicShortcuts(listOf(renewShortcut, permaShortcut))
        } else if (PhonePlanEnum.IOTG.Compare(SessionManager.getInstance().getPhonePlan())) {
            shortcutManager?.setDynamicShortcuts(listOf(permaShortcut))
        }
    }

    fun hideWhatsNew() {
        binding?.fragmentContainer?.visibility = View.GONE
        // Persisted so that showWhatsNewIfNeeded skips What's new on later launches.
        PreferencesUtils.setBoolean(true, "userHasSeenRedesignWhatsNew", "userHasSeenRedesignWhatsNew")
        // Cleared before the two calls below, because both return at once while What's new is
        // pending; they then handle the deferred launch extras and prompt.
        whatsNewPending = false
        handleNotificationExtras()
        showPromptIfAvailable()
    }

    /** The contacts' tariffs renewed, then calling tunes opened with them as DebugActivity opens them. */
    override fun syncContacts() {
        // Set without the early return that refreshContacts has, so this starts a request even
        // while another is running.
        contactsSyncing = true
        ApiServiceCalls.getContacts2(false, object : ServiceCallback<GetContactsResponse>(this) {
            override fun onRequestError(message: String) {
                setContactsSyncing(false)
                // Both outcomes clear the flag and then run DebugActivity's own syncContacts, on
                // failure as well as on success.
                super@HomeActivity.syncContacts()
            }

            override fun onRequestSuccess(response: GetContactsResponse?) {
                setContactsSyncing(false)
                for (contact in response?.getContacts()!!) {
                    // Each server number gets "30" prepended before the stored contact with that
                    // number has its tariff updated.
                    DBHelper.updatePhoneContactContract("30" + contact.getMsisdn(), contact.getTariff())
                }
                // Posted after all tariff updates, so listeners read the new values.
                EventBus.getDefault().post(ContactsRenewEvent())
                super@HomeActivity.syncContacts()
            }
        })
    }

    fun showPromptIfAvailable() {
        if (whatsNewPending == true) return

        // With no prompts configured it returns quietly. findEligiblePrompt picks one or none, and
        // promptModel keeps it for the dialog callbacks.
        val result = SurpriseRewardHelper.getBottomSheetPrompts(this) ?: return

        promptModel = AppUtils.findEligiblePrompt(result)
        if (promptModel != null) {
            showPromptDialog()
        }
    }

    fun reloadStoreFragment() {
        storeFragment.refreshStoreExternally()
    }

    fun uploadPhoneContacts() {
        // Retry is switched on before loading. The upload callback or refreshContacts later keeps
        // it or turns it off according to the result.
        SessionManager.getInstance().setContactsRetry(true)
        ContactsManager.getInstance().loadContacts(object : ContactsListener {
            // The listener gets two lists of contacts, and only their numbers are sent, with index
            // 0 and index 1 kept as separate groups.
            override fun onContactsLoaded(phoneContactList: ArrayList<ArrayList<PhoneContact>>) {
                val firstGroupNumbers = ArrayList<String>()
                val secondGroupNumbers = ArrayList<String>()
                for (contact in phoneContactList[0]) {
                    firstGroupNumbers.add(contact.phoneNumber as String)
                }
                for (contact in phoneContactList[1]) {
                    secondGroupNumbers.add(contact.phoneNumber as String)
                }
                // With nothing to upload, contacts are fetched at once. Otherwise
                // ContactsSendCallback's save callback calls refreshContacts.
                if (firstGroupNumbers.size == 0 && secondGroupNumbers.size == 0) {
                    refreshContacts()
                } else {
                    ApiServiceCalls.sendContacts2(firstGroupNumbers, secondGroupNumbers, ContactsSendCallback(this@HomeActivity))
                }
            }

            // Load failures are ignored, which leaves retry on.
            override fun onContactError(error: String) {}
        })
    }

    private fun showPromptDialog() {
        // A missing title, description or button text becomes an empty string.
        promptDialog = RewardBottomSheet.create(
            promptModel?.title ?: "",
            "",
            promptModel?.description ?: "",
            getString(R.string.dialog_fail_title_text),
            "",
            "",
            promptModel?.buttonText ?: "",
            null, getString(R.string.dialog_success_button), null, null, null,
            FlowState.PROMPT,
            true
        )
        promptDialog?.setImagePath(promptModel?.imagePath ?: "")

        // The sheet is shown and counted only while the activity is not finishing, and the
        // appearance count also needs a prompt id.
        if (!isFinishing) {
            promptDialog?.show(supportFragmentManager, "PROMPT_DIALOG")
            val id = promptModel?.id
            if (id != null) {
                SurpriseRewardHelper.incrementPromptAppearance(this, id)
            }
        }
        // Set even when the sheet was not shown. Its button lands in showFeedback and its closing
        // in onDismiss.
        promptDialog?.setListener(this)
    }

    private fun showWhatsNew() {
        whatsNewFragment = WhatsNewFragment()
        val tx = supportFragmentManager.beginTransaction()
        // fragment_container is shared with onboarding and moments; replace keeps only one of them
        // there.
        tx.replace(R.id.fragment_container, whatsNewFragment)
        tx.commit()
        binding?.fragmentContainer?.visibility = View.VISIBLE
    }

    private fun showWhatsNewIfNeeded() {
        if (!PreferencesUtils.getBoolean("userHasSeenRedesignWhatsNew", "userHasSeenRedesignWhatsNew", false)) {
            whatsNewPending = true
            showWhatsNew()
        }
    }

    /**
     * True unless What's new is pending: null and false both give true.
     */
    fun shouldShowWhatsNew(): Boolean = whatsNewPending != true

    private fun handleNotificationExtras() {
        // Runs from onCreate and again from hideWhatsNew, reading the same launch intent both
        // times.
        if (intent == null || intent.getExtras() == null) return

        // Deferred: hideWhatsNew calls this again once What's new is gone.
        if (whatsNewPending == true) {
            return
        }

        val extras = intent.getExtras()
        var notificationExtra = extras?.getString(SplashScreenActivity.notificationTag)
        var externalBrowserExtra = extras?.getString(SplashScreenActivity.externalBrowserNotificationTag)
        var deeplinkExtra = extras?.getString(SplashScreenActivity.deeplinkNotificationTag)
        var callingTunesExtra = extras?.getString(SplashScreenActivity.callingTunesNotificationTag)

        // Push notifications come first. Each kind is recognised by its own extra holding that
        // tag's value, and every branch returns, so one intent opens at most one thing.
        when {
            StringUtils.isEqual(notificationExtra, SplashScreenActivity.notificationTag) -> {
                val title = extras?.getString("Notification Title")
                AnalyticsTracker.logCustomEvent("push_notification_tapped", null,
                    *arrayOf(
                        Pair("item_name", title),
                        Pair("item_type", "promo"),
                    ))
                openNotifications()
                return
            }
            StringUtils.isEqual(externalBrowserExtra, SplashScreenActivity.externalBrowserNotificationTag) -> {
                val title = extras?.getString("Notification Title")
                val url = extras?.getString("url")
                AnalyticsTracker.logCustomEvent("push_notification_tapped", null,
                    *arrayOf(
                        Pair("item_name", title),
                        Pair("item_type", "webLink"),
                    ))
                openWebLink(url)
                return
            }
            StringUtils.isEqual(deeplinkExtra, SplashScreenActivity.deeplinkNotificationTag) -> {
                val title = extras?.getString("Notification Title")
                val url = extras?.getString("url")
                AnalyticsTracker.logCustomEvent("push_notification_tapped", null,
                    *arrayOf(
                        Pair("item_name", title),
                        Pair("item_type", "deepLink"),
                    ))
                openDeepLink(url)
                return
            }
            StringUtils.isEqual(callingTunesExtra, SplashScreenActivity.callingTunesNotificationTag) -> {
                val title = extras?.getString("Notification Title")
                AnalyticsTracker.logCustomEvent("push_notification_tapped", null,
                    *arrayOf(
                        Pair("item_name", title),
                        Pair("item_type", "promo"),
                    ))
                openCallingTunes()
                return
            }
        }
        // Local notifications carry their kind in "tag"; for example, a tag equal to
        // uniNotificationTag opens the student form.
        val tag = extras?.getString("tag")
        when {
            StringUtils.isEqual(tag, SplashScreenActivity.localNotificationTag) -> {
                // Extras are non-null here, and a missing offerId reads as 0, so "0" is passed on.
                val experienceId = extras?.getInt("offerId").toString()
                openExperience(experienceId)
                return
            }
            StringUtils.isEqual(tag, SplashScreenActivity.uniNotificationTag) -> {
                openUniversityForm()
                return
            }
            StringUtils.isEqual(tag, SplashScreenActivity.openPackageNotificationTag) -> {
                val packageId = extras?.getString("packageID")
                openStorePackage(packageId)
                return
            }
        }
        // A link that DeepLinkHelper routed through home: the header's top-up, moments at the link's page, or
        // the link's endpoint routed as a deep link.
        when (val redirection = extras?.getString("inAppRedirection")) {
            null -> {}
            "topUp" -> return requestTopUp()
            "momentsUrl" -> return openMomentsTab(extras.getString("magentaUrl") ?: "")
            else -> return openDeepLink("whatsup://$redirection")
        }
        // Shortcut launches carry WIDGET_TAG; anything else is tried as a deep link from the
        // intent itself.
        val widgetTag = extras?.getString("WIDGET_TAG")
        if (StringUtils.isNotEmpty(widgetTag)) {
            handleWidgetTag(widgetTag)
        } else {
            openIntentDeepLink()
        }
    }

    private fun openStorePackage(packageId: String?) {
        // An unknown id does nothing. The PackageLauncher is only constructed here, with
        // "notification" as the source, and no reference to it is kept.
        val model = DBHelper.searchInAllStoreModelsById(packageId)
        if (model != null) {
            PackageLauncher(WeakReference<BaseActivity>(this), model, "notification", false, 0, false)
            AnalyticsTracker.logCustomEvent("local_notification_opened", null, Pair("item_type", packageId))
        }
    }

    private fun openExperience(experienceId: String) {
        if (!StringUtils.isNotEmpty(experienceId)) return
        val model = ExperiencesModel.getModelById(experienceId)
        if (model != null) {
            // EVENT experiences open ExperienceDetailsActivity, and all others open the deals
            // detail screen. The model is posted sticky first, so it is on the bus before the new
            // screen starts.
            if (ExperienceTypeEnum.EVENT.Compare(model.getType())) {
                val intent = Intent(this, ExperienceDetailsActivity::class.java)
                EventBus.getDefault().postSticky(model)
                startActivity(intent)
            } else {
                val intent = Intent(this, DealsForYouOfferDetailsActivity::class.java)
                EventBus.getDefault().postSticky(model)
                startActivity(intent)
            }
        }
    }

    private fun openUniversityForm() {
        val userInfo = DBHelper.getUserInfoDataBaseModel()
        if (userInfo != null) {
            // The date is set on the loaded user info and saved to the database separately.
            userInfo.setLastUniversityNotificationDate(java.util.Date())
            DBHelper.updateLastUniversityNotificationDate(java.util.Date())
        }
        // The form opens even when no user info exists; only a missing studentForm package stops
        // it.
        val model = DBHelper.searchInAllStoreModelsById("studentForm")
        if (model != null) {
            PackageLauncher(WeakReference<BaseActivity>(this), model, "notification", false, 0, false)
            AnalyticsTracker.logCustomEvent("local_notification_opened", null, Pair("item_type", "university"))
        }
    }

    private fun openNotifications() {
        val intent = Intent(this, MenuNotificationsActivity::class.java)
        // The unprocessed-notifications flag is cleared before the list opens.
        SessionManager.getInstance().setUnprocessedNotifications(false)
        startActivity(intent)
    }

    private fun openWebLink(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openDeepLink(url: String?) {
        // The intent names SplashScreenActivity but is not started here; DeepLinkHelper receives
        // it with "pushNotification" as the source.
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        DeepLinkHelper(WeakReference<Activity>(this), intent, null, "pushNotification", false)
    }

    private fun openIntentDeepLink() {
        // The launch intent is changed in place to ACTION_VIEW before DeepLinkHelper reads it.
        intent.setAction(Intent.ACTION_VIEW)
        // A "deepLink" extra is parsed and passed explicitly; without one, DeepLinkHelper gets
        // null and only the intent.
        val deepLinkUrl = intent.getStringExtra("deepLink")
        if (StringUtils.isNotEmpty(deepLinkUrl)) {
            DeepLinkHelper(WeakReference<Activity>(this), intent, Uri.parse(deepLinkUrl), "deepLink", false)
        } else {
            DeepLinkHelper(WeakReference<Activity>(this), intent, null, "deepLink", false)
        }
    }

    private fun handleWidgetTag(widgetTag: String?) {
        var launchIntent: Intent? = null
        if (StringUtils.isEqual(widgetTag, "RENEW_NOW_TAG")) {
            val act = this
            // Handler() binds to the calling thread's looper, here the main one, so home reloads
            // 1500 ms later on the UI thread.
            Handler().postDelayed({ reloadHome(act) }, 1500)
        } else if (StringUtils.isEqual(widgetTag, "NOW_PACKAGE_TAG")) {
            showStoreTab()
        } else if (StringUtils.isEqual(widgetTag, "MY_COMMUNITY_TAG")) {
            launchIntent = Intent(this, MyCommunityActivity::class.java)
        } else if (StringUtils.isEqual(widgetTag, "RELOAD_IT_TAG")) {
            launchIntent = Intent(this, EvdaRenActivity::class.java)
        } else if (StringUtils.isEqual(widgetTag, "PARE_KAVATZA_TAG")) {
            // This launch uses "widget" as the source and passes one more false argument than the
            // notification launches do.
            val model = DBHelper.searchInAllStoreModelsById("pare_kavatza")
            if (model != null) {
                PackageLauncher(WeakReference<BaseActivity>(this), model, "widget", false, 0, false, false)
            }
        }

        // Only MY_COMMUNITY_TAG and RELOAD_IT_TAG set an intent; unknown tags do nothing.
        if (launchIntent != null) {
            startActivity(launchIntent)
        }
    }

    /**
     * Unlike hideWhatsNew, this keeps whatsNewPending and the seen flag as they are, so deferred
     * extras and prompts stay held back.
     */
    fun hideWhatsNewAndShowOnboarding() = restartOnBoarding()

    fun onWhatsNewDismissed() = hideWhatsNew()

    fun resetHomeFragment() = reloadHome(this)

    fun onSearchTermSelected(term: String) = searchStore(term)

    /** Moments at the deep link's page, over the tabs as What's new is shown. */
    fun openMomentsTab(url: String) {
        // Replaces whatever overlay holds fragment_container, such as What's new or onboarding.
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(R.id.fragment_container, MomentsFragment.newInstance(url))
        tx.commit()
        binding?.fragmentContainer?.visibility = View.VISIBLE
    }

    fun openRenraRa() = startActivity(Intent(this, RenraRaActivity::class.java))

    /**
     * Calling tunes start for a signed-in number only; their contact picks, top-up requests and
     * events come back here.
     */
    fun openCallingTunes() {
        val token = SessionManager.getInstance().getAccessToken() ?: return
        val msisdn = SessionManager.getInstance().getMsisdn() ?: return
        val plan = SessionManager.getInstance().getPhonePlan()
        // The stored phone contacts are sent as JSON, and an empty plan is sent as "1".
        CallingTunesLauncher(this, Gson().toJson(DBHelper.getPhoneContacts()), token, CtHostApp.WHATS_UP, msisdn,
            if (StringUtils.isNotEmpty(plan)) plan!! else "1", object : CtApiCallListener {
                // Success and failure reports from calling tunes are ignored here.
                override fun onApiCallSuccess(serviceName: String?, response: CtBaseResponse?) {}

                override fun onApiCallFailure(serviceName: String?, errorCode: String?, errorMessage: String?, tsoId: String?, titleMessage: String?, message: String?) {}

                override fun requestContactSelection(isForWuOnly: Boolean) {
                    startActivity(Intent(this@HomeActivity, ChooseFriendsActivity::class.java).putExtra("isFromCt", true).putExtra("isForWuOnly", isForWuOnly))
                }

                override fun requestTopUp() {
                    startActivity(Intent(this@HomeActivity, RechargeActivity::class.java))
                }

                override fun sendFireBaseEvent(type: String) {
                    ConfigEventLogger.logEvent(type)
                }
            }, AppConfig.getLocale()).launch()
    }

    /** The side menu's item that the user chose on home (its view id), opened once the menu has closed. */
    var chosenMenuItem: Int? = null

    /**
     * Opens what the side menu's chosen item stands for, as the app's links and notifications open
     * the same screens; DelayedActivityCoroutine calls it once the menu has had time to close.
     */
    fun handleDelayedMenuAction() {
        // Cleared before acting, so a second call without a new choice does nothing.
        val item = chosenMenuItem ?: return
        chosenMenuItem = null
        val screen = when (item) {
            R.id.menu_profile_item -> UserProfileActivity::class.java
            R.id.menu_faq_item -> MenuFAQActivity::class.java
            R.id.menu_terms_item -> MenuTermsAndConditionsActivity::class.java
            // Before the language screen starts, saved prefs tell it that it was opened from the
            // menu.
            R.id.menu_language_item -> SetLanguageActivity::class.java.also { ViewModelPrefs.saveSetLanguagePrefs(SetLanguageViewModel.Prefs(isFromMenu = true)) }
            R.id.menu_contacts_item -> MyCommunityActivity::class.java
            R.id.menu_chatbot_button -> ChatBotIntermediateActivity::class.java
            R.id.menu_did_you_know_item -> FeaturesInfoActivity::class.java
            R.id.security_selections_item -> PrivacySettingsActivity::class.java
            // Notifications, app guide and logout act in place and return; ids not listed do
            // nothing.
            R.id.menu_notifications_item -> return openNotifications()
            R.id.menu_app_guide -> return restartOnBoarding()
            R.id.menu_log_out_item -> return AppUtils.logout(this, this, true)
            else -> return
        }
        startActivity(Intent(this, screen))
    }

    fun restartOnBoarding() {
        // Hidden here and made visible again by showOnBoarding, which swaps a new
        // OnBoardingFragment into the shared container.
        binding?.fragmentContainer?.visibility = View.GONE
        showOnBoarding()
    }

    private fun showOnBoarding() {
        onBoardingFragment = OnBoardingFragment()
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(R.id.fragment_container, onBoardingFragment)
        tx.commit()
        binding?.fragmentContainer?.visibility = View.VISIBLE
    }

    private fun showHomeTab() {
        // Page numbers match setupPager's listener: 0 is store, 1 is home and 2 is experiences.
        binding?.pager?.setCurrentItem(1)
        applyTabState(false, true, false)
    }

    private fun showStoreTab() {
        binding?.pager?.setCurrentItem(0)
        applyTabState(true, false, false)
    }

    private fun applyTabState(store: Boolean, home: Boolean, experiences: Boolean) {
        val tabs = binding?.tabs ?: return
        // Only the first true flag counts, and all false leaves the tabs unchanged. For example,
        // (true, false, false) makes the store label yellow and shows homeIcon, the home state
        // hides homeIcon and experiencesIcon, and the experiences state shows experiencesIcon.
        if (store) {
            tabs.storeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_tab_store_active))
            tabs.storeLabel.setTextColor(resources.getColor(R.color.dorvovikYellow))
            tabs.experiencesLabel.setTextColor(resources.getColor(R.color.dorvovikWhite))
            tabs.experiencesIcon.visibility = View.GONE
            tabs.homeIcon.visibility = View.VISIBLE
        } else if (home) {
            tabs.storeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_tab_store))
            tabs.homeIcon.visibility = View.GONE
            tabs.experiencesIcon.visibility = View.GONE
            tabs.storeLabel.setTextColor(resources.getColor(R.color.dorvovikWhite))
            tabs.experiencesLabel.setTextColor(resources.getColor(R.color.dorvovikWhite))
        } else if (experiences) {
            // The store icon keeps its active drawable on the experiences page too.
            tabs.storeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_tab_store_active))
            tabs.experiencesIcon.visibility = View.VISIBLE
            tabs.homeIcon.visibility = View.GONE
            tabs.storeLabel.setTextColor(resources.getColor(R.color.dorvovikWhite))
            tabs.experiencesLabel.setTextColor(resources.getColor(R.color.dorvovikYellow))
        }
    }

    fun refreshVaultHeader() {
        // Header views change only while the vault fragment is attached.
        if (vaultFragment != null) {
            PriceFormatter.refreshVaultHeaderViews(
                binding?.vaultHeader,
                binding?.vaultHeaderTitle,
                binding?.vaultHeaderSubtitle
            )
        }
    }

    private fun updateVaultHeaderIfShown() {
        if (vaultFragment != null) {
            PriceFormatter.updateVaultHeader(
                binding?.vaultHeader,
                binding?.vaultHeaderTitle,
                binding?.vaultHeaderSubtitle
            )
            // The fragment is removed and the field is cleared together, so addVaultFragment can
            // add a fresh one later.
            supportFragmentManager.beginTransaction().remove(vaultFragment!!).commit()
            vaultFragment = null
        }
    }

    fun addVaultFragment() {
        // Added once while the vault is shown, under the "VaultFragmentTag" tag; leaving the vault
        // removes it, with its header.
        if (vaultFragment == null) {
            vaultFragment = BucketListFragment()
            val tx = supportFragmentManager.beginTransaction()
            tx.add(R.id.vault_fragment, vaultFragment!!, "VaultFragmentTag")
            tx.commit()
        }
        // The header is refreshed on every call, including when the vault was already added.
        refreshVaultHeader()
    }

    private fun setupFragments() {
        homeMainFragment = HomeMainFragment()
        storeFragment = StoreMainFragment.create()
        experiencesFragment = ExperiencesFragment()
        setupTabClickListeners()
        // The pager is set up last because its adapter takes the three fragments created above.
        setupPager()
    }

    private fun setupTabClickListeners() {
        binding?.tabs?.storeTab?.setOnClickListener(View.OnClickListener { view ->
            onStoreTabClicked(this, view)
        })
        binding?.tabs?.homeTab?.setOnClickListener(View.OnClickListener { view ->
            onHomeTabClicked(this, view)
        })
        binding?.tabs?.experiencesTab?.setOnClickListener(View.OnClickListener { view ->
            onExperiencesTabClicked(this, view)
        })
    }

    private fun onStoreTabClicked(activity: HomeActivity, view: View?) {
        activity.showStoreTab()
    }

    private fun onHomeTabClicked(activity: HomeActivity, view: View?) {
        activity.showHomeTab()
    }

    private fun onExperiencesTabClicked(activity: HomeActivity, view: View?) {
        activity.showExperiencesTab()
    }

    private fun setupPager() {
        val adapter = MainPagerAdapter2(supportFragmentManager, storeFragment, homeMainFragment, experiencesFragment)
        // The offscreen limit equals the page count, so all three pages stay alive while swiping.
        binding?.pager?.setOffscreenPageLimit(adapter.count)
        binding?.pager?.setAdapter(adapter)
        // The pager opens on home.
        binding?.pager?.setCurrentItem(1)
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Store checks downtime and experiences gets onSelected each time its page is
                // chosen; home only updates the tabs.
                when (position) {
                    0 -> {
                        applyTabState(true, false, false)
                        storeFragment.checkDowntime()
                    }
                    1 -> applyTabState(false, true, false)
                    2 -> {
                        applyTabState(false, false, true)
                        experiencesFragment.onSelected()
                    }
                }
            }
        })
        // false keeps the usual drawing order; fadePage sets each page's alpha from its offset.
        binding?.pager?.setPageTransformer(false, object : ViewPager.PageTransformer {
            override fun transformPage(view: View, f: Float) { fadePage(view, f) }
        })
    }

    // The prompt's button.
    override fun showFeedback(isSurvey: Boolean, isContextual: Boolean) {
        val link = promptModel?.url
        if (link != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Starting an activity for the link can throw, for example ActivityNotFoundException
            // when no app handles it. The error is printed, and the sheet still closes.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Marks this close as the button's before dismissing, so onDismiss logs the tap event.
        promptClosedByDismiss = false
        promptDialog?.dismiss()
    }

    /**
     * The other DialogListener callbacks have nothing to do for this prompt.
     */
    override fun onBack() {}

    override fun onClose() {}

    override fun onCancel2() {}

    override fun onConfirm() {}

    override fun showCouponTab(showCouponTab: Boolean) {}

    override fun onRetry() {}

    override fun onSkip() {}

    override fun onFinish() {}

    override fun onDismiss() {
        val id = promptModel?.id ?: ""
        if (promptClosedByDismiss) {
            AnalyticsTracker.logCustomEvent("user_closed_bottom_sheet_prompt", null, Pair("prompt_id", id))
        } else {
            AnalyticsTracker.logCustomEvent("user_tapped_bottom_sheet_prompt_cta", null, Pair("prompt_id", id))
        }
    }

    fun isContactsSyncing(): Boolean = contactsSyncing

    fun isContactsSyncDone(): Boolean = contactsSyncDone

    fun setContactsSyncing(syncing: Boolean) {
        contactsSyncing = syncing
    }

    fun setContactsSyncDone(done: Boolean) {
        contactsSyncDone = done
    }

    fun refreshContacts() {
        // One fetch at a time: calls made while a request runs are dropped, not queued.
        if (contactsSyncing) return

        // True when no renew was ever stored or the stored time is later than now; a renew stored
        // yesterday gives false.
        val newRequest = (SessionManager.getInstance().getLastContactsRenew() == null ||
                Date().before(SessionManager.getInstance().getLastContactsRenew()))

        contactsSyncing = true
        ApiServiceCalls.getContacts2(newRequest, object : ServiceCallback<GetContactsResponse>(this) {
            override fun onRequestError(message: String) {
                setContactsSyncing(false)
                // Retry stays on only after a network failure.
                SessionManager.getInstance().setContactsRetry(message == "NetworkError")
            }

            override fun onRequestSuccess(response: GetContactsResponse?) {
                // Success re-enables retry and clears the flag before the save task starts.
                SessionManager.getInstance().setContactsRetry(true)
                setContactsSyncing(false)
                // The save task receives the contacts and a callback that stores now as the last
                // renew, in the session and in the database, which makes the next newRequest
                // false.
                ContactsSaveTask {
                    SessionManager.getInstance().setLastContactsRenew(Date())
                    DBHelper.lastContactsRenew(SessionManager.getInstance().getLastContactsRenew())
                }.execute(*arrayOf(response?.getContacts()))
            }
        })
    }

    /**
     * Null before onCreate.
     */
    fun getBinding(): HeaderBinding? = binding
}
