/*
 * Holds two nested module classes for LoginActivityViewModel; the outer class has no instances.
 */
package galnenor.account.presentation.register.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LoginActivityViewModel_HiltModules {

    private LoginActivityViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Abstract with no body: it declares that a LoginActivityViewModel is offered as a
         * ViewModel.
         */
        public abstract ViewModel binds(LoginActivityViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
