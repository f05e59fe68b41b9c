/*
 * Binds the purchase-verification dialog, whose FrameLayout root holds a progress view and two
 * container views. inflate builds dialog_verify_client_purchase and binds it. bind resolves the
 * three children in a fixed order and throws on the first absent one, so any binding it returns
 * has every field set.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.account.R;
import galnenor.base.ui.widget.layout.GalnenorProgressView;

public final class DialogVerifyClientPurchaseBinding implements ViewBinding {
    /**
     * Its type matches the cast in bind, so getRoot returns it as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GalnenorProgressView downloadPhotoProgressBar;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final FrameLayout statusContainer;

    private DialogVerifyClientPurchaseBinding(
        @NonNull FrameLayout rootView,
        @NonNull GalnenorProgressView downloadPhotoProgressBar,
        @NonNull LinearLayout progressContainer,
        @NonNull FrameLayout statusContainer
    ) {
        this.rootView = rootView;
        this.downloadPhotoProgressBar = downloadPhotoProgressBar;
        this.progressContainer = progressContainer;
        this.statusContainer = statusContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyClientPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
        // layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyClientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_client_purchase, parent, false);
        if (attachToParent) {
            // This runs only when requested, and the parent must then be non-null, or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogVerifyClientPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order downloadPhotoProgressBar, progressContainer, statusContainer.
        // If the first two exist but statusContainer does not, id holds R.id.statusContainer at
        // the break and that name is reported.
        missingId: {
            id = R.id.downloadPhotoProgressBar;
            GalnenorProgressView downloadPhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (downloadPhotoProgressBar == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.statusContainer;
            FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            return new DialogVerifyClientPurchaseBinding((FrameLayout) rootView,
                downloadPhotoProgressBar, progressContainer, statusContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
