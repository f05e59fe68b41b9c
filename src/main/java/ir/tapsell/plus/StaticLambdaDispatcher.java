/*
 * Bundles thirty argument-only callbacks into one Function1 class keyed by a mode number, with no
 * captured object. Modes that take a parameter cast p0 and pass it to a static helper. Modes whose
 * helper takes no input expect a null argument, and for a non-null one they call
 * ErrorLogger.reportUnexpectedArgument and return null instead of a value. Modes 0 to 2 return
 * Unit.INSTANCE, and modes 24 to 29 return true, as does any unknown mode.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate;
import galnenor.ksp.ads.AdServicesProcessor;
import galnenor.ksp.analytics.AnalyticsServicesProcessor;
import galnenor.tools.palette.ui.seekbar.AlphaSeekBar;
import kotlin.Unit;

public final class StaticLambdaDispatcher implements Function1 {
    /**
     * Fixed at construction; together with the argument it fully decides the result.
     */
    public final int type;

    public StaticLambdaDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        // Starts as null, so a rejected non-null argument in the guarded branches leaves the
        // return value null.
        Object result = null;
        switch (type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return AdListViewModelDelegate.consumeAdItemsUpdate((List) p0);
            case 4:
                return AdListViewModelDelegate.consumeViewModelDestroyedItems((List) p0);
            case 5:
                // The null check marks a no-argument call: e.g. invoke(null) returns the helper's
                // result, while invoke("x") reports the argument and returns null.
                if (p0 == null) {
                    result = AdServicesProcessor.isAdServiceFilter();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 6:
                if (p0 == null) {
                    result = AdServicesProcessor.getImportLine();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 7:
                if (p0 == null) {
                    result = AdServicesProcessor.getSimpleNameArgument();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 8:
                return AdServicesProcessor.formatPropertyLine((String) p0);
            case 9:
                if (p0 == null) {
                    result = AdServicesProcessor.getSimpleNameEntry();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 10:
                return AdServicesProcessor.formatArgumentLine((String) p0);
            // Runs the helper only for its effect; this branch returns null on both paths, not
            // Unit.INSTANCE.
            case 11:
                if (p0 == null) {
                    AdServicesProcessor.finishProcessing();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return null;
            case 12:
                if (p0 == null) {
                    result = AdServicesProcessor.isAnnotatedDeclaration();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 13:
                return AlphaSeekBar.ignoreAlphaFraction((Float) p0);
            case 14:
                return AlphaSeekBar.ignoreAlphaValue((Integer) p0);
            case 15:
                if (p0 == null) {
                    result = AnalyticsServicesProcessor.alwaysAccept();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 16:
                if (p0 == null) {
                    result = AnalyticsServicesProcessor.importStatement();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 17:
                if (p0 == null) {
                    result = AnalyticsServicesProcessor.simpleNameForComposite();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 18:
                return AnalyticsServicesProcessor.namedParameterLine((String) p0);
            case 19:
                if (p0 == null) {
                    result = AnalyticsServicesProcessor.simpleNameForImport();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 20:
                return AnalyticsServicesProcessor.indentedListItem((String) p0);
            // Same pattern as mode 11 for the analytics processor: the helper runs only when p0 is
            // null, and the result is null either way.
            case 21:
                if (p0 == null) {
                    AnalyticsServicesProcessor.finishProcessing();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return null;
            case 22:
                if (p0 == null) {
                    result = AnalyticsServicesProcessor.acceptsAnnotation();
                } else {
                    ErrorLogger.reportUnexpectedArgument();
                }
                return result;
            case 23:
                // Expects a Float; any other non-null argument fails the cast at runtime.
                return AnchoredDraggableDefaults.a((Float) p0);
            // Modes 24 to 29 ignore the argument and return Boolean.TRUE through autoboxing.
            case 24:
                return true;
            case 25:
                return true;
            case 26:
                return true;
            case 27:
                return true;
            case 28:
                return true;
            case 29:
            // Unknown type values also land here and return true.
            default:
                return true;
        }
    }
}
