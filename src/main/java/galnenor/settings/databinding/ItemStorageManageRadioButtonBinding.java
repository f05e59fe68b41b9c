/*
 * Gives typed access to the item_storage_manage_radio_button layout: a FrameLayout root that
 * contains a second FrameLayout, a radio button and a size label. The inflate methods create the
 * tree and delegate to bind. bind finds each child by ID and constructs the instance only once all
 * three are found. A layout lacking any of them makes bind throw with that view's resource name.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class ItemStorageManageRadioButtonBinding implements ViewBinding {
    private final FrameLayout rootView;
    
    /**
     * Distinct from rootView: it is found by ID among the root's descendants, so the root and this
     * frame are two different FrameLayouts.
     */
    public final FrameLayout selectableFrameLayout;
    
    public final AppCompatRadioButton storageRadioButton;
    
    public final TextView storageSizeText;

    private ItemStorageManageRadioButtonBinding(FrameLayout frameLayout, FrameLayout selectableFrameLayout, AppCompatRadioButton storageRadioButton, TextView storageSizeText) {
        this.rootView = frameLayout;
        this.selectableFrameLayout = selectableFrameLayout;
        this.storageRadioButton = storageRadioButton;
        this.storageSizeText = storageSizeText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemStorageManageRadioButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and then calling addView keeps the parent's layout parameters
     * while attaching only on request. That call needs a non-null parent when attachToParent is
     * true.
     */
    public static ItemStorageManageRadioButtonBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_storage_manage_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStorageManageRadioButtonBinding bind(View rootView) {
        int id;
        // The checks stop at the first null. The id left in place identifies that view, because
        // later lookups never run.
        missingId: {
            id = R.id.selectableFrameLayout;
            FrameLayout selectableFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectableFrameLayout == null) {
                break missingId;
            }

            id = R.id.storageRadioButton;
            AppCompatRadioButton storageRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (storageRadioButton == null) {
                break missingId;
            }

            id = R.id.storageSizeText;
            TextView storageSizeText = ViewBindings.findChildViewById(rootView, id);
            if (storageSizeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new ItemStorageManageRadioButtonBinding((FrameLayout) rootView,
                    selectableFrameLayout, storageRadioButton, storageSizeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
