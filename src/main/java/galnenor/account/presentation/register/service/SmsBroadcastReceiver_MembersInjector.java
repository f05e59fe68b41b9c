package galnenor.account.presentation.register.service;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;

/**
 * Sets SmsBroadcastReceiver's one injected field. A fresh get() on the an1 runs for every
 * injectMembers call.
 */
public final class SmsBroadcastReceiver_MembersInjector implements v71 {

    private final an1 setReadOtpIntentUseCaseProvider;


    private SmsBroadcastReceiver_MembersInjector(an1 setReadOtpIntentUseCaseProvider) {
        this.setReadOtpIntentUseCaseProvider = setReadOtpIntentUseCaseProvider;
    }

    public static v71 create(
        an1 setReadOtpIntentUseCaseProvider
    ) {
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
        // Writes the value directly, including null.
        instance.setReadOtpIntentUseCase = setReadOtpIntentUseCase;
    }

    /**
     * Passing anything but a SmsBroadcastReceiver throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SmsBroadcastReceiver) instance);
    }
}
