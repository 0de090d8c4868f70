/*
 * Decides whether the app runs on a compromised device and builds the intent that opens the
 * rooted-device warning screen. isDeviceCompromised combines three checks: a RootBeer root check,
 * a scan of running process names, and an emulator check. The first two take the application
 * context from DSQApplication.
 */
package app.util3

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.scottyab.rootbeer.RootBeer
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.activities.RootedWarningActivity

object SecurityChecks {
    @JvmStatic
    fun createRootedWarningIntent(context: Context, origin: String?): Intent {
        val intent = Intent(context, RootedWarningActivity::class.java)
        intent.putExtra("origin", origin)
        return intent
    }

    /**
     * The checks run left to right and stop at the first true one. A null emulator-detector
     * instance counts as not an emulator, because only an explicit true passes the comparison.
     */
    @JvmStatic
    val isDeviceCompromised: Boolean
        get() = isRootedDevice || isFridaDetected || EmulatorDetector().getInstance()?.isEmulator() == true

    @JvmStatic
    val isRootedDevice: Boolean
        get() {
            var isRooted = false
            // Any exception from RootBeer is printed and the device is then reported as not
            // rooted.
            try {
                val rootChecker = RootBeer(DSQApplication.getAppContext())
                isRooted = rootChecker.isRooted()
            } catch (e: Exception) {
                println(e.message ?: "")
            }
            return isRooted
        }

    @JvmStatic
    val isFridaDetected: Boolean
        get() = isFridaServerRunning

    // Looks for a running process whose name contains "fridaserver".
    private val isFridaServerRunning: Boolean
        get() {
            val context = DSQApplication.getAppContext()
            val service = context.getSystemService(Context.ACTIVITY_SERVICE)
            val manager = service as? ActivityManager
            val runningProcesses = manager?.getRunningAppProcesses()

            // A null activity manager or process list leaves the loop unrun, so the check reports
            // false.
            runningProcesses?.forEach { processInfo ->
                if (processInfo.processName.contains("fridaserver")) {
                    return true
                }
            }
            return false
        }
}
