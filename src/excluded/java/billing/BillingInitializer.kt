/*
 * Starts one of two purchase-logging paths, but only after enable has been called. Which path runs
 * depends on the Play Billing library major version in the app's manifest metadata and a feature
 * flag. enable sets the shared flag and then calls start. Each method returns early when
 * CrashShield.isCrashed reports this class, and passes unexpected throwables to
 * CrashShield.reportCrash instead of throwing them.
 */
package billing

import android.content.pm.PackageManager
import app.crash.CrashShield
import java.util.concurrent.atomic.AtomicBoolean
import featureflags.FeatureFlags
import sdk.AppContext

object BillingInitializer {

    /**
     * Shared between enable and start: start does nothing while this is false, so calling start
     * alone before enable never starts logging.
     */
    private val enabled = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (CrashShield.isCrashed(BillingInitializer::class.java)) return
        try {
            enabled.set(true)
            start()
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, BillingInitializer::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShield.isCrashed(BillingInitializer::class.java)) return
        try {
            if (enabled.get().not()) {
                return
            }

            // The IapLogger path needs both a billing major version of 2 or more and the flag; if
            // either fails, AppSession is started instead.
            if (isBillingVersionAtLeast2() && FeatureFlags.isEnabled(FeatureFlags.Feature.IapLoggingLib2)) {
                IapLogger.start(AppContext.get())
            } else {
                AppSession.start()
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, BillingInitializer::class.java)
        }
    }

    private fun isBillingVersionAtLeast2(): Boolean {
        if (CrashShield.isCrashed(this)) return false
        try {
            val context = AppContext.get()
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val version = appInfo.metaData.getString("com.google.android.play.billingclient.version")
                ?: return false
            // Only the major part is parsed: "5.2.1" gives 5 and so true, while "1.0" gives 1 and
            // so false; a non-numeric major throws NumberFormatException, which the catch below
            // turns into false.
            val major = version.split(".", limit = 3)[0].toInt()
            return major >= 2
        } catch (e: Exception) {
            return false
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
            return false
        }
    }
}
