package ir.tapsell.plus;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import galnenor.design.data.memento.repository.MementoDatabaseRepository;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.di.RepositoryModule_ProvideMementoDatabaseFactory;

/**
 * Each of the ten fields wraps the RetainedSwitchingProvider whose id equals the field's number. A
 * field therefore always yields the binding with that id.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ApplicationComponentImpl appComponent;
    public final ActivityRetainedComponentImpl self = this;
    public final ObjectProvider lazyProvider0;
    public final ObjectProvider lazyProvider1;
    public final ObjectProvider lazyProvider2;
    public final ObjectProvider lazyProvider3;
    public final ObjectProvider lazyProvider4;
    public final ObjectProvider lazyProvider5;
    public final ObjectProvider lazyProvider6;
    public final ObjectProvider lazyProvider7;
    public final ObjectProvider lazyProvider8;
    public final ObjectProvider lazyProvider9;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
        this.lazyProvider0 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(0));
        this.lazyProvider1 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(1));
        this.lazyProvider2 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(2));
        this.lazyProvider3 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(3));
        this.lazyProvider4 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(4));
        this.lazyProvider5 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(5));
        this.lazyProvider6 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(6));
        this.lazyProvider7 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(7));
        this.lazyProvider8 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(8));
        this.lazyProvider9 = ScopedProvider2.scopeOf(new RetainedSwitchingProvider(9));
    }

    /**
     * Creates a new repository on each call, from the application context, a JSON serializer and a
     * new analytics service.
     */
    public final MementoDatabaseRepository createMementoRepository() {
        return new MementoDatabaseRepository(RepositoryModule_ProvideMementoDatabaseFactory.provideMementoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule)), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer(), this.appComponent.createAnalyticsService());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // The builder receives both the application component and this component.
        return new io.sentry.f4(this.appComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Reads the id-0 binding, which must produce an ActivityRetainedLifecycle or this cast
        // fails.
        return (ActivityRetainedLifecycle)this.lazyProvider0.get();
    }
}
