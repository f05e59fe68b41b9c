/*
 * Sets up Hilt dependency injection for MyArtsActivity. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context and hands this
 * instance to the component's injector. All injection, generatedComponent() and saved-state holder
 * calls go through one lazily created component manager. onCreate sets up the manager's
 * saved-state holders after the superclass runs, and onDestroy clears them. The default ViewModel
 * factory is wrapped so view models can come from this activity's component.
 */
package galnenor.arts.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_MyArtsActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked creation in componentManager() makes a fully built
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback, or a direct call, from injecting this instance
   * twice.
   */
  private boolean injected = false;

  public Hilt_MyArtsActivity() {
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
    // The check outside the lock skips locking once the manager exists. The check inside the lock
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs at most once per instance, inside the lock in componentManager(). A subclass can override
   * it to supply a different manager.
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
    // The superclass factory is passed in with the activity, so view models can be obtained
    // through this activity's injection component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not tried again.
      // unsafeCast assumes that the runtime object is a MyArtsActivity.
      injected = true;
      ((MyArtsActivity_GeneratedInjector) generatedComponent()).injectMyArtsActivity(UnsafeCasts.<MyArtsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the activity has been created.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after the superclass teardown, so the holders exist for the whole lifetime of the
    // activity.
    componentManager().clearSavedStateHandleHolders();
  }
}
