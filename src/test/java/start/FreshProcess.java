package start;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part: each test starts the app as a new process would, so the Koin context that the
 * previous test's application started (process-wide state that Robolectric keeps between tests) is
 * stopped before the next application starts it again, and the app's singletons that a new process
 * fills afresh (the session, the device's telephony facts, the address SDK's start, the downtimes
 * of the configuration, the event bus with its sticky events and registered screens) are gone.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        forgetSession();
        forget(util.DeviceInfo2.class); // the device's telephony facts, read once a process
        app.util3.AddressSyncManager.Companion.setInitializedFlag(false); // the address SDK, started once a process
        gr.valdato.sdk.DowntimeLib.Companion.init(null, "", "", null, null, null); // the downtimes of the configuration loaded
        forget(org.greenrobot.eventbus.EventBus.class, "defaultInstance"); // the events the previous test's screens left posted, and the screens registered for them
    }

    /** What the app's process held in memory of the session (AppConfigStore) is gone, as when the process ends. */
    public static void forgetSession() {
        forget(app.config.AppConfigStore.class);
    }

    private static void forget(Class<?> singleton) {
        forget(singleton, "instance");
    }

    private static void forget(Class<?> singleton, String field) {
        try {
            java.lang.reflect.Field instance = singleton.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
