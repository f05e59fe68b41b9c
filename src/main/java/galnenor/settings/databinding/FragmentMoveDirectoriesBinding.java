/*
 * Builds typed references to the views of the move directories layout, by inflating it or by
 * wrapping an existing view tree. Both inflate overloads delegate to bind, which finds each
 * required child by ID in a fixed order. Three of the children are included sub-layouts; each
 * found container is wrapped right away by its own binding class, so this object holds nested
 * bindings rather than raw views for them. The root CoordinatorLayout is both getRoot's result and
 * permissionCoordinatorLayout.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

public final class FragmentMoveDirectoriesBinding implements ViewBinding {
    /**
     * Holds a nested binding built from the container view, not the container itself.
     */
    public final FastFileMessageContentBinding fastFileAccessContainer;
    public final ItemFilesMoveInfoCardBinding firstMovingFilesCard;
    public final SimpleToolbar moveDirsFragmentAppBar;
    public final AppCompatTextView moveNewDirTitle;
    public final Space navigationBar;
    public final CoordinatorLayout permissionCoordinatorLayout;
    public final ResetFastFileMessageContentBinding resetFastFileAccessContainer;
    public final ItemFilesMoveInfoCardBinding secondMovingFilesCard;
    /**
     * When built through bind, this is the same object as permissionCoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    private FragmentMoveDirectoriesBinding(CoordinatorLayout rootView,
            FastFileMessageContentBinding fastFileAccessContainer,
            ItemFilesMoveInfoCardBinding firstMovingFilesCard,
            SimpleToolbar moveDirsFragmentAppBar,
            AppCompatTextView moveNewDirTitle,
            Space navigationBar,
            CoordinatorLayout permissionCoordinatorLayout,
            ResetFastFileMessageContentBinding resetFastFileAccessContainer,
            ItemFilesMoveInfoCardBinding secondMovingFilesCard) {
        this.rootView = rootView;
        this.fastFileAccessContainer = fastFileAccessContainer;
        this.firstMovingFilesCard = firstMovingFilesCard;
        this.moveDirsFragmentAppBar = moveDirsFragmentAppBar;
        this.moveNewDirTitle = moveNewDirTitle;
        this.navigationBar = navigationBar;
        this.permissionCoordinatorLayout = permissionCoordinatorLayout;
        this.resetFastFileAccessContainer = resetFastFileAccessContainer;
        this.secondMovingFilesCard = secondMovingFilesCard;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root keeps no container layout params and is not attached.
     */
    public static FragmentMoveDirectoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentMoveDirectoriesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, not parent, so bind gets the
        // expected tree. attachToParent true requires a non-null parent, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.fragment_move_directories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout containing every listed ID. A missing ID ends in a
     * NullPointerException naming it. A root of another type fails with ClassCastException at the
     * cast.
     */
    public static FragmentMoveDirectoriesBinding bind(View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // Views are resolved in this order, and the first missing one is the one reported.
        // Example: if both moving cards are absent, the break happens at firstMovingFilesCard, and
        // that is the ID in the message.
        missingId: {
            id = R.id.fastFileAccessContainer;
            // Found as a plain View because the nested binding class, not this one, works with the
            // container's contents.
            View fastFileAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (fastFileAccessContainer == null) {
                break missingId;
            }
            // The nested bind runs immediately after the null check, before any later lookup. This
            // method's own check covers only the container's presence.
            FastFileMessageContentBinding binding_fastFileAccessContainer = FastFileMessageContentBinding.bind(fastFileAccessContainer);

            id = R.id.firstMovingFilesCard;
            View firstMovingFilesCard = ViewBindings.findChildViewById(rootView, id);
            if (firstMovingFilesCard == null) {
                break missingId;
            }
            // Both moving cards use this binding class, but each wraps the view found under its
            // own ID, giving two separate instances.
            ItemFilesMoveInfoCardBinding binding_firstMovingFilesCard = ItemFilesMoveInfoCardBinding.bind(firstMovingFilesCard);

            id = R.id.moveDirsFragmentAppBar;
            SimpleToolbar moveDirsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (moveDirsFragmentAppBar == null) {
                break missingId;
            }

            id = R.id.moveNewDirTitle;
            AppCompatTextView moveNewDirTitle = ViewBindings.findChildViewById(rootView, id);
            if (moveNewDirTitle == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it has no ID check of its own.
            CoordinatorLayout permissionCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.resetFastFileAccessContainer;
            View resetFastFileAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetFastFileAccessContainer == null) {
                break missingId;
            }
            ResetFastFileMessageContentBinding binding_resetFastFileAccessContainer = ResetFastFileMessageContentBinding.bind(resetFastFileAccessContainer);

            id = R.id.secondMovingFilesCard;
            View secondMovingFilesCard = ViewBindings.findChildViewById(rootView, id);
            if (secondMovingFilesCard == null) {
                break missingId;
            }
            ItemFilesMoveInfoCardBinding binding_secondMovingFilesCard = ItemFilesMoveInfoCardBinding.bind(secondMovingFilesCard);

            // The two ItemFilesMoveInfoCardBinding arguments share a type, so their order must
            // match the parameter order exactly; a swap compiles and exchanges the cards.
            return new FragmentMoveDirectoriesBinding((CoordinatorLayout) rootView,
                    binding_fastFileAccessContainer, binding_firstMovingFilesCard,
                    moveDirsFragmentAppBar, moveNewDirTitle, navigationBar,
                    permissionCoordinatorLayout, binding_resetFastFileAccessContainer,
                    binding_secondMovingFilesCard);
        }
        // The resource name in package:type/entry form identifies which container or view was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
