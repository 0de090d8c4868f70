/*
 * Tests DowntimeLib's app-wide decision and its per-flow check. For the app-wide case, each check
 * initializes the library with a model, app id and version 4.57.2, then runs it on a fresh
 * activity. A dialog is shown for a forced update or a downtime in force, and otherwise the
 * listener gets onContinue. Listener calls are recorded as strings in order. Time windows are set
 * relative to the moment the test class is constructed.
 */
package gr.valdato.sdk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import gr.valdato.sdk.callbacks.DowntimeModalListener
import gr.valdato.sdk.data.ApiDownTimeInfoModel
import gr.valdato.sdk.data.ApiFeatureDowntimeInfoModel
import gr.valdato.sdk.data.ApiUpdateDowntimeInfoModel
import gr.valdato.sdk.data.ApiUpdateInfoModel
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * DowntimeLib's decision for the app (forced update, downtime, nothing) and for one flow.
 */
@RunWith(RobolectricTestRunner::class)
class DowntimeLibTest {
    private val outcomes = mutableListOf<String>()
    private val listener = object : DowntimeModalListener {
        override fun onContinue() { outcomes.add("continue") }
        override fun onCloseView() { outcomes.add("close") }
    }
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 3_600_000L
    private val now = System.currentTimeMillis()

    private fun activity(): WeakReference<Activity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup() runs onCreate, because AppCompat's AlertDialog
        // needs an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return WeakReference(controller.setup().get())
    }

    private fun check(model: ApiUpdateDowntimeInfoModel?) {
        // Version 4.57.2 is what each model below is compared against.
        DowntimeLib.init(model, "gr.dorvovik.whatsup", "4.57.2", appHandling = false)
        DowntimeLib().downTimeLib(activity(), listener)
    }

    @Test
    fun aForcedUpdateToALaterVersionShowsOnlyTheUpdateButton() {
        // 4.60.0 is later than 4.57.2, so the update dialog shows.
        check(ApiUpdateDowntimeInfoModel(null, ApiUpdateInfoModel("Update", "Get the new version", "4.60.0"), null, null))

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update", dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        // While the dialog is up, neither listener callback fires.
        assertTrue(outcomes.isEmpty())
    }

    @Test
    fun aDowntimeInForceBlocksTheAppAndAnOldOneDoesNot() {
        // The window runs from an hour ago to an hour ahead and contains now, so the blocking
        // dialog shows.
        check(ApiUpdateDowntimeInfoModel(ApiDownTimeInfoModel("Maintenance", "Back soon", false, now - hour, now + hour), null, null, null))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // This window ended an hour ago, and the update's version equals the current one. Nothing
        // blocks, so the listener gets onContinue.
        check(ApiUpdateDowntimeInfoModel(ApiDownTimeInfoModel("Maintenance", "Back soon", false, now - 2 * hour, now - hour), ApiUpdateInfoModel("Update", "", "4.57.2"), null, null))
        assertEquals(listOf("continue"), outcomes)
    }

    @Test
    fun aFlowInDowntimeForThisVersionClosesAndOthersContinue() {
        // A downtime for the "store" flow began an hour ago, has no end, and lists version 4.57.2.
        val storeDown = ApiFeatureDowntimeInfoModel("Store", "Not now", "DOWNTIME", now - hour, null, arrayListOf("4.57.2"))
        // Leaves appHandling at its default.
        DowntimeLib.init(ApiUpdateDowntimeInfoModel(null, null, null, hashMapOf("store" to storeDown)), "gr.dorvovik.whatsup", "4.57.2")

        DowntimeLib().checkAvailabilityWithoutAlert("store", listener)
        // "diy" has no entry in the map, so it continues. "store" closes. Their order gives
        // ["close", "continue"].
        DowntimeLib().checkAvailabilityWithoutAlert("diy", listener)

        assertEquals(listOf("close", "continue"), outcomes)
    }
}
