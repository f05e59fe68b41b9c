/*
 * Module pair for DeleteAvatarViewModel: BindsModule declares its ViewModel binding, and
 * KeyModule's provide always yields true.
 */
package galnenor.account.presentation.profile.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DeleteAvatarViewModel_HiltModules {
  private DeleteAvatarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeleteAvatarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
