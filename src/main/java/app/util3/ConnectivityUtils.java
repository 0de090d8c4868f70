/*
 * Decides whether the user must see the payment, student-form or app terms again, or be asked for
 * consent. Each terms check combines a local "seen" preference with two timestamps from
 * AppConfigStore, an update time and a last-seen time. On first use it copies the update time into
 * the last-seen slot and into UserInfoStore. The consent check spaces prompts by how many asks per
 * month the config allows.
 */
package app.util3;

import gr.dorvovik.whatsup.models.configurationmodels.ConsentAskTimesModel;

import java.util.Date;

import app.chat.util.UserInfoStore;

import app.config.AppConfigStore;

public class ConnectivityUtils {
    public static boolean needsPaymentTermsAccept() {
        boolean hasUserSeenPaymentTerms = PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasSeenPaymentTerms", "gr.dorvovik.whatsup.userHasSeenPaymentTerms", false);
        long paymentTermsLastUpdate = AppConfigStore.getInstance().getLastAlertTime();
        long paymentTermsLastSeen = AppConfigStore.getInstance().getDataUsageTime();
        boolean hasUpdatedTerms = false;
        // A zero update time turns off update tracking; with no last-seen time yet, it is seeded
        // from the update time, so only the seen flag decides this call.
        if (paymentTermsLastUpdate > 0) {
            if (paymentTermsLastSeen > 0) {
                hasUpdatedTerms = paymentTermsLastUpdate > paymentTermsLastSeen;
            } else {
                AppConfigStore.getInstance().setDataUsageTime(paymentTermsLastUpdate);
                UserInfoStore.savePaymentTermsLastSeen(paymentTermsLastUpdate);
            }
        }
        // True if never seen or updated since last seen: an update time of 200 and a last-seen
        // time of 100 give true even with the flag set.
        return !hasUserSeenPaymentTerms || hasUpdatedTerms;
    }

    public static boolean needsStudentFormTermsAccept() {
        boolean hasUserSeenStudentFormTerms = PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasSeenStudentFormTerms",
                "gr.dorvovik.whatsup.userHasSeenStudentFormTerms", false);
        long studentFormTermsLastUpdate = AppConfigStore.getInstance().getStudentFormTermsLastUpdate();
        // The getBalanceRefreshDelay value serves as the last-seen time here, and
        // setBalanceRefreshDelay seeds it, under the same rules as the payment terms.
        long studentFormTermsLastSeen = AppConfigStore.getInstance().getBalanceRefreshDelay();
        boolean hasUpdatedTerms = false;
        if (studentFormTermsLastUpdate > 0) {
            if (studentFormTermsLastSeen > 0) {
                hasUpdatedTerms = studentFormTermsLastUpdate > studentFormTermsLastSeen;
            } else {
                AppConfigStore.getInstance().setBalanceRefreshDelay(studentFormTermsLastUpdate);
                UserInfoStore.saveStudentFormTermsLastSeen(studentFormTermsLastUpdate);
            }
        }
        return !hasUserSeenStudentFormTerms || hasUpdatedTerms;
    }

    public static boolean needsConsentAsk() {
        ConsentAskTimesModel consentAskTimes = AppConfigStore.getInstance().getConsentAskTimes();
        // One average Gregorian month in seconds, that is 365.2425 days divided by 12.
        long monthInSeconds = 2629746;
        int firstMonthAskTimes;
        int monthlyAskTimes;
        if (consentAskTimes != null) {
            firstMonthAskTimes = AppConfigStore.getInstance().getConsentAskTimes().getFirstMonthAskTimes();
            monthlyAskTimes = AppConfigStore.getInstance().getConsentAskTimes().getMonthlyAskTimes();
        } else {
            // Without server config the defaults allow ten asks in the first month and one per
            // month after that.
            monthlyAskTimes = 1;
            firstMonthAskTimes = 10;
        }
        long ONE_MONTH = monthInSeconds;
        long askInterval = 0;
        long firstTimeConsentSkiped = PreferencesHelper.getLongPref("gr.dorvovik.whatsup.firstTimeConsentSkiped", "gr.dorvovik.whatsup.firstTimeConsentSkiped", 0);
        long lastTimeConsentSkiped = PreferencesHelper.getLongPref("gr.dorvovik.whatsup.lastTimeConsentSkiped", "gr.dorvovik.whatsup.lastTimeConsentSkiped", 0);
        // Both skip times are compared in seconds, like this value; with no first skip stored (0),
        // the elapsed time exceeds a month and the monthly rate applies.
        long currentTime = new Date().getTime() / 1000;
        if ((currentTime - firstTimeConsentSkiped) > ONE_MONTH) {
            if (monthlyAskTimes == 0) {
                return false;
            }
            // Integer division: 10 asks a month gives an interval of 262974 seconds, about three
            // days, and a count of 0 turns asking off.
            askInterval = ONE_MONTH / monthlyAskTimes;
        } else {
            if (firstMonthAskTimes == 0) {
                return false;
            }
            askInterval = ONE_MONTH / firstMonthAskTimes;
        }
        // With no last skip stored (0), the difference is the whole epoch time, so an ask is due.
        if ((currentTime - lastTimeConsentSkiped) > askInterval) {
            return true;
        }
        return false;
    }

    public static boolean needsTermsAndConditionsAccept() {
        boolean hasUserSeenTerms = PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHaveSeenTermsAndConditions",
                "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions", false);
        long appTermsLastUpdate = AppConfigStore.getInstance().getAppTermsLastUpdate();
        long appTermsLastSeen = AppConfigStore.getInstance().getLastUpdateTime();
        boolean hasUpdatedTerms = false;
        if (appTermsLastUpdate > 0) {
            if (appTermsLastSeen > 0) {
                hasUpdatedTerms = appTermsLastUpdate > appTermsLastSeen;
            } else {
                AppConfigStore.getInstance().setLastUpdateTime(appTermsLastUpdate);
                UserInfoStore.saveAppTermsLastSeen(appTermsLastUpdate);
            }
        }
        return !hasUserSeenTerms || hasUpdatedTerms;
    }

}
