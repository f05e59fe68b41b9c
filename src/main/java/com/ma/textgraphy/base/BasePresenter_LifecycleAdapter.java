/*
 * Passes lifecycle events from a LifecycleOwner to a BasePresenter: only ON_DESTROY does anything,
 * calling onViewDestroyed, and the onAny pass and every other event return without effect.
 */
package com.ma.textgraphy.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasePresenter_LifecycleAdapter implements GeneratedAdapter {
  final BasePresenter mReceiver;

  BasePresenter_LifecycleAdapter(BasePresenter receiver) {
    this.mReceiver = receiver;
  }

  /**
   * When a MethodCallsLogger is given, it must approve the onViewDestroyed call by name before it
   * runs, so the presenter is not called twice for one event.
   */
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onViewDestroyed", 1)) {
        mReceiver.onViewDestroyed();
      }
    }
  }
}
