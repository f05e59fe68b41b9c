/*
 * Copies dependencies from four Providers into a LoginActivity. Two of the fields are declared on
 * GalnenorActivity and set through that class's own static setters; the other two are on
 * LoginActivity and set through this class's static setters. Callers get an instance from
 * create(), passing the Providers in the order the fields are filled, then call injectMembers once
 * the activity exists. The static setters can also be called alone to set a single field.
 */
package galnenor.account.presentation.register;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills LoginActivity's four injected fields. Each Provider is read with get() on every
 * injectMembers
 * call, so the Provider decides whether instances are shared.
 */
public final class LoginActivity_MembersInjector implements MembersInjector {

    /**
     * Each Provider matches one create() parameter by position; a Provider of the wrong type is
     * only noticed when injectMembers casts its result.
     */
    private final Provider networkChangeReceiverProvider;
    private final Provider setApplicationStateUseCaseProvider;
    private final Provider promotedSubscribeScreenViewModelAssistedFactoryProvider;
    private final Provider getReadOtpIntentUseCaseProvider;


    private LoginActivity_MembersInjector(
        Provider networkChangeReceiverProvider,
        Provider setApplicationStateUseCaseProvider,
        Provider promotedSubscribeScreenViewModelAssistedFactoryProvider,
        Provider getReadOtpIntentUseCaseProvider
    ) {
        this.networkChangeReceiverProvider = networkChangeReceiverProvider;
        this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
        this.promotedSubscribeScreenViewModelAssistedFactoryProvider = promotedSubscribeScreenViewModelAssistedFactoryProvider;
        this.getReadOtpIntentUseCaseProvider = getReadOtpIntentUseCaseProvider;
    }

    /**
     * Only stores the four Providers; no get() runs here, so nothing is resolved until
     * injectMembers.
     */
    public static MembersInjector create(
        Provider networkChangeReceiverProvider,
        Provider setApplicationStateUseCaseProvider,
        Provider promotedSubscribeScreenViewModelAssistedFactoryProvider,
        Provider getReadOtpIntentUseCaseProvider
    ) {
        return new LoginActivity_MembersInjector(
            networkChangeReceiverProvider,
            setApplicationStateUseCaseProvider,
            promotedSubscribeScreenViewModelAssistedFactoryProvider,
            getReadOtpIntentUseCaseProvider
        );
    }

    public void injectMembers(LoginActivity instance) {
        // Fields declared on GalnenorActivity are set first through its own injector.
        // LoginActivity's two fields follow.
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(
            instance,
            (NetworkChangeReceiver) networkChangeReceiverProvider.get()
        );
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(
            instance,
            (SetApplicationStateUseCase) setApplicationStateUseCaseProvider.get()
        );
        // If any get() or cast throws, fields set in earlier steps stay set and later ones stay
        // untouched. A null from a Provider passes the cast and is written as null.
        injectPromotedSubscribeScreenViewModelAssistedFactory(
            instance,
            (PromotedSubscribeScreenViewModel.AssistedFactory) promotedSubscribeScreenViewModelAssistedFactoryProvider.get()
        );
        injectGetReadOtpIntentUseCase(
            instance,
            (GetReadOtpIntentUseCase) getReadOtpIntentUseCaseProvider.get()
        );
    }

    /**
     * Writes the field directly, so LoginActivity's getReadOtpIntentUseCase field must be
     * reachable from this package, that is, not private.
     */
    public static void injectGetReadOtpIntentUseCase(
        LoginActivity instance,
        GetReadOtpIntentUseCase getReadOtpIntentUseCase
    ) {
        instance.getReadOtpIntentUseCase = getReadOtpIntentUseCase;
    }

    public static void injectPromotedSubscribeScreenViewModelAssistedFactory(
        LoginActivity instance,
        PromotedSubscribeScreenViewModel.AssistedFactory promotedSubscribeScreenViewModelAssistedFactory
    ) {
        // Plain assignment with no check, so calling it again replaces the previous factory.
        instance.promotedSubscribeScreenViewModelAssistedFactory = promotedSubscribeScreenViewModelAssistedFactory;
    }

    /**
     * Untyped entry point reached through MembersInjector. Passing anything but a LoginActivity
     * throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LoginActivity) instance);
    }
}
