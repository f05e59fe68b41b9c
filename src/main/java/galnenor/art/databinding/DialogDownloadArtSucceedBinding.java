/*
 * Holds direct references to the views of the dialog_download_art_succeed layout: a FrameLayout
 * root and one PrimaryOutlinedButton. Either inflate overload loads the layout and passes its top
 * view to bind, which looks the button up by id and builds the instance. Code that already holds
 * an inflated copy of the layout can call bind directly.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class DialogDownloadArtSucceedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PrimaryOutlinedButton navigateButton;

    private DialogDownloadArtSucceedBinding(@NonNull FrameLayout rootView,
                                            @NonNull PrimaryOutlinedButton navigateButton) {
        this.rootView = rootView;
        this.navigateButton = navigateButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadArtSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadArtSucceedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false makes the call return the layout's own top view, which bind
        // needs, while parent still supplies its layout params; attaching happens only when
        // requested.
        View root = inflater.inflate(R.layout.dialog_download_art_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadArtSucceedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.navigateButton;
            PrimaryOutlinedButton navigateButton = ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; binding a view of any other
            // type fails here with ClassCastException.
            return new DialogDownloadArtSucceedBinding((FrameLayout) rootView, navigateButton);
        }
        // Reached only through break; the message carries the resource name of the missing id, in
        // the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
