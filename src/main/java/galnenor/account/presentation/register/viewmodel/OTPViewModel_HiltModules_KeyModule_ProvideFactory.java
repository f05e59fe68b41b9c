/*
 * Dagger Factory that returns OTPViewModel_HiltModules.KeyModule's constant true, boxed as a
 * Boolean by get().
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;

public final class OTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public Boolean get() {
        return provide();
    }

    public static OTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // All callers share one instance, which the JVM creates when InstanceHolder first loads.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OTPViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {

        static final OTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
