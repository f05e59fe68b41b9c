/*
 * Defers creating a width-by-height object until invoke is called, as a Kotlin Function0. kind 0
 * creates a blank bitmap through GlassShapeTransformation, kind 1 calls LazyGridStateKt.e, and any
 * other kind calls LazyStaggeredGridStateKt.a.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

import galnenor.filters.filters.GlassShapeTransformation;

public final class DeferredStateFactory implements Function0 {

    public final int kind;
    public final int width;
    public final int height;
    /**
     * Arguments arrive as width, height, then kind, although kind is declared first.
     */
    public DeferredStateFactory(final int width, final int height, final int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            default: {
                return LazyStaggeredGridStateKt.a(width, height);
            }
            case 1: {
                return LazyGridStateKt.e(width, height);
            }
            case 0: {
                return GlassShapeTransformation.createBlankBitmap(width, height);
            }
        }
    }
}
