package ir.tapsell.plus;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: services read their bindings from the singleton component it holds.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final ApplicationComponentImpl singletonComponent;

    public ServiceComponentImpl(ApplicationComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
