/*
 * Routes RecyclerView item clicks to one AidaModelDetailsScreen. Kind 0 treats the clicked item as
 * a requirement Selector. Every other kind treats it as a Photo to remove. Both pass the item and
 * its position to one of the screen's static handlers.
 */
package ir.tapsell.plus;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs;
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreen;

public final class AidaDetailsItemClickListener implements RecyclerViewItemClick.RecyclerViewItemClickListener {
    public final int kind;
    public final AidaModelDetailsScreen screen;

    public AidaDetailsItemClickListener(AidaModelDetailsScreen aidaModelDetailsScreen, int kind) {
        this.kind = kind;
        this.screen = aidaModelDetailsScreen;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        int kind = this.kind;
        AidaModelDetailsScreen aidaModelDetailsScreen = this.screen;
        // The item is cast to the type its kind expects, so a listener of a given kind must only
        // be attached to a list of that item type.
        switch (kind) {
            case 0:
                AidaModelDetailsScreen.onSelectorClicked(aidaModelDetailsScreen, (AidaModelRequirementsInputs.Selector) obj, position);
                return;
            default:
                AidaModelDetailsScreen.onPhotoRemoveClicked(aidaModelDetailsScreen, (AidaModelRequirementsInputs.Photo) obj, position);
                return;
        }
    }
}
