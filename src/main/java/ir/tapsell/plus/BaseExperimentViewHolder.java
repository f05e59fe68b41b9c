/*
 * Abstract RecyclerView.ViewHolder base that only passes the item view up to the superclass
 * constructor.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseExperimentViewHolder extends RecyclerView.ViewHolder {
    public BaseExperimentViewHolder(View view) {
        super(view);
    }
}
