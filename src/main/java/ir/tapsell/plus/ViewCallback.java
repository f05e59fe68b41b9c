/*
 * Callback for indexed view changes and detaches; attach defaults to doing nothing.
 */
package ir.tapsell.plus;

import android.view.View;

public abstract class ViewCallback {
    public abstract void onViewChanged(int index, View view);

    public abstract void onViewDetached(View view);

    public void onViewAttached(View view) {
    }
}
