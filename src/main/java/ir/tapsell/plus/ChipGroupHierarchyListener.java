/*
 * Keeps the ChipGroup's state object h in step with its Chip children. When a Chip is added
 * directly to the group, it gets an id if it has none, is registered by id, joins the checked set
 * if already checked, and receives an internal check listener. When one is removed, its listener
 * is cleared and it leaves both collections. Every event, Chip or not, is then forwarded to
 * delegateListener when one is set.
 */
package ir.tapsell.plus;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements android.view.ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public  android.view.ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(android.view.View parent, android.view.View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID; chips are stored by id, so an id is generated first.
            if (child.getId() == -1) {
                child.setId(android.view.View.generateViewId());
            }

            ChipGroupState state = chipGroup.h;

            Chip chip = (Chip) child;
            state.chipsById.put(chip.getId(), chip);
            if (chip.isChecked()) {
                state.check(chip);
            }

            chip.setInternalOnCheckedChangeListener(new ResultHolder(state, 9));
        }

        android.view.ViewGroup.OnHierarchyChangeListener delegateListener = this.delegateListener;
        if (delegateListener != null) {
            delegateListener.onChildViewAdded(parent, child);
        }

    }

    @Override
    public final void onChildViewRemoved(android.view.View parent, android.view.View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            ChipGroupState state = chipGroup.h;

            Chip chip = (Chip) child;
            // Detached first so the removed chip no longer feeds check changes into the state.
            chip.setInternalOnCheckedChangeListener(null);
            state.chipsById.remove(Integer.valueOf(chip.getId()));
            state.checkedIds.remove(chip.getId());
        }

        android.view.ViewGroup.OnHierarchyChangeListener delegateListener = this.delegateListener;
        if (delegateListener != null) {
            delegateListener.onChildViewRemoved(parent, child);
        }

    }
}
