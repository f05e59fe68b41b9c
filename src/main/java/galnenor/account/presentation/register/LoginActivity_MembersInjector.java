package galnenor.account.presentation.register;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel;
import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills LoginActivity's four injected fields. Each an1 is read with get() on every injectMembers
 * call, so the an1 decides whether instances are shared.
 */
public final class LoginActivity_MembersInjector implements v71 {

    private final an1 networkChangeReceiverProvider;
    private final an1 setApplicationStateUseCaseProvider;
    private final an1 promotedSubscribeScreenViewModelAssistedFactoryProvider;
    private final an1 getReadOtpIntentUseCaseProvider;


    private LoginActivity_MembersInjector(
        an1 networkChangeReceiverProvider,
        an1 setApplicationStateUseCaseProvider,
        an1 promotedSubscribeScreenViewModelAssistedFactoryProvider,
        an1 getReadOtpIntentUseCaseProvider
    ) {
        this.networkChangeReceiverProvider = networkChangeReceiverProvider;
        this.setApplicationStateUseCaseProvider = setApplicationStateUseCaseProvider;
        this.promotedSubscribeScreenViewModelAssistedFactoryProvider = promotedSubscribeScreenViewModelAssistedFactoryProvider;
        this.getReadOtpIntentUseCaseProvider = getReadOtpIntentUseCaseProvider;
    }

    /**
     * The constructor is private. Arguments are stored as given, and their order must match the
     * field each one fills.
     */
    public static v71 create(
        an1 networkChangeReceiverProvider,
        an1 setApplicationStateUseCaseProvider,
        an1 promotedSubscribeScreenViewModelAssistedFactoryProvider,
        an1 getReadOtpIntentUseCaseProvider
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
     * These static setters assign one field without building an injector. They write the value
     * directly, including null.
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
        instance.promotedSubscribeScreenViewModelAssistedFactory = promotedSubscribeScreenViewModelAssistedFactory;
    }

    /**
     * Untyped entry point reached through v71. Passing anything but a LoginActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LoginActivity) instance);
    }
}
