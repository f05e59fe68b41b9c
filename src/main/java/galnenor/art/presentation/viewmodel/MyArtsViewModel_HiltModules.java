/*
 * Groups two nested modules for MyArtsViewModel. KeyModule.provide returns true on every call,
 * while BindsModule's abstract binds lets the view model stand in as an androidx ViewModel.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyArtsViewModel_HiltModules {
  private MyArtsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return Boolean.TRUE;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyArtsViewModel factory);
  }
}
