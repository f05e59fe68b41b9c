/*
 * Gives typed access to the widget_storage_radio_button layout, a LinearLayout root with a radio
 * button and a size label. It uses the same child IDs as ItemStorageManageRadioButtonBinding but
 * has no selectable frame. The inflate overloads delegate to bind, which checks both children
 * before building an instance, so both fields are non-null on any binding.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class WidgetStorageRadioButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final AppCompatRadioButton storageRadioButton;
    
    public final TextView storageSizeText;

    /**
     * Private so that only bind creates instances, after both lookups have succeeded.
     */
    private WidgetStorageRadioButtonBinding(LinearLayout linearLayout, AppCompatRadioButton storageRadioButton, TextView storageSizeText) {
        this.rootView = linearLayout;
        this.storageRadioButton = storageRadioButton;
        this.storageSizeText = storageSizeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetStorageRadioButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added with addView if requested, which needs a
     * non-null parent in that case.
     */
    public static WidgetStorageRadioButtonBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_storage_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetStorageRadioButtonBinding bind(View rootView) {
        int id;
        // The radio button is checked first. If both views are missing, the message names
        // storageRadioButton, because the block exits on the first null.
        missingId: {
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

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new WidgetStorageRadioButtonBinding((LinearLayout) rootView, storageRadioButton,
                    storageSizeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
