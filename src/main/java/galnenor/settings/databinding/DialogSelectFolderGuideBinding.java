/*
 * Wraps the dialog_select_folder_guide layout, exposing its LinearLayout root, a PrimaryButton and
 * an AppCompatTextView. inflate builds the view tree and bind resolves the two children, so
 * callers get either a complete binding or an exception.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.settings.R;

public final class DialogSelectFolderGuideBinding implements ViewBinding {
    /**
     * Set once by the private constructor, and non-null because bind constructs only after both
     * lookups succeed.
     */
    public final PrimaryButton noticeButton;
    public final AppCompatTextView storageCautionDialogTitle;
    private final LinearLayout rootView;

    private DialogSelectFolderGuideBinding(LinearLayout rootView, PrimaryButton noticeButton, AppCompatTextView storageCautionDialogTitle) {
        this.rootView = rootView;
        this.noticeButton = noticeButton;
        this.storageCautionDialogTitle = storageCautionDialogTitle;
    }

    public static DialogSelectFolderGuideBinding bind(View view) {
        int id = R.id.noticeButton;
        // The cast assumes the view with this id is a PrimaryButton. A different widget type at
        // this id fails with ClassCastException rather than giving a null result.
        PrimaryButton noticeButton = (PrimaryButton) ViewBindings.findChildViewById(view, id);
        if (noticeButton != null) {
            id = R.id.storageCautionDialogTitle;
            AppCompatTextView storageCautionDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (storageCautionDialogTitle != null) {
                return new DialogSelectFolderGuideBinding((LinearLayout) view, noticeButton, storageCautionDialogTitle);
            }
        }
        // Reached only when a lookup returns null. id then holds that lookup's id, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogSelectFolderGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectFolderGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_select_folder_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
