package gr.valdato.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import gr.valdato.sdk.callbacks.DowntimeModalListener
import gr.valdato.sdk.data.AlertMessages
import gr.valdato.sdk.data.ApiUpdateDowntimeInfoModel
import gr.valdato.sdk.data.CustomDialogModel
import gr.valdato.sdk.data.DowntimeLibStyle
import gr.valdato.sdk.enum_.AlertType
import gr.valdato.sdk.helpers.DowntimeLibHelper
import gr.valdato.sdk.helpers.SharedPreferences
import gr.valdato.sdk.utils.CustomDialogUtils
import gr.valdato.sdk.utils.NativeDialogUtils

import java.lang.ref.WeakReference

/**
 * Entry point for the downtime and update checks; all instances share the configuration stored in
 * the companion object by init.
 */
class DowntimeLib {

    /**
     * Values stay empty or null until init is called, so any check made before init sees no
     * configuration and continues.
     */
    companion object {
        private var configuration: ApiUpdateDowntimeInfoModel? = null
        private var appHandling: Boolean? = null
        private var getStyle: DowntimeLibStyle? = null
        private var customDialogModel: CustomDialogModel? = null
        private var appVersion = ""
        private var packageName = ""

        /*
         * Pass the model which contains data from backend together with the installed app version.
         * In [appHandling], you can pass true if you want to handle the downtime that keeps the app available yourself
         * (the messages are then available through [getPromptMessagesIfNeeded]).
         * In case you pass false, the library shows the dialog itself.
         */
        fun init(updateOrDowntimeModel: ApiUpdateDowntimeInfoModel?, packageName: String, appVersion: String, appHandling: Boolean? = null, styleModel: DowntimeLibStyle? = null, customDialogModel: CustomDialogModel? = null) {
            this.appVersion = appVersion
            this.packageName = packageName
            this.configuration = updateOrDowntimeModel
            this.appHandling = appHandling
            this.getStyle = styleModel
            this.customDialogModel = customDialogModel
        }
    }

    /**
     * Forced update reuses the one-option custom layout when one is supplied, otherwise the native
     * dialog.
     */
    private fun checkForForceOption(weakReference: WeakReference<Activity>, callback:DowntimeModalListener, title: String, message: String) {
        if (customDialogModel?.customOneOptionLayout != null) CustomDialogUtils.displayCustomAlertForceOption(weakReference, title, message, customDialogModel?.customOneOptionLayout, callback) else NativeDialogUtils.displayForceOption(weakReference, title, message, callback)
    }

    private fun checkForNoOptionsDialog(weakReference: WeakReference<Activity>, title: String, message: String) {
        if (customDialogModel?.customNoOptionsLayout != null) CustomDialogUtils.displayCustomAlertNoOptions(weakReference, title, message, customDialogModel?.customNoOptionsLayout) else NativeDialogUtils.displayAlertNoOption(weakReference, title, message)
    }

    private fun checkForOneOptionsDialog(weakReference: WeakReference<Activity>, callback:DowntimeModalListener, cancelable: Boolean, dismissScreen: Boolean, title: String, message: String) {
        if (customDialogModel?.customOneOptionLayout != null) CustomDialogUtils.displayCustomAlertOneOption(weakReference, title, message, cancelable, dismissScreen, customDialogModel?.customOneOptionLayout, callback) else NativeDialogUtils.displayAlertOneOption(weakReference, title, message, cancelable, dismissScreen, callback)
    }

    private fun checkForTwoOptionsDialog(weakReference: WeakReference<Activity>, callback:DowntimeModalListener, cancelable: Boolean, dismissScreen: Boolean, title: String, message: String, buildNumber: String?) {
        if (customDialogModel?.customTwoOptionsDialogModel != null) CustomDialogUtils.displayCustomAlertTwoOptions(weakReference, title, message, cancelable, dismissScreen, customDialogModel?.customTwoOptionsDialogModel, callback, buildNumber) else NativeDialogUtils.displayAlertTwoOptions(weakReference, title, message, cancelable, dismissScreen, callback, buildNumber)
    }

    // The prompt is shown only for a version that has not been stored as already seen.
    private fun showPromptModal(
        weakReference: WeakReference<Activity>,
        version: String?
    ) =  SharedPreferences().loadSharedPreference(SharedPreferences().hasSeenForceUpdate, SharedPreferences().hasSeenForceUpdate, weakReference).let { buildVersionAndroid ->
        (!version.isNullOrEmpty() && version != buildVersionAndroid)
    }

