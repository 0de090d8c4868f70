package app.util3

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.BaseComponentActivityLocal
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.SplashScreenActivity
import gr.dorvovik.whatsup.models.BringAFriendModel
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel
import gr.dorvovik.whatsup.models.ExperienceGiftModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.FriendsModel
import gr.dorvovik.whatsup.models.InternetModel
import gr.dorvovik.whatsup.models.UserInfo
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.WonExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.BottomSheetPromptModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericRewardConfigurationModel
import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.enums.SecurityTypeEnum
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.evdaRen.models.RewardBannerModel
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse
import gr.dorvovik.whatsup.Utils.CustomTypeFaceSpan
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

import addresssdk.AddressInitiator
import app.chat.util.ObritecHelper
import app.chat.util.UserInfoStore
import app.chat.util.BundlesLoader
import app.chat.util.endChat
import app.chat.util.restartApp
import app.chat.util.restartAppLocal
import app.config.AppConfigStore
import app.theme.ThemePresets
import app.theme.SpacingSizes
import app.theme.TextStyles
import app.theme2.RaddTheme
import app.resources.PreferencesStore
import geofence.unlimited.GeoUnlimitedDataManager
import geofence.unlimited.GeofenceTriggerHandler
import moments.bridge.MomentsSdkBridge
import kotlinx.coroutines.Dispatchers
import util.StringUtils

object AppUtils {

    @JvmStatic
    fun loadBringAFriendContacts(responseFriends: ArrayList<BringAFriendModel>?): ArrayList<FriendsModel> {
        if (friends.isNotEmpty()) {
            friends.clear()
        }
        if (responseFriends != null && responseFriends.isNotEmpty()) {
            for (friend in responseFriends) {
                val contact = DBHelper.searchSinglePhoneContactsByPhone(friend.msisdn)
                if (contact != null) {
                    addFriendToList(friend, contact)
                }
            }
        }
        return friends
    }

    @JvmStatic
    fun findMatchingGift(contest: ExperiencesModel?, win: WonExperiencesModel?): ExperienceGiftModel? {
        contest?.gifts?.forEach { gift ->
            if (gift.couponGroupId == win?.couponGroupId) return gift
        }
        return null
    }

    /** Προσθέτει το FLAG_ACTIVITY_CLEAR_TOP. */
    @JvmStatic
    fun addClearTopFlag(flag: Int): Int = flag or Intent.FLAG_ACTIVITY_CLEAR_TOP

    private val friends = ArrayList<FriendsModel>()

    @JvmStatic
    fun getReceiptPackageId(): String? = if (PhonePlanEnum.KS.id == AppConfigStore.getInstance().getPhonePlan2()) {
        AppConfigStore.getInstance().getReceiptPackage()?.receiptPackageIdKS
    } else {
        if (AppHelper.isNotStudentPromo()) {
            AppConfigStore.getInstance().getReceiptPackage()?.receiptPackageId
        } else {
            AppConfigStore.getInstance().getReceiptPackage()?.receiptPackageIdStudent
        }
    }

    @JvmStatic
    fun loadRewardsConfiguration(): GenericRewardConfigurationModel? {
        val inputStream = if (AppConfig.isGreek()) {
            DSQApplication.getInstance().resources.openRawResource(R.raw.rewards)
        } else {
            DSQApplication.getInstance().resources.openRawResource(R.raw.rewards_en)
        }
        val buffer: ByteArray
        try {
            val size = inputStream.available()
            buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
        } catch (e: IOException) {
            Log.e("Exception", Log.getStackTraceString(e))
            return null
        }
        val json = String(buffer, Charsets.UTF_8)
        return JsonParser.fromJson(json, GenericRewardConfigurationModel::class.java) as GenericRewardConfigurationModel
    }

    /** The new packages announced at start (res/raw new_packages), in the app's language. */
    @JvmStatic
    fun loadNewPackages(): ArrayList<NewPackagesModel> =
        loadNewPackagesText()?.let { JsonParser.fromJson(it, Array<NewPackagesModel>::class.java) }?.let { ArrayList(it.asList()) } ?: ArrayList()

