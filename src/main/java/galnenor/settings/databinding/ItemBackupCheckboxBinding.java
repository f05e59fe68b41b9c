/*
 * Binds the item_backup_checkbox layout, whose root is a FrameLayout. It exposes a radio button
 * and a second FrameLayout, both found among the root's children by id. bind throws, naming the
 * missing id, if either is absent.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class ItemBackupCheckboxBinding implements ViewBinding {
    public final AppCompatRadioButton backupRadioButton;
    public final FrameLayout selectableBackupFrameLayout;
    private final FrameLayout rootView;

    private ItemBackupCheckboxBinding(FrameLayout rootView, AppCompatRadioButton backupRadioButton, FrameLayout selectableBackupFrameLayout) {
        this.rootView = rootView;
        this.backupRadioButton = backupRadioButton;
        this.selectableBackupFrameLayout = selectableBackupFrameLayout;
    }

    public static ItemBackupCheckboxBinding bind(View view) {
        int i = R.id.backupRadioButton;
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, i);
        if (appCompatRadioButton != null) {
            i = R.id.selectableBackupFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                // selectableBackupFrameLayout is found by id among the root's children, not taken
                // from the root itself. The root cast runs only after both lookups succeed.
                return new ItemBackupCheckboxBinding((FrameLayout) view, appCompatRadioButton, frameLayout);
            }
        }
        // i still holds the id that returned null. For example, it holds
        // selectableBackupFrameLayout when only the radio button was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBackupCheckboxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup. Inflating with attachToRoot false keeps the
     * returned view the layout root that bind expects.
     */
    public static ItemBackupCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_backup_checkbox, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
