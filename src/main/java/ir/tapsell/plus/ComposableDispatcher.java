/*
 * Adapts many different Compose calls to one two-argument function object, choosing the call by
 * the kind fixed at construction and applying it to the stored target with the stored int
 * argument. Most kinds treat the first invoke argument as the Composer, re-run a content function
 * of the target with the argument's lowest bit set and passed through updateChangedFlags, and
 * return Unit. The ad-failure kind and the two kinds that take an Integer instead hand both invoke
 * arguments on and return whatever the called helper returns.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.ClickableButtonGroupItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.CustomButtonGroupItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.ToggleableButtonGroupItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.ExtensionsKt;
import galnenor.base.ui.common.viewmodel.AdListViewModel;
import galnenor.domain.model.AdProviderService;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableDispatcher implements Function2 {

    /**
     * Selects the branch in invoke; 12 and any value outside 0 to 11 fall to the default, which
     * expects a ToggleableButtonGroupItem target.
     */
    public final int kind;
    /**
     * Receiver or first parameter of the selected call; its runtime type must match the kind, or
     * the cast in invoke fails.
     */
    public final Object target;
    /**
     * Changed-flags value for the content-function kinds, but passed unchanged as a plain int
     * parameter for kinds 5, 6 and 10.
     */
    public final int argument;

    public ComposableDispatcher(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ClickableAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 1:
                ((ClickableButtonGroupItem) target).ButtonGroupContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 2:
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 3:
                ((CustomAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 4:
                ((CustomButtonGroupItem) target).ButtonGroupContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            // Here first must be a Throwable and second an AdProviderService, so this kind reports
            // a failed ad request rather than composing anything.
            case 5:
                return ExtensionsKt.onAdRequestFailed((AdListViewModel) target, argument, (Throwable) first, (AdProviderService) second);
            case 6:
                // The second invoke argument is forwarded as an Integer instead of being ignored,
                // unlike the content-function kinds.
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) target, argument, (Composer) first, (Integer) second);
            case 7:
                ((PopupLayout) target).Content((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 8:
                ((SegmentedButtonDefaults) target).ActiveIcon((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 9:
                ((TextLinkScope) target).LinksComposables((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            case 10:
                return TimePickerKt.A((Modifier) target, argument, (Composer) first, (Integer) second);
            case 11:
                ((ToggleableAppBarItem) target).AppbarContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
            default:
                ((ToggleableButtonGroupItem) target).ButtonGroupContent((Composer) first, RecomposeScopeImplKt.updateChangedFlags(argument | 1)); return Unit.INSTANCE;
        }
    }
}
