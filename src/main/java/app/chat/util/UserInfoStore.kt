/*
 * Keeps the stored user-details record in Realm and copies its values into the app-wide
 * AppConfigStore. Each save method reads a detached copy through getUserInfoDetails, changes one
 * field and writes that copy back inside a Realm transaction. Failures are printed and swallowed,
 * so callers get no signal. refreshUserInfo copies values the other way: when the record was
 * renewed within 60 days it pushes device id, session, renewal dates, packages, terms dates and
 * photo into the config, and otherwise it may wipe the database. saveAccountInfo feeds a server
 * response into the same config.
 */
package app.chat.util

import api.mapper.SubscriberAccountMapper
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.models.UserInfo
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import app.util3.AppHelper
import gr.valdato.kmmsharedmodule.base.AppContext
import util.DeviceInfo2
import io.realm.Realm
import java.util.Calendar
import java.util.Date

object UserInfoStore {

    @JvmStatic
    fun savePaymentTermsLastSeen(date: Long) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            // The field is set on the detached copy before the transaction opens, which Realm
            // allows only because the copy is unmanaged; a managed object could not be changed
            // outside a write transaction.
            userInfoModel?.paymentTermsLastSeen = date
            // When no record was stored, getUserInfoDetails hands back a blank model, so this
            // writes a new record that holds only this field and defaults.
            realm.executeTransaction { realm2 -> persistPayment(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            // Errors, including a failed transaction, are only printed, and the stored value stays
            // as it was.
            println(e)
        }
    }

