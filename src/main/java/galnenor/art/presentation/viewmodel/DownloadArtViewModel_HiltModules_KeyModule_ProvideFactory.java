/*
 * Wraps DownloadArtViewModel_HiltModules.KeyModule's constant in Dagger's Factory interface and
 * serves one shared instance of itself.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadArtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into a Boolean on every call.
    return provide();
  }

  @SuppressWarnings("unchecked")
  public static DownloadArtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call after that returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadArtViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DownloadArtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadArtViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
