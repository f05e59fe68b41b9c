/*
 * Function1 that turns a FontsViewModel.State into a new state for one FontsSourceType, with the
 * selector choosing which FontsViewModel helper does the work.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.text.font.FontsSourceType;
import galnenor.design.ui.screens.text.font.FontsViewModel;

public final class FontsStateMapper implements Function1 {
    public final int selector;
    public final FontsSourceType content;

    public FontsStateMapper(FontsSourceType fontsSourceType, int i) {
        this.selector = i;
        this.content = fontsSourceType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        FontsSourceType fontsSourceType = this.content;
        FontsViewModel.State it = (FontsViewModel.State) obj;
        // Selector 0 gives symbol fonts, 1 Latin, 2 Farsi; any other value, negatives included,
        // falls to the fetching helper.
        switch (i) {
            case 0:
                return FontsViewModel.withSymbolFonts(fontsSourceType, it);
            case 1:
                return FontsViewModel.withLatinFonts(fontsSourceType, it);
            case 2:
                return FontsViewModel.withFarsiFonts(fontsSourceType, it);
            default:
                return FontsViewModel.withFetchingFonts(fontsSourceType, it);
        }
    }
}
