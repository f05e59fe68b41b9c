/*
 * Serves the constant true from KeyModule.provide as a Dagger Factory. create returns one shared
 * instance, held in a nested class so it is built only when first requested. get boxes the value
 * with Boolean.valueOf, which returns the cached Boolean.TRUE.
 */
package galnenor.design.ui.screens.sticker.online;

import dagger.internal.Factory;

public final class OnlineStickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static OnlineStickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OnlineStickerViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final OnlineStickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineStickerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
