/*
 * Compose callback that drives a ButtonGroupMenuState and returns Unit. Selector 0 toggles the
 * menu: it dismisses the menu if it is showing and shows it otherwise. Any other selector only
 * dismisses it, which does nothing visible when the menu is already closed.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.ButtonGroupMenuState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ButtonGroupMenuAction implements Function0 {
    public final int selector;
    public final ButtonGroupMenuState menuState;

    public ButtonGroupMenuAction(ButtonGroupMenuState menuState, int i) {
        this.selector = i;
        this.menuState = menuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        ButtonGroupMenuState buttonGroupMenuState = this.menuState;
        switch (i) {
            case 0:
                // Reads isShowing first, so repeated calls alternate between show and dismiss.
                if (buttonGroupMenuState.isShowing()) buttonGroupMenuState.dismiss(); else buttonGroupMenuState.show();
                return Unit.INSTANCE;
            default:
                buttonGroupMenuState.dismiss(); return Unit.INSTANCE;
        }
    }
}
