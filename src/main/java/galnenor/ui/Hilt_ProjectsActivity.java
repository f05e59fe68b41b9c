/*
 * Base activity that connects ProjectsActivity to Hilt. The constructor registers a listener, so
 * field injection runs once the activity's context is available. Injection goes through the
 * activity component, and componentManager creates that component on first use and caches it. The
 * same manager holds the saved-state handle holders, which are set up after super.onCreate and
 * cleared after super.onDestroy.
 */
package galnenor.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_ProjectsActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is fully visible to threads that read it
   * outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection, since inject is public and can also be called directly.
   */
  private boolean injected = false;

  public Hilt_ProjectsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires this listener during onCreate, so injected fields are already set when the
    // activity's own onCreate body runs past its super call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
   * Constructs a new instance of the component manager. Subclasses may override this method,
   * since {@link #componentManager()} is final.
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
    // Wraps the default factory so view models bound through Hilt can be created. Other view
    // models still go to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call does not inject again.
      injected = true;
      ((ProjectsActivity_GeneratedInjector) generatedComponent()).injectProjectsActivity(UnsafeCasts.<ProjectsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
