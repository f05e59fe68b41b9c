/*
 * Dagger factory for the okhttp Interceptor returned by AuthModule.providesAuthenticator. It needs
 * no inputs, so one shared factory instance serves every caller, and get defers to the static
 * method.
 */
package galnenor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AuthModule_ProvidesAuthenticatorFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first create
         * call, so every create returns this same object.
         */
        static final AuthModule_ProvidesAuthenticatorFactory INSTANCE = new AuthModule_ProvidesAuthenticatorFactory();

        private InstanceHolder() {}
    }

    public static AuthModule_ProvidesAuthenticatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor providesAuthenticator() {
        Interceptor providesAuthenticator = AuthModule.INSTANCE.providesAuthenticator();
        // Throws if the module method returns null.
        Preconditions.checkNotNullFromProvides(providesAuthenticator);
        return providesAuthenticator;
    }

    @Override
    public Interceptor get() {
        return providesAuthenticator();
    }
}
