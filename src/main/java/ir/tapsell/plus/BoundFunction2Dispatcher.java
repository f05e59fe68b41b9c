/*
 * Adapts one Kotlin Function2 object to thirty different callbacks. The constructor stores a
 * target and an integer kind. invoke switches on kind, casts the target and both arguments to the
 * types that branch expects, calls a helper, and returns its result unchanged. Most branches pass
 * the target as the helper's first parameter, so an instance behaves like a bound method
 * reference. Both fields are final, so one instance always routes to the same branch, and a wrong
 * pairing of kind and target only shows up when invoke throws ClassCastException.
 */
package ir.tapsell.plus;

import android.graphics.RectF;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.ClickableButtonGroupItem;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.MappedInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

import galnenor.base.ui.common.fragment.AdContainerFragment;
import galnenor.cropper.ui.CropperActivity;
import galnenor.design.domain.quote.Quote;
import galnenor.design.ui.containers.screens.DesignAdContainer;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment;
import galnenor.design.ui.screens.shared.opacity.OpacityFragment;
import galnenor.design.ui.screens.shared.shadow.ShadowFragment;
import galnenor.design.ui.screens.shared.stroke.StrokeFragment;
import galnenor.design.ui.screens.text.blur.BlurFragment;
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment;
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment;
import galnenor.design.ui.screens.text.size.TextSizeFragment;
import galnenor.design.ui.screens.text.width.TextWidthFragment;
import galnenor.domain.model.AdProviderService;
import galnenor.service.services.DirectoriesSegmentationService;
import galnenor.splash.presentation.ComposeActivity;
import androidx.compose.ui.graphics.RectHelper_androidKt;

