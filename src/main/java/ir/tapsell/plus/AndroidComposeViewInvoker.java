/*
 * Wraps an AndroidComposeView as a one-argument function. Kinds 0 and 1 cast the argument to
 * Function0 or FocusDirection and pass it to static AndroidComposeView methods. Kind 2 returns the
 * saved state registry and any other kind returns the scroll capture state, and both of these
 * ignore the argument.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class AndroidComposeViewInvoker implements Function1 {

    /**
     * Any value other than 0, 1 or 2 takes the scroll-capture branch.
     */
    public final int kind;

    public final AndroidComposeView view;

    public AndroidComposeViewInvoker(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return AndroidComposeView.w(this.view, (Function0) arg);
            case 1:
                return AndroidComposeView.h(this.view, (FocusDirection) arg);
            case 2:
                return this.view.getSavedStateRegistry();
            default:
                return this.view.getScrollCaptureInProgress();
        }
    }

}
