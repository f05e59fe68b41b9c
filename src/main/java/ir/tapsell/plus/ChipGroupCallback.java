/*
 * Callback that receives a ChipGroup together with a list when its chips change.
 */
package ir.tapsell.plus;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipGroupCallback {
    void onChipsChanged(ChipGroup chipGroup, ArrayList arrayList);
}
