/*
 * Gates the student form on stored restriction flags and records analytics for a package
 * activation. isStudentFormAllowed first clears the 48-hour flag once the last activity is older
 * than two days, then checks the permanent block. trackPackageActivation posts a share event and
 * logs exactly one package_activation event, with parameters chosen by the package contents. It
 * also logs a purchase when asked to.
 */
package app.util3;

import android.util.Pair;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import app.config.AppConfigStore;

import org.greenrobot.eventbus.EventBus;

import events.ProductSharedEvent;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;

public class PackageActivationTracker {

    public static boolean isStudentFormAllowed() {
        // Clearing the flag before reading it lets an expired 48-hour restriction lift within the
        // same call.
        if (DateUtils.isOlderThanTwoDays(AppConfigStore.getInstance().getLastActivityTime()))
            PreferencesHelper.setBooleanPref(false, "gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction", "gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction");
        if (PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction", "gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction", false))
            return false;
        else return !isStudentFormBlocked();
    }

    public static boolean isStudentFormBlocked() {
        return PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed", "gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed", false)
                || PreferencesHelper.getIntPref("gr.dorvovik.whatsup.timesUserHasCompletedStudentForm", "gr.dorvovik.whatsup.timesUserHasCompletedStudentForm", 0) >= 4;
    }

    public static void trackPackageActivation(StorePackageModel item, String origin, boolean shouldTrackPurchase, String shortDataService) {

        // A ProductSharedEvent goes out for every origin except "deepLink" and "facebook".
        if (!StringUtils.equalsNonNull("deepLink", origin) && !StringUtils.equalsNonNull("facebook", origin))
            EventBus.getDefault().post(new ProductSharedEvent());
        if (StringUtils.equalsNonNull(item.getPackageId(), "pare_kavatza") && shouldTrackPurchase)
            AnalyticsTracker.logServiceEvent(item.getPackageId());

        if (StringUtils.equalsNonNull(item.getPackageId(), "credit_extension") || StringUtils.equalsNonNull(item.getPackageId(), "balance_expand"))
            ConfigEventLogger.logEvent("credit_extension");
        // Bundles take precedence over shortDataService: a package with bundles logs bundle_type
        // even when shortDataService is set, and with neither only the name and origin are sent.
        if (CollectionUtils.isNotEmpty(item.getBundles())) {
            String bundleType = AppHelper.getPackageBundleType(item);
            ConfigEventLogger.logEvent("package_activation",
                    new Pair<>("item_name", item.getTitle()),
                    new Pair<>("origin", origin),
                    new Pair<>("bundle_type", bundleType));
        } else if (StringUtils.isNotEmpty(shortDataService)) {
            ConfigEventLogger.logEvent("package_activation",
                    new Pair<>("item_name", item.getTitle()),
                    new Pair<>("origin", origin),
                    new Pair<>("short_data_service", shortDataService));
        } else
            ConfigEventLogger.logEvent("package_activation",
                    new Pair<>("item_name", item.getTitle()),
                    new Pair<>("origin", origin));
        // item is dereferenced throughout, so it must not be null.
        if (shouldTrackPurchase)
            AnalyticsTracker.logPurchase(item.getTitle(), item.getPackageId(), item.getPrice());
    }

}