    @JvmStatic
    fun loadNewPackagesText(): String? {
        val inputStream = if (AppConfig.isGreek()) {
            DSQApplication.getInstance().resources.openRawResource(R.raw.new_packages)
        } else {
            DSQApplication.getInstance().resources.openRawResource(R.raw.new_packages_en)
        }
        val buffer: ByteArray
        try {
            val size = inputStream.available()
            buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
        } catch (e: IOException) {
            Log.e("Exception", Log.getStackTraceString(e))
            return null
        }
        return String(buffer, Charsets.UTF_8)
    }

    @JvmStatic
    fun getConfigUpdateDelay(): Long = if (PreferencesHelper.getBooleanPref(
            "mustUpdateConfigForLanguage",
            "mustUpdateConfigForLanguage",
            false,
        )
    ) {
        2000
    } else {
        500
    }

    @JvmStatic
    fun getVersionCode(context: Context?): String? {
        var version: String? = null
        try {
            version = context?.packageManager?.getPackageInfo(DSQApplication.getInstance().packageName, 0)?.versionCode?.toString()
        } catch (e: Exception) {
            println(e)
        }
        return version
    }

    @JvmStatic
    fun getVersionName(context: Context?): String? {
        var version: String? = null
        try {
            version = context?.packageManager?.getPackageInfo(DSQApplication.getInstance().packageName, 0)?.versionName
        } catch (e: Exception) {
            println(e)
        }
        return version
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasFingerprintEnrolled(): Boolean =
        (DSQApplication.getInstance().getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager)
            ?.hasEnrolledFingerprints() == true

    @JvmStatic
    fun isKeyguardSecure(): Boolean =
        (DSQApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
            ?.isKeyguardSecure == true

    @JvmStatic
    fun initAdjustSdk(context: Context?) {
        if (context == null) return

        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        Adjust.initSdk(config)
    }

    @JvmStatic
    fun initAnalytics() {
        RaddTheme.setDarkScheme(ThemePresets.darkPalette)
        RaddTheme.setLightScheme(ThemePresets.lightPalette)
        SpacingSizes.applySpacing()
        TextStyles.applyTextStyles()
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String, context: Context?): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            println(e.message)
            false
        }
    }

    @JvmStatic
    fun isGeolocationPackage(geolocationPackage: StorePackageModel?) = geolocationPackage?.activationMethod?.custom?.identifier ==
        StorePackageIdentifierEnum.GEOLOCATIONEVENTS.id
    @JvmStatic
    fun isGeolocationKmmPackage(geolocationPackage: KmmStorePackageModel?) = geolocationPackage?.activationMethod?.custom?.identifier ==
        StorePackageIdentifierEnum.GEOLOCATIONEVENTS.id

    @JvmStatic
    fun getEventBus(): RaddTheme {
        return ThemePresets.lightPalette
    }

    private fun isOutsideCooldown(prompt: BottomSheetPromptModel): Boolean {
        val lastDate = prompt.lastAppearanceDate ?: 0L
        if (lastDate > 0) {
            val cooldownMillis = prompt.appearAfterHours?.toLong()?.times(60 * 60 * 1000) ?: 0L
            val elapsedMillis = Date().time - lastDate
            if (elapsedMillis <= cooldownMillis) return false
        }
        return true
    }

    private fun isPromptEligibleForUser(prompt: BottomSheetPromptModel): Boolean {
        val currentPlan = AppConfigStore.getInstance().getPhonePlan2()
        // An empty list places no restriction
        val availableForCurrentPlan = prompt.onlyForRatePlan?.let { plans ->
            plans.isEmpty() || plans.any { it == currentPlan }
        } != false
        if (!availableForCurrentPlan) {
            return false
        }

        val currentSubscriber = AppConfigStore.getInstance().getSubscriberName()
        val isExcluded =
            prompt.notAvailableOnlyForUserLists?.any {
                it == currentSubscriber
            } == true

        if (isExcluded) {
            return false
        }

        val isUserNameOnWhitelist =
            prompt.availableOnlyForUserLists?.let { lists ->
                lists.isEmpty() || lists.any { it == currentSubscriber }
            } != false
        return isUserNameOnWhitelist
    }

    private fun isRoamingPromptAllowed(prompt: BottomSheetPromptModel): Boolean {
        val isRoamingPrompt = prompt.id?.lowercase()?.startsWith("roaming") == true
        return !isRoamingPrompt || AppConfigStore.getInstance().isTermsAccepted()
    }

