/*
 * Wraps one of two composable calls as a Kotlin Function2 taking a Composer and an Integer changed
 * value. The constructor chosen sets kind: the FloatProducer constructor gives kind 0, which
 * forwards to PullToRefreshKt.g, and the Function2 constructor gives kind 1, which forwards to
 * TextFieldImplKt.l. Both pass the stored key and flags along.
 */
package ir.tapsell.plus;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter implements Function2 {
    public final int flags;
    public final Object content;
    public final int kind;
    public final long key;

    public ComposeContentAdapter(final long key, final Function2 content, final int flags) {
        this.kind = 1;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    public ComposeContentAdapter(final FloatProducer content, final long key, final int flags) {
        this.kind = 0;
        this.content = content;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Any kind other than 0 casts content to Function2, so kind and the content's type must
        // stay paired as the constructors set them.
        switch (kind) {
            case 0: {
                final FloatProducer content = (FloatProducer) this.content;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;
                return PullToRefreshKt.g(content, key, flags, composer, changed);
            }
            default: {
                final Function2 content = (Function2) this.content;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;
                return TextFieldImplKt.l(key, content, flags, composer, changed);
            }
        }
    }
}
