package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/**
 * Boolean supplier over one ScrollState: kind 0 returns ScrollState.c, any other kind
 * ScrollState.a, boxed.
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
                return Boolean.valueOf(ScrollState.c(this.state));
            default:
                return Boolean.valueOf(ScrollState.a(this.state));
        }
    }
}