    fun checkAvailability(
        weakReference: WeakReference<Activity>,
        flow: String,
        listener: DowntimeModalListener
    ) {
        // The helper picks the alert for this flow, if any, from the feature downtime map using
        // the installed app version.
        val alert = DowntimeLibHelper().checkIfFeatureHasDowntime(configuration?.featureDowntime, flow, appVersion)
        when(DowntimeLibHelper().getAlertType(alert?.type)) {
            AlertType.UPDATE -> {
                // The alert is not null on this branch because every non-NONE type comes from a
                // non-null alert, so the double-bang relies on that.
                checkForTwoOptionsDialog(weakReference,listener, cancelable = false, dismissScreen = true, alert!!.title, alert.message, null)
            }
            // A plain alert can be dismissed and leaves the current screen open.
            AlertType.ALERT -> {
                checkForOneOptionsDialog(
                    weakReference,
                    listener, cancelable = true, dismissScreen = false, alert!!.title, alert.message
                )
            }
            AlertType.DOWNTIME -> {
                checkForOneOptionsDialog(weakReference,listener, cancelable = false, dismissScreen = true, alert!!.title, alert.message)
            }
            // Nothing to show for this flow, so the caller proceeds immediately.
            AlertType.NONE -> listener.onContinue()
        }
    }

    /**
     * Same decision as checkAvailability but without any dialog; a null flow is treated as an
     * empty flow name.
     */
    fun checkAvailabilityWithoutAlert(
        flow: String?,
        listener: DowntimeModalListener?
    ) {
        val alert = DowntimeLibHelper().checkIfFeatureHasDowntime(configuration?.featureDowntime, flow?: "", appVersion)
        when(DowntimeLibHelper().getAlertType(alert?.type)) {
            // Any alert type means the flow is unavailable, so the caller is asked to close the
            // view.
            AlertType.UPDATE, AlertType.ALERT, AlertType.DOWNTIME -> listener?.onCloseView()
            AlertType.NONE -> listener?.onContinue()
        }
    }

    /*
     * Best practice is to implement this logic in splash screen (first view you see when app launches), to avoid any unnecessary views.
     * Callback [DowntimeModalListener] is used so developer can handle action for any case specifically.
     * onContinue is called directly when no dialog has to be shown.
     */
    fun downTimeLib(
        weakReference: WeakReference<Activity>,
        callback: DowntimeModalListener
    ) {
        // These let calls do not check for null; each value may still be null inside and is
        // handled by the helper checks below.
        configuration?.appDowntime.let { downTimeInfoModel ->
            configuration?.appPromptUpdateAndroid.let { updateRecommended ->
                configuration?.appForceUpdateAndroid.let { updateForced ->
                    if (updateRecommended == null) {
                        // Without a recommended update the stored seen version is cleared, so a
                        // later prompt for any version appears again.
                        SharedPreferences().deleteData(weakReference)
                    }
                    when {
                        // Show forced update alert.
                        DowntimeLibHelper().shouldShowUpdateAlert(updateForced, appVersion) -> {
                            updateForced?.let { checkForForceOption(weakReference, callback, it.title, it.message) }
                        }
                        // Show downtime dialog if downtime is ongoing.
                        DowntimeLibHelper().shouldShowNonAvailabilityDowntime(downTimeInfoModel) -> {
                            downTimeInfoModel?.let { checkForNoOptionsDialog(weakReference, it.title, it.message) }
                        }
                        // Show downtime dialog when the app does not handle this case itself.
                        DowntimeLibHelper().shouldShowAvailabilityDowntime(downTimeInfoModel) && appHandling == false -> {
                            downTimeInfoModel?.let { checkForOneOptionsDialog(weakReference, callback, cancelable = false, dismissScreen = false, it.title, it.message)
                            }
                        }
                        // Show the recommended update alert.
                        // Call callback function to proceed to the flow if not.
                        DowntimeLibHelper().shouldShowUpdateAlert(updateRecommended, appVersion) && showPromptModal(weakReference, updateRecommended?.version) -> {
                            updateRecommended?.let { checkForTwoOptionsDialog(weakReference, callback, cancelable = false, dismissScreen = false, it.title, it.message, it.version) }
                        }
                        // No dialog is needed, proceed to the flow.
                        else -> {
                            callback.onContinue()
                        }
                    }
                }
            }
        }
    }

    /*
     * Method for programatically call of force update functionality.
     * Opens the store page of the app, falling back to the Play Store web page when no store app can handle it.
     */
    fun forceUpdate(activity: WeakReference<Activity>) {
        // The market scheme opens a store app; without one, startActivity throws and the web store
        // page is used instead.
        try {
            activity.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Returns messages only when the app chose to handle the non-blocking downtime itself,
     * otherwise null.
     */
    fun getPromptMessagesIfNeeded():AlertMessages? =
        configuration?.appDowntime.let { downTimeInfoModel ->
        return if(DowntimeLibHelper().shouldShowAvailabilityDowntime(downTimeInfoModel) && appHandling == true) {
            AlertMessages(downTimeInfoModel?.title, downTimeInfoModel?.message)
        } else null
    }
}
