package galnenor.cropper.ui;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.base.receivers.NetworkChangeReceiver;
import galnenor.base.ui.common.activity.GalnenorActivity_MembersInjector;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.domain.store.SetApplicationStateUseCase;

/**
 * Fills CropperActivity fields: first the two fields from the base activity, then assistedFactory.
 */
public final class CropperActivity_MembersInjector implements v71 {
    private final an1 assistedFactoryProvider;
    private final an1 networkChangeReceiverProvider;
    private final an1 setApplicationStateUseCaseProvider;

    /**
     * The parameter order is network receiver, application-state use case, assisted factory. This
     * is not the field declaration order, so create callers must match it.
     */
    private CropperActivity_MembersInjector(an1 switchingProvider, an1 switchingProvider2, an1 switchingProvider3) {
        this.networkChangeReceiverProvider = switchingProvider;
        this.setApplicationStateUseCaseProvider = switchingProvider2;
        this.assistedFactoryProvider = switchingProvider3;
    }

    public static v71 create(an1 switchingProvider, an1 switchingProvider2, an1 switchingProvider3) {
        return new CropperActivity_MembersInjector(switchingProvider, switchingProvider2, switchingProvider3);
    }

    public static void injectAssistedFactory(CropperActivity cropperActivity, CropperBitmapViewModel.AssistedFactory assistedFactory) {
        cropperActivity.assistedFactory = assistedFactory;
    }

    public void injectMembers(CropperActivity cropperActivity) {
        GalnenorActivity_MembersInjector.injectNetworkChangeReceiver(cropperActivity, (NetworkChangeReceiver) this.networkChangeReceiverProvider.get());
        GalnenorActivity_MembersInjector.injectSetApplicationStateUseCase(cropperActivity, (SetApplicationStateUseCase) this.setApplicationStateUseCaseProvider.get());
        injectAssistedFactory(cropperActivity, (CropperBitmapViewModel.AssistedFactory) this.assistedFactoryProvider.get());
    }

    /**
     * Untyped entry point. Passing anything but a CropperActivity throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CropperActivity) obj);
    }
}
