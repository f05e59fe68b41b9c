/*
 * Zero-argument function whose fixed kind chooses which value each invoke returns. Kinds 0 to 24
 * call static methods of SafeActivityEmbeddingComponentProvider. Kind 25 returns
 * SafeBitmapDelegate.noOp(), 26 returns SavedStateRegistryImpl.b(), 27 returns null and 28 returns
 * Unit. Every other value returns a boxed Float 1.0f. Nothing is cached, so each invoke runs the
 * chosen factory again.
 */
package ir.tapsell.plus;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.ScrimKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.layers.bitmap.SafeBitmapDelegate;
import kotlin.Unit;

public final class ProviderSupplier implements Function0 {
    /**
     * Set once, so every invoke takes the same branch.
     */
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The return type is Object and the branches return unrelated types, so callers must know
        // which kind they built before casting the result.
        switch (kind) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.b0();
            case 1:
                return SafeActivityEmbeddingComponentProvider.y();
            case 2:
                return SafeActivityEmbeddingComponentProvider.c();
            case 3:
                return SafeActivityEmbeddingComponentProvider.u();
            case 4:
                return SafeActivityEmbeddingComponentProvider.g0();
            case 5:
                return SafeActivityEmbeddingComponentProvider.M();
            case 6:
                return SafeActivityEmbeddingComponentProvider.P();
            case 7:
                return SafeActivityEmbeddingComponentProvider.a();
            case 8:
                return SafeActivityEmbeddingComponentProvider.p();
            case 9:
                return SafeActivityEmbeddingComponentProvider.z();
            case 10:
                return SafeActivityEmbeddingComponentProvider.i0();
            case 11:
                return SafeActivityEmbeddingComponentProvider.G();
            case 12:
                return SafeActivityEmbeddingComponentProvider.r();
            case 13:
                return SafeActivityEmbeddingComponentProvider.Y();
            case 14:
                return SafeActivityEmbeddingComponentProvider.m();
            case 15:
                return SafeActivityEmbeddingComponentProvider.X();
            case 16:
                return SafeActivityEmbeddingComponentProvider.D();
            case 17:
                return SafeActivityEmbeddingComponentProvider.q();
            case 18:
                return SafeActivityEmbeddingComponentProvider.B();
            case 19:
                return SafeActivityEmbeddingComponentProvider.h0();
            case 20:
                return SafeActivityEmbeddingComponentProvider.J();
            case 21:
                return SafeActivityEmbeddingComponentProvider.f();
            case 22:
                return SafeActivityEmbeddingComponentProvider.v();
            case 23:
                return SafeActivityEmbeddingComponentProvider.W();
            case 24:
                return SafeActivityEmbeddingComponentProvider.a0();
            case 25:
                // Kinds 25 and 26 draw from static sources outside
                // SafeActivityEmbeddingComponentProvider.
                return SafeBitmapDelegate.noOp();
            case 26:
                return SavedStateRegistryImpl.b();
            case 27:
                // Callers of kind 27 receive null rather than a value.
                return null;
            case 28:
                // Unit.INSTANCE is a non-null result, unlike kind 27.
                return Unit.INSTANCE;
            // Catches 29 and above and all negative kinds; the result is a Float, not a Unit.
            default:
                return 1.0f;
        }
    }
}
