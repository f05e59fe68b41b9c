/*
 * Two nested modules for OTPViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule.provide() returns a constant true. Neither can be instantiated.
 */
package galnenor.account.presentation.register.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OTPViewModel_HiltModules {

    private OTPViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(OTPViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
