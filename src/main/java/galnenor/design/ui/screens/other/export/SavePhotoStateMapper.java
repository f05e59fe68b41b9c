/*
 * Accepts a SavePhotoState and returns Unit; the cast throws ClassCastException for any other
 * non-null argument.
 */
package galnenor.design.ui.screens.other.export;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavePhotoStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The state needs no action here.
        SavePhotoState state = (SavePhotoState) obj;
        return Unit.INSTANCE;
    }
}
