package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/**
 * Boolean supplier over one ScrollState: kind 0 tells whether it can scroll forward, any other kind
 * whether it can scroll backward, boxed.
 */
public final class ScrollStateCheck implements Function0 {
    public final int kind;
    public final ScrollState state;

    public ScrollStateCheck(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.getValue() < this.state.getMaxValue());
            default:
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
