/*
 * Adapts thirty one-argument callbacks to a single Function1 class: each instance pairs a captured
 * object with a mode number, and invoke(p0) uses the mode to choose which static helper or
 * instance call receives the captured object and the argument. The captured object and the mode
 * are both set at construction, so one instance always runs the same branch. Both values are cast
 * to the types the chosen branch expects, so a mismatched pairing fails with ClassCastException
 * only when invoke runs. Branches that only change their target return Unit.INSTANCE to satisfy
 * the Object return type.
 */
package ir.tapsell.plus;

import androidx.collection.IntObjectMap;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.autofill.AutofillModifierKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;

import galnenor.art.domain.Art;
import galnenor.art.presentation.viewmodel.ArtReactionViewModel;
import galnenor.challenge.presentation.fragment.ChallengesFragment;
import galnenor.design.ui.layers.BlurLayer;
import galnenor.design.ui.screens.BaseCloseFragment;
import galnenor.design.ui.screens.BaseOnlineGalleryViewModel;
import galnenor.design.ui.screens.shared.vitrine.base.BaseVitrinePhotosFragment;
import galnenor.design.ui.screens.text.blur.BlurFragment;
import galnenor.design.ui.screens.text.blur.BlurViewModel;
import galnenor.domain.model.ApiError;
import galnenor.settings.presentation.fragment.AboutApiFragment;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel;
import galnenor.settings.presentation.viewmodel.models.BackupDirectoryFile;
import galnenor.ui.viewmodel.BaseProjectsViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

/**
 * Modes 0 through 29 each map to one branch; any other mode value runs the mode 29 branch through
 * the default label.
 */
public final class BoundLambdaDispatcher implements Function1 {
    /**
     * Captured receiver or first argument for the selected branch; its runtime type must match the
     * cast used by that mode, e.g. an IntObjectMap for mode 4 or a Locale for mode 13.
     */
    public final Object target;
    /**
     * Selects the branch in invoke and stays fixed after construction.
     */
    public final int mode;

    public BoundLambdaDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 is the argument the caller passes to the function; most branches cast it and forward
        // it together with target.
        switch (mode) {
            case 0:
                return AboutApiFragment.navigateBack((AboutApiFragment) target, (android.view.View) p0);
            case 1:
                return AbstractCollection.a((AbstractCollection) target, p0);
            case 2:
                return AbstractMap.a((AbstractMap) target, (Map.Entry) p0);
            case 3:
                return AndroidComposeView.m((AndroidComposeView) target, (kotlinx.coroutines.CoroutineScope) p0);
            case 4:
                // Returns a boxed Boolean telling whether the node's id is a key of the captured
                // map, e.g. a map holding id 7 and a node with id 7 gives true.
                return ((IntObjectMap) target).containsKey(((SemanticsNode) p0).getId());
            case 5:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.a((android.content.res.Resources) target, (SemanticsNode) p0);
            case 6:
                return AndroidCursorHandle_androidKt.c((OffsetProvider) target, (SemanticsPropertyReceiver) p0);
            // Sets the captured node's density from the argument and returns Unit.INSTANCE because
            // the setter has no result.
            case 7:
                ((LayoutNode) target).setDensity((Density) p0); return Unit.INSTANCE;
            case 8:
                return AppBarKt.p((BottomAppBarScrollBehavior) target, (Float) p0);
            // Reads the animation's current value as a Number and writes its float form into the
            // top app bar state's height offset, e.g. a value of -24 sets the offset to -24f; a
            // non-numeric value fails the cast.
            case 9:
                ((TopAppBarState) target).setHeightOffset(((Number) ((AnimationScope) p0).getValue()).floatValue()); return Unit.INSTANCE;
            // Same conversion as mode 9, applied to a bottom app bar state instead.
            case 10:
                ((BottomAppBarState) target).setHeightOffset(((Number) ((AnimationScope) p0).getValue()).floatValue()); return Unit.INSTANCE;
            case 11:
                return AppBarKt.n((TopAppBarScrollBehavior) target, (Float) p0);
            case 12:
                return ArtReactionViewModel.appendLikeState((Art) target, (List) p0);
            case 13:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.G((Locale) target, (SupportSQLiteDatabase) p0);
            // Argument roles are reversed here: p0 is the semantics receiver and target is the
            // content type assigned to it.
            case 14:
                SemanticsPropertiesKt.setContentType((SemanticsPropertyReceiver) p0, (ContentType) target); return Unit.INSTANCE;
            case 15:
                return BackdropScaffoldState.b((BackdropScaffoldState) target, (Float) p0);
            case 16:
                return BackupFilesViewModel.toggleFileSelection((BackupDirectoryFile) target, (BackupFilesViewModel.BackupViewModelState) p0);
            case 17:
                return BaseCloseFragment.requestScreenClose((BaseCloseFragment) target, (android.view.View) p0);
            case 18:
                return BaseOnlineGalleryViewModel.cancelPhotoDownloadOnError((BaseOnlineGalleryViewModel) target, (ApiError) p0);
            case 19:
                return BaseProjectsViewModel.updateModelData((BaseProjectsViewModel) target, (List) p0);
            case 20:
                return BaseVitrinePhotosFragment.forwardHomeDirectoryClick((BaseVitrinePhotosFragment) target, (android.view.View) p0);
            case 21:
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) target, (DisposableEffectScope) p0);
            case 22:
                return BasicTextFieldKt.o((TextFieldSelectionState) target, (DisposableEffectScope) p0);
            case 23:
                return BasicTooltipKt.d((TooltipState) target, (DisposableEffectScope) p0);
            // Distinct from mode 23: this calls the BasicTooltipKt in androidx.compose.foundation,
            // while mode 23 uses the imported material3 internal one, so the fully qualified name
            // keeps the two classes apart.
            case 24:
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) target, (DisposableEffectScope) p0);
            case 25:
                return BlurFragment.onResetClicked((BlurFragment) target, (android.view.View) p0);
            case 26:
                return BlurViewModel.blurTypeIndex((BlurLayer.Blur) target, (Integer) p0);
            case 27:
                return BroadcastKt.a((ReceiveChannel) target, (Throwable) p0);
            case 28:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) target, (ContentDrawScope) p0);
            // Shares its body with default, so an out-of-range mode still returns a result, and
            // target must then be a ChallengesFragment.
            case 29:
            default:
                return ChallengesFragment.onBackClick((ChallengesFragment) target, (android.view.View) p0);
        }
    }
}
