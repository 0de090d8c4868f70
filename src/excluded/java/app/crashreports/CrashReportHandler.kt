/*
 * Installs a process-wide default uncaught-exception handler. For throwables that ReportUtility
 * accepts, the handler analyzes the crash and saves a report, then hands the exception to the
 * handler that was registered before it. When SdkSettings allows it, install first uploads saved
 * reports: valid ones are loaded, sorted and at most five are sent. The reports are cleared only
 * on an error-free response whose success flag is true. The companion keeps the installed
 * instance, so registration happens once while uploads can repeat.
 */
package app.crashreports

import java.io.File
import org.json.JSONArray
import org.json.JSONException
import reports.CrashAnalyzer
import reports.ReportData
import reports.ReportUtility
import sdk.ApiResponse
import sdk.SdkSettings
import util.Utility
import kotlin.math.min

class CrashReportHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    /**
     * The report is saved before delegating, so the chained handler only runs after it is written.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (ReportUtility.shouldReport(e)) {
            CrashAnalyzer.analyze(e)
            ReportData.Builder.build(e, ReportData.Type.CrashReport).save()
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e)
        }
    }

    companion object {
        private var instance: CrashReportHandler? = null
        private val tag = CrashReportHandler::class.java.canonicalName


        private fun uploadCrashReports() {
            if (Utility.isUploadRestricted()) {
                return
            }
            val crashReports: Array<File> = ReportUtility.listCrashReportFiles()
            val parsedReports = crashReports.map { filePath -> ReportData.Builder.load(filePath) }
            val validReports = parsedReports.filter { report -> report.isValid() }
            // The order comes from ReportData.compareTo, and the first entries after sorting are
            // the ones sent.
            val reportsToUpload = validReports
                .sortedWith { report1, report2 -> report1.compareTo(report2) }

            val crashReportsArray = JSONArray()
            // JSON reports, at most five of them
            for (i in 0 until min(reportsToUpload.size, 5)) {
                crashReportsArray.put(reportsToUpload[i])
            }
            ReportUtility.sendReports("crash_reports", crashReportsArray) { response: ApiResponse ->
                onUploadResponse(
                    reportsToUpload,
                    response
                )
            }
        }

        private fun onUploadResponse(validReports: List<ReportData>, response: ApiResponse) {
            try {
                if (response.error == null) {
                    val responseJSONObject = response.jsonObject
                    // A null body yields false. A missing "success" key makes getBoolean throw
                    // JSONException, which is swallowed below, so nothing is cleared.
                    val success = responseJSONObject?.getBoolean("success") == true
                    if (success) {
                        for (crashReport in validReports) {
                            // The upload of the crash reports was successful
                            crashReport.clear()
                        }
                    }
                }
            } catch (_: JSONException) {
            }
        }

        /**
         * Synchronized so two concurrent calls cannot both see a null instance and register twice.
         */
        @Synchronized
        fun install() {
            if (SdkSettings.isCrashUploadEnabled()) {
                uploadCrashReports()
            }
            // The upload above runs on every call; only handler registration is once-only.
            if (instance !== null) {
                return
            }

            // saves the original handler
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(previousHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }
    }
}
