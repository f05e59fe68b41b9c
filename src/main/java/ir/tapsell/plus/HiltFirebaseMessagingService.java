/*
 * Messaging service base class that lazily builds a Hilt service component and uses it to fill
 * dependencies into the running service before the Firebase base class starts. componentManager
 * creates the manager once under a lock, and generatedComponent exposes the component that manager
 * holds. onCreate takes the token use case, navigator and analytics service from the singleton
 * component and assigns them to fields of this instance viewed as MyFirebaseMessagingService. The
 * runtime object must therefore be of that type.
 */
package ir.tapsell.plus;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ma.textgraphy.presentation.firebase.MyFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import galnenor.domain.util.SetFirebaseTokenUseCase;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager serviceComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field. The first read skips the lock once the
        // manager exists, and the second read inside the lock keeps two threads from each creating
        // one.
        if (this.serviceComponentManager == null) {
            synchronized (this.lock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.serviceComponentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The injected flag makes injection run at most once per instance, even if onCreate is
        // called again.
        if (!this.injected) {
            this.injected = true;
            MyFirebaseMessagingService myFirebaseMessagingService = (MyFirebaseMessagingService) UnsafeCasts.unsafeCast(this);
            // The cast assumes the generated component is a ServiceComponentImpl; any other type
            // throws ClassCastException here.
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) generatedComponent();
            myFirebaseMessagingService.setFirebaseTokenUseCase = (SetFirebaseTokenUseCase) serviceComponent.singletonComponent.lazyProvider0.get();
            myFirebaseMessagingService.navigator = serviceComponent.singletonComponent.createResetDesignAdUseCaseBundle();
            myFirebaseMessagingService.analyticsService = serviceComponent.singletonComponent.createAnalyticsService();
        }
        // Called after injection, so the fields are already set when the base class's onCreate
        // runs.
        super.onCreate();
    }
}
