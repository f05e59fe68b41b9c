/*
 * Base for ChallengeActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a context-available listener, so inject runs when ComponentActivity reports its
 * Context during onCreate. componentManager lazily builds one ActivityComponentManager. That
 * manager supplies the component used for injection and the ViewModel factory, and it owns the
 * saved-state handle holders set up in onCreate and cleared in onDestroy.
 */
package galnenor.challenge.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.base.ui.common.activity.GalnenorActivity;

public abstract class Hilt_ChallengeActivity extends GalnenorActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked lazy creation below, so another thread never sees a
   * manager reference before its construction is done.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so member injection happens once per activity, even if the listener or a caller
   * invokes it again.
   */
  private boolean injected = false;

  public Hilt_ChallengeActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply another manager. componentManager calls it once
   * and reuses the result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking on every call once the manager exists. The second, under the
    // lock, stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ChallengeActivity.this.inject();
      }
    });
  }

  public void inject() {
    // The flag is set before injecting, so a reentrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((ChallengeActivity_GeneratedInjector) generatedComponent()).injectChallengeActivity(UnsafeCasts.<ChallengeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested without an explicit factory can be built
    // from the activity's component, and the default factory remains as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolders();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the holders created in onCreate once the activity is destroyed.
    componentManager().clearSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }
}
