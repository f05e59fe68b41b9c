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

/**
 * Stands in for several two-argument callbacks in one class. kind picks the call, and target and
 * argument are values captured at construction that are passed ahead of the two call arguments.
 */
public final class ComposableDispatcher implements Function2 {

    public final int kind;
    public final Object target;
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
        // Each case casts its inputs to the types it expects, so a kind paired with the wrong
        // target or arguments fails with ClassCastException. Case 5 takes a Throwable and an
        // AdProviderService, while every other case takes a Composer and an Integer.
        switch (kind) {
            case 0:
                return ClickableAppBarItem.a((ClickableAppBarItem) target, argument, (Composer) first, (Integer) second);
            case 1:
                return ClickableButtonGroupItem.b((ClickableButtonGroupItem) target, argument, (Composer) first, (Integer) second);
            case 2:
                return CoreTextFieldKt.g((TextFieldSelectionManager) target, argument, (Composer) first, (Integer) second);
            case 3:
                return CustomAppBarItem.a((CustomAppBarItem) target, argument, (Composer) first, (Integer) second);
            case 4:
                return CustomButtonGroupItem.b((CustomButtonGroupItem) target, argument, (Composer) first, (Integer) second);
            case 5:
                return ExtensionsKt.onAdRequestFailed((AdListViewModel) target, argument, (Throwable) first, (AdProviderService) second);
            case 6:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) target, argument, (Composer) first, (Integer) second);
            case 7:
                return PopupLayout.e((PopupLayout) target, argument, (Composer) first, (Integer) second);
            case 8:
                return SegmentedButtonDefaults.b((SegmentedButtonDefaults) target, argument, (Composer) first, (Integer) second);
            case 9:
                return TextLinkScope.m((TextLinkScope) target, argument, (Composer) first, (Integer) second);
            case 10:
                return TimePickerKt.A((Modifier) target, argument, (Composer) first, (Integer) second);
            case 11:
                return ToggleableAppBarItem.b((ToggleableAppBarItem) target, argument, (Composer) first, (Integer) second);
            // Every kind outside 0 to 11 lands here, not only 12.
            default:
                return ToggleableButtonGroupItem.a((ToggleableButtonGroupItem) target, argument, (Composer) first, (Integer) second);
        }
    }
}
