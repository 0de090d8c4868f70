/*
 * Hilt-style base for AlignedConsentTermsActivity: it lazily builds one ActivityComponentManager
 * and exposes its generated component. When the activity's context becomes available, it casts
 * that component to ConsentTermsCallback and hands it the activity, at most once per instance. It
 * also wraps the default ViewModel factory with Hilt's activity factory.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlignedConsentTermsActivity
        extends DebugActivity
        implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    /**
     * Marked volatile so the double-checked read in getComponentManager sees a fully built manager
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards injectIfNeeded; it is set before the callback runs, so a later context event does
     * nothing.
     */
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before the activity's
     * context becomes available.
     */
    Hilt_AlignedConsentTermsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectIfNeeded();
                    }
                });
    }

    /**
     * Double-checked locking: only the first caller builds the manager under componentLock, and
     * later calls return the cached one without locking.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Injects the activity's dependencies once, through the generated component
            ((ConsentTermsCallback) generatedComponent()).onConsentTermsDone((AlignedConsentTermsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models that Hilt provides can be created, falling
        // back to the default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
