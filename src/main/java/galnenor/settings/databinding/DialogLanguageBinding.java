/*
 * Inflates or wraps the dialog_language layout and hands out typed references to its LinearLayout
 * root and three LinearLayout children. Both inflate overloads end in bind. bind looks up each
 * required child in a fixed order and either returns a fully populated binding or throws, so no
 * partly filled instance can exist.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class DialogLanguageBinding implements ViewBinding {
    public final LinearLayout localeDialogArabic;
    public final LinearLayout localeDialogEnglish;
    public final LinearLayout localeDialogPersian;
    private final LinearLayout rootView;

    private DialogLanguageBinding(LinearLayout rootView, LinearLayout localeDialogArabic, LinearLayout localeDialogEnglish, LinearLayout localeDialogPersian) {
        this.rootView = rootView;
        this.localeDialogArabic = localeDialogArabic;
        this.localeDialogEnglish = localeDialogEnglish;
        this.localeDialogPersian = localeDialogPersian;
    }

    /**
     * Children are looked up in the order Arabic, English, Persian, and id always holds the id of
     * the latest lookup, so a miss names that view. Example: if the English row is absent, the
     * message carries the resource name of R.id.localeDialogEnglish and the Persian lookup never
     * runs.
     */
    public static DialogLanguageBinding bind(View view) {
        int id = R.id.localeDialogArabic;
        LinearLayout localeDialogArabic = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (localeDialogArabic != null) {
            id = R.id.localeDialogEnglish;
            LinearLayout localeDialogEnglish = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (localeDialogEnglish != null) {
                id = R.id.localeDialogPersian;
                LinearLayout localeDialogPersian = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (localeDialogPersian != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a LinearLayout fails here with ClassCastException.
                    return new DialogLanguageBinding((LinearLayout) view, localeDialogArabic, localeDialogEnglish, localeDialogPersian);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_language, viewGroup, false);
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
