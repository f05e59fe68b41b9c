/*
 * Supplies DesignBottomViewModel instances through one shared factory object. create returns the
 * holder's singleton, which is built on first access to InstanceHolder. get calls newInstance, so
 * each get yields a new view model.
 */
package galnenor.design.ui.viewmodels;

import dagger.internal.Factory;

public final class DesignBottomViewModel_Factory implements Factory {

  public static final class InstanceHolder {
    static final DesignBottomViewModel_Factory INSTANCE = new DesignBottomViewModel_Factory();

    private InstanceHolder() {
    }
  }

  @Override
  public DesignBottomViewModel get() {
    return newInstance();
  }

  public static DesignBottomViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DesignBottomViewModel newInstance() {
    return new DesignBottomViewModel();
  }
}
