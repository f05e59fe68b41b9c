/*
 * Binds cropper_toolbar, whose root is an AppBarLayout holding a toolbar, a back button, a crop
 * button container with a loading spinner, a status bar view and a search container. bind checks
 * six children in order and throws on the first one absent. It then hands the root to the
 * constructor twice, as rootView and as textToolbarAppBar. Both inflate overloads inflate the
 * layout and end in bind.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tools.matnnegar.cropper.R;

public final class CropperToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final LinearLayout cropButtonContainer;
    @NonNull
    public final SpinKitView cropButtonLoading;
    @NonNull
    public final AppCompatImageView cropperBackButton;
    @NonNull
    public final RelativeLayout searchAppBarContainer;
    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast of their own.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final MaterialToolbar textToolbar;
    /**
     * The same object as rootView: bind passes the cast root for both parameters, so changes made
     * through either reach one AppBarLayout.
     */
    @NonNull
    public final AppBarLayout textToolbarAppBar;
    private CropperToolbarBinding(@NonNull AppBarLayout rootView,
            @NonNull LinearLayout cropButtonContainer, @NonNull SpinKitView cropButtonLoading,
            @NonNull AppCompatImageView cropperBackButton,
            @NonNull RelativeLayout searchAppBarContainer, @NonNull View statusBarView,
            @NonNull MaterialToolbar textToolbar, @NonNull AppBarLayout textToolbarAppBar) {
        this.rootView = rootView;
        this.cropButtonContainer = cropButtonContainer;
        this.cropButtonLoading = cropButtonLoading;
        this.cropperBackButton = cropperBackButton;
        this.searchAppBarContainer = searchAppBarContainer;
        this.statusBarView = statusBarView;
        this.textToolbar = textToolbar;
        this.textToolbarAppBar = textToolbarAppBar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropperToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says; the root is added below
        // instead, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cropper_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropperToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the view tried last. For example, with
        // only textToolbar absent, five lookups succeed and the exception names textToolbar.
        missingId: {
            id = R.id.cropButtonContainer;
            LinearLayout cropButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (cropButtonContainer == null) {
                break missingId;
            }
            id = R.id.cropButtonLoading;
            SpinKitView cropButtonLoading = ViewBindings.findChildViewById(rootView, id);
            if (cropButtonLoading == null) {
                break missingId;
            }
            id = R.id.cropperBackButton;
            AppCompatImageView cropperBackButton = ViewBindings.findChildViewById(rootView, id);
            if (cropperBackButton == null) {
                break missingId;
            }
            id = R.id.searchAppBarContainer;
            RelativeLayout searchAppBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchAppBarContainer == null) {
                break missingId;
            }
            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.textToolbar;
            MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
            if (textToolbar == null) {
                break missingId;
            }
            // Not found by lookup, because findChildViewById searches only below rootView and the
            // app bar is the root itself. It is taken by cast, which fails with ClassCastException
            // if the root is not an AppBarLayout.
            AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;
            return new CropperToolbarBinding((AppBarLayout) rootView, cropButtonContainer,
                    cropButtonLoading, cropperBackButton, searchAppBarContainer, statusBarView,
                    textToolbar, textToolbarAppBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
