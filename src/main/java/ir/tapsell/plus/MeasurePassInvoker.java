/*
 * No-argument function bound to a MeasurePassDelegate. Kind 0 calls its static f, 1 calls e, and
 * any other value calls d, each with the stored delegate, and the result is returned.
 */
package ir.tapsell.plus;

import androidx.compose.ui.node.MeasurePassDelegate;

import kotlin.jvm.functions.Function0;

public final class MeasurePassInvoker implements Function0 {

    public final int kind;

    public final MeasurePassDelegate delegate;

    public MeasurePassInvoker(MeasurePassDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MeasurePassDelegate.f(this.delegate);
            case 1:
                return MeasurePassDelegate.e(this.delegate);
        }
        return MeasurePassDelegate.d(this.delegate);
    }

}
