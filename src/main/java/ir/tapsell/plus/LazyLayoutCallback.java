/*
 * Holds every argument of one LazyColumn or LazyRow call so the call can be replayed as a
 * two-argument function taking a Composer and a changed value. Kind 0 replays LazyColumn, which
 * needs a vertical arrangement and a horizontal alignment. Any other kind replays LazyRow with the
 * opposite pair, which is why both of those fields are typed Object and cast at the call.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LazyLayoutCallback implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Holds an Arrangement.Vertical for kind 0 and an Arrangement.Horizontal otherwise; the wrong
     * one fails with ClassCastException on invoke, not at construction.
     */
    public final Object arrangement;
    /**
     * Holds an Alignment.Horizontal for kind 0 and an Alignment.Vertical otherwise, with the same
     * late cast.
     */
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * Flag bits for the replayed call: bitsLow gets bit 0 set and goes through updateChangedFlags,
     * while bitsHigh is passed unchanged.
     */
    public final int bitsLow;
    public final int bitsHigh;

    public LazyLayoutCallback(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int bitsLow, int bitsHigh, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.bitsLow = bitsLow;
        this.bitsHigh = bitsHigh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                LazyDslKt.LazyColumn(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.bitsLow | 1), this.bitsHigh); return Unit.INSTANCE;
            default:
                LazyDslKt.LazyRow(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.bitsLow | 1), this.bitsHigh); return Unit.INSTANCE;
        }
    }
}
