/*
 * Supplies dependency injection for the activity it is cast to in inject, which is a
 * DesignActivity. The constructor registers a context-available listener that calls inject, so
 * fields are filled once a context exists. One ActivityComponentManager per instance is built
 * lazily and shared by generatedComponent, inject and the saved-state calls. onCreate and
 * onDestroy start and clear that manager's saved-state handle holders after the superclass has
 * run.
 */
package galnenor.design.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_DesignActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per instance, even if the listener or a caller invokes
   * it again.
   */
  private boolean injected = false;

  public Hilt_DesignActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener inside its onCreate, so injected fields are set
    // before subclass code after super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /* Initialize SavedState storage */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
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
   * Creates the ActivityComponentManager.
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
    // Wraps the superclass factory so that ViewModels created with the default factory can come
    // from the injection graph.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice.
      injected = true;
      ((DesignActivity_GeneratedInjector) this.generatedComponent()).injectDesignActivity(UnsafeCasts.<DesignActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
