/*
 * Connects the activity to Hilt through one lazily created ActivityComponentManager that every
 * other method reaches via componentManager(). The constructor registers a listener that calls
 * inject when a context becomes available. inject casts the manager's component to
 * VitrineActivity_GeneratedInjector and fills the activity's fields. onCreate sets up saved-state
 * handle holders on that manager and onDestroy clears them. The default view-model factory is
 * wrapped by DefaultViewModelFactories.
 */
package galnenor.vitrine.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_VitrineActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the fields are filled at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_VitrineActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from this callback instead of the constructor, because the component needs
    // the activity to have a context.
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
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check under the lock stops two threads from each creating a manager.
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
   * Left public and non-final so a subclass can return its own manager. Because of the locked
   * check in componentManager, this is called at most once.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call, even one made during injection, does
    // nothing.
    if (!injected) {
      injected = true;
      ((VitrineActivity_GeneratedInjector) generatedComponent()).injectVitrineActivity(UnsafeCasts.<VitrineActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base activity's creation work comes first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes what initSavedStateHandleHolders set up in onCreate, after the base class has
    // finished its own destruction.
    componentManager().clearSavedStateHandleHolders();
  }
}