    private fun shouldShowPrompt(model: BottomSheetPromptModel): Boolean {
        val eligible = isPromptEligibleForUser(model)
        val appearances = model.appearances ?: 0
        val maxAppearances = model.maxAppearances ?: 0
        val canShow = appearances < maxAppearances
        val isOutsideCooldown = isOutsideCooldown(model)
        val isRoamingPromptAllowed = isRoamingPromptAllowed(model)

        val shouldShow = eligible && canShow && isOutsideCooldown && isRoamingPromptAllowed
        return shouldShow
    }

    @JvmStatic
    fun findEligiblePrompt(prompts: ArrayList<BottomSheetPromptModel>): BottomSheetPromptModel? {
        for (model in prompts) {
            if (shouldShowPrompt(model)) {
                return model
            }
        }
        return null
    }

    @JvmStatic
    fun shouldShowReward(rewards: ArrayList<RewardBannerModel>?, rewardPosition: Int): Boolean {
        if (!CollectionUtils.isValidIndex(rewards, rewardPosition)) return false
        return !(
            rewards?.get(
                rewardPosition,
            )?.noRewardAmount == true
            )
    }

    @JvmStatic
    fun filterRewardsByAmounts(rewards: ArrayList<RewardBannerModel>?, amounts: ArrayList<Int>): ArrayList<RewardBannerModel> {
        val filteredRewards = arrayListOf<RewardBannerModel>()

        rewards?.forEach { reward ->
            amounts.forEach { amountValue ->
                val amountString = "$amountValue€"
                if (reward.amount == amountString) {
                    filteredRewards.add(reward)
                }
            }
        }

        return filteredRewards
    }

    @JvmStatic
    fun filterRewardsByLocation(rewards: ArrayList<RewardBannerModel>?, location: String): ArrayList<RewardBannerModel> {
        val filteredRewards = arrayListOf<RewardBannerModel>()

        rewards?.forEach { reward ->
            reward.rewardLocation?.forEach { loc ->
                if (loc == location) {
                    filteredRewards.add(reward)
                }
            }
        }

        // Sort based on the position field if there are more than one reward
        if (filteredRewards.size > 1) {
            filteredRewards.sortWith { reward1, reward2 ->
                compareValues(reward1.position, reward2.position)
            }
        }

        return filteredRewards
    }

    @JvmStatic
    fun findGeoEventModel(): EventsUnlimitedDataModel? {
        val eventId = PreferencesHelper.getIntPref(
            "GeoEventId",
            "GeoEventId",
            0,
        )

        val geoModel = AppConfigStore.getInstance().getGeolocations()
        val eventsUnlimitedFest =
            geoModel
                ?.eventsUnlimitedDataModel
                ?: EventsUnlimitedDataModel().getEventDataModelDetached()

        return eventsUnlimitedFest?.find { it.eventId == eventId }
    }

