/*
 * Builds the dependency-injection component that lives with retained activity state, and keeps the
 * application component as its parent for shared bindings. The constructor only wraps ten
 * providers in memoizing DoubleCheck wrappers, so nothing is built until a provider's get is first
 * called. getActivityRetainedLifecycle reads the first of those cached providers.
 * createMementoRepository instead builds a new repository on every call from the application
 * context, a JSON serializer and a fresh analytics service. activityComponentBuilder hands both
 * this component and its parent to child builders, so activity-level code can reach bindings at
 * either level.
 */
package ir.tapsell.plus;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import galnenor.design.data.memento.repository.MementoDatabaseRepository;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.di.RepositoryModule_ProvideMementoDatabaseFactory;

/**
 * Each of the ten fields wraps the RepositoryProvider whose id equals the field's number. A
 * field therefore always yields the binding with that id.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * Parent component; supplies the application context module and the analytics service used by
     * createMementoRepository.
     */
    public final ApplicationComponentImpl appComponent;
    /**
     * Same object as this; passed to child builders as the retained component they hang under.
     */
    public final ActivityRetainedComponentImpl self = this;
    public final Provider lazyProvider0;
    public final Provider lazyProvider1;
    public final Provider lazyProvider2;
    public final Provider lazyProvider3;
    public final Provider lazyProvider4;
    public final Provider lazyProvider5;
    public final Provider lazyProvider6;
    public final Provider lazyProvider7;
    public final Provider lazyProvider8;
    public final Provider lazyProvider9;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck runs the wrapped provider's get at most once and returns the cached instance
        // afterwards, so each binding here is created lazily and then shared for this component's
        // lifetime.
        this.lazyProvider0 = DoubleCheck.provider(new RepositoryProvider(0));
        this.lazyProvider1 = DoubleCheck.provider(new RepositoryProvider(1));
        this.lazyProvider2 = DoubleCheck.provider(new RepositoryProvider(2));
        this.lazyProvider3 = DoubleCheck.provider(new RepositoryProvider(3));
        this.lazyProvider4 = DoubleCheck.provider(new RepositoryProvider(4));
        this.lazyProvider5 = DoubleCheck.provider(new RepositoryProvider(5));
        this.lazyProvider6 = DoubleCheck.provider(new RepositoryProvider(6));
        this.lazyProvider7 = DoubleCheck.provider(new RepositoryProvider(7));
        this.lazyProvider8 = DoubleCheck.provider(new RepositoryProvider(8));
        this.lazyProvider9 = DoubleCheck.provider(new RepositoryProvider(9));
    }

    /**
     * Not cached: each call creates a new repository and, through
     * appComponent.createAnalyticsService, a new FirebaseService and SentryService, while the
     * memoized AppMetricaService and feature-config use case are reused.
     */
    public final MementoDatabaseRepository createMementoRepository() {
        return new MementoDatabaseRepository(RepositoryModule_ProvideMementoDatabaseFactory.provideMementoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule)), MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer(), this.appComponent.createAnalyticsService());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.appComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Provider 0 is memoized, so every call on this component returns the same lifecycle
        // object; the cast fails with ClassCastException if that binding is a different type.
        return (ActivityRetainedLifecycle)this.lazyProvider0.get();
    }
}
