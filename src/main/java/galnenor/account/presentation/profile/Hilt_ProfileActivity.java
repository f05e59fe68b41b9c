/*
 * Base class that ties dependency injection into ProfileActivity's lifecycle. The constructor
 * registers a listener, so inject runs once the activity's context becomes available. The
 * component manager is created lazily under a lock and shared by injection, the view-model factory
 * and the saved-state handle holders. Those holders are set up after super.onCreate and cleared
 * after super.onDestroy.
 */
package galnenor.account.presentation.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorApiActivity;

public abstract class Hilt_ProfileActivity extends GalnenorApiActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager never hands another thread a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops injection from running a second time if the listener fires again.
   */
  private boolean injected = false;

  public Hilt_ProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can override it to supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models known to the injection graph are built from it
    // and all others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call returns without injecting twice.
      injected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the component manager, which this call creates if inject has not created it already.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy, so the holders stay available during the superclass teardown.
    componentManager().clearSavedStateHandleHolders();
  }
}