    /**
     * Writes through the realm that opened the transaction; a null model writes nothing.
     */
    private fun persistPayment(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    @JvmStatic
    fun saveStudentFormTermsLastSeen(date: Long) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            userInfoModel?.studentFormTermsOfUseLastSeen = date
            realm.executeTransaction { realm2 -> persistTermsLastSeen(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistTermsLastSeen(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    @JvmStatic
    fun saveUserInfoDetails(userInfoDetailsModel: UserInfoDetailsModel) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // Writes the caller's model as given, without reading the stored record first.
            realm.executeTransaction { realm2 -> persistUserDetails(userInfoDetailsModel, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistUserDetails(userInfoDetails: UserInfoDetailsModel, realm: Realm) {
        realm.insertOrUpdate(userInfoDetails)
    }

    @JvmStatic
    fun savePhonePlan(phonePlan: String?) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            // The plan reaches the config and analytics only through syncPreferences on the next
            // refresh.
            userInfoModel?.phonePlan = phonePlan
            realm.executeTransaction { realm2 -> persistPhone(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistPhone(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    @JvmStatic
    fun saveToken(token: String?) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            // The token is what syncPreferences later copies into authToken.
            userInfoModel?.token = token
            realm.executeTransaction { realm2 -> persistToken(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistToken(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    /**
     * Returns true while now is at most 60 days after lastDataRenew: a record renewed 59 days ago
     * gives true and one renewed 61 days ago gives false. With no renew date it returns false, so
     * refreshUserInfo treats the record as stale.
     */
    private fun isDataFresh(latestUser: UserInfoDetailsModel): Boolean {
        var updateRequired: Boolean
        val date = Date()
        val lastDataRenew: Date

        lastDataRenew = latestUser.lastDataRenew ?: return false

        val calendar = Calendar.getInstance()
        calendar.time = lastDataRenew

        // data older than 60 days is considered stale
        calendar.add(Calendar.DATE, 60)

        val datePlusDataInvalidation = calendar.time
        // compareTo gives zero at the exact limit, so that instant still counts as fresh.
        updateRequired = date.compareTo(datePlusDataInvalidation) <= 0
        return updateRequired
    }

    @JvmStatic
    fun getUserInfoDetails(): UserInfoDetailsModel? {
        // Starts from a blank model so the method does not return null: with no stored row, or
        // when the query throws, callers get an empty unsaved model.
        var userInfoDetails = UserInfoDetailsModel()
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoDetailsQuery = realm.where(UserInfoDetailsModel::class.java)
            val userInfoDetailsDB = userInfoDetailsQuery.findFirst()
            if (userInfoDetailsDB != null) {
                // copyFromRealm detaches the object, so callers may change its fields outside a
                // transaction; changes reach the database only through insertOrUpdate.
                userInfoDetails = realm.copyFromRealm(userInfoDetailsDB)
            }
        } catch (e: Exception) {
            println(e)
        }
        return userInfoDetails
    }


    private fun syncDeviceId(deviceId: String?) {
        // A null or empty id leaves the configured device id untouched.
        if (deviceId != null && deviceId.isNotEmpty()) {
            AppConfigStore.getInstance().deviceId = deviceId
        }
    }

    private fun syncPreferences(userInfoDetailsModel: UserInfoDetailsModel) {
        val config = AppConfigStore.getInstance()
        config.authToken = userInfoDetailsModel.token
        // deviceId is set up to three times during a refresh: first from the stored deviceId in
        // syncDeviceId, then here from imsi, then from the device itself when phone-state
        // permission is granted, and the last applicable value wins.
        config.deviceId = userInfoDetailsModel.imsi
        config.msisdn = userInfoDetailsModel.msisdn
        // Rebuilds the session with the stored msisdn and carries over the current session's
        // xmasConfigurationJson, or null when there is no session yet.
        AppContext.userSession = AppContext.Session(userInfoDetailsModel.msisdn, AppContext.userSession?.xmasConfigurationJson)
        config.secondaryGdprId = userInfoDetailsModel.gdprId
        config.setSubscriberNameValue(userInfoDetailsModel.availableForUserList)
        config.chosenNumber = userInfoDetailsModel.contextualSessionId
        config.lastRefreshDate = userInfoDetailsModel.lastUniversityNotificationDate
        config.isDataCollectionOn = userInfoDetailsModel.hasFingerprintEnabled
        config.isPending = userInfoDetailsModel.hasScreenLockEnabled
        config.setPhonePlan(userInfoDetailsModel.phonePlan)
        // When analytics is unavailable, the phone plan is kept only in the config.
        if (DSQApplication.getAnalytics() != null) {
            DSQApplication.getAnalytics().setUserProfile("phone_plan", config.phonePlan2)
        }
        if (AppHelper.hasPhoneStatePermission(DSQApplication.getContext())) {
            config.deviceId = DeviceInfo2.getInstance(DSQApplication.getContext()).getDeviceId()
        }
    }

    private fun syncRenewalDates(userInfoDetailsModel: UserInfoDetailsModel) {
        val config = AppConfigStore.getInstance()
        config.lastSyncTime = userInfoDetailsModel.lastStoreRenew
        config.dataTimestamp = userInfoDetailsModel.bundlesLastDataRenew
        config.startDate = userInfoDetailsModel.lastContextualRenew
        config.endDate = userInfoDetailsModel.lastRealTimeContextualRenew
    }

    private fun syncUserInfoPackages(userInfoDetailsModel: UserInfoDetailsModel) {
        // Packages come from the database helper and are added only when some exist; the resulting
        // UserInfo replaces whatever the config held.
        val userInfo = UserInfo(userInfoDetailsModel)
        val packages: List<PackagesDataBaseModel>? = DBHelper.getPackagesDataBaseModel()
        if (!packages.isNullOrEmpty()) {
            userInfo.AddPackagesFromDatabase(packages)
        }
        AppConfigStore.getInstance().setUserInfo(userInfo)
    }

    /**
     * The account as the server gave it: home shows it as it is, and the user info that the store,
     * the payment screens and the packages read takes its balance, dates and bundles (as the
     * widgets renew it).
     */
    @JvmStatic
    fun saveAccountInfo(response: GetSubscriberAccountInfoInXmlResponse) {
        AppConfigStore.getInstance().subscriberAccountInfo = response
        BundlesLoader.refreshUserPackages()
        val account = SubscriberAccountMapper.mapUserInfo(response)
        // An existing UserInfo is renewed in place with the mapped account; the mapped object
        // becomes the config's UserInfo only when none exists yet.
        AppConfigStore.getInstance().userInfo?.RenewUserInfo(account) ?: AppConfigStore.getInstance().setUserInfo(account)
    }

    @JvmStatic
    fun refreshUserInfo(mustErase: Boolean) {
        val userInfoDetailsModel = getUserInfoDetails()
        // Because getUserInfoDetails returns a blank model rather than null, this branch runs even
        // with nothing stored, and a blank model has no lastDataRenew, so it counts as stale.
        if (userInfoDetailsModel != null) {
            // Runs before the freshness check, so the stored device id reaches the config even for
            // a stale record.
            syncDeviceId(userInfoDetailsModel.deviceId)
            if (isDataFresh(userInfoDetailsModel)) {
                syncPreferences(userInfoDetailsModel)
                syncRenewalDates(userInfoDetailsModel)
                syncUserInfoPackages(userInfoDetailsModel)
                syncTermsSeen(userInfoDetailsModel)
                syncPhotos(userInfoDetailsModel)
            } else if (mustErase) {
                DBHelper.eraseAllData()
            }
        }
    }

    private fun syncPhotos(userInfo: UserInfoDetailsModel) {
        // Only the first non-empty value is applied: a stored photo wins over contactPhoto, which
        // wins over initials, and the others are not copied.
        when {
            !userInfo.photo.isNullOrEmpty() -> AppConfigStore.getInstance().setSessionKey(userInfo.photo)
            !userInfo.contactPhoto.isNullOrEmpty()  -> AppConfigStore.getInstance().setSecondaryId(userInfo.contactPhoto)
            !userInfo.initials.isNullOrEmpty()  -> AppConfigStore.getInstance().setSessionId(userInfo.initials)
        }
    }

    private fun syncTermsSeen(userInfoDetailsModel: UserInfoDetailsModel) {
        val config = AppConfigStore.getInstance()
        // The three dates written by the save...LastSeen methods land here, in config fields with
        // different names.
        config.lastUpdateTime = userInfoDetailsModel.appTermsOfUseLastSeen
        config.balanceRefreshDelay = userInfoDetailsModel.studentFormTermsOfUseLastSeen
        config.dataUsageTime = userInfoDetailsModel.paymentTermsLastSeen
    }

    @JvmStatic
    fun migrateUserInfo(userInfoDataBaseModel: UserInfoDataBaseModel) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            // Builds a fresh model from the older database row; fields not copied below, such as
            // imsi and initials, keep the model's defaults.
            val userInfoDetails = UserInfoDetailsModel()
            userInfoDetails.msisdn = userInfoDataBaseModel.msisdn
            userInfoDetails.token = userInfoDataBaseModel.token
            userInfoDetails.contextualSessionId = userInfoDataBaseModel.contextualSessionId
            userInfoDetails.deviceId = userInfoDataBaseModel.deviceId
            userInfoDetails.realTimeContextualSessionId = userInfoDataBaseModel.realTimeContextualSessionId
            userInfoDetails.lastContextualRenew = userInfoDataBaseModel.lastContextualRenew
            userInfoDetails.lastDataRenew = userInfoDataBaseModel.lastDataRenew
            userInfoDetails.lastStoreRenew = userInfoDataBaseModel.lastStoreRenew
            userInfoDetails.lastRealTimeContextualRenew = userInfoDataBaseModel.lastRealTimeContextualRenew
            userInfoDetails.bundlesLastDataRenew = userInfoDataBaseModel.bundlesLastDataRenew
            userInfoDetails.gdprId = userInfoDataBaseModel.gdprIdNew
            userInfoDetails.photo = userInfoDataBaseModel.photo
            userInfoDetails.contactPhoto = userInfoDataBaseModel.contactPhoto
            userInfoDetails.phonePlan = userInfoDataBaseModel.phonePlan
            userInfoDetails.hasFingerprintEnabled = userInfoDataBaseModel.isHasFingerprintEnabled
            userInfoDetails.hasScreenLockEnabled = userInfoDataBaseModel.isHasScreenLockEnabled
            userInfoDetails.lastRealTimeContextualRenew = userInfoDataBaseModel.lastRealTimeContextualRenew
            userInfoDetails.timeFormRestrictionStarted = userInfoDataBaseModel.timeFormRestrictionStarted
            userInfoDetails.availableForUserList = userInfoDataBaseModel.availableForUserList
            userInfoDetails.paymentTermsLastSeen = userInfoDataBaseModel.paymentTermsLastSeen
            userInfoDetails.appTermsOfUseLastSeen = userInfoDataBaseModel.appTermsOfUseLastSeen
            userInfoDetails.studentFormTermsOfUseLastSeen = userInfoDataBaseModel.studentFormTermsOfUseLastSeen
            userInfoDetails.lastUniversityNotificationDate = userInfoDataBaseModel.lastUniversityNotificationDate
            realm.executeTransaction { realm2 -> saveNewUserInfo(realm, userInfoDetails, realm2) }
        } catch (e: Exception) {
            // A failure is printed and the migration is not retried here.
            println(e)
        }
    }

    private fun saveNewUserInfo(realm: Realm, userInfoDetails: UserInfoDetailsModel, realm2: Realm) {
        realm.insertOrUpdate(userInfoDetails)
    }

    @JvmStatic
    fun saveAppTermsLastSeen(date: Long) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            userInfoModel?.appTermsOfUseLastSeen = date
            realm.executeTransaction { realm2 -> persistAppTerms(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistAppTerms(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm?) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    @JvmStatic
    fun setFingerprintEnabled(hasFingerprint: Boolean) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            // The stored flag later feeds config.isDataCollectionOn through syncPreferences.
            userInfoModel?.hasFingerprintEnabled = hasFingerprint
            realm.executeTransaction { realm2 -> persistFingerprint(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistFingerprint(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }

    @JvmStatic
    fun setScreenLockEnabled(hasScreenLockEnabled: Boolean) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getContext())
            val userInfoModel = getUserInfoDetails()
            // The stored flag later feeds config.isPending through syncPreferences.
            userInfoModel?.hasScreenLockEnabled = hasScreenLockEnabled
            realm.executeTransaction { realm2 -> persistLockEnabled(userInfoModel, realm, realm2) }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun persistLockEnabled(userInfoModel: UserInfoDetailsModel?, realm: Realm, mRealm: Realm) {
        if (userInfoModel != null) {
            realm.insertOrUpdate(userInfoModel)
        }
    }
}
