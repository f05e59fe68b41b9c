/*
 * Base activity that wires dependency injection into GalnenorActivity. Each constructor registers
 * a context-available listener, and when it fires, inject fills the subclass's
 * networkChangeReceiver and setApplicationStateUseCase fields from the activity component. That
 * component comes from an ActivityComponentManager that is created lazily and at most once. The
 * same manager holds the saved-state handle holders, which are set up in onCreate and cleared in
 * onDestroy. The default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories around
 * the superclass factory.
 */
package galnenor.base.ui.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.domain.store.SetApplicationStateUseCase;

import ir.tapsell.plus.AppActivityComponent;
import ir.tapsell.plus.CropperModule;

public abstract class Hilt_GalnenorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are assigned only once, even if the listener fires again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public ActivityComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Skipped when the application does not implement GeneratedComponentManager, leaving no holder,
   * which onDestroy tolerates.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lazyComponentManager().initSavedStateHandleHolders();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component is reached through lazyComponentManager, which creates the manager on first
      // use.
      AppActivityComponent component = (AppActivityComponent) generatedComponent();
      GalnenorActivity activity = UnsafeCasts.<GalnenorActivity>unsafeCast(this);
      CropperModule entryPoint = (CropperModule) component;
      activity.networkChangeReceiver = entryPoint.createNetworkChangeReceiver();
      // The receiver is created by the entry point, but the use case is read from lazyProvider16
      // of entryPoint.singletonComponent.
      activity.setApplicationStateUseCase = (SetApplicationStateUseCase) entryPoint.singletonComponent.lazyProvider16.get();
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs as soon as the activity's context becomes
    // available, before subclass code that follows super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the saved-state holders from onCreate once the framework has finished destroying
    // the activity.
    lazyComponentManager().clearSavedStateHandleHolders();
  }

  public Hilt_GalnenorActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Double-checked locking: the volatile field publishes the manager, and the lock ensures only
   * one ActivityComponentManager is created.
   */
  public final ActivityComponentManager lazyComponentManager() {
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
   * Same Hilt setup as the no-argument constructor; only the layout id is passed on to
   * AppCompatActivity.
   */
  public Hilt_GalnenorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
