/*
 * Supplies SplashApiSharedState objects through one shared factory that holds no state.
 */
package galnenor.splash.presentation.state;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashApiSharedState_Factory implements Factory {
  @Override
  public SplashApiSharedState get() {
    // Each get() returns a new SplashApiSharedState; the factory keeps no reference to it.
    return newInstance();
  }

  public static SplashApiSharedState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashApiSharedState newInstance() {
    return new SplashApiSharedState();
  }

  // The JVM initializes this holder on the first create() call, and it then holds the single
  // factory instance.
  public static final class InstanceHolder {
    static final SplashApiSharedState_Factory INSTANCE = new SplashApiSharedState_Factory();

    private InstanceHolder() {
    }
  }
}
