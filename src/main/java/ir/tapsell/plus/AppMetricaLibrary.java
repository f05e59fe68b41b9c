/*
 * Starts the AppMetrica analytics SDK as one of the app's third-party libraries and reports
 * whether it has started. The Application-taking start activates the SDK only if that has not
 * happened yet, then turns on automatic activity tracking.
 */
package ir.tapsell.plus;

import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import galnenor.base.app.ThirdPartyLibrary;
import galnenor.domain.service.ThirdPartyLibraryStatus;

public final class AppMetricaLibrary implements ThirdPartyLibrary, ThirdPartyLibraryStatus {
    public final Context context;

    /**
     * Becomes true once activation returns. isStarted reads it, and the Application-taking start
     * uses it to skip a second activation.
     */
    public boolean started;

    public AppMetricaLibrary(Context context) {
        this.context = context;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        // ANR monitoring is switched on, and a new config is built on each call.
        AppMetricaConfig configBuilder = AppMetricaConfig
                .newConfigBuilder("APPMETRICA_API_KEY_PLACEHOLDER")
                .withAnrMonitoring(true)
                .build();
        AppMetrica.activate(context, configBuilder);
        // The flag is set only after activate returns, so if activate throws, the library still
        // reports not started.
        started = true;
    }

    @Override
    public Object start(Application application, Continuation<? super Unit> continuation) {
        if (!started)
            start();
        // Auto tracking is enabled on every call, even when the SDK was already started. The
        // method returns Unit directly and does not suspend.
        AppMetrica.enableActivityAutoTracking(application);
        return Unit.INSTANCE;
    }
}
