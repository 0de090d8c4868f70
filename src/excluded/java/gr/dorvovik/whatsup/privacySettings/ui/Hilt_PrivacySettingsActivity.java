/*
 * Injects PrivacySettingsActivity when its context first becomes available. The constructor
 * registers a listener that calls inject(), which casts the object from y() to
 * PrivacySettingsInjector and hands it the activity. y() reads from a component manager built
 * lazily, once per activity. The default ViewModel factory is replaced by what uo.a_2.a returns
 * for this activity and the superclass factory.
 */
package gr.dorvovik.whatsup.privacySettings.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import gr.dorvovik.whatsup.activities.DebugActivity;

public abstract class Hilt_PrivacySettingsActivity extends DebugActivity implements yo.b_2 {
    /**
     * Volatile so that a manager assigned inside the lock is seen by threads that read it outside
     * the lock.
     */
    private volatile vo.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_PrivacySettingsActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public final vo.a_2 getComponentManager() {
        // The first check skips locking once the manager exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected vo.a_2 createComponentManager() {
        return new vo.a_2(this);
    }

    protected void inject() {
        // The flag is set before the call, so later context callbacks skip injection and a failing
        // inject is not retried.
        if (!injected) {
            injected = true;
            ((PrivacySettingsInjector) y()).inject((PrivacySettingsActivity) yo.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return uo.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object y() {
        return getComponentManager().y();
    }
}
