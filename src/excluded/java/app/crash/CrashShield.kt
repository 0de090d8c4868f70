/*
 * Marks objects that failed in a weakly keyed set and, once enable() has been called, logs and
 * reports each failure when the crash-reporting flag is on, then hands it to postCrash. postCrash
 * posts a runnable to the main looper only when isEnabled() returns true, and as shown it returns
 * false, so the chain ends after reporting.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import instrument.CrashReporter
import instrument.ErrorLogger
import settings.FeatureFlags
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    /**
     * Weak keys let a marked object be garbage-collected, after which isCrashed no longer finds
     * it.
     */
    private val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    // Re-throwing on the main thread is switched off.
    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun reportCrash(exception: Throwable?, obj: Any) {
        // Until enable() runs, nothing is marked, logged, reported or posted.
        if (!enabled) return

        // Marking comes before the flag check, so isCrashed is true even when reporting is off.
        crashedObjects.add(obj)

        if (FeatureFlags.isCrashReportingEnabled()) {
            ErrorLogger.log(exception)

            CrashReporter.Builder.report(exception, CrashReporter.ReportSource.CrashShield).send()
        }

        postCrash(exception)
    }

    @JvmStatic
    fun isCrashed(obj: Any): Boolean {
        return obj in crashedObjects
    }

    @JvmStatic
    fun postCrash(throwable: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isCrashed(this)) {
                        return
                    }

                    try {
                        // Throwing and catching at once hands reportCrash a RuntimeException whose
                        // cause is the original throwable, with this runnable as the marked
                        // object.
                        throw RuntimeException(throwable)
                    } catch (throwable: Throwable) {
                        reportCrash(throwable, this)
                    }
                }
            })
        }
    }
}
