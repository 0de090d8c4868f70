/*
 * Provides the large home-screen widget: it fetches subscriber account data from the network,
 * merges it into the shared AppConfigStore state, and draws a balance, expiry date, deals-code
 * hint and package grid into each widget instance. A framework update calls onUpdate, which runs
 * fetchAccountInfoAndUpdate; its response handler refreshes the phone plan, bundles and user info
 * in that order and then redraws every id. A broadcast carrying the widgetCallService extra
 * instead redraws through updateAllWidgets from whatever AppConfigStore already holds, with no
 * network call. All drawing goes through bindViews, which reads only AppConfigStore.
 */
package gr.dorvovik.whatsup.widget.providers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.SplashScreenActivity
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel
import gr.dorvovik.whatsup.models.UserInfo
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.widget.gridViewFactories.WidgetLargeGridViewService

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

import app.chat.util.UserInfoStore
import app.config.AppConfigStore
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import util.DeviceInfo2
import util.NetworkUtils
import util.StringUtils

import api.mapper.SubscriberAccountMapper

import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel

class WidgetProviderNewLarge : AppWidgetProvider() {
    /**
     * Concrete subclass so Gson gets the full generic type ArrayList<UserPackagesModel?> at
     * runtime instead of an erased raw list.
     */
    class LargeUserPackagesTypeToken : TypeToken<ArrayList<UserPackagesModel?>?>()

    companion object {
        /**
         * Returns true straight away when NetworkUtils reports no cellular connection; otherwise
         * true only when the stored timestamp value is above 52428800. Both logging methods below
         * send events only when this returns true.
         */
        fun isQuotaExceeded(context: Context?): Boolean {
            if (!NetworkUtils.isCellularConnected(context)) return true
            // 50 MiB
            return AppConfigStore.getInstance().timestamp > 52428800L
        }

        /**
         * Sends a named analytics event through ConfigEventLogger, attaching MSISDN only when the
         * store has one, the device id only when phone-state permission is held, plus the phone
         * plan and the given tsoId.
         */
        @JvmStatic
        fun logEvent(context: Context?, eventName: String?, tsoId: String?) {
            if (!isQuotaExceeded(context)) {
                return
            }
            val params = Bundle()
            try {
                if (AppConfigStore.getInstance().msisdn != null) params.putString(
                    "MSISDN",
                    AppConfigStore.getInstance().msisdn
                )
                if (AppHelper.hasPhoneStatePermission(context))
                    params.putString("IMSI", DeviceInfo2.getInstance(context).deviceId)

                params.putString("ISROOTED", AppConfigStore.getInstance().isLoggedIn.toString())
                params.putString("PHONEPLAN", AppConfigStore.getInstance().phonePlan2)
                params.putString("TSOID", tsoId)
                ConfigEventLogger.sendEvent(eventName, params)
            } catch (e: Exception) {
                System.out.println(e.message)
            }
        }

        /**
         * Sends a fixed WebServiceResponseError event; serviceName is always put, while errorCode,
         * errorMessage and tsoId are added only when non-null, so absent values leave their keys
         * out of the bundle.
         */
        @JvmStatic
        fun logServiceError(
            context: Context?,
            serviceName: String?,
            errorCode: String?,
            errorMessage: String?,
            tsoId: String?
        ) {
            if (!isQuotaExceeded(context)) {
                return
            }
            val params = Bundle()
            try {
                params.putString("serviceName", serviceName)
                if (errorCode != null) params.putString("errorCode", errorCode)
                if (errorMessage != null) params.putString("errorMessage", errorMessage)
                if (tsoId != null) params.putString("TSOID", tsoId)
                ConfigEventLogger.sendEvent("WebServiceResponseError", params)
            } catch (e: Exception) {
                System.out.println(e.message)
            }
        }
    }

