/*
 * Packs two two-argument callbacks into one Function2, passing the captured flag and target along
 * with both arguments; index 0 calls ThemeKt.themeContent, any other index calls
 * WideNavigationRailKt.y.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.theme.ThemeKt;

public final class ThemeRailLambda implements Function2 {
    public final int index;
    public final boolean flag;
    public final Object target;

    public ThemeRailLambda(boolean z, Object obj, int i) {
        this.index = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 casts target to Function2 and unboxes the second argument as an Integer, so a
        // null there throws; the default branch instead needs target to be a
        // ModalWideNavigationRailState and takes IntSize and Constraints arguments.
        switch (this.index) {
            case 0:
                return ThemeKt.themeContent(this.flag, (Function2) this.target, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WideNavigationRailKt.y(this.flag, (ModalWideNavigationRailState) this.target, (IntSize) obj, (Constraints) obj2);
        }
    }
}
