/*
 * Carries one of two click handlers for a hatch list item as a Function1 on the clicked View. The
 * constructor used fixes classId. invoke forwards the listener, adapter, holder and View to the
 * item or nested-item handler of HatchAdapterHolder.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.design.ui.screens.shared.calligraphy.adapter.HatchAdapter;

public final class HatchHolderClickFunction implements Function1 {

    /**
     * Set to 0 by the adapter-first constructor and 1 by the listener-first one; invoke treats any
     * non-zero value as nested.
     */
    public final int classId;
    public final HatchAdapter adapter;
    public final HatchAdapter.HatchAdapterHolder holder;
    public final RecyclerViewItemClick.RecyclerViewNestedItemClickListener listener;

    /**
     * Argument order alone tells the two constructors apart: adapter, holder, listener here
     * selects handleItemClick.
     */
    public HatchHolderClickFunction(HatchAdapter hatchAdapter, HatchAdapter.HatchAdapterHolder hatchAdapterHolder, RecyclerViewItemClick.RecyclerViewNestedItemClickListener recyclerViewNestedItemClickListener) {
        this.classId = 0;
        this.adapter = hatchAdapter;
        this.holder = hatchAdapterHolder;
        this.listener = recyclerViewNestedItemClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.classId;
        HatchAdapter.HatchAdapterHolder hatchAdapterHolder = this.holder;
        HatchAdapter hatchAdapter = this.adapter;
        RecyclerViewItemClick.RecyclerViewNestedItemClickListener recyclerViewNestedItemClickListener = this.listener;
        // The cast runs before the switch, so a non-View argument throws ClassCastException in
        // either mode.
        View view = (View) obj;
        switch (classId) {
            case 0:
                return HatchAdapter.HatchAdapterHolder.handleItemClick(recyclerViewNestedItemClickListener, hatchAdapter, hatchAdapterHolder, view);
            default:
                return HatchAdapter.HatchAdapterHolder.handleNestedItemClick(recyclerViewNestedItemClickListener, hatchAdapter, hatchAdapterHolder, view);
        }
    }

    /**
     * The listener, adapter, holder order selects handleNestedItemClick; the fields hold the same
     * three objects either way.
     */
    public HatchHolderClickFunction(RecyclerViewItemClick.RecyclerViewNestedItemClickListener recyclerViewNestedItemClickListener, HatchAdapter hatchAdapter, HatchAdapter.HatchAdapterHolder hatchAdapterHolder) {
        this.classId = 1;
        this.listener = recyclerViewNestedItemClickListener;
        this.adapter = hatchAdapter;
        this.holder = hatchAdapterHolder;
    }
}
