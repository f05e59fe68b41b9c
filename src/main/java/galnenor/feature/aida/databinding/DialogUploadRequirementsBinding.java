/*
 * Binds the dialog_upload_requirements layout, giving typed access to a GalnenorProgressView and a
 * TextView label inside a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind. bind checks both ids in order and either returns the binding or throws with the resource
 * name of the first one it could not find.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.feature.aida.R;

public final class DialogUploadRequirementsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GalnenorProgressView progressView;
    @NonNull
    public final TextView selectorLabel;

    private DialogUploadRequirementsBinding(@NonNull LinearLayout rootView, @NonNull GalnenorProgressView progressView, @NonNull TextView selectorLabel) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.selectorLabel = selectorLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUploadRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadRequirementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so a non-null parent can still provide layout params.
        // Attachment, when requested, happens only through addView below.
        View root = inflater.inflate(R.layout.dialog_upload_requirements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUploadRequirementsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Order matters for the message: if progressView is found but selectorLabel is not, id
            // holds R.id.selectorLabel at the break, and the exception names that view.
            id = R.id.progressView;
            GalnenorProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.selectorLabel;
            TextView selectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectorLabel == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new DialogUploadRequirementsBinding((LinearLayout) rootView, progressView,
                    selectorLabel);
        }
        // Converts the id saved before the break into its resource name, so the
        // NullPointerException message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
