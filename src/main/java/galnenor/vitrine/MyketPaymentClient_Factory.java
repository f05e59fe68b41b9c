/*
 * Builds MyketPaymentClient instances from an Android Context provider and an AnalyticsService
 * provider. The create method stores both providers, get resolves each one per call, and
 * newInstance passes the two values to the constructor, so a fresh client results from every get.
 */
package galnenor.vitrine;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;

public final class MyketPaymentClient_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider analyticsServiceProvider;

    private MyketPaymentClient_Factory(Provider contextProvider,
            Provider analyticsServiceProvider) {
        this.contextProvider = contextProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public MyketPaymentClient get() {
        // Raw providers force these casts, and a provider that supplies some other type fails here
        // with ClassCastException before the client is built.
        return newInstance((Context) contextProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
    }

    public static MyketPaymentClient_Factory create(Provider contextProvider,
            Provider analyticsServiceProvider) {
        return new MyketPaymentClient_Factory(contextProvider, analyticsServiceProvider);
    }

    public static MyketPaymentClient newInstance(Context context,
            AnalyticsService analyticsService) {
        return new MyketPaymentClient(context, analyticsService);
    }
}
