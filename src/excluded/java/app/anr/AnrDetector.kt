/*
 * Polls ActivityManager every 500 ms on one background thread for this app's processes in the
 * not-responding error state and saves a report carrying the main thread's stack trace. start
 * schedules checkRunnable; each run goes through checkAnrs, which gets the ActivityManager from
 * the SDK application context and hands it to reportProcessErrors. lastReportedMessage persists
 * between runs, so a stack trace is saved only when it differs from the last one saved. Each entry
 * point returns early once CrashShield marks this class as crashed and passes unexpected
 * throwables back to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.crash.CrashShield
import app.instrument.AnrReport
import app.instrument.AnrUtils
import app.sdk.SdkConfig
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Обнаружение ANR путем проверки [ActivityManager.getProcessesInErrorState].
 *
 * Ошибки, в которых находятся процессы, можно использовать для обнаружения ANR.
 *
 * @see ActivityManager.getProcessesInErrorState
 * @see ActivityManager.ProcessErrorStateInfo.condition
 * @see ActivityManager.ProcessErrorStateInfo.shortMsg
 * @see ActivityManager.ProcessErrorStateInfo.uid
 */
internal object AnrDetector {
    @JvmStatic
    fun reportProcessErrors(am: ActivityManager?) {
        if (CrashShield.isCrashed(AnrDetector::class.java)) return
        try {
            // A null manager or a null error list makes this a no-op; only entries that are
            // NOT_RESPONDING and carry this app's uid are considered.
            am?.processesInErrorState?.forEach { processError ->
                if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    processError.uid == uid){
                    val thread = Looper.getMainLooper().thread
                    val stackTrace = AnrUtils.getStackTrace(thread)
                    // If the main thread is stuck at the same place across polls, say two runs 500
                    // ms apart, the second finds an equal trace and saves nothing; a trace that
                    // fails isRelevantThread is neither saved nor remembered.
                    if (stackTrace != lastReportedMessage
                        && AnrUtils.isRelevantThread(thread)) {
                        lastReportedMessage = stackTrace
                        AnrReport.Builder
                            .build(processError.shortMsg, stackTrace)
                            .save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    private fun checkAnrs() {
        if (CrashShield.isCrashed(AnrDetector::class.java)) return
        try {
            val am = SdkConfig.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportProcessErrors(am)
        } catch (e: Exception) {
            // Ordinary failures while polling are ignored.
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrDetector::class.java)
        }
    }

    /**
     * Запускает автоматическое обнаружение ANR, которое сообщает о возможном ANR, используя
     * обычный сбой / API отчета SDK.
     */
    @JvmStatic
    fun start() {
        if (CrashShield.isCrashed(AnrDetector::class.java)) return
        try {
            // With a fixed delay, the next check starts 500 ms after the previous one finishes, so
            // slow checks never pile up; each call adds another repeating task.
            executor.scheduleWithFixedDelay(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, AnrDetector::class.java)
        }
    }

    /**
     * Read once when the object is initialized and compared with each error entry's uid.
     */
    private val uid = Process.myUid()
    /**
     * A single worker thread, so checks never run concurrently with one another.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastReportedMessage: String = ""
    private val checkRunnable = Runnable { checkAnrs() }
}