    /**
     * Starts the account-info request; the widgets are redrawn only inside onResponse with a
     * non-null response, so a failed or empty reply leaves the existing widget views as they were.
     */
    @Synchronized
    private fun fetchAccountInfoAndUpdate(
        context: Context,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        ApiServiceCalls.getSubscriberAccountInfoInXml(
            object : BaseResponseHandler<GetSubscriberAccountInfoInXmlResponse?>() {
                // An error matching INVALIDTOKEN clears the auth token in both AppConfigStore and
                // UserInfoStore; no widget is redrawn on this path.
                override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel?, error: String?) {
                    // Check for invalid token and reset if necessary
                    if (ErrorCodesEnum.INVALIDTOKEN.Compare(error)) {
                        AppConfigStore.getInstance().setAuthToken("")
                        UserInfoStore.saveToken("")
                    }
                    "Response: Fails $error"
                }

                override fun onResponse(response: GetSubscriberAccountInfoInXmlResponse?) {
                    super.onResponse(response)
                    Log.e("WidgetProviderLarge", "getAccountInfoInXml onResponse()")
                    if (response != null) {
                        // From here on the mapped model replaces the raw response; the null check
                        // just above applies to the raw response only.
                        @Suppress("NAME_SHADOWING") val response = SubscriberAccountMapper.mapUserInfo(response)

                        // Set phone plan if not already set
                        if (StringUtils.isEmpty(AppConfigStore.getInstance().phonePlan2)) {
                            val userDetailsInfo = UserInfoStore.getUserInfoDetails()
                            // True when the stored user details are null, their plan is null, or
                            // the plan is empty, so the WHATSUP id is the fallback; for example a
                            // null details object gives null != false, which is true. The plan
                            // must be set before the bundle lookup below, since that lookup is
                            // keyed by phonePlan2.
                            if (userDetailsInfo?.phonePlan?.isEmpty() != false) {
                                AppConfigStore.getInstance().setPhonePlan(PhonePlanEnum.WHATSUP.id)
                            } else {
                                AppConfigStore.getInstance()
                                    .setPhonePlan(userDetailsInfo?.phonePlan)
                            }
                        }

                        // Initialize bundles if available
                        val bndls = DBHelper.getAllBundles(AppConfigStore.getInstance().phonePlan2)
                        // The database result replaces the stored bundles only when it has at
                        // least one entry; an empty or null result keeps any bundles already in
                        // the store.
                        if (bndls != null && bndls.size > 0) {
                            AppConfigStore.getInstance().setBundles(bndls)
                        }
                        // Makes sure a UserInfo exists before it is renewed: an existing one
                        // reorganises its packages, otherwise a new one is built from the bundles.
                        // Without bundles no UserInfo is created and the renew step below is
                        // skipped.
                        if (AppConfigStore.getInstance().bundles != null) {
                            val info = AppConfigStore.getInstance().userInfo
                            if (info != null) info.OrganizePackages()
                            else AppConfigStore.getInstance()
                                .setUserInfo(UserInfo(AppConfigStore.getInstance().bundles))
                        }

                        // Renew user info
                        if (AppConfigStore.getInstance().userInfo != null && response != null)
                            // Merges the mapped account data into the shared UserInfo that
                            // bindViews reads when drawing.
                            AppConfigStore.getInstance().userInfo!!.RenewUserInfo(response)

                        // Update widgets
                        val ctx = context
                        // Each widget id gets its own newly built RemoteViews, because
                        // updateAppWidget replaces the whole layout and bindViews needs the id for
                        // the grid adapter intent.
                        for (appWidgetId in appWidgetIds) {
                            val intent = Intent(ctx, SplashScreenActivity::class.java)
                            // Request code 103 keeps this PendingIntent distinct from the one
                            // built with 102 in updateAllWidgets, even though both wrap the same
                            // SplashScreenActivity intent; flags start at 0 and go through
                            // AppUtils.addClearTopFlag.
                            val pendingIntent =
                                PendingIntent.getActivity(
                                    ctx,
                                    103,
                                    intent,
                                    AppUtils.addClearTopFlag(0)
                                )
                            val layout = RemoteViews(ctx.packageName, R.layout.widget_new_large)
                            bindViews(ctx, layout, appWidgetId)
                            layout.setOnClickPendingIntent(
                                R.id.click_interceptor_layout,
                                pendingIntent
                            )
                            // The layout is pushed first and the grid notified afterwards, so the
                            // collection adapter set in bindPackagesGrid reloads its items with
                            // the newly stored packages.
                            appWidgetManager.updateAppWidget(appWidgetId, layout)
                            // Update gridView
                            appWidgetManager.notifyAppWidgetViewDataChanged(
                                appWidgetId,
                                R.id.large_widget_gridView
                            )
                        }
                    }
                }
            })
    }

    /**
     * Every framework update triggers a network fetch; nothing is drawn here until the response
     * arrives.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        fetchAccountInfoAndUpdate(context, appWidgetIds, appWidgetManager)
    }

    /**
     * Redraws every given id straight from AppConfigStore without a network call, with the same
     * steps as the loop in onResponse but with request code 102.
     */
    private fun updateAllWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val ctx = context
        for (appWidgetId in appWidgetIds) {
            val intent = Intent(ctx, SplashScreenActivity::class.java)
            val pendingIntent =
                PendingIntent.getActivity(ctx, 102, intent, AppUtils.addClearTopFlag(0))
            val layout = RemoteViews(ctx.packageName, R.layout.widget_new_large)
            bindViews(ctx, layout, appWidgetId)
            layout.setOnClickPendingIntent(R.id.click_interceptor_layout, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, layout)
            // Update gridView
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.large_widget_gridView
            )
        }
    }

    /**
     * Formats the balance with the Italian number format, which uses a comma for decimals and a
     * dot for grouping, for example 1234.5 becomes 1.234,5.
     */
    private fun bindBalance(context: Context, layout: RemoteViews) {
        val parsedUserBalance =
            StringUtils.parseDoubleSafe(AppConfigStore.getInstance()?.userInfo?.balance)
        val formattedUserBalance =
            String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(parsedUserBalance))
        layout.setTextViewText(
            R.id.textView_user_money,
            context.getString(R.string.widget_users_money, formattedUserBalance)
        )
    }

    /**
     * Hands the packages to WidgetLargeGridViewService as a JSON string in the data extra; a null
     * package list serialises to the text null. The widget id goes in as well so the service can
     * tell instances apart.
     */
    private fun bindPackagesGrid(context: Context, layout: RemoteViews, appWidgetId: Int) {
        val userPackages = AppConfigStore.getInstance()?.userInfo?.userPackages
        val typeToken = LargeUserPackagesTypeToken().type

        val userPackagesStr = Gson().toJson(userPackages, typeToken)

        val svc = Intent(context, WidgetLargeGridViewService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("data", userPackagesStr)
        }
        layout.setRemoteAdapter(R.id.large_widget_gridView, svc)
        // When the adapter reports no items, the grid is replaced by error_message_layout.
        layout.setEmptyView(R.id.large_widget_gridView, R.id.error_message_layout)
    }

    /**
     * The deals-code text shows only when at least one eligible model is returned; a null or empty
     * result hides it.
     */
    private fun bindDealsCodeVisibility(layout: RemoteViews) {
        val dfyCodeModels = DealsForYouCodeDetailsModel.getAllEligibleModelsDetached()
        layout.setViewVisibility(
            R.id.dfy_code_text,
            if ((dfyCodeModels != null) && (dfyCodeModels.size > 0)) View.VISIBLE
            else View.GONE
        )
    }

    /**
     * A missing expiration date hides the view; otherwise it is shown as two-digit day, month and
     * year separated by slashes.
     */
    private fun bindExpirationDate(context: Context, layout: RemoteViews) {
        val expirationDate = AppConfigStore.getInstance()?.userInfo?.balanceExpiration
        if (expirationDate == null)
            layout.setViewVisibility(R.id.expiration_date, View.GONE)
        else {
            layout.setViewVisibility(R.id.expiration_date, View.VISIBLE)
            layout.setTextViewText(
                R.id.expiration_date,
                context.getString(
                    R.string.widget_expiration_date,
                    SimpleDateFormat("dd/MM/yy", Locale.ENGLISH).format(expirationDate)
                )
            )
        }
    }

    /**
     * Always hides the reload text when data is present.
     */
    private fun hideReloadText(layout: RemoteViews) {
        layout.setViewVisibility(R.id.reload_it_code_text, View.GONE)
    }

    /**
     * When AppUtils.hasBalanceAndPackages rejects the stored UserInfo, only the overlay is shown
     * and every other view keeps its value from the layout XML, since each RemoteViews is built
     * fresh.
     */
    private fun bindViews(context: Context, layout: RemoteViews, appWidgetId: Int) {
        if (AppUtils.hasBalanceAndPackages(AppConfigStore.getInstance()?.userInfo)) {
            layout.setViewVisibility(R.id.empty_data_overlay, View.GONE)
            bindBalance(context, layout)
            bindExpirationDate(context, layout)
            hideReloadText(layout)
            bindDealsCodeVisibility(layout)
            bindPackagesGrid(context, layout, appWidgetId)
        } else layout.setViewVisibility(R.id.empty_data_overlay, View.VISIBLE)
    }

    /**
     * super.onReceive already routes ACTION_APPWIDGET_UPDATE to onUpdate when the broadcast
     * carries widget ids; the code below adds a cached-data redraw for all of this provider's
     * instances.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(
                context.packageName,
                WidgetProviderNewLarge::class.java.name
            )
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget)

            // Without the widgetCallService extra, or when it is false, this broadcast only gets
            // the framework handling from super.
            if (intent.getBooleanExtra("widgetCallService", false))
                updateAllWidgets(context, appWidgetManager, appWidgetIds)
        }
    }
}
