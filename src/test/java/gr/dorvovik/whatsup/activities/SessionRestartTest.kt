package gr.dorvovik.whatsup.activities

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigStore
import app.util3.PreferencesHelper
import gr.dorvovik.whatsup.AppInitializer
import gr.dorvovik.whatsup.didYouKnow.featuresInfoList.FeaturesInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/**
 * A logged-in user who comes back to a screen after a short stay in the background stays there; after a stay longer
 * than the configured restart time the app starts again at its launcher in a fresh task (and ends its process, which
 * the test's security manager turns into an exception).
 */
@RunWith(RobolectricTestRunner::class)
class SessionRestartTest {
    private var startedKoin = false

    @After
    fun stop() {
        if (startedKoin) stopKoin()
    }

    @Test
    fun aLongStayInTheBackgroundRestartsTheAppAtItsLauncher() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (GlobalContext.getOrNull() == null) {
            AppInitializer().initialize(app)
            startedKoin = true
        }
        AppConfigStore.getInstance().setMsisdn("6900000001")
        AppConfigStore.getInstance().setRestartTime(12)
        val screen = Robolectric.buildActivity(FeaturesInfoActivity::class.java).create().start().resume()
        screen.pause().stop()
        screen.restart().start().resume()
        assertNull(shadowOf(app).nextStartedActivity)

        screen.pause().stop()
        val leftAt = PreferencesHelper.getLongPref("appTimeOnBackground", "appTimeOnBackground", 0L)
        PreferencesHelper.setLongPref(leftAt - 13 * 3600000L, "appTimeOnBackground", "appTimeOnBackground")
        val exit = refusingExit { screen.restart().start().resume() }

        assertTrue(exit is ExitRefused)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private class ExitRefused : SecurityException()

    @Suppress("DEPRECATION")
    private fun refusingExit(block: () -> Unit): Throwable? {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw ExitRefused()
        })
        try {
            block()
            return null
        } catch (e: Throwable) {
            var cause: Throwable? = e
            while (cause != null && cause !is ExitRefused) cause = cause.cause
            return cause ?: e
        } finally {
            System.setSecurityManager(null)
        }
    }
}
