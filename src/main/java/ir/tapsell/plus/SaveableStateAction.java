/*
 * Kotlin callback that applies a Saver to a MutableState argument. Selector 0 restores through the
 * mutableStateSaver wrapper of the saver, and any other selector passes the saver and state to
 * SavedStateHandleSaverKt.e.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;

public final class SaveableStateAction implements Function1 {
    public final int selector;
    public final Saver saver;

    public SaveableStateAction(Saver saver, int i) {
        this.selector = i;
        this.saver = saver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        Saver saver = this.saver;
        // The cast runs before the switch, so an argument that is not a MutableState throws for
        // every selector.
        MutableState mutableState = (MutableState) obj;
        switch (i) {
            case 0:
                return RememberSaveableKt.mutableStateSaver(saver).restore(mutableState);
            default:
                return SavedStateHandleSaverKt.e(saver, mutableState);
        }
    }
}
