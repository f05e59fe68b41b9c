/*
 * Gives a dialog's code typed access to the four views of dialog_app_update: a rounded banner, a
 * change text and two buttons, one filled and one outlined. Both inflate overloads end in bind,
 * which looks up the views in a fixed order and only builds the binding once all are found;
 * getRoot returns the LinearLayout that holds them.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.splash.R;

/**
 * Binds dialog_app_update. The root must be a LinearLayout holding all four views, else bind
 * throws.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
    public final RoundedImageView appUpdateBanner;
    public final AppCompatTextView appUpdateChanges;
    public final PrimaryOutlinedButton laterAppUpdate;
    public final PrimaryButton nowAppUpdate;
    private final LinearLayout rootView;

    private DialogAppUpdateBinding(LinearLayout rootView, RoundedImageView appUpdateBanner, AppCompatTextView appUpdateChanges, PrimaryOutlinedButton laterAppUpdate, PrimaryButton nowAppUpdate) {
        this.rootView = rootView;
        this.appUpdateBanner = appUpdateBanner;
        this.appUpdateChanges = appUpdateChanges;
        this.laterAppUpdate = laterAppUpdate;
        this.nowAppUpdate = nowAppUpdate;
    }

    public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * root is passed to the inflater with attach set to false, so it only shapes the layout
     * parameters; the explicit addView needs a non-null root whenever attachToRoot is true.
     */
    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.dialog_app_update, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static DialogAppUpdateBinding bind(View rootView) {
        // Each lookup first stores its id in id, so a failed check leaves the missing view's id
        // there for the message below; for example, if laterAppUpdate is absent the error names it
        // and nowAppUpdate is never looked up.
        int id = R.id.appUpdateBanner;
        RoundedImageView appUpdateBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (appUpdateBanner != null) {
            id = R.id.appUpdateChanges;
            AppCompatTextView appUpdateChanges = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appUpdateChanges != null) {
                id = R.id.laterAppUpdate;
                PrimaryOutlinedButton laterAppUpdate = (PrimaryOutlinedButton) ViewBindings.findChildViewById(rootView, id);
                if (laterAppUpdate != null) {
                    id = R.id.nowAppUpdate;
                    PrimaryButton nowAppUpdate = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                    if (nowAppUpdate != null) {
                        return new DialogAppUpdateBinding((LinearLayout) rootView, appUpdateBanner, appUpdateChanges, laterAppUpdate, nowAppUpdate);
                    }
                }
            }
        }
        // Only the first absent view is reported, since checking stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
