/*
 * Sends stored ANR reports to the server once per process, then starts the detector that produces
 * new ones. init is guarded by started and, when reporting is enabled, calls sendReports before
 * AnrDetector.start. sendReports loads every saved report file, drops invalid ones, orders the
 * rest with AnrReport.compare, posts up to five as a JSON array under "anr_reports", and gives the
 * whole valid list to handleResponse as the callback. handleResponse calls clear on those reports
 * only when the response has no error and its JSON has "success" set to true.
 */
package app.anr

import app.crash.CrashShield
import app.instrument.AnrReport
import app.instrument.AnrUtils
import app.sdk.SdkConfig
import app.sdk.ServerResponse
import app.utility.ReportLimiter
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {

    @Synchronized
    @JvmStatic
    fun init() {
        if (CrashShield.isCrashed(AnrReporter::class.java)) return
        try {
            // The flag is set before any work, so a later call returns at once even if sending
            // failed inside the try.
            if (started.getAndSet(true)) return
            if (SdkConfig.isReportingEnabled()) {
                sendReports()
            }
            AnrDetector.start()
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrReporter::class.java)
        }
    }

    private val started = AtomicBoolean(false)

    @JvmStatic
    fun sendReports() {
        if (CrashShield.isCrashed(AnrReporter::class.java)) return
        try {
            // While the limiter restricts reporting, no files are loaded and nothing is sent.
            if (ReportLimiter.isRestricted()) {
                return
            }

            val reports = AnrUtils.listAnrReportFiles().map { file ->
                AnrReport.Builder.load(file)
            }.mapNotNull { report: AnrReport ->

                val condition = report.isValid()
                return@mapNotNull if (condition) report else null
            }.sortedWith { report1, report2 ->
                if (CrashShield.isCrashed(AnrReporter::class.java)) return@sortedWith 0
                try {
                    report1.compare(report2)
                } catch (e: Throwable) {
                    CrashShield.reportCrash(e, AnrReporter::class.java)
                    0
                }
            }

            // At most five reports are sent; on success all valid reports are cleared.
            val reportArray = JSONArray()
            reports.take(5).forEach { report ->
                reportArray.put(report)
            }

            AnrUtils.sendReports("anr_reports", reportArray) { response ->
                handleResponse(reports, response)
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrReporter::class.java)
        }
    }

    @JvmStatic
    private fun handleResponse(
        reports: List<AnrReport>,
        response: ServerResponse
    ) {
        if (CrashShield.isCrashed(AnrReporter::class.java)) return
        try {
            try {
                val isResponseSuccess = response.error == null
                if (isResponseSuccess) {
                    // A missing JSON body or a false flag leaves the reports stored.
                    val success = response.jsonObject?.getBoolean("success") ?: false
                    if (success) {
                        reports.forEach { report ->
                            report.clear()
                        }
                    }
                }
            } catch (_: JSONException) {
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrReporter::class.java)
        }
    }
}
