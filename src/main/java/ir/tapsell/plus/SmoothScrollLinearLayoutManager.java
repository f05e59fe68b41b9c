/*
 * LinearLayoutManager base whose smooth scrolling uses a ListSmoothScroller built from the
 * RecyclerView's context. Each smoothScrollToPosition call creates a new scroller, targets the
 * requested adapter position and starts it.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context, int i, boolean reverseLayout) {
        super(context, i, reverseLayout);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new scroller is created on every call and given its target position before it is
        // started.
        ListSmoothScroller scroller = new ListSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
