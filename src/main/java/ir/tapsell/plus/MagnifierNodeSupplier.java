/*
 * Zero-argument function that calls one of three static MagnifierNode members, a, b or c, on a
 * captured node, chosen by selector. Any selector other than 0 or 1 calls c.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeSupplier implements Function0 {
    public final int selector;
    public final MagnifierNode node;

    public MagnifierNodeSupplier(MagnifierNode magnifierNode, int i) {
        this.selector = i;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        MagnifierNode magnifierNode = this.node;
        switch (this.selector) {
            case 0:
                return MagnifierNode.a(magnifierNode);
            case 1:
                return MagnifierNode.b(magnifierNode);
            default:
                return MagnifierNode.c(magnifierNode);
        }
    }
}
