/*
 * Wraps an AndroidViewHolder in a no-argument Kotlin function. Kind 0 returns the result of the
 * holder class's static k. Every other kind invalidates the layer of the holder's layout node.
 */
package ir.tapsell.plus;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AndroidViewHolderAccessor implements Function0 {
    public final int kind;
    public final AndroidViewHolder holder;

    public AndroidViewHolderAccessor(AndroidViewHolder androidViewHolder, int kind) {
        this.kind = kind;
        this.holder = androidViewHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (kind) {
            case 0:
                return AndroidViewHolder.k(androidViewHolder);
            // Returns Unit because the function must yield a value even though the invalidate call
            // has none.
            default:
                (androidViewHolder.getLayoutNode()).invalidateLayer$ui(); return Unit.INSTANCE;
        }
    }
}
