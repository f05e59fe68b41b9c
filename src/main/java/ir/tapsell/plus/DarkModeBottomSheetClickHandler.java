/*
 * Turns a View click into one of three theme-choice handlers on the stored DarkModeBottomSheet,
 * and returns whatever that handler returns.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.dialog.DarkModeBottomSheet;

public final class DarkModeBottomSheetClickHandler implements Function1 {
    public final int kind;
    public final DarkModeBottomSheet sheet;

    public DarkModeBottomSheetClickHandler(final DarkModeBottomSheet sheet, final int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 selects night mode, 1 selects the system theme, and any other value selects light
        // mode. The argument must be a View or the cast throws.
        return switch (this.kind) {
            default -> DarkModeBottomSheet.onLightModeSelected(this.sheet, (View)o);
            case 0 -> DarkModeBottomSheet.onNightModeSelected(this.sheet, (View)o);
            case 1 -> DarkModeBottomSheet.onSystemThemeSelected(this.sheet, (View)o);
        };
    }
}
