/*
 * One small class serves as a Compose insets width calculator, an insets height calculator and an
 * AppMetrica function. An integer kind, fixed at construction, picks which branch each of those
 * methods takes. The class also carries static helpers that build a message and throw, so callers
 * can fail in one line. Each helper ends by throwing and never returns normally.
 */
package ir.tapsell.plus;

import android.view.Display;
import android.view.WindowManager;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.ads.zzfev;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.security.GeneralSecurityException;

public final class InsetsFunctionAdapter implements WindowInsetsWidthCalculator, WindowInsetsHeightCalculator, FunctionWithThrowable {

    /**
     * Each interface method branches on this value: apply uses the Display path for 5, height uses
     * the top inset for 2, and width uses c for 0. Every other value falls to the alternative
     * branch.
     */
    public final int kind;

    public InsetsFunctionAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwInvalidWireType() {
        // The checked zzaeg passes through sneakyThrow, so it leaves this method without a throws
        // clause.
        throw sneakyThrow(new zzaeg("Protocol message tag had invalid wire type."));
    }

    public static void throwLengthTooLarge(int first, int second) {
        // The two numbers are joined with no separator, so 3 and 7 give "Length too large: 37".
        throw new IllegalArgumentException("Length too large: " + first + second);
    }

    public static void throwParameterCountMismatch(int expected, int found, Object prefix, Object name) {
        // Prefix and name are joined directly, followed by expected, then " parameters found ",
        // then found.
        throw new IllegalArgumentException("" + prefix + name + expected + " parameters found " + found);
    }

    public static void throwFormattedArgumentError(int capacity, Object first, Object second, int firstValue, int secondValue) {
        // Capacity only sizes the builder. The message reads first, firstValue, second,
        // secondValue, so "a=", 1, ", b=", 2 gives "a=1, b=2".
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwRuntimeError(Object value, String prefix) {
        // The message is the prefix followed directly by the value's string form.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new RuntimeException(builder.toString());
    }

    public static void throwSecurityError(String message) {
        // GeneralSecurityException is checked, so it escapes through sneakyThrow without being
        // declared.
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    public static void throwWrapped(Throwable cause) throws zzfev {
        // Unlike the other helpers, the wrapper zzfev is declared in the throws clause.
        throw new zzfev(cause);
    }

    public static void throwProtocolError(String message) {
        throw sneakyThrow(new zzaeh(message));
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object value) {
        // Kind 5 expects a Display and any other kind a WindowManager; a value of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 5:
                return io.appmetrica.analytics.impl.tj.a((Display) value);
            default:
                return io.appmetrica.analytics.impl.tj.a((WindowManager) value);
        }
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsHeightCalculator
    public int calculate(WindowInsets windowInsets, Density density) {
        // Kind 2 measures the top inset; every other kind measures the bottom one.
        switch (this.kind) {
            case 2:
                return windowInsets.getTop(density);
            default:
                return windowInsets.getBottom(density);
        }
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsWidthCalculator
    public int calculate(WindowInsets windowInsets, LayoutDirection layoutDirection, Density density) {
        // Kind 0 delegates to WindowInsetsSizeKt.c and every other kind to d, both given the
        // layout direction and density.
        switch (this.kind) {
            case 0:
                return WindowInsetsSizeKt.c(windowInsets, layoutDirection, density);
            default:
                return WindowInsetsSizeKt.d(windowInsets, layoutDirection, density);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", since the
        // method never returns.
        throw (T) thrown;
    }
}
