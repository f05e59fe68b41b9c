/*
 * Packs thirty two-argument callbacks into one Function1 type. The constructor stores a selector
 * and two captured values. invoke uses the selector to pick a static helper or an inline action,
 * passing the two captured values and the runtime argument. The branches cover text-field and
 * date-picker drawing, cache editing, view clicks, view-model state updates, coroutine completion,
 * layout placement and media-query effects. The fields are final and set once, and invoke keeps no
 * other state between calls.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.View;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.adaptive.MediaQuery_androidKt;
import androidx.compose.ui.adaptive.UiMediaScopeImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.future.FutureKt;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel;
import galnenor.design.ui.screens.background.filter.OnlinePhotoFiltersAdapter;
import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel;
import galnenor.design.ui.screens.shared.eraser.EraserFragment;
import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel;
import galnenor.domain.model.UserLevel;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel;
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles;
import galnenor.settings.presentation.viewmodel.models.ManageStorageState;
import galnenor.splash.presentation.fragment.MainFragment;
import galnenor.tools.widgets.eraser.EraserView;
import galnenor.vitrine.ui.DesignerUiModel;
import galnenor.vitrine.ui.dialog.DownloadedProductBottomSheet;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;

public final class BinaryDispatchFunction implements Function1 {

    /**
     * Chooses the branch in invoke: 0 to 28 select their own cases, and any other value, including
     * 29 or a negative, runs the default branch.
     */
    public final int kind;
    /**
     * Captured value passed as the first helper argument. It is cast to a different type for each
     * kind, so a kind paired with the wrong object throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object first;
    /**
     * Captured value passed as the second helper argument, with the same per-kind casting as
     * first.
     */
    public final Object second;

    /**
     * Checks neither the range of kind nor the types of the two objects; any mismatch shows up
     * only on invoke.
     */
    public BinaryDispatchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In most cases the runtime argument goes last in the helper call, after the two captured
        // values.
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.m((LegacyTextFieldState) this.first, (Brush) this.second, (ContentDrawScope) obj);
            case 1:
                return CoreTextFieldSemanticsModifierNode.b((CoreTextFieldSemanticsModifierNode) this.first, (SemanticsPropertyReceiver) this.second, (AnnotatedString) obj);
            case 2:
                return DatePickerKt.L((SelectedRangeInfo) this.first, (DatePickerColors) this.second, (ContentDrawScope) obj);
            case 3:
                return DiskLruCache.Editor.a((DiskLruCache) this.first, (DiskLruCache.Editor) this.second, (IOException) obj);
            // Cases 4, 7, 14 and 25 to 27 are click callbacks: the argument is the clicked View,
            // and the captured values are the owner object and the item or widget the click
            // concerns.
            case 4:
                return DownloadedProductBottomSheet.onDesignerClicked$lambda$19((DownloadedProductBottomSheet) this.first, (DesignerUiModel) this.second, (View) obj);
            case 5:
                return EditProcessor.a((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) obj);
            case 6:
                return EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.first, (EmbeddingCompat) this.second, (List) obj);
            case 7:
                return EraserFragment.toggleOuterEraser$lambda$12$lambda$11((EraserView) this.first, (EraserFragment) this.second, (View) obj);
            // Ignores the argument and emits the captured Interaction with tryEmit, which does not
            // suspend. Its boolean result is dropped, so the function always returns Unit.
            case 8:
                ((MutableInteractionSource) this.first).tryEmit((Interaction) this.second); return Unit.INSTANCE;
            // Cases 9 and 10 take a Throwable argument and hand it on to the helper with the
            // captured future or handler task.
            case 9:
                return FutureKt.d((CompletableFuture) this.first, (Deferred) this.second, (Throwable) obj);
            case 10:
                return HandlerContext.d((HandlerContext) this.first, (HandlerTask) this.second, (Throwable) obj);
            case 11:
                return IndicatorLineNode.a((Path) this.first, (IndicatorLineNode) this.second, (ContentDrawScope) obj);
            // The argument arrives as a boxed Integer and is passed on without unboxing.
            case 12:
                return LazyGridMeasureKt.d((LazyGridMeasuredLineProvider) this.first, (LazyGridMeasuredItemProvider) this.second, (Integer) obj);
            // Here the argument is the placement receiver rather than a data value. It places the
            // captured Placeable at the origin (0, 0), with a z-index read from the producer at
            // each call, so a changing value takes effect at every placement pass.
            case 13:
                ((Placeable.PlacementScope) obj).place((Placeable) this.first, 0, 0, ((FloatProducer) this.second).invoke()); return Unit.INSTANCE;
            case 14:
                return MainFragment.onUserLevelClicked$lambda$0((MainFragment) this.first, (UserLevel) this.second, (View) obj);
            case 15:
                return ManageStorageViewModel.updateFilesOfType$lambda$0((ManageStorageFiles.FileType) this.first, (Function1) this.second, (ManageStorageState) obj);
            // Cases 16 to 18 share the UiMediaScopeImpl as the second value. They differ only in
            // the first value (InputManager, View or Context) and in the helper they call, and
            // each receives the DisposableEffectScope as the argument.
            case 16:
                return MediaQuery_androidKt.d((InputManager) this.first, (UiMediaScopeImpl) this.second, (DisposableEffectScope) obj);
            case 17:
                return MediaQuery_androidKt.b((View) this.first, (UiMediaScopeImpl) this.second, (DisposableEffectScope) obj);
            case 18:
                return MediaQuery_androidKt.c((Context) this.first, (UiMediaScopeImpl) this.second, (DisposableEffectScope) obj);
            case 19:
                return ModalBottomSheetKt.j((ModalBottomSheetState) this.first, (CoroutineScope) this.second, (SemanticsPropertyReceiver) obj);
            case 20:
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            // Cases 21 to 23, 28 and the default take a view-model State as the argument and pair
            // it with new data (a List or ContinuousDeferredData) and the owning view model.
            case 21:
                return OnlineGalleryViewModel.updateCategoriesState$lambda$2((List) this.first, (OnlineGalleryViewModel) this.second, (OnlineGalleryViewModel.State) obj);
            case 22:
                return OnlineGalleryViewModel.updatePhotosState$lambda$6((ContinuousDeferredData) this.first, (OnlineGalleryViewModel) this.second, (OnlineGalleryViewModel.State) obj);
            case 23:
                return OnlineMasksViewModel.withPhotos$lambda$2((ContinuousDeferredData) this.first, (OnlineMasksViewModel) this.second, (OnlineMasksViewModel.State) obj);
            case 24:
                return OnlinePhotoFilterFragment.updateFilterList$lambda$0((OnlinePhotoFilterFragment) this.first, (OnlinePhotoFilterViewModel.State) this.second, (List) obj);
            case 25:
                return OnlinePhotoFiltersAdapter.PhotoFiltersHolder.onFilterCardClick$lambda$0((OnlinePhotoFiltersAdapter) this.first, (OnlinePhotoFiltersAdapter.PhotoFiltersHolder) this.second, (View) obj);
            case 26:
                return OnlinePhotoFiltersAdapter.PhotoFiltersPackHolder.onFilterPackCardClick$lambda$0((OnlinePhotoFiltersAdapter) this.first, (OnlinePhotoFiltersAdapter.PhotoFiltersPackHolder) this.second, (View) obj);
            case 27:
                return OnlinePhotoFiltersAdapter.PhotoFiltersSeparatorHolder.onSeparatorCardClick$lambda$0((OnlinePhotoFiltersAdapter) this.first, (OnlinePhotoFiltersAdapter.PhotoFiltersSeparatorHolder) this.second, (View) obj);
            case 28:
                return OnlineStickerViewModel.updatePhotosState$lambda$7$lambda$6((ContinuousDeferredData) this.first, (OnlineStickerViewModel) this.second, (OnlineStickerViewModel.State) obj);
            // Reached by kind 29 and by any value outside 0 to 28.
            default:
                return OnlineStickerViewModel.withCategories$lambda$5((List) this.first, (OnlineStickerViewModel) this.second, (OnlineStickerViewModel.State) obj);
        }
    }
}
