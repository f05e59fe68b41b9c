/*
 * Runnable that acts on a Toolbar when run. kind 0 collapses its expanded action view, and any
 * other kind invalidates its menu so the menu is rebuilt.
 */
package ir.tapsell.plus;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                toolbar.collapseActionView();
                return;
            }
            default: {
                toolbar.invalidateMenu();
                return;
            }
        }
    }
}