    @JvmStatic
    fun dialPhoneNumber(phoneNumber: String, context: Context?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            context?.startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            println(e)
        }
    }

    @JvmStatic
    fun matchViewWidths(viewA: View?, viewB: View?) {
        val widthA = viewA?.measuredWidth ?: 0
        val widthB = viewB?.measuredWidth ?: 0

        if (widthA >= widthB) {
            viewB?.layoutParams?.width = widthA
            viewB?.requestLayout()
        } else if (widthA < widthB) {
            viewA?.layoutParams?.width = widthB
            viewA?.requestLayout()
        }
    }

    @JvmStatic
    fun registerActivity(activity: WeakReference<Activity?>) {}

    fun getDensityBucket(context: Context?): String? {
        val displayDensity = context?.resources?.displayMetrics?.density ?: 0f
        val densityBucket =
            when {
                displayDensity <= 0.75f -> "ldpi"
                displayDensity in 0.75f..1.0f -> "mdpi"
                displayDensity in 1.0f..1.5f -> "hdpi"
                displayDensity in 1.5f..2.0f -> "xhdpi"
                displayDensity in 2.0f..3.0f -> "xxhdpi"
                displayDensity > 3.0f -> "xxxhdpi"
                else -> null
            }
        return densityBucket
    }

    // Maps a requested PendingIntent flag to one that is valid on the running API level
    fun getPendingIntentFlag(flag: Int): Int =
        when (flag) {
            0 -> PendingIntent.FLAG_IMMUTABLE
            PendingIntent.FLAG_MUTABLE ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_UPDATE_CURRENT -> PendingIntent.FLAG_IMMUTABLE or flag
            else -> 0
        }

    @JvmStatic
    fun hasBalanceAndPackages(userInfo: UserInfo?): Boolean =
        userInfo?.balance != null &&
            userInfo.userPackages != null &&
            !AppConfigStore.getInstance()?.authToken.isNullOrEmpty()

    @JvmStatic
    fun trackBundlesCount(bundlesCount: Int) {
        val lastEventTime = PreferencesHelper.getLongPref(
            "LastBundleEventSent",
            "LastBundleEventSent",
            0,
        )
        val currentTime = Date().time
        if ((currentTime - lastEventTime) > 24 * 60 * 60 * 1000) {
            ConfigEventLogger.logEvent(
                "homepage_bundles",
                Pair<String, String>("bundles_count", bundlesCount.toString()),
            )
            PreferencesHelper.setLongPref(
                currentTime,
                "LastBundleEventSent",
                "LastBundleEventSent",
            )
        }
    }

    @JvmStatic
    fun getSecurityType(): SecurityTypeEnum =
        when {
            AppConfigStore.getInstance().isDataCollectionOn() == true && hasFingerprintEnrolled() -> {
                SecurityTypeEnum.FINGERPINT
            }
            AppConfigStore.getInstance().isPending() == true && isKeyguardSecure() && !hasFingerprintEnrolled() -> {
                SecurityTypeEnum.SCREENLOCK
            }
            AppConfigStore.getInstance().isDataCollectionOn() == true && !hasFingerprintEnrolled() && isKeyguardSecure() -> {
                syncSecurityFlags()
                SecurityTypeEnum.SCREENLOCK
            }
            AppConfigStore.getInstance().isPending() == true && hasFingerprintEnrolled() -> {
                syncSecurityFlags()
                SecurityTypeEnum.FINGERPINT
            }
            else -> {
                SecurityTypeEnum.NOTHING
            }
        }

    // Aligns the stored security settings with what the device currently supports
    @JvmStatic
    fun syncSecurityFlags() {
        if (AppConfigStore.getInstance().isDataCollectionOn() && !hasFingerprintEnrolled()) {
            if (isKeyguardSecure()) {
                AppConfigStore.getInstance().setPending(true)
                UserInfoStore.setScreenLockEnabled(AppConfigStore.getInstance().isPending())
            }
            AppConfigStore.getInstance().setDataCollectionOn(false)
            UserInfoStore.setFingerprintEnabled(AppConfigStore.getInstance().isDataCollectionOn())
        }
        if (AppConfigStore.getInstance().isPending() && hasFingerprintEnrolled()) {
            AppConfigStore.getInstance().setPending(false)
            AppConfigStore.getInstance().setDataCollectionOn(true)
            UserInfoStore.setFingerprintEnabled(AppConfigStore.getInstance().isDataCollectionOn())
            UserInfoStore.setScreenLockEnabled(AppConfigStore.getInstance().isPending())
        }
        if (AppConfigStore.getInstance().isPending() && !isKeyguardSecure()) {
            AppConfigStore.getInstance().setPending(false)
            AppConfigStore.getInstance().setDataCollectionOn(false)
            UserInfoStore.setScreenLockEnabled(AppConfigStore.getInstance().isDataCollectionOn())
            UserInfoStore.setScreenLockEnabled(AppConfigStore.getInstance().isPending())
        }
    }

    @JvmStatic
    fun copyToClipboard(
        context: Context,
        voucherCode: String?,
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Code", voucherCode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.resources.getString(R.string.copy_password_to_clipboard_message), Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getRateAppIntent(activity: Activity): Intent? {
        val packageID = "market://details?id=gr.dorvovik.myaccount.widget"
        val packageIDRegex = "(?<=id=).*?(?=&|\$)"
        val pattern: Pattern = Pattern.compile(packageIDRegex)
        val matcher: Matcher = pattern.matcher(packageID)
        var appPackageName = ""
        if (matcher.find() && matcher.group().isNotEmpty()) {
            appPackageName = matcher.group()
        }

        var rateAppIntent = if (activity is DebugActivity) {
            activity.packageManager?.getLaunchIntentForPackage(appPackageName)
        } else {
            null
        }

        if (rateAppIntent == null) {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                marketIntent.data = Uri.parse(packageID)
                rateAppIntent = marketIntent
            } catch (e: Exception) {
                println(e.message)
            }
        }

        return rateAppIntent
    }

    @JvmStatic
    fun equalizeViewWidthsOnLayout(
        activity: Activity?,
        viewA: View?,
        viewB: View?,
    ) {
        val rootView = activity?.window?.decorView?.rootView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    matchViewWidths(viewA, viewB)
                    rootView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    @JvmStatic
    fun setWidthFromView(viewA: View?, viewB: View?) {
        // Get the measured width of viewA
        val widthA = viewA?.measuredWidth

        // Check if widthA is not null and viewB is not null before accessing viewB layout
        if (widthA != null && viewB != null) {
            // Directly set the width of viewB to widthA
            viewB.layoutParams.width = widthA

            // Request a layout pass for viewB to apply the changes
            viewB.requestLayout()
        }
    }

    /**
     * Builds the formatted PDF file name using the provided name and current date-time.
     * Expected format: [pdfName]_dd_MM_yyyy_HH_mm.pdf
     */
    @JvmStatic
    fun buildPdfFileName(
        pdfName: String,
        currentDateTime: LocalDateTime?,
    ): String =
        try {
            val dateFormatter = DateTimeFormatter.ofPattern("_dd_MM_yyyy_HH_mm")
            val dateSuffix = currentDateTime?.format(dateFormatter)
            if (dateSuffix != null) "$pdfName$dateSuffix.pdf" else "$pdfName.pdf"
        } catch (e: Exception) {
            println(e)
            "$pdfName.pdf"
        }

    private fun addFriendToList(
        friendResponse: BringAFriendModel,
        phoneContact: PhoneContact?,
    ) {
        // Builds the friend from the matching phone contact, or from the server data alone
        if (phoneContact != null) {
            friends.add(
                FriendsModel(
                    phoneContact.id,
                    phoneContact.firstName,
                    phoneContact.lastName,
                    phoneContact.avatarInitials,
                    StringUtils.hasText(phoneContact.photoThumbnailUriString),
                    phoneContact.photoThumbnailUriString,
                    phoneContact.dbID,
                    StringUtils.equalsNonNull(friendResponse.flag, "0"),
                ),
            )
        } else {
            friends.add(
                FriendsModel(
                    friendResponse.msisdn,
                    false,
                    StringUtils.equalsNonNull(friendResponse.flag, "0"),
                ),
            )
        }
    }

    @JvmStatic
    fun createDataVolumeModel(realDataVolume: Long): InternetModel {
        val internetModel = InternetModel()
        val volumeInMB = realDataVolume.toDouble() / (1024.0 * 1024.0)

        when {
            volumeInMB in 1.0..1023.0 -> {
                // Value is in range 1-1023 MB, display as MB without decimals
                internetModel.data = volumeInMB.toInt().toString()
                internetModel.description = "MB"
            }

            volumeInMB >= 1024 -> {
                // Value is 1GB or more, display as GB, rounded to 1 decimal place if not integer
                internetModel.data = formatGb(volumeInMB / 1024)
                internetModel.description = "GB"
            }

            else -> {
                // Value is below 1 MB or between 1023 and 1024 MB
                internetModel.data = "0"
                internetModel.description = "MB"
            }
        }

        return internetModel
    }

    @JvmStatic
    fun createInternetModel(dataVolumeRemaining: Long): InternetModel {
        val internetModel = InternetModel()
        val dataInGigabytes = dataVolumeRemaining.toDouble() / (1024.0 * 1024.0 * 1024.0) // Convert to GB
        val dataInMegabytes = dataVolumeRemaining.toDouble() / (1024.0 * 1024.0) // Convert to MB

        if (dataInMegabytes < 1024) {
            try {
                internetModel.data = dataInMegabytes.roundToInt().toString()
            } catch (e: Exception) {
                println(e.message)
                internetModel.data = "0"
            }
            internetModel.description = "MB"
        } else {
            // Value is 1GB or more, display as GB with one decimal place
            val format: NumberFormat = DecimalFormat("#.0")
            try {
                internetModel.data = format.format(dataInGigabytes)
            } catch (e: Exception) {
                println(e.message)
                internetModel.data = "0"
            }
            internetModel.description = "GB"
        }

        return internetModel
    }

    private fun formatGb(input: Double): String {
        // Round to 3 decimal places first
        val roundedValue = BigDecimal(input).setScale(3, RoundingMode.HALF_DOWN).toDouble()

        return if (roundedValue % 1 == 0.0) {
            // If it's a whole number, format without decimal places
            String.format(Locale.ITALIAN, "%.0f", roundedValue)
        } else {
            // Otherwise, show one decimal place and replace "." with ","
            val formattedValue = String.format(Locale.ITALIAN, "%.1f", roundedValue)
            formattedValue.replace(".", ",")
        }
    }

    @JvmStatic
    fun saveAuthResponse(response: GetUserAuthenticationWith3GResponse?) {
        response?.token?.let {
            UserInfoStore.saveToken(it)
            AppConfigStore.getInstance().setAuthToken(it)
        }
        response?.phonePlan?.let {
            UserInfoStore.savePhonePlan(it)
            AppConfigStore.getInstance().setPhonePlan(it)
            if (AppConfigStore.getInstance()?.isSupportedPlan() == true) {
                BundlesLoader.refreshUserPackages()
            }
        } ?: run {
            AppConfigStore.getInstance().setPhonePlan(response?.phonePlan)
        }
        DSQApplication.getUserProfileTracker()?.setUserProfile("phone_plan", AppConfigStore.getInstance()?.getPhonePlan2())
    }

    @JvmStatic
    fun updateGeolocateFreeData(bundles: ArrayList<UserPackagesModel>) {
        val geoPackage =
            bundles.takeIf { it.isNotEmpty() }?.firstOrNull {
                it.category ==
                    "geolocate"
            }
        if (geoPackage == null) {
            syncUniversityFreeData()
        } else {
            setUniversityFreeDataActive(true)
        }
    }

    private fun resetSyncTasks() {
        PreferencesStore().resetStudentForm()
        PreferencesStore().clearLoginData()
    }

    @JvmStatic
    fun storeZoneInfo(response: GetSubscriberAccountInfoInXmlResponse?) {
        response?.let {
            if (it.zone != null && it.location != null) {
                AppConfigStore.getInstance()
                    .setTermsAccepted(it.zone?.uppercase() != "HOME" && it.location?.uppercase() != "HOME")
            }
            if (it.zone != null) {
                if (it.zone?.uppercase() != "HOME") {
                    AppConfigStore.getInstance().setPromoText(it.zone)
                } else {
                    AppConfigStore.getInstance().setPromoText("0")
                }
            } else {
                AppConfigStore.getInstance().setPromoText("0")
            }
            AppConfigStore.getInstance().setVouchersEnabled(it.isPermanentRoamer)
        }
    }

    @JvmStatic
    fun updateGeolocateFestFreeData(bundles: ArrayList<UserPackagesModel>) {
        val geoPackage =
            bundles.takeIf { it.isNotEmpty() }?.firstOrNull {
                it.category ==
                    "geolocate_fest"
            }
        if (geoPackage == null) {
            syncEventFreeData()
        } else {
            setEventFreeDataActive(true)
        }
    }

    private fun setUniversityFreeDataActive(active: Boolean) {
        PreferencesHelper.setBooleanPref(
            active,
            "UniversityFreeDataIsOn",
            "UniversityFreeDataIsOn",
        )
    }

    private fun syncUniversityFreeData() {
        val autodeactivations =
            PreferencesHelper.getBooleanPref(
                "UniversityFreeDataIsOn",
                "UniversityFreeDataIsOn",
                false,
            )
        if (autodeactivations && GeoUnlimitedDataManager.hasConsumedUniBundle()) {
            setUniversityFreeDataActive(false)
        } else if (autodeactivations && !GeoUnlimitedDataManager.hasConsumedUniBundle()) {
            GeoUnlimitedDataManager.deactivateGeo(
                DSQApplication.getInstance(),
                0,
                null,
                GeofenceTriggerHandler.getCurrentUniModel(),
            )
        }
    }

    private fun setEventFreeDataActive(active: Boolean) {
        PreferencesHelper.setBooleanPref(
            active,
            "EventFreeDataIsOn",
            "EventFreeDataIsOn",
        )
    }

    private fun syncEventFreeData() {
        val autodeactivations =
            PreferencesHelper.getBooleanPref(
                "EventFreeDataIsOn",
                "EventFreeDataIsOn",
                false,
            )
        if (autodeactivations && GeoUnlimitedDataManager.hasConsumedEventsBundle()) {
            setEventFreeDataActive(false)
        } else if (autodeactivations && !GeoUnlimitedDataManager.hasConsumedEventsBundle()) {
            GeoUnlimitedDataManager.deactivateGeo(
                DSQApplication.getInstance(),
                0,
                GeofenceUtils.getGeoEventId(),
                null,
            )
        }
    }

    @JvmStatic
    fun indexOfRewardAmount(itemToSearch: Int, rewardBalances: ArrayList<RewardBannerModel>?): Int? =
        if (rewardBalances?.isEmpty() == true) null else rewardBalances?.indexOfFirst { reward ->
            reward.amount?.run {
                split("€").firstOrNull()?.toInt() == itemToSearch
            } == true
        }

    @JvmStatic
    fun indexOfObritecReward(rewardBalances: ArrayList<RewardBannerModel>?): Int? =
        if (rewardBalances?.isEmpty() == true) null else rewardBalances?.indexOfFirst { it.rewardLocation?.contains(PaymentsCategoriesEnum.OBRITEC.category) == true }

    @JvmStatic
    fun canFetchContacts(): Boolean {
        val lastGetContactsCall =
            PreferencesHelper.getLongPref(
                "lastGetContactsCall",
                "lastGetContactsCall",
                0,
            )
        return if (lastGetContactsCall == 0L) {
            true
        } else {
            val daysPassed = DateUtils.daysBetweenMillis(lastGetContactsCall, System.currentTimeMillis())
            daysPassed >= 2
        }
    }

    fun isAnimationsDisabled(context: Context?): Boolean {
        if (context == null) {
            // If context is null, return false since we can't check the setting.
            return false
        }
        return try {
            val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
            scale == 0f
        } catch (e: Exception) {
            println(e)
            false
        }
    }

    /**
     * Filters WonExperiencesModel by category and returns the filtered objects.
     * @param listToFilter The list of `WonExperiencesModel` to be filtered.
     * @param category The category of the experiences model to filter by.
     * @return A list of `WonExperiencesModel` objects that match the filter criteria. Returns `null` if the input list is null or empty.
     */
    @JvmStatic
    fun filterWinsByCategory(listToFilter: List<WonExperiencesModel>?, category: String): List<WonExperiencesModel>? {
        return listToFilter?.takeIf { it.isNotEmpty() }?.filter {
            it.category == category
        }?.toMutableList()
    }

    @JvmStatic
    fun isRechargeOnlyExpired(userInfo: GetSubscriberAccountInfoInXmlResponse?): Boolean {
        return userInfo?.recharge_Only_Date?.time?.let { DateUtils.isPast(it) } ?: true
    }

    @JvmStatic
    fun buildColoredText(
        firstColor: Int,
        secondColor: Int,
        firstString: String,
        secondString: String,
    ): SpannableStringBuilder {
        val finalText = SpannableStringBuilder(
            TextUtils.concat(
                firstString,
                " ",
                secondString,
            ),
        )
        finalText.setSpan(
            ForegroundColorSpan(firstColor),
            0,
            firstString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        finalText.setSpan(
            ForegroundColorSpan(secondColor),
            firstString.length,
            firstString.length + secondString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return finalText
    }

    @JvmStatic
    fun isUserStoreStale(userStore: AppConfigStore): Boolean {
        return System.currentTimeMillis() - userStore.getTrafficTime() > 60000L
    }

    @JvmStatic
    fun isSupportedPhonePlan(userStore: AppConfigStore): Boolean =
        userStore.getPhonePlan2() != null &&
            (
                PhonePlanEnum.WHATSUP.Compare(userStore.getPhonePlan2()) ||
                    PhonePlanEnum.KS.Compare(userStore.getPhonePlan2()) ||
                    PhonePlanEnum.IOTG.Compare(userStore.getPhonePlan2())
                )

    fun getSplashResource(): Int {
        // Display Christmas splash screen from December 9, 2024 until the end of January 9, 2025 (Greek time)
        return if (DateUtils.isPastSeconds(1733695200L) && !DateUtils.isPastSeconds(1736459940L)) {
            R.raw.splash_xmas
        } else {
            R.raw.splash_v2
        }
    }
    @JvmStatic
    fun buildTwoFontText(
        firstFont: String,
        secondFont: String,
        firstString: String,
        secondString: String,
    ): SpannableStringBuilder {
        val firstTypeface = Typeface.createFromAsset(DSQApplication.getInstance().assets, firstFont)
        val secondTypeface = Typeface.createFromAsset(DSQApplication.getInstance().assets, secondFont)
        val finalText = SpannableStringBuilder(TextUtils.concat(firstString, secondString))
        finalText.setSpan(
            CustomTypeFaceSpan(
                "",
                firstTypeface,
            ),
            0,
            firstString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        finalText.setSpan(
            CustomTypeFaceSpan(
                "",
                secondTypeface,
            ),
            firstString.length,
            firstString.length + secondString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return finalText
    }

    @JvmStatic
    fun logout(context: Context?, activity: Activity?, isForLogout: Boolean) {
        ConfigEventLogger.logEvent("log_out")

        if (PreferencesHelper.getBooleanPref(
                "UniversityFreeDataIsOn",
                "UniversityFreeDataIsOn",
                false,
            ) &&
            context != null
        ) GeoUnlimitedDataManager.deactivateGeo(
            context,
            0,
            null,
            GeofenceTriggerHandler.getCurrentUniModel(),
        )

        if (PreferencesHelper.getBooleanPref(
                "EventFreeDataIsOn",
                "EventFreeDataIsOn",
                false,
            ) &&
            context != null
        ) {
            GeoUnlimitedDataManager.deactivateGeo(
                context,
                0,
                GeofenceUtils.getGeoEventId(),
                null,
            )
        }

        KoinUtils.deleteRealmData(Dispatchers.IO)
        DBHelper.eraseAllData()
        AppConfigStore.getInstance().resetSession()
        PreferencesHelper.setDefaultPrefs(context)
        resetSyncTasks()
        sendWidgetUpdate(context)
        ObritecHelper.resetVerticals()
        MomentsSdkBridge.takeIf { it.isSdkInitialized() }?.reset()
        AddressInitiator.reset()
        // Διαχείριση του activity αν είναι BaseActivity
        (activity as? BaseActivity)?.endChat()
        // Αν υπάρχει context, ξεκινάμε την SplashScreenActivity
        context?.let {
            Intent(it, SplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                it.startActivity(intent)
            }
        }

        activity?.finish()
    }

    @JvmStatic
    fun underlinedColoredText(
        text: String,
        color: Int,
    ): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(color), 0, text.length, 0)
        spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
        return spannableString
    }

    private fun sendWidgetUpdate(context: Context?) {
        Intent().apply {
            putExtra("widgetCallService", true)
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }.also {
            context?.sendBroadcast(it)
        }
    }

    fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return "none"
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "none"

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    @JvmStatic
    fun hasSubscriptionData(): Boolean {
        if (AppConfigStore.getInstance().getAccountManager() != null) {
            return AppConfigStore.getInstance().getAccountManager()?.let {
                it.hasC1 && it.labels.isNotEmpty()
            } == true
        }
        return false
    }

    fun closeActivity(activity: WeakReference<Activity>?) {
        activity?.get()?.finish()
    }

    fun restartActivity(activity: WeakReference<Activity>?) {
        if (activity?.get() == null) return
        when (val currentActivity = activity.get()) {
            is BaseActivity -> currentActivity.restart()
            is BaseComponentActivity<*> -> currentActivity.restartApp()
            is BaseComponentActivityLocal<*> -> currentActivity.restartAppLocal()
        }
    }
}
