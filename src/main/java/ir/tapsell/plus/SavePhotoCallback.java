/*
 * Combines a captured SavePhotoState with the one passed to invoke, through
 * SavePhotoViewModel.reduceState for type 0 or reduceSavedState otherwise.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.other.export.SavePhotoState;
import galnenor.design.ui.screens.other.export.SavePhotoViewModel;

public final class SavePhotoCallback implements Function1 {
    public final int type;
    public final SavePhotoState state;

    /**
     * Type comes before the captured state here, and the argument later given to invoke must also
     * be a SavePhotoState.
     */
    public SavePhotoCallback(int type, SavePhotoState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        SavePhotoState state = this.state;
        SavePhotoState current = (SavePhotoState) o;
        switch (type) {
            case 0:
                return SavePhotoViewModel.reduceState(state, current);
            default:
                return SavePhotoViewModel.reduceSavedState(state, current);
        }
    }
}
