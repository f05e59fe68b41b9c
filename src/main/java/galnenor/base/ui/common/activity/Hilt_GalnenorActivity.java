package galnenor.base.ui.common.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import ir.tapsell.plus.Dr;
import ir.tapsell.plus.Fr;
import ir.tapsell.plus.KK0;
import ir.tapsell.plus.LO0;
import ir.tapsell.plus.TN0;
import ir.tapsell.plus.WR;
import ir.tapsell.plus.aN;
import ir.tapsell.plus.as;
import ir.tapsell.plus.ct;
import ir.tapsell.plus.dA1;
import ir.tapsell.plus.n1;
import ir.tapsell.plus.r1;
import ir.tapsell.plus.t1;
import ir.tapsell.plus.v1;
import ir.tapsell.plus.xc0;

public abstract class Hilt_GalnenorActivity extends AppCompatActivity implements aN {
  private volatile n1 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public n1 createComponentManager() {
    return new n1(this);
  }

  public aN componentManager() {
    return lazyComponentManager();
  }

  /**
   * Skipped when the application does not implement aN, leaving savedStateHandleHolder null, which
   * onDestroy tolerates.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof aN) {
      v1 retainedComponentManager = lazyComponentManager().d;
      ComponentActivity componentActivity = retainedComponentManager.a;
      KK0 tmpHolder;
      ViewModelProvider.Factory factory = new r1(retainedComponentManager.b);
      ViewModelProvider provider = new ViewModelProvider(componentActivity, factory);
      Class clazz = t1.class;
      t1 viewModel = (t1) provider.get(clazz);
      tmpHolder = viewModel.b;
      savedStateHandleHolder = tmpHolder;
      // Creation extras are filled only when empty: onDestroy clears them, so a recreated activity
      // gets its own extras.
      if (tmpHolder.a == null) {
        tmpHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public void inject() {
    // Guard keeps injection to a single run even if the listener fires more than once.
    if (!injected) {
      injected = true;
      xc0 component = (xc0) generatedComponent();
      GalnenorActivity activity = (GalnenorActivity) this;
      Dr entryPoint = (Dr) component;
      activity.networkChangeReceiver = entryPoint.d();
      activity.setApplicationStateUseCase = (LO0) entryPoint.a.r.get();
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the first context-available
    // callback.
    this.addOnContextAvailableListener(new WR(this, 4));
  }

  private KK0 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    Dr entryPoint = (Dr) (ct) dA1.d0(ct.class, this);
    ImmutableSet viewModelKeys = entryPoint.c();
    Fr retainedComponent = entryPoint.b;
    as singletonComponent = entryPoint.a;
    TN0 componentBuilder = new TN0(singletonComponent, retainedComponent, 0);
    // getClass() here serves as a null check: a null delegate throws at once.
    delegateFactory.getClass();
    return new HiltViewModelFactory(viewModelKeys, delegateFactory, componentBuilder);
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the ViewModelProvider is built from an initialised activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops this activity's extras from the retained holder so it does not keep them after
    // destruction.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  public Hilt_GalnenorActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Double-checked locking: the volatile field publishes the manager, and the lock ensures only
   * one n1 is created.
   */
  public final n1 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_GalnenorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
