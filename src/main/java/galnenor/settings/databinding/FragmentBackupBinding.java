/*
 * Builds typed references to the views of the backup screen layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order and hands the results to the private
 * constructor. A binding object therefore exists only when every listed view was found. The root
 * CoordinatorLayout is exposed twice, through getRoot and as permissionCoordinatorLayout.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

public final class FragmentBackupBinding implements ViewBinding {
    public final PrimaryButton backupButton;
    public final FrameLayout backupFilesFrameLayout;
    public final AppCompatTextView currentBackups;
    public final RecyclerView currentBackupsRecyclerView;
    public final SimpleToolbar moveDirsFragmentAppBar;
    public final AppCompatTextView moveNewDirTitle;
    public final CoordinatorLayout permissionCoordinatorLayout;
    public final NestedScrollView scrollView;
    /**
     * Returned by getRoot; when built through bind it is the same object as
     * permissionCoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    private FragmentBackupBinding(CoordinatorLayout rootView,
            PrimaryButton backupButton,
            FrameLayout backupFilesFrameLayout,
            AppCompatTextView currentBackups,
            RecyclerView currentBackupsRecyclerView,
            SimpleToolbar moveDirsFragmentAppBar,
            AppCompatTextView moveNewDirTitle,
            CoordinatorLayout permissionCoordinatorLayout,
            NestedScrollView scrollView) {
        this.rootView = rootView;
        this.backupButton = backupButton;
        this.backupFilesFrameLayout = backupFilesFrameLayout;
        this.currentBackups = currentBackups;
        this.currentBackupsRecyclerView = currentBackupsRecyclerView;
        this.moveDirsFragmentAppBar = moveDirsFragmentAppBar;
        this.moveNewDirTitle = moveNewDirTitle;
        this.permissionCoordinatorLayout = permissionCoordinatorLayout;
        this.scrollView = scrollView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the layout's root gets no layout params from a container, and nothing is
     * attached.
     */
    public static FragmentBackupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentBackupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False is passed here so the inflater returns the layout's own root rather than parent,
        // which is what bind needs; parent only supplies layout params. Attaching is then done by
        // hand, so parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout with every listed ID among its descendants; otherwise
     * the method throws, either a ClassCastException from the cast or a NullPointerException
     * naming the missing view.
     */
    public static FragmentBackupBinding bind(View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing view in
        // this order. Example: backupButton present, backupFilesFrameLayout absent, so the second
        // check breaks and the message ends in id/backupFilesFrameLayout.
        missingId: {
            id = R.id.backupButton;
            PrimaryButton backupButton = ViewBindings.findChildViewById(rootView, id);
            if (backupButton == null) {
                break missingId;
            }

            id = R.id.backupFilesFrameLayout;
            FrameLayout backupFilesFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (backupFilesFrameLayout == null) {
                break missingId;
            }

            id = R.id.currentBackups;
            AppCompatTextView currentBackups = ViewBindings.findChildViewById(rootView, id);
            if (currentBackups == null) {
                break missingId;
            }

            id = R.id.currentBackupsRecyclerView;
            RecyclerView currentBackupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (currentBackupsRecyclerView == null) {
                break missingId;
            }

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

            // This view is not looked up by ID; the root itself is cast, so a root of another type
            // fails here once the six earlier lookups have passed.
            CoordinatorLayout permissionCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // currentBackups and moveNewDirTitle share a type, so swapping their argument
            // positions would still compile but would bind each field to the other view.
            return new FragmentBackupBinding((CoordinatorLayout) rootView, backupButton,
                    backupFilesFrameLayout, currentBackups, currentBackupsRecyclerView,
                    moveDirsFragmentAppBar, moveNewDirTitle, permissionCoordinatorLayout,
                    scrollView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
