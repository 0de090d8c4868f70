/*
 * Persists a single snapshot of the user's session details as a Realm object. The UserInfo
 * constructor fills it in four steps. Three steps copy values from the AppConfigStore singleton,
 * one also takes the current time, and one reads the passed UserInfo for balance and recharge
 * data. Each step writes its own set of fields, so their order does not change the result. Both
 * constructors set the primary key to 1, so every instance built here has the same key.
 */
package gr.dorvovik.whatsup.models.realmmodels

import app.util3.AppHelper
import util.DeviceInfo2
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.UserInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UserInfoDetailsModel : RealmObject {
    /**
     * Both constructors set this to 1, so instances built here share one key rather than getting
     * distinct ids.
     */
    @PrimaryKey
    open var id: Int = 0

    //User information
    open var availableForUserList: String? = null

    //Contectual
    open var contextualSessionId: String? = null
    open var contactPhoto: String? = null
    open var realTimeContextualSessionId: String? = null
    open var phonePlan: String? = null
    open var deviceId: String? = null
    open var msisdn: String? = null
    open var gdprId: String? = null
    open var imsi: String? = null
    open var token: String? = null
    open var photo: String? = null
    open var initials: String? = null
    open var hasScreenLockEnabled = false
    open var hasFingerprintEnabled = false


    //Refresh Dates
    open var lastContextualRenew: Date? = null
    open var lastRealTimeContextualRenew: Date? = null
    open var lastDataRenew: Date? = null
    open var bundlesLastDataRenew: Long = 0
    open var lastStoreRenew: Long = 0

    //Terms of use
    open var appTermsOfUseLastSeen: Long = 0
    open var studentFormTermsOfUseLastSeen: Long = 0
    open var paymentTermsLastSeen: Long = 0
    open var firstTimeWith3G: Boolean = false


    open var timeFormRestrictionStarted: Long = 0
    open var lastUniversityNotificationDate: Date? = null


    //Balance
    open var balance: String? = null
    open var balanceExpiration: Date? = null
    open var accountExpiration: Date? = null
    open var lastRecharge: Date? = null
    open var rechargeOnlyDate: Date? = null



    /**
     * No-argument constructor, which Realm requires to create instances itself. It sets only the
     * key and leaves every other field at its declared default.
     */
    constructor() {
        id = 1
    }

    /**
     * Each init step reads its values once, at construction. Later changes to AppConfigStore or to
     * userInfo are not reflected in this object.
     */
    constructor(userInfo: UserInfo) {
        id = 1
        initGeneralUserInformation()
        initLastRenewDates()
        initUserInfo(userInfo)
        initUserTerms()
    }

    /**
     * Every field here is copied from the store, apart from imsi, which is read from the device.
     */
    private fun initGeneralUserInformation() {

        phonePlan = AppConfigStore.getInstance().phonePlan2
        deviceId = AppConfigStore.getInstance().userId
        msisdn = AppConfigStore.getInstance().msisdn
        gdprId = AppConfigStore.getInstance().secondaryGdprId
        // The IMSI can only be read when the phone state permission is granted
        if (AppHelper.hasPhoneStatePermission(DSQApplication.getAppContext())) {
            // Without the phone state permission, imsi keeps its default of null.
            imsi = DeviceInfo2.getInstance(DSQApplication.getAppContext()).subscriberId
        }
        token = AppConfigStore.getInstance().authToken
        photo = AppConfigStore.getInstance().sessionKey
        initials = AppConfigStore.getInstance().sessionId
        contactPhoto = AppConfigStore.getInstance().secondaryId
        contextualSessionId = AppConfigStore.getInstance().chosenNumber
        realTimeContextualSessionId = AppConfigStore.getInstance().lastSelectedId
        timeFormRestrictionStarted = AppConfigStore.getInstance().lastActivityTime
        availableForUserList = AppConfigStore.getInstance().subscriberName
        lastUniversityNotificationDate = AppConfigStore.getInstance().lastRefreshDate
        hasFingerprintEnabled = AppConfigStore.getInstance().isDataCollectionOn
        hasScreenLockEnabled = AppConfigStore.getInstance().isPending
    }


    /**
     * These three timestamps keep whatever Long values the store holds, including 0.
     */
    private fun initUserTerms() {
        appTermsOfUseLastSeen = AppConfigStore.getInstance().lastUpdateTime
        studentFormTermsOfUseLastSeen = AppConfigStore.getInstance().balanceRefreshDelay
        paymentTermsLastSeen = AppConfigStore.getInstance().dataUsageTime
    }

    private fun initLastRenewDates() {
        // Unlike the other renew fields, this records the construction time rather than a stored
        // value.
        lastDataRenew = Date()
        lastStoreRenew = AppConfigStore.getInstance().lastSyncTime
        bundlesLastDataRenew = AppConfigStore.getInstance().dataTimestamp
        lastContextualRenew = AppConfigStore.getInstance().startDate
        lastRealTimeContextualRenew = AppConfigStore.getInstance().endDate
    }

    private fun initUserInfo(userInfo: UserInfo) {
        // The balance and both expiration dates are copied as they are, nulls included. The two
        // recharge dates below are assigned only when userInfo has them, otherwise they stay null.
        balance = userInfo.balance
        balanceExpiration = userInfo.balanceExpiration
        accountExpiration = userInfo.accountExpiration
        if (userInfo.lastRecharge != null) {
            lastRecharge = userInfo.lastRecharge
        }
        if (userInfo.rechargeOnlyDate != null) {
            rechargeOnlyDate = userInfo.rechargeOnlyDate
        }
        firstTimeWith3G = userInfo.isFirstTimeWith3G
    }

}
