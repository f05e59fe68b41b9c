/*
 * Answers either whether the online gallery has photos or which photos it holds, reading a view
 * model state from the captured object.
 */
package galnenor.design.ui.screens.background.onlinegallery.fragment;

import java.util.List;
import kotlin.jvm.functions.Function0;

import galnenor.base.domain.PermissibleData;
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel;

public final class OnlineGalleryPhotosSupplier implements Function0 {
    public final int classId;
    public final Object capture;

    /**
     * The captured object must be permission-wrapped state when classId is 0 and the fragment
     * itself otherwise, as the casts in invoke require.
     */
    public OnlineGalleryPhotosSupplier(Object capture, int classId) {
        this.classId = classId;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Whether photos are present, for the toolbar's scroll behaviour.
                List photos = photosOf((OnlineGalleryViewModel.State) ((PermissibleData) this.capture).getData());
                // A missing state or photo list counts as no photos, so this returns false rather
                // than throwing.
                return photos != null && !photos.isEmpty();
            }
            default:
                // The photos loaded so far, for the list ad requests.
                return photosOf((OnlineGalleryViewModel.State) ((OnlineGalleryFragment) this.capture).getViewModel().getCurrentState().getData());
        }
    }

    /**
     * A null state yields null, which the first branch treats as having no photos and the second
     * passes on unchanged.
     */
    private static List photosOf(OnlineGalleryViewModel.State state) {
        return state == null ? null : (List) state.getPhotos().getData();
    }
}
