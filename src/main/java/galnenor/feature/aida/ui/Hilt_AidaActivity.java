/*
 * Base activity that connects AidaActivity to its Hilt component. The constructor registers a
 * context-available listener that calls inject, which gets the component through the lazily
 * created componentManager and injects at most once. onCreate and onDestroy set up and clear
 * saved-state handle holders on that same manager, and the default ViewModel factory is wrapped so
 * ViewModels can come from the graph.
 */
package galnenor.feature.aida.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorApiActivity;

public abstract class Hilt_AidaActivity extends GalnenorApiActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager
     * created on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object, so locking here cannot collide with other code synchronizing on the
     * activity.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting so a repeated context-available callback or a direct inject call does
     * nothing after the first.
     */
    private boolean injected = false;

    public Hilt_AidaActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens as soon as a context is available,
        // before subclass code in onCreate reads injected fields.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            Object localSelf = componentManagerLock;
            synchronized (localSelf) {
                if (componentManager == null) {
                  componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Keeps the parent factory as the fallback and lets Hilt supply ViewModels from the
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AidaActivity_GeneratedInjector) generatedComponent()).injectAidaActivity(UnsafeCasts.<AidaActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Holders are initialized after the parent's onCreate and cleared in onDestroy, bracketing
      // the activity's life on one manager.
      initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
