/*
 * Drives the large home-screen widget. It binds click actions to the widget's buttons, shows the
 * cached balance and package grid, and fetches account data from the server on a refresh tap or a
 * timed update. Each entry point (onEnabled, onUpdate, onReceive) collects the widget ids and
 * builds one RemoteViews of widget_large_layout. That object is mutated and pushed to every id, so
 * later steps inherit the visibility and click state set by earlier ones. Account data lives in
 * the shared AppConfigStore singleton: the fetch callbacks write into it and updateBalanceView
 * reads it back. The preference "shouldUpdateWidgetDate" and the static lastForceUpdate throttle
 * network calls across broadcasts.
 */
package gr.dorvovik.whatsup.widget.providers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gr.dorvovik.whatsup.AppWidgetService;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.SplashScreenActivity;
import gr.dorvovik.whatsup.models.UserInfo;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;
import gr.dorvovik.whatsup.Services.ApiServiceProvider;
import gr.dorvovik.whatsup.services.deserializers.CustomDateDeserializer;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chat.util.UserInfoStore;

import app.util3.AmountFormatter;
import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.ConfigEventLogger;
import app.util3.DateUtils;
import util.DeviceInfo2;
import util.NetworkUtils;
import app.util3.PreferencesHelper;
import util.StringUtils;

import api.mapper.SubscriberAccountMapper;

import org.joda.time.DateTime;

import app.config.AppConfigStore;

import api.AccountInfoRequest;
import api.ResponseCallback;

public class WidgetProviderLarge extends AppWidgetProvider {

    /**
     * Per-instance flag that onReceive sets just before calling fetchAccountInfo; when true, a
     * repeated tap only shows the loading bar and no request is made.
     */
    private boolean useFakeUpdate = false;
    /**
     * Time in milliseconds of the last forced fetch that really reached the server. It is static
     * so every provider instance in the process shares it, since the system usually creates a new
     * receiver instance per broadcast. While it is 0, the current time minus 0 far exceeds 5000,
     * so the first tap is always a real fetch.
     */
    private static long lastForceUpdate = 0;

    //region updatingMethods
    static void updateWidgetInstance(WidgetProviderLarge instance, Context context, RemoteViews remoteViews,int appWidgetID, AppWidgetManager appWidgetManager){
        instance.updateSingleWidget(context,remoteViews,appWidgetID,appWidgetManager);
    }
    //endregion

    public static boolean isUpdateAllowed(Context context){
        return !NetworkUtils.isCellularConnected(context) || AppConfigStore.getInstance().getTimestamp() > 50*1024*1024;
    }

