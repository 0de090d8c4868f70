/*
 * Provides the small home-screen widget, which shows the balance, an expiry date and a package
 * grid, without the deals-code and reload-text views. onUpdate fetches account info over the
 * network, and its handler updates the phone plan, bundles and UserInfo in AppConfigStore, in that
 * order, before redrawing each widget id. A broadcast with the widgetCallService extra skips the
 * network and redraws every instance from the stored state through updateAllWidgets. Every draw
 * builds a new RemoteViews and fills it in bindViews.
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
import gr.dorvovik.whatsup.models.UserInfo
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.widget.gridViewFactories.WidgetSmallGridViewService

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

open class WidgetProviderNewSmall : AppWidgetProvider() {
    /**
     * Subclassed so the element type ArrayList<UserPackagesModel?> survives erasure and Gson
     * serialises the list with that full type.
     */
    class SmallUserPackagesTypeToken : TypeToken<ArrayList<UserPackagesModel?>?>()

    companion object {
        /**
         * No cellular connection gives true at once; with one, the result is whether the stored
         * timestamp is above 52428800. logEvent and logServiceError go on only when this is true.
         */
        fun isQuotaExceeded(context: Context?): Boolean {
            if (!NetworkUtils.isCellularConnected(context)) return true
            // 50 MiB
            return AppConfigStore.getInstance().timestamp > 52428800L
        }

        /**
         * Builds the event bundle: MSISDN only if the store holds one, device id only with
         * phone-state permission, then phone plan and tsoId, and sends it under the given event
         * name.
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
         * Always sends under the fixed name WebServiceResponseError, with only the non-null fields
         * among errorCode, errorMessage and tsoId added next to serviceName.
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
     * Issues the request and returns; all state changes and redrawing happen in the handler, and
     * only when a non-null response comes back.
     */
    @Synchronized
    private fun fetchAccountInfoAndUpdate(
        context: Context,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        Log.e("WidgetProviderLarge", "getAccountInfoInXml called")
        ApiServiceCalls.getSubscriberAccountInfoInXml(
            object : BaseResponseHandler<GetSubscriberAccountInfoInXmlResponse?>() {
                // An INVALIDTOKEN error empties the token in both stores; the widgets keep their
                // previous content.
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
                        // The mapped UserInfo model now shadows the raw response for the rest of
                        // the handler.
                        @Suppress("NAME_SHADOWING") val response =  SubscriberAccountMapper.mapUserInfo(response)

                        // Set phone plan if not already set
                        if (StringUtils.isEmpty(AppConfigStore.getInstance().phonePlan2)) {
                            val userDetailsInfo = UserInfoStore.getUserInfoDetails()
                            // Falls back to the WHATSUP plan id when the details, their plan, or
                            // the plan text are missing or empty; only a non-empty stored plan is
                            // copied. The plan has to be in place first because the bundle query
                            // below reads phonePlan2.
                            if (userDetailsInfo?.phonePlan?.isEmpty() != false) {
                                AppConfigStore.getInstance().setPhonePlan(PhonePlanEnum.WHATSUP.id)
                            } else {
                                AppConfigStore.getInstance()
                                    .setPhonePlan(userDetailsInfo?.phonePlan)
                            }
                        }

                        // Initialize bundles if available
                        val bndls = DBHelper.getAllBundles(AppConfigStore.getInstance().phonePlan2)
                        // Only a non-empty result overwrites the stored bundles, so a failed or
                        // empty lookup keeps earlier ones.
                        if (bndls != null && bndls.size > 0) {
                            AppConfigStore.getInstance().setBundles(bndls)
                        }

                        // With bundles available, an existing UserInfo reorganises its packages
                        // and a missing one is created from the bundles; with no bundles, UserInfo
                        // may stay null and the renew step is skipped.
                        if (AppConfigStore.getInstance().bundles != null) {
                            val info = AppConfigStore.getInstance().userInfo
                            if (info != null) info.OrganizePackages()
                            else AppConfigStore.getInstance()
                                .setUserInfo(UserInfo(AppConfigStore.getInstance().bundles))
                        }

                        // Renew user info
                        if (AppConfigStore.getInstance().userInfo != null && response != null)
                            // Copies the mapped account values into the stored UserInfo that
                            // bindViews draws from.
                            AppConfigStore.getInstance().userInfo!!.RenewUserInfo(response)

                        // Update widgets
                        val ctx = context
                        // Every id is redrawn from a new RemoteViews, since updateAppWidget
                        // replaces the layout as a whole.
                        for (appWidgetId in appWidgetIds) {
                            val intent = Intent(ctx, SplashScreenActivity::class.java)
                            // Uses request code 102 and adds FLAG_UPDATE_CURRENT before
                            // AppUtils.addClearTopFlag, so an existing PendingIntent with this
                            // code and intent has its extras replaced.
                            val pendingIntent = PendingIntent.getActivity(
                                ctx,
                                102,
                                intent,
                                AppUtils.addClearTopFlag(PendingIntent.FLAG_UPDATE_CURRENT)
                            )
                            val layout = RemoteViews(ctx.packageName, R.layout.widget_new_small)
                            bindViews(ctx, layout, appWidgetId)
                            layout.setOnClickPendingIntent(
                                R.id.click_interceptor_layout,
                                pendingIntent
                            )
                            // The grid notification follows the layout update so the adapter
                            // service re-reads the newly serialised packages.
                            appWidgetManager.updateAppWidget(appWidgetId, layout)
                            // Update gridView
                            appWidgetManager.notifyAppWidgetViewDataChanged(
                                appWidgetId,
                                R.id.small_widget_gridView
                            )
                        }
                    }
                }
            })
    }

    /**
     * A network fetch per framework update; the redraw waits for the response.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        fetchAccountInfoAndUpdate(context, appWidgetIds, appWidgetManager)
    }

    /**
     * Draws all given ids from the current AppConfigStore state with no fetch, using request code
     * 101 for the click PendingIntent.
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
                PendingIntent.getActivity(ctx, 101, intent, AppUtils.addClearTopFlag(0))
            val layout = RemoteViews(ctx.packageName, R.layout.widget_new_small)
            bindViews(ctx, layout, appWidgetId)
            layout.setOnClickPendingIntent(R.id.click_interceptor_layout, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, layout)
            // Update gridView
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.small_widget_gridView
            )
        }
    }

    /**
     * The balance goes through the Italian number format, for example 1234.5 becomes 1.234,5,
     * before being placed in the money string resource.
     */
    private fun bindBalance(context: Context, layout: RemoteViews) {
        val preparedUserBalance =
            String.format(
                NumberFormat.getNumberInstance(Locale.ITALIAN).format(
                    StringUtils.parseDoubleSafe(AppConfigStore.getInstance()?.userInfo?.balance)
                )
            )
        layout.setTextViewText(
            R.id.textView_user_money,
            context.getString(R.string.widget_users_money, preparedUserBalance)
        )
    }

    /**
     * Passes the widget id and the package list as JSON in the data extra to
     * WidgetSmallGridViewService; a null list becomes the JSON text null.
     */
    private fun bindPackagesGrid(
        context: Context,
        layout: RemoteViews,
        appWidgetId: Int
    ) {
        val userPackages = AppConfigStore.getInstance()?.userInfo?.userPackages
        val typeToken = SmallUserPackagesTypeToken().type
        val userPackagesStr = Gson().toJson(userPackages, typeToken)

        val svc = Intent(context, WidgetSmallGridViewService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("data", userPackagesStr)
        }
        layout.setRemoteAdapter(R.id.small_widget_gridView, svc)
        // The error layout replaces the grid whenever the adapter has no items.
        layout.setEmptyView(R.id.small_widget_gridView, R.id.error_message_layout)
    }

    /**
     * The expiry view is hidden when there is no date and otherwise shows it as dd/MM/yy, with the
     * English locale fixing the formatting.
     */
    private fun bindExpirationDate(context: Context, layout: RemoteViews) {
        val expirationDate = AppConfigStore.getInstance()?.userInfo?.balanceExpiration
        if (expirationDate == null) layout.setViewVisibility(
            R.id.expiration_date,
            View.GONE
        ) else {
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
     * If hasBalanceAndPackages fails, only the empty-data overlay is made visible and the rest of
     * the views keep their XML defaults.
     */
    private fun bindViews(context: Context, layout: RemoteViews, appWidgetId: Int) {
        if (AppUtils.hasBalanceAndPackages(AppConfigStore.getInstance()?.userInfo)) {
            layout.setViewVisibility(R.id.empty_data_overlay, View.GONE)
            bindBalance(context, layout)
            bindExpirationDate(context, layout)
            bindPackagesGrid(context, layout, appWidgetId)
        } else layout.setViewVisibility(R.id.empty_data_overlay, View.VISIBLE)
    }

    /**
     * The framework handling in super calls onUpdate for update broadcasts that carry widget ids;
     * the widgetCallService extra additionally triggers a cached redraw of all instances of this
     * provider.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(
                context.packageName,
                WidgetProviderNewSmall::class.java.name
            )
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget)

            if (intent.getBooleanExtra("widgetCallService", false))
                updateAllWidgets(context, appWidgetManager, appWidgetIds)
        }
    }
}
