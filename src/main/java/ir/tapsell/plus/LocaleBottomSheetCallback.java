/*
 * Handles clicks in a locale-choice bottom sheet. The clicked View and the sheet are forwarded to
 * the Persian, English or Arabic handler chosen by selector.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.dialog.LocaleBottomSheet;

public final class LocaleBottomSheetCallback implements Function1 {
    public final int selector;
    public final LocaleBottomSheet sheet;

    public LocaleBottomSheetCallback(LocaleBottomSheet localeBottomSheet, int i) {
        this.selector = i;
        this.sheet = localeBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        LocaleBottomSheet localeBottomSheet = this.sheet;
        View view = (View) obj;
        // Values 0 and 1 are explicit; every other value, including negatives, routes to the
        // Arabic handler.
        switch (this.selector) {
            case 0:
                return LocaleBottomSheet.onPersianClick(localeBottomSheet, view);
            case 1:
                return LocaleBottomSheet.onEnglishClick(localeBottomSheet, view);
            default:
                return LocaleBottomSheet.onArabicClick(localeBottomSheet, view);
        }
    }
}