    //region messageCommands
    /**
     * Retrieve the account info in XML from the server and update the widgets accordingly based on the results.
     * Also toggles as needed the refresh button and loading bar on the widgets in question.
     */
    private synchronized void fetchAccountInfo(final Context context, final RemoteViews remoteViews, final int[] appWidgetIDs, final AppWidgetManager appWidgetManager) {

        // In the fake path only the loading bar is set: no request is sent and
        // shouldUpdateWidgetDate is not written.
        if(useFakeUpdate) {
            showFakeLoading(remoteViews);
        } else {
            Log.e("WidgetProviderLarge", "getAccountInfoInXml");
            // Storing the current time before the request means any real fetch, forced or timed,
            // restarts the two-hour window checked by shouldAutoUpdate.
            PreferencesHelper.setLongPrefWithContext(context, DateTime.now().getMillis(), "shouldUpdateWidgetDate", "shouldUpdateWidgetDate");
            ApiServiceProvider.getApiService();

            // Show the loading state and disable the refresh button while the call runs
            remoteViews.setViewVisibility(R.id.loading_layout, View.VISIBLE);
            remoteViews.setBoolean(R.id.refresh_button, "setEnabled", false);
            // Clearing the click intent stops further taps while loading; updateSingleWidget later
            // restores it through setRefreshAction.
            remoteViews.setOnClickPendingIntent(R.id.refresh_button, null);
            // Pushing to every id before the call makes the loading state visible while the
            // request runs.
            for (int i = 0; i < appWidgetIDs.length; i++) {
                appWidgetManager.updateAppWidget(appWidgetIDs[i], remoteViews);
            }
            logWidgetEvent(context, "WidgetAccountInfoInXMLCalled", appWidgetIDs);

            // execute returns whether the request was started. The callback runs later and mutates
            // this same captured remoteViews, so it must reset the loading and refresh state
            // itself before redrawing.
            boolean requestStarted = AccountInfoRequest.execute(context, new ResponseCallback<GetSubscriberAccountInfoInXmlResponse>(this) {
                @Override
                public void onFailure(String errorMessage) {
                    Log.e("WidgetProviderLarge", "getAccountInfoInXml onFailure()");
                    // An invalid-token error clears the stored token in both AppConfigStore and
                    // UserInfoStore.
                    if (ErrorCodesEnum.INVALIDTOKEN.Compare(errorMessage)) {
                        AppConfigStore.getInstance().setAuthToken("");
                        UserInfoStore.saveToken("");
                    }

                    remoteViews.setViewVisibility(R.id.loading_layout, View.GONE);
                    new StringBuilder().append("Response: Fails ").append(errorMessage);

                    // After a failure the widgets are redrawn from whatever balance and packages
                    // AppConfigStore already holds.
                    remoteViews.setBoolean(R.id.refresh_button, "setEnabled", true);
                    for (int i = 0; i < appWidgetIDs.length; i++) {
                        updateWidgetInstance(WidgetProviderLarge.this, context, remoteViews, appWidgetIDs[i], appWidgetManager);
                    }
                }

                @Override
                public void onResponse(GetSubscriberAccountInfoInXmlResponse response) {
                    super.onResponse(response);
                    Log.e("WidgetProviderLarge", "getAccountInfoInXml onResponse()");

                    // On a null response nothing is redrawn, so the widgets keep the loading state
                    // set before the call.
                    if (response != null) {
                        UserInfo userInfo = new UserInfo();
                        UserInfo ui = SubscriberAccountMapper.mapUserInfo(response);

                        // Resolves the plan id when AppConfigStore has none. It uses the plan in
                        // the stored user details if that is non-empty, otherwise
                        // PhonePlanEnum.WHATSUP; setRenewNowAction applies the same rule.
                        if (StringUtils.isEmpty(AppConfigStore.getInstance().getPhonePlan2())) {
                            UserInfoDetailsModel model = UserInfoStore.getUserInfoDetails();
                            if (model != null && StringUtils.isNotEmpty(model.getPhonePlan())) {
                                AppConfigStore.getInstance().setPhonePlan(model.getPhonePlan());
                            } else {
                                AppConfigStore.getInstance().setPhonePlan(PhonePlanEnum.WHATSUP.getId());
                            }
                        }
                        Log.e("PhonePlan", AppConfigStore.getInstance().getPhonePlan2());
                        List<BundlesDataBaseModel> bundles = DBHelper.getAllBundles(AppConfigStore.getInstance().getPhonePlan2());

                        // Only a non-empty list replaces the cached bundles, so an empty or null
                        // database result keeps the bundles from an earlier run.
                        if (bundles != null && bundles.size() > 0) {
                            AppConfigStore.getInstance().setBundles(bundles);
                            Log.e("BundlesModel", "Initialized");
                        }
                        remoteViews.setViewVisibility(R.id.loading_layout, View.GONE);
                        // With bundles available, an existing UserInfo reorganizes its packages,
                        // otherwise a new one is built from the bundles. Without bundles UserInfo
                        // stays as it was, possibly null.
                        if (AppConfigStore.getInstance().getBundles() != null) {
                            if (AppConfigStore.getInstance().getUserInfo() != null) {
                                AppConfigStore.getInstance().getUserInfo().OrganizePackages();
                                Log.e("UserInfo", "Not null");
                            } else {
                                AppConfigStore.getInstance().setUserInfo(new UserInfo(AppConfigStore.getInstance().getBundles()));
                                Log.e("UserInfo", "null");
                            }
                        }

                        // Merges the freshly mapped account data into the cached UserInfo; if
                        // either one is null the cache is left unchanged and updateBalanceView
                        // shows what it already held.
                        if (AppConfigStore.getInstance().getUserInfo() != null && ui != null) {
                            AppConfigStore.getInstance().getUserInfo().RenewUserInfo(ui);
                        }

                        // ui is checked here as well, since the mapper may return no user info.
                        new StringBuilder().append("UserInfo: ").append(ui != null ? ui.getBalance() : null);

                        remoteViews.setBoolean(R.id.refresh_button, "setEnabled", true);
                        for (int i = 0; i < appWidgetIDs.length; i++) {
                            updateWidgetInstance(WidgetProviderLarge.this, context, remoteViews, appWidgetIDs[i], appWidgetManager);
                        }

                    }
                }
            });

            // Runs right after execute returns, which may be before the callback. When the request
            // did not start, the refresh button is re-enabled and the error layout becomes a
            // shortcut to SplashScreenActivity with request code 18.
            if (!requestStarted) {
                // The call could not be made: show the error prompt that opens the app
                remoteViews.setBoolean(R.id.refresh_button, "setEnabled", true);
                remoteViews.setViewVisibility(R.id.loading_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.error_message_layout, View.VISIBLE);
                remoteViews.setOnClickPendingIntent(R.id.error_message_layout, PendingIntent.getActivity(context, 18, new Intent(context, SplashScreenActivity.class), AppUtils.addClearTopFlag(0)));
                for (int i = 0; i < appWidgetIDs.length; i++) {
                    updateSingleWidget(context, remoteViews, appWidgetIDs[i], appWidgetManager);
                }
            } else {
                // When the request started, the error prompt is hidden and the widgets are redrawn
                // from cached data. updateSingleWidget reattaches the refresh click intent here,
                // but the button stays disabled until the callback enables it.
                remoteViews.setViewVisibility(R.id.error_message_layout, View.GONE);
                for (int i = 0; i < appWidgetIDs.length; i++) {
                    updateSingleWidget(context, remoteViews, appWidgetIDs[i], appWidgetManager);
                }
            }
        }
    }
    //endregion

