/*
 * Groups the Hilt modules for OnlineStickerViewModel inside a class whose private constructor
 * blocks instantiation. BindsModule declares a binding from OnlineStickerViewModel to ViewModel,
 * and KeyModule.provide always returns true.
 */
package galnenor.design.ui.screens.sticker.online;

import androidx.lifecycle.ViewModel;

public final class OnlineStickerViewModel_HiltModules {

    private OnlineStickerViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(OnlineStickerViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
