/*
 * Packs thirty argument-only callbacks into one Function1 class chosen by a mode number stored at
 * construction. No object is captured, so each branch works only on the argument passed to invoke.
 * Several modes ignore the argument and return Unit.INSTANCE, others cast it and forward it to a
 * static helper, and modes 11 to 14 read or reset layout bookkeeping on Compose nodes directly.
 */
package ir.tapsell.plus;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.register.viewmodel.LoginViewModel;
import galnenor.account.presentation.register.viewmodel.LoginViewState;
import galnenor.account.presentation.widget.GalnenorOtpEditText;
import galnenor.base.domain.PermissibleData;
import galnenor.base.domain.model.ExternalAppIntent;
import galnenor.base.domain.model.GalnenorScreen;
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter;
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionalPermissibleViewModel;
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel;
import galnenor.design.data.memento.database.MementoDao_Impl;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel;
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel;
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles;
import galnenor.splash.domain.model.SplashModel;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;
import galnenor.tools.widgets.gradient.GradientColor;
import galnenor.tools.widgets.gradient.GalnenorGradientBar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Any type outside 0 to 29 falls through to the mode 29 branch.
 */
public final class ComposeLambdaDispatcher2 implements Function1 {
    /**
     * Sole state of an instance, so two instances with the same type behave identically.
     */
    public final int type;

    public ComposeLambdaDispatcher2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            // Modes 0, 1 and 4 to 7 accept any argument, including null, and only return
            // Unit.INSTANCE.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return LiquidGlassViewModel.transformState((LiquidGlassViewModel.State) p0);
            case 3:
                return LiquidGlassViewModel.copyState((LiquidGlassViewModel.State) p0);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return LocalActivityKt.a((CompositionLocalAccessorScope) p0);
            case 9:
                return LoginViewModel.withPreviousInfoAttached((LoginViewState) p0);
            case 10:
                return LoginViewModel.withPreviousInfoCleared((LoginViewState) p0);
            // Sets the used-during-parent-layout flag of the owner's alignment lines to false.
            case 11:
                (((AlignmentLinesOwner) p0).getAlignmentLines()).setUsedDuringParentLayout$ui(false); return Unit.INSTANCE;
            // Copies the current used-during-parent-layout flag into the previous-value flag, so
            // the old value stays available if the current flag is later reset, e.g. by mode 11.
            case 12:
                (((AlignmentLinesOwner) p0).getAlignmentLines()).setPreviousUsedDuringParentLayout$ui((((AlignmentLinesOwner) p0).getAlignmentLines()).getUsedDuringParentLayout$ui()); return Unit.INSTANCE;
            // Clears the matching flag for the parent's measurement pass rather than its layout
            // pass.
            case 13:
                (((AlignmentLinesOwner) p0).getAlignmentLines()).setUsedDuringParentMeasurement$ui(false); return Unit.INSTANCE;
            // Requires the node to have a parent: checkNotNull throws a NullPointerException for a
            // node without one; otherwise the coordinates of the parent's inner coordinator are
            // returned.
            case 14:
                Intrinsics.checkNotNull(((LayoutNode) p0).getParent$ui()); return ((((LayoutNode) p0).getParent$ui()).getInnerCoordinator$ui()).getCoordinates();
            case 15:
                return MainFragmentViewModel.clearMovingDirectories((MainFragmentViewModel.State) p0);
            case 16:
                return MainFragmentViewModel.mapSplashModelToItems((SplashModel) p0);
            case 17:
                return ManageStorageViewModel.toggleFileSelected((ManageStorageFiles.File) p0);
            case 18:
                return MaterialTheme.a((CompositionLocalAccessorScope) p0);
            case 19:
                return GalnenorAdDiffUtilAdapter.AdViewHolder.ignoreError((Throwable) p0);
            case 20:
                return GalnenorGradientBar.ignoreColorsChange((List) p0);
            case 21:
                return GalnenorGradientBar.ignorePointSelect((GradientColor) p0);
            case 22:
                return GalnenorOtpEditText.onOtpFilledDefault((String) p0);
            case 23:
                return GalnenorScreen.ExternalApp.formatInput((ExternalAppIntent) p0);
            case 24:
                return GalnenorStateOptionalPermissibleViewModel.withPermissionGranted((GalnenorStateOptionalPermissibleViewModel.OptionalState) p0);
            case 25:
                return GalnenorStatePermissibleViewModel.transformPermissibleData((PermissibleData) p0);
            case 26:
                return GalnenorStatePermissibleViewModel.copyPermissibleData((PermissibleData) p0);
            case 27:
                return GalnenorStatePermissibleViewModel.updatePermissibleData((PermissibleData) p0);
            case 28:
                return MementoDao_Impl.executeOnConnection((SQLiteConnection) p0);
            // Reached for type 29 and for every unmatched type; the argument must be a
            // SQLiteConnection.
            case 29:
            default:
                return MementoDao_Impl.queryOnConnection((SQLiteConnection) p0);
        }
    }
}
