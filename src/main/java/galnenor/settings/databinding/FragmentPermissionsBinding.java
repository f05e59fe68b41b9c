/*
 * Builds typed references to the views of the permissions layout, by inflating it or by wrapping
 * an existing view tree. Both inflate overloads end in bind. bind resolves fifteen child views by
 * ID in a fixed order and takes the root CoordinatorLayout as the sixteenth reference. It throws
 * on the first one missing, so a returned binding always has every field non-null. The root is
 * held twice, as getRoot's result and as permissionCoordinatorLayout.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

/**
 * Several fields share a view type: four are AppCompatImageView, and two each are RadioButton,
 * LinearLayout and AppCompatTextView. The type alone therefore does not tell which view a field
 * holds; the ID used in bind does.
 */
public final class FragmentPermissionsBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final LinearLayout movingDirectoriesState;
    public final AppCompatImageView movingDirectoryIndicator;
    public final AppCompatTextView movingDirectoryName;
    public final LinearProgressIndicator movingDirectoryProgressBar;
    public final Space navigationBar;
    public final PrimaryButton permissionButton;
    public final TextView permissionCaptionTextView;
    public final CoordinatorLayout permissionCoordinatorLayout;
    public final AppCompatImageView permissionImageView;
    public final RadioButton permissionRadioButton;
    public final SimpleToolbar permissionsFragmentAppBar;
    public final AppCompatImageView storageCautionImage;
    public final LinearLayout storageCautionLinearLayout;
    public final AppCompatTextView storageCautionTitle;
    public final RadioButton storageDirRadioButton;
    /**
     * When the binding comes from bind, this is the same object as permissionCoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Parameters are stored one-to-one into the final fields, so the instance never changes after
     * construction.
     */
    private FragmentPermissionsBinding(CoordinatorLayout rootView,
            AppCompatImageView imageView,
            LinearLayout movingDirectoriesState,
            AppCompatImageView movingDirectoryIndicator,
            AppCompatTextView movingDirectoryName,
            LinearProgressIndicator movingDirectoryProgressBar,
            Space navigationBar,
            PrimaryButton permissionButton,
            TextView permissionCaptionTextView,
            CoordinatorLayout permissionCoordinatorLayout,
            AppCompatImageView permissionImageView,
            RadioButton permissionRadioButton,
            SimpleToolbar permissionsFragmentAppBar,
            AppCompatImageView storageCautionImage,
            LinearLayout storageCautionLinearLayout,
            AppCompatTextView storageCautionTitle,
            RadioButton storageDirRadioButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.movingDirectoriesState = movingDirectoriesState;
        this.movingDirectoryIndicator = movingDirectoryIndicator;
        this.movingDirectoryName = movingDirectoryName;
        this.movingDirectoryProgressBar = movingDirectoryProgressBar;
        this.navigationBar = navigationBar;
        this.permissionButton = permissionButton;
        this.permissionCaptionTextView = permissionCaptionTextView;
        this.permissionCoordinatorLayout = permissionCoordinatorLayout;
        this.permissionImageView = permissionImageView;
        this.permissionRadioButton = permissionRadioButton;
        this.permissionsFragmentAppBar = permissionsFragmentAppBar;
        this.storageCautionImage = storageCautionImage;
        this.storageCautionLinearLayout = storageCautionLinearLayout;
        this.storageCautionTitle = storageCautionTitle;
        this.storageDirRadioButton = storageDirRadioButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and is left
     * detached.
     */
    public static FragmentPermissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentPermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False here makes the inflater return the layout's own root instead of parent, which bind
        // requires. parent only supplies layout params until the manual addView. That call needs a
        // non-null parent whenever attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout holding all fifteen looked-up IDs among its
     * descendants. Otherwise the method throws: a NullPointerException naming the first missing
     * ID, or a ClassCastException from the root cast.
     */
    public static FragmentPermissionsBinding bind(View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // The lookups follow field order, so the reported ID is the earliest missing one. Example:
        // if permissionButton and storageDirRadioButton are both absent, the block breaks at
        // permissionButton, the seventh lookup, and the message ends in id/permissionButton. The
        // later absence is never seen.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.movingDirectoriesState;
            LinearLayout movingDirectoriesState = ViewBindings.findChildViewById(rootView, id);
            if (movingDirectoriesState == null) {
                break missingId;
            }

            id = R.id.movingDirectoryIndicator;
            AppCompatImageView movingDirectoryIndicator = ViewBindings.findChildViewById(rootView, id);
            if (movingDirectoryIndicator == null) {
                break missingId;
            }

            id = R.id.movingDirectoryName;
            AppCompatTextView movingDirectoryName = ViewBindings.findChildViewById(rootView, id);
            if (movingDirectoryName == null) {
                break missingId;
            }

            id = R.id.movingDirectoryProgressBar;
            LinearProgressIndicator movingDirectoryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (movingDirectoryProgressBar == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.permissionButton;
            PrimaryButton permissionButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionButton == null) {
                break missingId;
            }

            id = R.id.permissionCaptionTextView;
            TextView permissionCaptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (permissionCaptionTextView == null) {
                break missingId;
            }

            // The root is cast here rather than searched by ID. A root of another type passes the
            // first eight lookups, then fails at this line with ClassCastException instead of the
            // missing-view message.
            CoordinatorLayout permissionCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.permissionImageView;
            AppCompatImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
            if (permissionImageView == null) {
                break missingId;
            }

            id = R.id.permissionRadioButton;
            RadioButton permissionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionRadioButton == null) {
                break missingId;
            }

            id = R.id.permissionsFragmentAppBar;
            SimpleToolbar permissionsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (permissionsFragmentAppBar == null) {
                break missingId;
            }

            id = R.id.storageCautionImage;
            AppCompatImageView storageCautionImage = ViewBindings.findChildViewById(rootView, id);
            if (storageCautionImage == null) {
                break missingId;
            }

            id = R.id.storageCautionLinearLayout;
            LinearLayout storageCautionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageCautionLinearLayout == null) {
                break missingId;
            }

            id = R.id.storageCautionTitle;
            AppCompatTextView storageCautionTitle = ViewBindings.findChildViewById(rootView, id);
            if (storageCautionTitle == null) {
                break missingId;
            }

            id = R.id.storageDirRadioButton;
            RadioButton storageDirRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (storageDirRadioButton == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Because several
            // share a type, a swap such as permissionImageView with storageCautionImage would
            // compile yet bind each field to the wrong view.
            return new FragmentPermissionsBinding((CoordinatorLayout) rootView, imageView,
                    movingDirectoriesState, movingDirectoryIndicator, movingDirectoryName,
                    movingDirectoryProgressBar, navigationBar, permissionButton,
                    permissionCaptionTextView, permissionCoordinatorLayout, permissionImageView,
                    permissionRadioButton, permissionsFragmentAppBar, storageCautionImage,
                    storageCautionLinearLayout, storageCautionTitle, storageDirRadioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the package:type/entry form of the failing ID, so the exception
        // names the view that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
