/*
 * Decides whether to warn that the current keyboard is not a system one, and shows that warning at
 * most twice by the stored count, spaced by DateUtils.daysSince of at least 30. A caller checks
 * isThirdPartyKeyboardActive and shouldShowWarning, then calls show. show raises the in-memory
 * warningShowing flag and opens an OK dialog. When the user presses OK or cancels, the callback
 * stores the incremented view count and the current time, clears the flag and passes true to the
 * caller's block.
 */
package app.util3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import app.listeners.CloseCallback
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import java.lang.ref.WeakReference

internal object ThirdPartyKeyboardWarning {

    @JvmStatic
    fun isWarningShowing(): Boolean {
        return warningShowing
    }

    @JvmStatic
    fun isThirdPartyKeyboardActive(): Boolean {
        val imm = DSQApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val current = Settings.Secure.getString(
            DSQApplication.getAppContext().contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )

        // Only the enabled input method whose id equals the default one is checked. It counts as
        // third party when its app lacks FLAG_SYSTEM, and when nothing matches the result is
        // false.
        for (info in imm.enabledInputMethodList) {
            if (info.id == current) {
                val isSystem = (info.serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1
                if (!isSystem) {
                    return true
                }
            }
        }

        return false
    }

    private fun showWarningDialog(activity: DebugActivity, dialogShownBlock: (hasShown: Boolean) -> Unit) {
        DialogFactory.showOkDialog(
            WeakReference(activity),
            R.layout.item_custom_error_dialog,
            -1,
            DSQApplication.getAppContext().getString(R.string.third_party_keyboards_warning_title),
            DSQApplication.getAppContext().getString(R.string.third_party_keyboards_warning_body),
            null,
            WarningDismissCallback(dialogShownBlock = dialogShownBlock)
        )
    }

    @JvmStatic
    fun shouldShowWarning(): Boolean {
        val timesAlreadySeen = PreferencesHelper.getIntPref(
            "timesUserHasSeenThirdPartyWarning",
            "timesUserHasSeenThirdPartyWarning",
            1
        )

        val lastTimeUserSaw = PreferencesHelper.getLongPref(
            "lastTimeUserSawThirdPartyWarning",
            "lastTimeUserSawThirdPartyWarning",
            0L
        )

        // The count defaults to 1 and each dismissal adds one, so the check passes with a stored
        // count of 1 and then 2, and fails from 3 onward, which allows two showings.
        return (
                timesAlreadySeen <= 2 &&
                        DateUtils.daysSince(lastTimeUserSaw) >= 30
                )
    }

    @JvmStatic
    fun show(activity: DebugActivity, dialogShownBlock: (hasShown: Boolean) -> Unit) {
        warningShowing = true
        showWarningDialog(activity = activity, dialogShownBlock = dialogShownBlock)
    }

    /**
     * The flag is held in memory only, so a process restart resets it to false.
     */
    private var warningShowing: Boolean = false

    private fun recordWarningSeen() {
        val timesAlreadySeen = PreferencesHelper.getIntPref(
            "timesUserHasSeenThirdPartyWarning",
            "timesUserHasSeenThirdPartyWarning",
            1
        )

        val currentTime = DateUtils.currentTimeMillis()

        // Update preferences
        PreferencesHelper.setIntPref(
            timesAlreadySeen + 1,
            "timesUserHasSeenThirdPartyWarning",
            "timesUserHasSeenThirdPartyWarning"
        )

        PreferencesHelper.setLongPref(
            currentTime,
            "lastTimeUserSawThirdPartyWarning",
            "lastTimeUserSawThirdPartyWarning"
        )

        warningShowing = false
    }


    private class WarningDismissCallback(
        private val dialogShownBlock: (hasShown: Boolean) -> Unit,
    ) :
        CloseCallback {

        override fun okButtonPressed() {
            recordWarningSeen()
            dialogShownBlock(true)
        }

        /**
         * Cancelling also counts as seen, so it starts a new 30-day wait just as pressing OK does.
         */
        override fun onCancel() {
            recordWarningSeen()
            dialogShownBlock(true)
        }
    }
}