// Routes a two-argument callback to one of several bound targets, chosen by kind.
public final class BoundFunction2Dispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 match explicit cases, and any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast in that kind's branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target before the kind. Nothing is checked here, so a mismatched pair is only
     * found on the first invoke.
     */
    public BoundFunction2Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Read into a local once so that every branch casts the same reference.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Cases 0 and 12 take the same (Throwable, AdProviderService) pair and differ only
                // in the container type they are bound to.
                AdContainerFragment adContainerFragment = (AdContainerFragment) target;
                return AdContainerFragment.onAdRequestFailed(adContainerFragment, (Throwable) first, (AdProviderService) second);
            case 1:
                // Both RectF arguments are converted to Compose rectangles before isIncluded runs,
                // and its boolean result is autoboxed as the returned Object.
                TextInclusionStrategy textInclusionStrategy = (TextInclusionStrategy) target;
                return textInclusionStrategy.isIncluded(RectHelper_androidKt.toComposeRect((RectF) first), RectHelper_androidKt.toComposeRect((RectF) second));
            case 2:
                SelectionRegistrar selectionRegistrar = (SelectionRegistrar) target;
                return BasicTextKt.u(selectionRegistrar, (SaverScope) first, (Long) second);
            case 3:
                // Cases 3, 8, 17, 21, 22, 25, 27, 28 and the default all take a (Float, Boolean)
                // pair and differ only in the target type and the static method called.
                BlurFragment blurFragment = (BlurFragment) target;
                return BlurFragment.onProgressChanged(blurFragment, (Float) first, (Boolean) second);
            case 4:
                // Cases 4 and 19 take the same (IntSize, Constraints) pair, one with the material3
                // SheetState and one with the material ModalBottomSheetState.
                SheetState sheetState = (SheetState) target;
                return BottomSheetKt.m(sheetState, (IntSize) first, (Constraints) second);
            case 5:
                // Cases 5, 7, 11, 20 and 26 share the (Composer, Integer) pair used by composable
                // lambdas, with a different target type each time.
                ClickableButtonGroupItem clickableButtonGroupItem = (ClickableButtonGroupItem) target;
                return ClickableButtonGroupItem.e(clickableButtonGroupItem, (Composer) first, (Integer) second);
            case 6:
                // The target here is a coroutine scope, passed first together with the selection
                // state and the menu items.
                CoroutineScope coroutineScope = (CoroutineScope) target;
                return CommonContextMenuAreaKt.f(coroutineScope, (TextFieldSelectionState) first, (TextContextMenuItems) second);
            case 7:
                ComposeActivity composeActivity = (ComposeActivity) target;
                return ComposeActivity.navHostProvider(composeActivity, (Composer) first, (Integer) second);
            case 8:
                CropperActivity cropperActivity = (CropperActivity) target;
                return CropperActivity.onBlurRadiusChanged(cropperActivity, (Float) first, (Boolean) second);
            case 9:
                // Ignores both arguments and returns the stored animation spec itself, so every
                // call yields the same object.
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) target;
                return finiteAnimationSpec;
            case 10:
                // Both arguments are cast to Long. Casting null succeeds, so a null reaches the
                // helper unchanged.
                DateRangePickerState dateRangePickerState = (DateRangePickerState) target;
                return DateRangePickerKt.p(dateRangePickerState, (Long) first, (Long) second);
            case 11:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) target;
                return DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuItem, (Composer) first, (Integer) second);
            case 12:
                DesignAdContainer designAdContainer = (DesignAdContainer) target;
                return DesignAdContainer.onAdRequestFailed(designAdContainer, (Throwable) first, (AdProviderService) second);
            case 13:
                DirectoriesSegmentationService directoriesSegmentationService = (DirectoriesSegmentationService) target;
                return DirectoriesSegmentationService.reportFilesMoved(directoriesSegmentationService, (Integer) first, (Integer) second);
            case 14:
                DragAndDropSourceNode dragAndDropSourceNode = (DragAndDropSourceNode) target;
                return DragAndDropSourceNode.a(dragAndDropSourceNode, (DragAndDropStartTransferScope) first, (Offset) second);
            case 15:
                // Only the second argument is cast, to Throwable. The first reaches the helper as
                // any Object.
                CompletableDeferred completableDeferred = (CompletableDeferred) target;
                return FutureKt.e(completableDeferred, first, (Throwable) second);
            case 16:
                // Same argument shape as case 15, but bound to a Job and calling a different
                // FutureKt helper.
                Job job = (Job) target;
                return FutureKt.c(job, first, (Throwable) second);
            case 17:
                LineHeightFragment lineHeightFragment = (LineHeightFragment) target;
                return LineHeightFragment.onProgressChange(lineHeightFragment, (Float) first, (Boolean) second);
            case 18:
                // Cases 14 and 18 both take an Offset second, paired here with the pointer change
                // that produced it.
                TextDragObserver textDragObserver = (TextDragObserver) target;
                return LongPressTextDragObserverKt.a(textDragObserver, (PointerInputChange) first, (Offset) second);
            case 19:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) target;
                return ModalBottomSheetKt.a(modalBottomSheetState, (IntSize) first, (Constraints) second);
            case 20:
                MappedInteractionSource mappedInteractionSource = (MappedInteractionSource) target;
                return NavigationBarKt.q(mappedInteractionSource, (Composer) first, (Integer) second);
            case 21:
                OnlinePhotoFilterFragment onlinePhotoFilterFragment = (OnlinePhotoFilterFragment) target;
                return OnlinePhotoFilterFragment.onProgressChanged(onlinePhotoFilterFragment, (Float) first, (Boolean) second);
            case 22:
                OpacityFragment opacityFragment = (OpacityFragment) target;
                return OpacityFragment.onProgressChanged(opacityFragment, (Float) first, (Boolean) second);
            case 23:
                // Unlike the slider branches, the Boolean comes first here and the second argument
                // is a Quote.
                QuoteFragment quoteFragment = (QuoteFragment) target;
                return QuoteFragment.onSaveToggled(quoteFragment, (Boolean) first, (Quote) second);
            case 24:
                // The target is the layout coordinates, passed first to the helper along with the
                // two Selectable arguments.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) target;
                return SelectionRegistrarImpl.b(layoutCoordinates, (Selectable) first, (Selectable) second);
            case 25:
                ShadowFragment shadowFragment = (ShadowFragment) target;
                return ShadowFragment.onSliderProgressChange(shadowFragment, (Float) first, (Boolean) second);
            case 26:
                SnackbarData snackbarData = (SnackbarData) target;
                return SnackbarKt.k(snackbarData, (Composer) first, (Integer) second);
            case 27:
                StrokeFragment strokeFragment = (StrokeFragment) target;
                return StrokeFragment.onSliderProgressChanged(strokeFragment, (Float) first, (Boolean) second);
            case 28:
                TextSizeFragment textSizeFragment = (TextSizeFragment) target;
                return TextSizeFragment.onSliderProgressChanged(textSizeFragment, (Float) first, (Boolean) second);
            // Catches every kind outside 0 to 28. Any unexpected kind is therefore treated as a
            // TextWidthFragment target and fails at this cast if the target is anything else.
            default:
                TextWidthFragment textWidthFragment = (TextWidthFragment) target;
                return TextWidthFragment.onProgressChanged(textWidthFragment, (Float) first, (Boolean) second);
        }
    }
}
