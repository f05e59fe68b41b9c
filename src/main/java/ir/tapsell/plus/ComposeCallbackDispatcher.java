/*
 * Adapts a set of unrelated static callbacks to the single Kotlin Function1 interface, so that one
 * class can serve wherever a one-argument callback is expected. Each instance carries a kind fixed
 * at construction. Every invoke call switches on that kind, casts the argument to the type the
 * chosen target takes and returns that target's result unchanged. Instances share no state and
 * cache nothing, so the same instance can be invoked any number of times.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.PopupLayout;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel;
import galnenor.design.data.palette.database.PaletteDao_Impl;
import galnenor.design.domain.OnlinePhoto;
import galnenor.design.ui.screens.background.edit.PhotoFilterViewModel;
import galnenor.design.ui.screens.shared.palette.PaletteFragment;
import galnenor.design.ui.screens.shared.palette.PaletteViewModel;
import galnenor.design.ui.screens.shared.texture.OnlineTextureFragment;
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel;
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel;
import galnenor.splash.presentation.screen.components.PostsColumnKt;
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel;
import kotlin.Unit;

/**
 * Kind values 0 to 28 each select one target. Any other value, including 29, a negative number or
 * a larger one, reaches the default branch.
 */
public final class ComposeCallbackDispatcher implements Function1 {
    /**
     * Fixed for the life of the instance, and apart from the argument it is the only input that
     * decides which target runs.
     */
    public final int kind;

    public ComposeCallbackDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The argument must match the type that the selected branch casts to, or a ClassCastException
     * is thrown before any target runs; for example, kind 2 with a non-List argument fails at the
     * cast. A null argument passes every cast and is handed on as null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OnlineTextureFragment.ignoreState((OnlineTexturesViewModel.State) obj);
            case 1:
                return OnlineTextureFragment.ignoreView((View) obj);
            case 2:
                return OnlineTexturesViewModel.passThroughList((List) obj);
            case 3:
                return OnlineTexturesViewModel.resetState((OnlineTexturesViewModel.State) obj);
            case 4:
                return OnlineTexturesViewModel.resetPhotosToInitialFetch((OnlineTexturesViewModel.State) obj);
            case 5:
                return OnlineTexturesViewModel.resetAfterDownloadCancelled((OnlineTexturesViewModel.State) obj);
            case 6:
                return OnlineTexturesViewModel.photoIdOf((OnlinePhoto) obj);
            case 7:
                return OnlineTexturesViewModel.clearDownloadOnCancel((OnlineTexturesViewModel.State) obj);
            case 8:
                return OnlineTexturesViewModel.copyWithPhotosPreserved((OnlineTexturesViewModel.State) obj);
            // Kinds 9 through 12 ignore the argument entirely and return the shared Unit instance,
            // so they accept any value, including null.
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            // Kinds 13 to 16 each pass the same SQLiteConnection straight to a different
            // PaletteDao_Impl static method and return its result.
            case 13:
                return PaletteDao_Impl.runStatement((SQLiteConnection) obj);
            case 14:
                return PaletteDao_Impl.runQuery((SQLiteConnection) obj);
            case 15:
                return PaletteDao_Impl.readRows((SQLiteConnection) obj);
            case 16:
                return PaletteDao_Impl.applyChanges((SQLiteConnection) obj);
            case 17:
                return PaletteFragment.ignoreConstraintClick((View) obj);
            case 18:
                return PaletteFragment.ignorePaletteClick((View) obj);
            case 19:
                return PaletteViewModel.flipPaletteVisibility((PaletteViewModel.State) obj);
            case 20:
                return PermissionDialogNavigationViewModel.alwaysFalse((Boolean) obj);
            case 21:
                return PhotoFilterViewModel.reduceState((PhotoFilterViewModel.State) obj);
            case 22:
                return PhotoFilterViewModel.transformState((PhotoFilterViewModel.State) obj);
            case 23:
                return PopupLayout.d((PopupLayout) obj);
            case 24:
                return PostDetailsViewModel.withFetchingState((PostDetailsViewModel.State) obj);
            case 25:
                return PostsColumnKt.postRowContentType((Integer) obj);
            case 26:
                return ProcessTextApi23Impl.a((Context) obj);
            case 27:
                return ProductCommentsViewModel.refreshState((ContinuousDeferredData) obj);
            // Kind 28 and the default branch call same-named ProgressIndicatorKt classes from two
            // packages: this one comes from material3 and the default one from material, and both
            // take a KeyframesSpecConfig.
            case 28:
                return ProgressIndicatorKt.s((KeyframesSpec.KeyframesSpecConfig) obj);
            default:
                return androidx.compose.material.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) obj);
        }
    }
}
