/*
 * Dagger Factory that returns KeyModule's constant true, boxed as a Boolean, on each get();
 * create() hands out a shared instance.
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;

public final class LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public Boolean get() {
        return provide();
    }

    public static LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every create() returns one shared instance, which the JVM builds when InstanceHolder is
        // first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LoginActivityViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {

        static final LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