    //region setActions
    private void setBreakButtonAction(Context context,RemoteViews remoteViews){
        Intent mIntent = new Intent(context, SplashScreenActivity.class);
        mIntent.putExtra("WIDGET_TAG", "PARE_KAVATZA_TAG");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request codes are part of PendingIntent identity, so the distinct codes 10 to 18 keep
        // the SplashScreenActivity intents of this class from matching one another; the WIDGET_TAG
        // extra marks which button was tapped.
        remoteViews.setOnClickPendingIntent(R.id.pare_kavatza_button, PendingIntent.getActivity(context, 15, mIntent, AppUtils.addClearTopFlag(0)));
    }

    private void setRefreshAction(Context context, RemoteViews remoteViews){
        Intent refreshIntent = new Intent(context, WidgetProviderLarge.class);
        refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // PendingIntent identity includes the Intent data, so this data URI built around
        // AmountFormatter.uniqueValue() decides whether an existing refresh PendingIntent with
        // request code 19 matches. The FLAG_UPDATE_CURRENT passed in refreshes the extras of a
        // matching one.
        refreshIntent.setData(Uri.withAppendedPath(Uri.parse("myapp://widget/id/" + "#togetituniqie" + AmountFormatter.uniqueValue()), String.valueOf(AmountFormatter.uniqueValue())));
        // These extras route the tap in onReceive: widgetCallService false skips the redraw-only
        // path and FORCE_UPDATE_TAG true selects the throttled forced fetch. The intent carries no
        // EXTRA_APPWIDGET_IDS, so AppWidgetProvider.onReceive does not call onUpdate for it.
        refreshIntent.putExtra("widgetCallService", false);
        refreshIntent.putExtra("FORCE_UPDATE_TAG", true);
        remoteViews.setOnClickPendingIntent(R.id.refresh_button, PendingIntent.getBroadcast(context, 19, refreshIntent, AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    private void setReloadAction(Context context, RemoteViews remoteViews){
        Intent mIntent = new Intent(context, SplashScreenActivity.class);
        mIntent.putExtra("WIDGET_TAG", "RELOAD_IT_TAG");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteViews.setOnClickPendingIntent(R.id.reload_button, PendingIntent.getActivity(context, 14, mIntent, AppUtils.addClearTopFlag(0)));
    }

    private void setRenewNowAction(Context context, RemoteViews remoteViews, int appWidgetId){

        if(StringUtils.isEmpty(AppConfigStore.getInstance().getPhonePlan2())){
            UserInfoDetailsModel model=UserInfoStore.getUserInfoDetails();
            if(model!=null && StringUtils.isNotEmpty(model.getPhonePlan())){
                AppConfigStore.getInstance().setPhonePlan(model.getPhonePlan());
            }else {
                AppConfigStore.getInstance().setPhonePlan(PhonePlanEnum.WHATSUP.getId());
            }
        }
        // A plan matching IOTG hides the renew button; any other plan shows it and binds its
        // intent.
        if(PhonePlanEnum.IOTG.Compare(AppConfigStore.getInstance().getPhonePlan2())){
            remoteViews.setViewVisibility(R.id.renew_now_button,View.GONE);

        }else {
            remoteViews.setViewVisibility(R.id.renew_now_button,View.VISIBLE);

            Intent mIntent = new Intent(context, SplashScreenActivity.class);
            mIntent.putExtra("WIDGET_TAG", "RENEW_NOW_TAG");
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Putting appWidgetId into the data URI gives each widget its own PendingIntent,
            // although all of them share request code 12.
            mIntent.setData(Uri.withAppendedPath(Uri.parse("myapp://widget/id/" + "#togetituniqie" + appWidgetId), String.valueOf(appWidgetId)));
            remoteViews.setOnClickPendingIntent(R.id.renew_now_button, PendingIntent.getActivity(context, 12, mIntent, AppUtils.addClearTopFlag(0)));
        }



    }

    /**
     * Attaches all click actions to all the clickable views on the widget.
     */
    private void bindAllActions(Context context, RemoteViews remoteViews, int appWidgetId) {
        setRenewNowAction(context,remoteViews,appWidgetId);

        setMainButtonAction(context,remoteViews);

        setRefreshAction(context,remoteViews);

        setReloadAction(context,remoteViews);

        setBreakButtonAction(context,remoteViews);

        // Of the two binding paths, only this one attaches the request-code-10 intent to
        // error_message_layout; updateSingleWidget leaves the error click to the code that shows
        // the error.
        setErrorAction(context,remoteViews);

        setInfoAction(context,remoteViews);
    }

    /**
     * Attaches all the click actions to the views on the widget and the updates the balance shown to the user
     * as well as the packages shown. Also updates any error prompts accordingly.
     */
    private void updateSingleWidget(Context context, RemoteViews remoteViews, int appWidgetId, AppWidgetManager appWidgetManager) {
        // Rebinds every action except the error layout, then updateBalanceView pushes the result,
        // so callers need not call updateAppWidget themselves.
        setRefreshAction(context,remoteViews);

        setRenewNowAction(context,remoteViews, appWidgetId);

        setInfoAction(context,remoteViews);

        setMainButtonAction(context,remoteViews);

        setReloadAction(context,remoteViews);

        setBreakButtonAction(context,remoteViews);

        updateBalanceView(context, remoteViews ,appWidgetId, appWidgetManager);
    }

    private void updateWidgetPackages(Context context, RemoteViews remoteViews, int appWidgetId, AppWidgetManager appWidgetManager){
        //Include packages if any
        if (AppConfigStore.getInstance().getUserInfo()!=null && AppConfigStore.getInstance().getUserInfo().getUserPackages() != null) {
            remoteViews.setViewVisibility(R.id.error_message_layout, View.GONE); //Empty view
            remoteViews.setViewVisibility(R.id.info_layout, View.VISIBLE); //GridView

            //Set up the Intent which will be directed to the respective service

            Intent adapterServiceIntent = new Intent(context, AppWidgetService.class);
            adapterServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            // The packages reach AppWidgetService as a JSON string in the "data" extra, serialized
            // by a Gson with CustomDateDeserializer registered for Date.
            adapterServiceIntent.putExtra("data", new GsonBuilder().registerTypeAdapter(Date.class, new CustomDateDeserializer()).create().toJson(AppConfigStore.getInstance().getUserInfo().getUserPackages()));
            Log.e("dataWidget", new Gson().toJson(AppConfigStore.getInstance().getUserInfo().getUserPackages()));

            remoteViews.setRemoteAdapter(R.id.widget_gridView, adapterServiceIntent);

            //Setup the empty view for the widget
            remoteViews.setEmptyView(R.id.widget_gridView, R.id.error_message_layout);

            //Setup Packages GridView
            Intent clickIntent = new Intent(context, SplashScreenActivity.class);
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Template for taps on grid items, which the system combines with each item's fill-in
            // intent; request code 16 keeps it apart from the button intents.
            PendingIntent clickPI = PendingIntent.getActivity(context, 16, clickIntent, AppUtils.addClearTopFlag(0));


            remoteViews.setPendingIntentTemplate(R.id.widget_gridView, clickPI);

            // The views are pushed first, then notifyAppWidgetViewDataChanged makes the host
            // reload the grid from the adapter service with the new JSON.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_gridView);
        } else {
            // Without packages the grid is hidden and the error layout becomes a shortcut to
            // SplashScreenActivity with request code 17.
            remoteViews.setViewVisibility(R.id.info_layout, View.GONE);
            remoteViews.setViewVisibility(R.id.error_message_layout,View.VISIBLE);

            remoteViews.setOnClickPendingIntent(R.id.error_message_layout, PendingIntent.getActivity(context,17,new Intent(context, SplashScreenActivity.class), AppUtils.addClearTopFlag(0)));

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    private void updateBalanceView(Context context, RemoteViews remoteViews,int appWidgetId,AppWidgetManager appWidgetManager){
        if (AppConfigStore.getInstance().getUserInfo() != null) {
            // A null balance shows "0,00"; the branch without UserInfo below shows the same text.
            if (AppConfigStore.getInstance().getUserInfo().getBalance() == null) {
                remoteViews.setTextViewText(R.id.textView_user_money, context.getString(R.string.widget_users_money, "0,00"));
            } else {
                //Format the balance with a comma as decimal separator
                double balance = StringUtils.parseDoubleSafe(AppConfigStore.getInstance().getUserInfo().getBalance());
                // The Italian NumberFormat groups with dots and uses a comma for decimals, with at
                // most three fraction digits and no zero padding, so a balance of 1234.5 becomes
                // "1.234,5", not "1.234,50".
                NumberFormat formatter = NumberFormat.getNumberInstance(Locale.ITALIAN);
                String output = formatter.format(balance);

                remoteViews.setTextViewText(R.id.textView_user_money, context.getString(R.string.widget_users_money, String.format(output)));
            }

            // Packages are refreshed only when UserInfo exists; without it the grid and error
            // layout keep the state the RemoteViews already had.
            updateWidgetPackages(context,remoteViews,appWidgetId,appWidgetManager);
        } else {
            //In case of a no user info but active widgets
            remoteViews.setTextViewText(R.id.textView_user_money, context.getString(R.string.widget_users_money, "0,00"));

        }

        //Tint the balance red when the recharge-only date or the balance expiration falls before the reference date
        Date dateInThreeDaysFromNow = DateUtils.dateInThreeDays();
        if(AppConfigStore.getInstance().getUserInfo()!=null &&  AppConfigStore.getInstance().getUserInfo().getRechargeOnlyDate() != null) {
            if (dateInThreeDaysFromNow.after(AppConfigStore.getInstance().getUserInfo().getRechargeOnlyDate()) == true) {
                remoteViews.setTextColor(R.id.textView_user_money, context.getColor(R.color.redDialog));
            }
        }
        if(AppConfigStore.getInstance().getUserInfo()!=null &&  AppConfigStore.getInstance().getUserInfo().getBalanceExpiration() != null) {
            if (dateInThreeDaysFromNow.after(AppConfigStore.getInstance().getUserInfo().getBalanceExpiration()) == true) {
                remoteViews.setTextColor(R.id.textView_user_money, context.getColor(R.color.redDialog));
            }
        }


        // This last push carries the red tint, which the earlier push in updateWidgetPackages did
        // not include; when UserInfo is null it is the only push.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private void setMainButtonAction(Context context, RemoteViews remoteViews){
        //Setup the main button on the right
        Intent mIntent = new Intent(context, SplashScreenActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteViews.setOnClickPendingIntent(R.id.whatsup_main_button, PendingIntent.getActivity(context, 13, mIntent, AppUtils.addClearTopFlag(0)));
    }

    private void setInfoAction(Context context, RemoteViews remoteViews){
        Intent openAppIntent = new Intent(context, SplashScreenActivity.class);

        remoteViews.setOnClickPendingIntent(R.id.info_layout, PendingIntent.getActivity(context, 11, openAppIntent, AppUtils.addClearTopFlag(0)));
    }

    private void setErrorAction(Context context,RemoteViews remoteViews){
        Intent openAppIntent = new Intent(context, SplashScreenActivity.class);

        remoteViews.setOnClickPendingIntent(R.id.error_message_layout, PendingIntent.getActivity(context, 10, openAppIntent, AppUtils.addClearTopFlag(0)));

    }
    //endregion

    private static synchronized boolean shouldAutoUpdate(Context context) {
        //Skip the update if the last one was less than two hours ago
        long shouldUpdateWidgetDate = PreferencesHelper.getLongPrefWithContext(context, "shouldUpdateWidgetDate", "shouldUpdateWidgetDate", -1L);
        // A stored value of -1 (no fetch recorded yet) counts as 3 hours, so the first check
        // passes. If hoursDiff reports 1, the method returns false; 2 or more passes on to the
        // write below.
        long hoursAgo = shouldUpdateWidgetDate == -1L ? 3 : DateUtils.hoursDiff(DateTime.now(), new DateTime(shouldUpdateWidgetDate));
        if (hoursAgo < 2) {
            return false;
        } else {
            // Writing now, under the class-wide lock of this static synchronized method, means two
            // overlapping checks cannot both pass on the same old timestamp.
            PreferencesHelper.setLongPrefWithContext(context, DateTime.now().getMillis(), "shouldUpdateWidgetDate", "shouldUpdateWidgetDate");
            return true;
        }
    }

    /**
     * Sets loading visible on the given RemoteViews and hides it on the same object after 1000 ms.
     * new Handler() binds to the calling thread's Looper, which is the main thread when called
     * from onReceive.
     */
    private void showFakeLoading(RemoteViews remoteViews){
        remoteViews.setViewVisibility(R.id.loading_layout, View.VISIBLE);
        Log.e("fakeUpdate","pass");

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("fakeUpdate","delayStop");
                remoteViews.setViewVisibility(R.id.loading_layout, View.GONE);
                Log.e("fakeUpdate","delayEnd");
            }
        }, 1000);
    }

    private void updateAllWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds){
        // Only binds actions and pushes the layout; no fetch is made and no balance is drawn. One
        // RemoteViews is reused, and the renew-now intent is rebound before each push so each
        // widget gets its own id in the URI.
        int n = appWidgetIds.length;
        new StringBuilder().append("Length: ").append(n);

        // Perform this loop procedure which will update EVERY widget of the widgetProvider which are placed on the homescreen
        RemoteViews rViews = new RemoteViews(context.getPackageName(), R.layout.widget_large_layout);

        for (int i = 0; i < n; i++) {
            bindAllActions(context, rViews, appWidgetIds[i]);

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetIds[i], rViews);
        }
    }

    /**
     * Sets up every widget of this provider when the first one is added.
     */
    @Override
    public void onEnabled(Context context){
        super.onEnabled(context);

        // onEnabled receives no ids, so they are looked up from AppWidgetManager for this
        // provider's ComponentName.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName widget = new ComponentName(context.getPackageName(), WidgetProviderLarge.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);

        updateAllWidgets(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent){
        // For a broadcast that carries EXTRA_APPWIDGET_IDS, super.onReceive has already run
        // onUpdate, so the code below runs after that rebinding.
        super.onReceive(context, intent);
        if (intent != null && intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {

            boolean isUserAction = intent.getBooleanExtra("FORCE_UPDATE_TAG", false);

            // Collect every widget that belongs to this provider
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), WidgetProviderLarge.class.getName()));
            RemoteViews rViews = new RemoteViews(context.getPackageName(), R.layout.widget_large_layout);
            boolean isAutomaticCall = intent.getBooleanExtra("widgetCallService",false);
            // widgetCallService true marks a redraw request from within the app: no fetch is made
            // and only cached data is shown.
            if(!isAutomaticCall){
                if (isUserAction) {
                    long timeNow = new DateTime().getMillis();

                    // Only real fetches update lastForceUpdate. Taps at 0 s, 3 s and 6 s give
                    // real, fake (3000 < 5000), then real (6000 ms since the real one at 0 s).
                    if(timeNow - lastForceUpdate < 5000){
                        //Repeated tap within five seconds: only show a short loading indicator
                        useFakeUpdate = true;
                        fetchAccountInfo(context,rViews,appWidgetIds,appWidgetManager);
                    } else {
                        //only log if updated
                        useFakeUpdate = false;
                        logWidgetEvent(context, "WidgetForceUpdate", appWidgetIds);
                        //The actual call of the server
                        fetchAccountInfo(context,rViews,appWidgetIds,appWidgetManager);

                        lastForceUpdate = timeNow;
                    }
                }else if(shouldAutoUpdate(context)){
                    //shouldUpdate log
                    logWidgetEvent(context, "WidgetTriggeredAutoUpdate", appWidgetIds);
                    //The actual call of the server
                    fetchAccountInfo(context,rViews,appWidgetIds,appWidgetManager);
                }else {
                    logWidgetEvent(context, "WidgetNoCallToUpdate", appWidgetIds);
                }
            }else{
                // The redraw-only path resets the loading, refresh and error states, redraws every
                // widget from AppConfigStore, then logs.
                rViews.setViewVisibility(R.id.loading_layout, View.GONE);
                rViews.setBoolean(R.id.refresh_button, "setEnabled", true);
                rViews.setViewVisibility(R.id.error_message_layout, View.GONE); //Empty view

                for (int i=0; i<appWidgetIds.length; i++) {
                    updateBalanceView(context,rViews,appWidgetIds[i],appWidgetManager);
                }

                logWidgetEvent(context, "WidgetUpdateFromApp", appWidgetIds);

            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only binds actions; the balance and grid appear after a fetch or an in-app redraw
        // broadcast.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //If a new instance of the widget was added call from here
        updateAllWidgets(context,appWidgetManager,appWidgetIds);
    }

    /**
     * Logs a widget event with the user id, the IMSI when permitted and the widget count.
     */
    public static void logWidgetEvent(Context context, String name, int[] pIntArráy){
        // Returns before building params when isUpdateAllowed is false, that is, on cellular with
        // the timestamp at or below 52,428,800.
        if(!isUpdateAllowed(context)){
            return;
        }

        Bundle params = new Bundle();
        // Any exception while collecting params or sending is printed and swallowed, so logging
        // never throws into the widget callbacks.
        try{
            if(AppConfigStore.getInstance().getSecondaryGdprId() != null){
                params.putString("user_id",AppConfigStore.getInstance().getSecondaryGdprId());
            }
            if(AppHelper.hasPhoneStatePermission(context)){
                DeviceInfo2 deviceInfo = DeviceInfo2.getInstance(context);
                params.putString("IMSI",deviceInfo.getSubscriberId());
            }
            try{
                // WIDGET_NO is the number of ids, for example "2" for two placed widgets; it is
                // omitted when the array is null.
                if(pIntArráy!=null){
                    params.putString("WIDGET_NO", Integer.toString(pIntArráy.length));
                }
            }catch(Exception e){
                System.out.println(e.getMessage());
            }
            ConfigEventLogger.sendEvent(name, params);
        }catch(Exception e){
            System.out.println(e.getMessage());
        }
    }
}
