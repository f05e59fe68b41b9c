/*
 * View holder that adds nothing to BaseExperimentViewHolder; it only passes its view to the
 * superclass.
 */
package ir.tapsell.plus;

import android.view.View;

public final class ViewHolderItem extends BaseExperimentViewHolder {
    public ViewHolderItem(View view) {
        super(view);
    }
}
