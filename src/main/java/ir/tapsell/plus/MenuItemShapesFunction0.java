/*
 * Supplies one of a MenuItemShapes object's shapes as a Function0. Kind 0 yields the regular shape
 * and any other kind yields the selected shape, read from the object each time invoke is called.
 */
package ir.tapsell.plus;

import androidx.compose.material3.MenuItemShapes;

import kotlin.jvm.functions.Function0;

public final class MenuItemShapesFunction0 implements Function0 {
    public final int kind;
    public final MenuItemShapes shapes;

    public MenuItemShapesFunction0(MenuItemShapes menuItemShapes, int i) {
        this.kind = i;
        this.shapes = menuItemShapes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MenuItemShapes menuItemShapes = this.shapes;
        switch (i) {
            case 0:
                return menuItemShapes.getShape();
            default:
                return menuItemShapes.getSelectedShape();
        }
    }
}
