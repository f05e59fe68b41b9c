/*
 * Deferred call that, when invoked, passes its stored ViewFactoryHolder to one of four static
 * members of that class, chosen by mode, and returns the result.
 */
package ir.tapsell.plus;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function0;

public final class ViewFactoryHolderLambda implements Function0 {

    public final int mode;
    public final ViewFactoryHolder holder;

    public ViewFactoryHolderLambda(ViewFactoryHolder viewFactoryHolder, int i) {
        this.mode = i;
        this.holder = viewFactoryHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls q, 1 calls t, 2 calls r, and 3 or any other value calls s.
        switch (this.mode) {
            case 0:
                return ViewFactoryHolder.q(this.holder);
            case 1:
                return ViewFactoryHolder.t(this.holder);
            case 2:
                return ViewFactoryHolder.r(this.holder);
            default:
                return ViewFactoryHolder.s(this.holder);
        }
    }
}
