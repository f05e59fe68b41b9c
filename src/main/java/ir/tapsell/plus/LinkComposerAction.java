/*
 * Zero-argument function that calls one of two static LinkComposer methods on the stored composer:
 * classId 0 selects LinkComposer.f and any other value selects LinkComposer.b.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class LinkComposerAction implements Function0 {
    public final int classId;
    public final LinkComposer arg0;

    public LinkComposerAction(LinkComposer linkComposer, int i) {
        this.classId = i;
        this.arg0 = linkComposer;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LinkComposer.f(this.arg0);
            default:
                return LinkComposer.b(this.arg0);
        }
    }
}
