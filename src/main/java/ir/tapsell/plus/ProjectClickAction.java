/*
 * Binds a projects adapter, one of its view holders and a removable-item click listener into a
 * Kotlin Function1 that receives the clicked View. invoke dispatches on kind to the view holder's
 * static handlers, passing all three bound objects plus the view, so one class serves both click
 * targets.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.ui.adapters.ProjectsAdapter;

public final class ProjectClickAction implements Function1 {
    public final int kind;
    public final ProjectsAdapter adapter;
    public final ProjectsAdapter.ProjectViewHolder holder;
    public final RecyclerViewItemClick.RecyclerViewRemovableItemClickListener listener;

    /**
     * kind comes last among the arguments and selects the handler for every later invoke.
     */
    public ProjectClickAction(final ProjectsAdapter adapter, final ProjectsAdapter.ProjectViewHolder holder, final RecyclerViewItemClick.RecyclerViewRemovableItemClickListener listener, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final RecyclerViewItemClick.RecyclerViewRemovableItemClickListener listener = this.listener;
        final ProjectsAdapter.ProjectViewHolder holder = this.holder;
        final ProjectsAdapter adapter = this.adapter;
        // The argument is cast to View without a check, so callers must pass the clicked view.
        final View view = (View)o;

        // kind 0 handles the item click, any other kind the remove click
        switch (kind) {
            default: {
                return ProjectsAdapter.ProjectViewHolder.handleRemoveClick(adapter, holder, listener, view);
            }
            case 0: {
                return ProjectsAdapter.ProjectViewHolder.handleItemClick(adapter, holder, listener, view);
            }
        }
    }
}
