/*
 * Gives typed access to the item_storage_manage layout: a PrimaryButton for clearing files, a
 * RecyclerView of directories and a name label inside a LinearLayout root. The inflate overloads
 * inflate the layout resource and hand the result to bind. bind checks the three children in order
 * and builds the instance only when all are present, throwing otherwise.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.settings.R;

public final class ItemStorageManageBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final PrimaryButton clearFilesButton;
    
    public final RecyclerView directoriesRecyclerView;
    
    public final AppCompatTextView storageManageName;

    /**
     * Private so that the only path to an instance is bind, which guarantees the three fields are
     * non-null.
     */
    private ItemStorageManageBinding(LinearLayout linearLayout, PrimaryButton clearFilesButton, RecyclerView directoriesRecyclerView, AppCompatTextView storageManageName) {
        this.rootView = linearLayout;
        this.clearFilesButton = clearFilesButton;
        this.directoriesRecyclerView = directoriesRecyclerView;
        this.storageManageName = storageManageName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStorageManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true, addView does it,
     * so parent must then be non-null.
     */
    public static ItemStorageManageBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_storage_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStorageManageBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the ID that failed.
        // For example, a missing storageManageName leaves id set to R.id.storageManageName.
        missingId: {
            id = R.id.clearFilesButton;
            PrimaryButton clearFilesButton = ViewBindings.findChildViewById(rootView, id);
            if (clearFilesButton == null) {
                break missingId;
            }

            id = R.id.directoriesRecyclerView;
            RecyclerView directoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (directoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.storageManageName;
            AppCompatTextView storageManageName = ViewBindings.findChildViewById(rootView, id);
            if (storageManageName == null) {
                break missingId;
            }

            // bind fails with ClassCastException rather than the missing-view exception when the
            // root is not a LinearLayout.
            return new ItemStorageManageBinding((LinearLayout) rootView, clearFilesButton,
                    directoriesRecyclerView, storageManageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
