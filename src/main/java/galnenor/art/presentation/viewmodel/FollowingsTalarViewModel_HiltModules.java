/*
 * Declares two nested modules for FollowingsTalarViewModel: KeyModule.provide always returns true,
 * and BindsModule's abstract binds presents the view model as an androidx ViewModel.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingsTalarViewModel_HiltModules {
  private FollowingsTalarViewModel_HiltModules() {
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

    public abstract ViewModel binds(FollowingsTalarViewModel factory);
  }
}
