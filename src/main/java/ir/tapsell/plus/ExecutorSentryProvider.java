/*
 * Builds a new SocketComponentBuilder on every get call from four injected providers. It fetches
 * an Executor, a ClientHub, an io.sentry.f4 and a ClientOptions, in that order, and passes them to
 * the constructor. A provider that returns another type makes the matching cast throw
 * ClassCastException.
 */
package ir.tapsell.plus;

import java.util.concurrent.Executor;

public final class ExecutorSentryProvider implements ViewModelMarker {
    public final BlogViewModelBase executorProvider;

    public final BlogViewModelBase hubProvider;

    public final InstanceProvider sentryProvider;

    public final BlogViewModelBase optionsProvider;

    public ExecutorSentryProvider(BlogViewModelBase executorProvider,
            BlogViewModelBase hubProvider, InstanceProvider sentryProvider,
            BlogViewModelBase optionsProvider) {
        this.executorProvider = executorProvider;
        this.hubProvider = hubProvider;
        this.sentryProvider = sentryProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) executorProvider.get();
        ClientHub hub = (ClientHub) hubProvider.get();
        io.sentry.f4 sentry = (io.sentry.f4) sentryProvider.get();
        ClientOptions options = (ClientOptions) optionsProvider.get();
        return new SocketComponentBuilder(executor, hub, sentry, options);
    }
}
