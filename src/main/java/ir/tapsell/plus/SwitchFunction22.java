/*
 * Two-argument function whose kind, fixed at construction, selects one of thirty behaviours in
 * invoke. Most kinds cast both arguments to the types a particular library or app helper needs and
 * return its result. Some read the current value of a state object from the second argument, a few
 * return constants, and the last copies a render node's matrix into a supplied Matrix. A wrong
 * argument type for the chosen kind fails with ClassCastException.
 */
package ir.tapsell.plus;

import android.graphics.Matrix;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.DismissState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ComposableSingletons$WideNavigationRail_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.FloatingToolbarState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScopeImpl;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.DeviceRenderNode;
import androidx.compose.ui.platform.RenderNodeLayer;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.domain.quote.Quote;
import galnenor.design.ui.layers.SerializableLayer;
import galnenor.design.ui.screens.other.export.ExtensionsKt;
import galnenor.design.ui.screens.text.quotes.adapter.QuoteAdapter;
import galnenor.service.services.DirectoriesSegmentationService;
import galnenor.tools.widgets.paint.DrawingView;
import androidx.compose.material.DismissValue;
import kotlin.Unit;

public final class SwitchFunction22 implements Function2 {
    public final int kind;

    public SwitchFunction22(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Takes a Composer and an Integer flag value. A null second argument throws
                // NullPointerException on unboxing.
                return ComposableSingletons$WideNavigationRail_androidKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Kinds 1 and 2 pass both arguments uncast to ConcurrentWeakMap helpers.
                return ConcurrentWeakMap.b(obj, obj2);
            case 2:
                return ConcurrentWeakMap.a(obj, obj2);
            case 3:
                // Both Integers are passed boxed, without unboxing.
                return DirectoriesSegmentationService.onProgressChanged((Integer) obj, (Integer) obj2);
            case 4:
                // Kinds 4 to 6 ignore the first argument and return the current value of a dismiss
                // or drawer state. Kind 5 uses the material3 DrawerState and kind 6 uses the
                // material one.
                return (DismissValue) ((DismissState) obj2).getCurrentValue();
            case 5:
                return ((DrawerState) obj2).getCurrentValue();
            case 6:
                return ((androidx.compose.material.DrawerState) obj2).getCurrentValue();
            case 7:
                // Both Booleans are unboxed, so a null throws NullPointerException.
                return DrawingView.defaultUndoRedoAction(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 8:
                // Kinds 8 to 10 ignore both arguments and return Unit.
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Unboxes the first argument as an int index and passes the layer unchanged.
                return ExtensionsKt.serializeLayer(((Integer) obj).intValue(), (SerializableLayer) obj2);
            case 12:
                // This and kinds 14 to 19, 25, 27 and 28 take a SaverScope and a state object and
                // return the named helper's result.
                return FloatingToolbarState.Companion.b((SaverScope) obj, (FloatingToolbarState) obj2);
            case 13:
                // Returns the first argument after checking its type, and ignores the second.
                return (LazyGridItemSpanScope) obj;
            case 14:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
            case 15:
                return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) obj2);
            case 16:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
            case 17:
                return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) obj2);
            case 18:
                return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) obj2);
            case 19:
                return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) obj2);
            case 20:
                // Returns a boxed false whatever the arguments are.
                return false;
            case 21:
                // Takes a LayoutNode and a LookaheadScopeImpl and returns LookaheadScopeKt.f's
                // result.
                return LookaheadScopeKt.f((LayoutNode) obj, (LookaheadScopeImpl) obj2);
            case 22:
                // Unboxes a Float and a Boolean, so a null in either throws NullPointerException.
                return GalnenorSliderView.defaultProgressChange(((Float) obj).floatValue(), ((Boolean) obj2).booleanValue());
            case 23:
                // Takes a Composer and an Integer flag value, like kind 0.
                return ModalBottomSheetKt.f((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Returns the sheet state's current value, and ignores the first argument.
                return ((ModalBottomSheetState) obj2).getCurrentValue();
            case 25:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            case 26:
                // The Boolean stays boxed and is passed along with the Quote.
                return QuoteAdapter.onQuoteSelectionChanged((Boolean) obj, (Quote) obj2);
            case 27:
                return ((RangeSliderState.Companion) null).b((SaverScope) obj, (RangeSliderState) obj2);
            case 28:
                return ((RangeSliderState.Companion) null).c((SaverScope) obj, (RangeSliderState) obj2);
            // Any kind outside 0 to 28 copies the DeviceRenderNode's matrix into the Matrix given
            // as the second argument and returns Unit.
            default:
                ((DeviceRenderNode) obj).getMatrix((Matrix) obj2); return Unit.INSTANCE;
        }
    }
}
