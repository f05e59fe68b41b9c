/*
 * Collects static helpers that each build one fixed exception type from their arguments and throw
 * it, so a caller can raise an error in a single call. The same class also adapts several callback
 * interfaces. An instance's id picks which double-to-double function invoke runs. align, apply,
 * onActivityResult and processRegistrar forward to fixed targets whatever the id is. DEFAULT is a
 * shared instance with id 0.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.io.EOFException;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import galnenor.splash.presentation.ComposeActivity;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

public final class CoroutineErrors implements Arrangement.SpacingAlignmentCalculator, DoubleFunction, ComponentRegistrarProcessor, ActivityResultCallback, ValueMapper {
    public static final CoroutineErrors DEFAULT;
    /**
     * Read only by invoke; the other interface methods ignore it.
     */
    public final int id;

    public CoroutineErrors(final int id) {
        this.id = id;
    }

    /**
     * The message is str followed by the fragment's toString(), so str needs its own trailing
     * space. For example, str "Fragment " and a fragment printing as F{1} give "Fragment F{1} is
     * already attached to a FragmentManager."
     */
    public static void throwAlreadyAttached(final Fragment fragment, final String str) {
        throw new IllegalStateException(str + fragment.toString() + " is already attached to a FragmentManager.");
    }

    public static void throwAssertion(final Object o) {
        throw new AssertionError(o);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwEmptyAssertion() {
        throw new AssertionError();
    }

    public static void throwEof() {
        // EOFException is a checked exception, and sneakyThrow raises it without a throws clause.
        // The outer throw is never reached, because sneakyThrow throws first; it only lets the
        // statement read as a throw.
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgumentMessage(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalArgumentObject(final Object o) {
        // A null o throws NullPointerException from toString before the IllegalArgumentException
        // is built.
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIllegalArgumentWithBuilder(final int n, final StringBuilder sb) {
        // Appends n to the caller's own builder, so that builder stays changed. For example, a
        // builder holding "bad index: " and n = 5 give the message "bad index: 5".
        sb.append(n);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIllegalArgumentWithIndex(final int n, final String str) {
        // The message is str then n with no separator; for example, n = 3 and str "size " give
        // "size 3".
        throw new IllegalArgumentException(str + n);
    }

    public static void throwIllegalArgumentWithObject(final Object o, final String str) {
        // Unlike throwIllegalArgumentObject, a null o does not fail here; string concatenation
        // prints it as "null".
        throw new IllegalArgumentException(str + o);
    }

    public static void throwIllegalStateMessage(final String s) {
        throw new IllegalStateException(s);
    }

    public static void throwIllegalStateQuoted(final Object o, final String str) {
        // Adds a closing single quote, so a str that ends in an opening quote wraps the value. For
        // example, o = x and str "Unknown key '" give Unknown key 'x'.
        throw new IllegalStateException((str + o + '\'').toString());
    }

    public static void throwIllegalStateWithObject(final Object o, final String str) {
        throw new IllegalStateException((str + o).toString());
    }

    public static void throwIllegalStateWithValues(final String str, final Object o, final Object o2) {
        // Joins both values with no separator; for example, "Expected ", 1 and 2 give "Expected
        // 12".
        throw new IllegalStateException((str + o + o2).toString());
    }

    public static void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwIoWrapped(final Object obj, final String str) {
        // Wraps the message in a checked IOException and raises it undeclared through sneakyThrow.
        throw sneakyThrow(new IOException(str + obj));
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnknownField(final int n) {
        throw new UnknownFieldException(n);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int align(final int n, final LayoutDirection layoutDirection) {
        // Aligns an item of size 0 inside a space of n using start alignment. The result depends
        // only on the layout direction: 0 for left-to-right and n for right-to-left.
        return (Alignment.Companion.getStart()).align(0, n, layoutDirection);
    }

    @Override
    public Object apply(final Object o) {
        // Any input that is not a CrashlyticsReport fails the cast with ClassCastException before
        // the sender's static a is called.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)o);
    }

    @Override
    public double invoke(final double n) {
        // Cases 20 and 22 call absResponse, while case 21 and the default call absRcpResponse, all
        // with the same five constants. Cases 18 and 19 delegate to ColorSpaces. DEFAULT, with id
        // 0, therefore takes the default absRcpResponse path.
        switch (this.id) {
            default: {
                return ColorSpaceKt.absRcpResponse(n, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            }
            case 22:
                return ColorSpaceKt.absResponse(n, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            case 21:
                return ColorSpaceKt.absRcpResponse(n, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            case 20:
                return ColorSpaceKt.absResponse(n, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            case 19:
                return ColorSpaces.e(n);
            case 18:
                return ColorSpaces.a(n);
        }
    }

    @Override
    public void onActivityResult(final Object o) {
        // The result must be a Boolean, or the cast throws; it is passed as-is to
        // ComposeActivity.notificationPermissionResult.
        ComposeActivity.notificationPermissionResult((Boolean)o);
    }

    @Override
    public List processRegistrar(final ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list without filtering or reordering it.
        return componentRegistrar.getComponents();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        DEFAULT = new CoroutineErrors(0);
    }
}
