package galnenor.account.presentation.register.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups SignupViewModel's binding and key provider. Both nested classes are closed to outside
 * construction.
 */
public final class SignupViewModel_HiltModules {

    private SignupViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(SignupViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
