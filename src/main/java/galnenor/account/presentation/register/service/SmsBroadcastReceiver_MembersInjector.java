/*
 * Writes a SetReadOtpIntentUseCase from its Provider into SmsBroadcastReceiver's field. create()
 * wraps the Provider, and injectMembers pulls a value and passes it to the static setter.
 */
package galnenor.account.presentation.register.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;

/**
 * Sets SmsBroadcastReceiver's one injected field. A fresh get() on the Provider runs for every
 * injectMembers call.
 */
public final class SmsBroadcastReceiver_MembersInjector implements MembersInjector {

    private final Provider setReadOtpIntentUseCaseProvider;


    private SmsBroadcastReceiver_MembersInjector(Provider setReadOtpIntentUseCaseProvider) {
        this.setReadOtpIntentUseCaseProvider = setReadOtpIntentUseCaseProvider;
    }

    public static MembersInjector create(
        Provider setReadOtpIntentUseCaseProvider
    ) {
        // Stores the Provider only; no value is fetched until injectMembers runs.
        return new SmsBroadcastReceiver_MembersInjector(setReadOtpIntentUseCaseProvider);
    }

    public void injectMembers(SmsBroadcastReceiver instance) {
        injectSetReadOtpIntentUseCase(
            instance,
            (SetReadOtpIntentUseCase) setReadOtpIntentUseCaseProvider.get()
        );
    }

    public static void injectSetReadOtpIntentUseCase(
        SmsBroadcastReceiver instance,
        SetReadOtpIntentUseCase setReadOtpIntentUseCase
    ) {
        // Direct assignment, so the field must be visible within this package; a null from the
        // Provider is stored as null.
        instance.setReadOtpIntentUseCase = setReadOtpIntentUseCase;
    }

    public void injectMembers(Object instance) {
        // An argument that is not an SmsBroadcastReceiver throws ClassCastException.
        injectMembers((SmsBroadcastReceiver) instance);
    }
}
