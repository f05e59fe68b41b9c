/*
 * Adapts a single-argument callback onto an AndroidViewHolder: caseIndex, fixed at construction,
 * picks which static helper receives the stored holder together with the argument, and that
 * helper's result is returned as is.
 */
package ir.tapsell.plus;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderCallback implements Function1 {
    public final int caseIndex;
    public final AndroidViewHolder holder;

    public AndroidViewHolderCallback(AndroidViewHolder viewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = viewHolder;
    }

    @Override
    public Object invoke(Object p1) {
        // Any caseIndex other than 0 or 1 takes the MotionEvent branch, so the argument must be a
        // MotionEvent there.
        switch (caseIndex) {
            case 0:
                return AndroidViewHolder.g(holder, (Function1) p1);
            case 1:
                return AndroidViewHolder.c(holder, (Owner) p1);
            default:
                return PointerInteropFilter_androidKt.a(holder, (MotionEvent) p1);
        }
    }
}
