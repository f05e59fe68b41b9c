/*
 * Click callback for a shared-project row. It forwards the clicked View to a static handler on
 * SharedProjectViewHolder, together with the captured adapter, view holder and removable-item
 * listener.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.ui.adapters.ProjectsAdapter;

public final class ProjectViewClickAction implements Function1 {
    public final int kind;

    public final RecyclerViewItemClick.RecyclerViewRemovableItemClickListener removableClickListener;
    public final ProjectsAdapter adapter;
    public final ProjectsAdapter.SharedProjectViewHolder viewHolder;

    /**
     * The adapter-first argument order sets kind 0, which routes clicks to handleItemClick.
     */
    public ProjectViewClickAction(ProjectsAdapter adapter, ProjectsAdapter.SharedProjectViewHolder viewHolder, RecyclerViewItemClick.RecyclerViewRemovableItemClickListener removableClickListener) {
        this.kind = 0;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.removableClickListener = removableClickListener;
    }
    /**
     * The listener-first argument order sets kind 1, which routes clicks to handleRemoveClick, so
     * swapping the argument order swaps the behavior.
     */
    public ProjectViewClickAction(RecyclerViewItemClick.RecyclerViewRemovableItemClickListener removableClickListener, ProjectsAdapter adapter, ProjectsAdapter.SharedProjectViewHolder viewHolder){
        this.kind = 1;
        this.removableClickListener = removableClickListener;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; the cast happens before kind is checked.
        View it = (View)p0;
        switch (kind){
            case 0:
                return ProjectsAdapter.SharedProjectViewHolder.handleItemClick(removableClickListener, adapter, viewHolder, it);
            default:
                return ProjectsAdapter.SharedProjectViewHolder.handleRemoveClick(removableClickListener, adapter, viewHolder, it);
        }
    }
}
