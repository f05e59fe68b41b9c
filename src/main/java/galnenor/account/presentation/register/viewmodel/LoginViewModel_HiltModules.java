/*
 * Two nested modules for LoginViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule.provide() returns a constant true. Neither class can be instantiated.
 */
package galnenor.account.presentation.register.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {

    private LoginViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(LoginViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
