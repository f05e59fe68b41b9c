package galnenor.design.ui.screens.other.export;

import kotlin.jvm.functions.Function1;

/**
 * Hands each SavePhotoState to ignoreState, and any other argument type throws ClassCastException.
 */
public final class SavePhotoStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SavePhotoFragment$onViewCreated$6.ignoreState((SavePhotoState) obj);
    }
}
