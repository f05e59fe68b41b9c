/*
 * Wraps one of twenty-one static methods of SafeActivityEmbeddingComponentProvider as a Kotlin
 * Function0, so the chosen call can run later when invoke is called. The index fixed at
 * construction selects the method, and each method receives the captured provider. Every result is
 * returned through Boolean.valueOf. Indices 0 to 19 each map to their own method, and any other
 * value, including negatives and 20, falls to the default method.
 */
package ir.tapsell.plus;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class EmbeddingCheckLambda implements Function0 {
    public final int index;
    /**
     * The one provider instance that is passed to whichever method the index selects, on every
     * invoke.
     */
    public final SafeActivityEmbeddingComponentProvider provider;

    /**
     * The mapping from number to method lives only in the switch below, so a caller must pass
     * exactly the number of the wanted method. Reordering the cases silently changes which method
     * existing callers reach.
     */
    public EmbeddingCheckLambda(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int i) {
        this.index = i;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override
    public final Object invoke() {
        // The index is final, so the same instance runs the same method on every invoke. For
        // example, index 9 calls k0, index 20 and index 25 both call C, and index -1 also calls C.
        switch (this.index) {
            case 0:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.w(this.provider));
            case 1:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.E(this.provider));
            case 2:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Q(this.provider));
            case 3:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.n(this.provider));
            case 4:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.K(this.provider));
            case 5:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.A(this.provider));
            case 6:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Z(this.provider));
            case 7:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.s(this.provider));
            case 8:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d(this.provider));
            case 9:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k0(this.provider));
            case 10:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.l(this.provider));
            case 11:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.F(this.provider));
            case 12:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.U(this.provider));
            case 13:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c0(this.provider));
            case 14:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.L(this.provider));
            case 15:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b(this.provider));
            case 16:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j0(this.provider));
            case 17:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e(this.provider));
            case 18:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.T(this.provider));
            case 19:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.o(this.provider));
            default:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.C(this.provider));
        }
    }
}
