/*
 * Supplies RemoteSplashListRepository instances through an injection Factory: each get asks the
 * stored provider for a SplashApi and builds a new repository around it, so repeated calls return
 * separate objects.
 */
package galnenor.splash.data.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.splash.data.network.SplashApi;

public final class RemoteSplashListRepository_Factory implements Factory {
    private final Provider splashApiProvider;

    private RemoteSplashListRepository_Factory(Provider splashApiProvider) {
        this.splashApiProvider = splashApiProvider;
    }

    @Override
    public RemoteSplashListRepository get() {
        // The provider is untyped, so a value that is not a SplashApi fails this cast with
        // ClassCastException.
        return newInstance((SplashApi) splashApiProvider.get());
    }

    public static RemoteSplashListRepository_Factory create(Provider splashApiProvider) {
        return new RemoteSplashListRepository_Factory(splashApiProvider);
    }

    public static RemoteSplashListRepository newInstance(SplashApi splashApi) {
        return new RemoteSplashListRepository(splashApi);
    }
}
