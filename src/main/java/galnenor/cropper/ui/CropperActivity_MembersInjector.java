/*
 * Fills a CropperActivity's injected fields from three providers. injectMembers first sets the
 * network change receiver and the application state use case through
 * GalnenorActivity_MembersInjector, then sets the CropperBitmapViewModel.AssistedFactory through
 * this class's own static setter.
 */
package galnenor.cropper.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.domain.store.SetApplicationStateUseCase;

public final class CropperActivity_MembersInjector implements MembersInjector {
    private final Provider assistedFactoryProvider;
    private final Provider networkChangeReceiverProvider;
    private final Provider setApplicationStateUseCaseProvider;

    /**
     * Positions match create: the receiver first, then the application state use case, then the
     * assisted factory.
     */
    private CropperActivity_MembersInjector(Provider switchingProvider, Provider switchingProvider2, Provider switchingProvider3) {
        this.networkChangeReceiverProvider = switchingProvider;
        this.setApplicationStateUseCaseProvider = switchingProvider2;
        this.assistedFactoryProvider = switchingProvider3;
    }

    public static MembersInjector create(Provider switchingProvider, Provider switchingProvider2, Provider switchingProvider3) {
        return new CropperActivity_MembersInjector(switchingProvider, switchingProvider2, switchingProvider3);
    }

    /**
     * Writes the field directly, so CropperActivity.assistedFactory must be visible within this
     * package.
     */
    public static void injectAssistedFactory(CropperActivity cropperActivity, CropperBitmapViewModel.AssistedFactory assistedFactory) {
        cropperActivity.assistedFactory = assistedFactory;
    }

    /**
     * Each provider is read once per call; calling this again on the same activity overwrites all
     * three fields.
     */
    public void injectMembers(CropperActivity cropperActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(cropperActivity, (NetworkChangeReceiver) this.networkChangeReceiverProvider.get());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(cropperActivity, (SetApplicationStateUseCase) this.setApplicationStateUseCaseProvider.get());
        injectAssistedFactory(cropperActivity, (CropperBitmapViewModel.AssistedFactory) this.assistedFactoryProvider.get());
    }

    /**
     * Untyped bridge for the MembersInjector interface; an argument that is not a CropperActivity
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CropperActivity) obj);
    }
}
