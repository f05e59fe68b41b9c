/*
 * Base for CropperActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a listener, so inject runs once a Context becomes available. inject then asks the
 * lazily created ActivityComponentManager for its component and injects this activity through
 * CropperActivity_GeneratedInjector. The same manager sets up the saved-state handle holders after
 * super.onCreate and clears them after super.onDestroy.
 */
package galnenor.cropper.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_CropperActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking in componentManager hands a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so repeated context-available callbacks do not inject the fields twice.
     */
    private boolean injected = false;

    public Hilt_CropperActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CropperActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked first check keeps the common path cheap; the second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity view-model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a reentrant call during injection returns
            // without injecting again.
            this.injected = true;
            ((CropperActivity_GeneratedInjector) generatedComponent()).injectCropperActivity((CropperActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Goes through componentManager, which creates the manager on first use if inject has not
        // already done so.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so the superclass finishes its teardown before the
        // holders are released.
        componentManager().clearSavedStateHandleHolders();
    }
}
