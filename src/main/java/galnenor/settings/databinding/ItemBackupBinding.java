/*
 * Binds the item_backup layout, whose root is a ConstraintLayout. bind resolves six required
 * children in a fixed order and builds an immutable holder of them, or throws naming the first id
 * not found. The inflate overloads inflate the layout and, if asked, add it to a parent before
 * binding.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.settings.R;

public final class ItemBackupBinding implements ViewBinding {
    public final AppCompatTextView backupFilename;
    public final TextView fileSizeText;
    public final CircularIconButton itemRemoveBackup;
    public final LinearLayout linearLayout;
    public final AppCompatImageView roundRectView;
    private final ConstraintLayout rootView;
    /**
     * Holds a child found under the id named view. It is a separate view from the root and from
     * the View passed to bind, despite the shared name.
     */
    public final View view;

    private ItemBackupBinding(ConstraintLayout rootView, AppCompatTextView backupFilename, TextView fileSizeText, CircularIconButton itemRemoveBackup, LinearLayout linearLayout, AppCompatImageView roundRectView, View view) {
        this.rootView = rootView;
        this.backupFilename = backupFilename;
        this.fileSizeText = fileSizeText;
        this.itemRemoveBackup = itemRemoveBackup;
        this.linearLayout = linearLayout;
        this.roundRectView = roundRectView;
        this.view = view;
    }

    /**
     * i always names the id being looked up, so the exception below reports the first missing
     * child. For example, if backupFilename and fileSizeText are found but itemRemoveBackup is
     * not, the message names itemRemoveBackup. A view of the wrong class under an id throws
     * ClassCastException from the cast instead.
     */
    public static ItemBackupBinding bind(View view) {
        int i = R.id.backupFilename;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.fileSizeText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.itemRemoveBackup;
                CircularIconButton circularIconButton = (CircularIconButton) ViewBindings.findChildViewById(view, i);
                if (circularIconButton != null) {
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.roundRectView;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = R.id.view;
                            View childView = ViewBindings.findChildViewById(view, i);
                            if (childView != null) {
                                // The root cast runs only after all six children are found. The
                                // argument order must match the constructor.
                                return new ItemBackupBinding((ConstraintLayout) view, appCompatTextView, textView, circularIconButton, linearLayout, appCompatImageView, childView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBackupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true. The layout is always inflated
     * unattached and then added by hand, so bind receives the item's own root.
     */
    public static ItemBackupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_backup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
