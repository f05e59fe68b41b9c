/*
 * Gives typed access to nineteen views of the fragment_art_details layout plus its root, among
 * them the toolbar, image views, text views, a loading indicator, a card and the scroll container.
 * inflate loads the layout and passes its top view to bind. bind finds every view by id in one
 * fixed sequence and either builds the binding or throws with the name of the first absent id. The
 * root is held as a plain View and never cast, so bind accepts whatever root type the layout
 * declares. Instances keep no state besides these final references.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.ButtonToolbar;
import galnenor.base.ui.widget.text.UserTextView;

public final class FragmentArtDetailsBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, so bind works with any root type and getRoot()
     * exposes only View methods.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView artCaption;

    @NonNull
    public final AppCompatImageView artCenterHeartImageView;

    @NonNull
    public final LinearLayout artDesignerContainer;

    @NonNull
    public final CircleImageView artDetailsAvatar;

    @NonNull
    public final ButtonToolbar artDetailsFragmentAppBar;

    @NonNull
    public final FrameLayout artDetailsFrameLayout;

    @NonNull
    public final AppCompatImageView artDetailsImage;

    @NonNull
    public final LinearLayout artDetailsLayout;

    @NonNull
    public final UserTextView artDetailsUserView;

    @NonNull
    public final LinearLayout artLikeContainer;

    @NonNull
    public final TextView artLikeItemTitle;

    @NonNull
    public final AppCompatImageView artOptionsIcon;

    @NonNull
    public final AppCompatImageView artPhotoLikeImageView;

    @NonNull
    public final SpinKitView artPhotoLikeLoading;

    /**
     * artStatusContainer, artStatusDot and artStatusTitle are three separate required lookups, so
     * none of them can be dropped from the layout on its own without breaking bind.
     */
    @NonNull
    public final MaterialCardView artStatusContainer;

    @NonNull
    public final AppCompatImageView artStatusDot;

    @NonNull
    public final TextView artStatusTitle;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final NestedScrollView postDetailsNestedScrollView;

    private FragmentArtDetailsBinding(@NonNull View rootView, @NonNull TextView artCaption,
                                      @NonNull AppCompatImageView artCenterHeartImageView,
                                      @NonNull LinearLayout artDesignerContainer,
                                      @NonNull CircleImageView artDetailsAvatar,
                                      @NonNull ButtonToolbar artDetailsFragmentAppBar,
                                      @NonNull FrameLayout artDetailsFrameLayout,
                                      @NonNull AppCompatImageView artDetailsImage,
                                      @NonNull LinearLayout artDetailsLayout,
                                      @NonNull UserTextView artDetailsUserView,
                                      @NonNull LinearLayout artLikeContainer,
                                      @NonNull TextView artLikeItemTitle,
                                      @NonNull AppCompatImageView artOptionsIcon,
                                      @NonNull AppCompatImageView artPhotoLikeImageView,
                                      @NonNull SpinKitView artPhotoLikeLoading,
                                      @NonNull MaterialCardView artStatusContainer,
                                      @NonNull AppCompatImageView artStatusDot,
                                      @NonNull TextView artStatusTitle, @NonNull Space navigationBar,
                                      @NonNull NestedScrollView postDetailsNestedScrollView) {
        // Plain assignments: the binding never wraps a view, so changes made through a field act
        // on the live hierarchy.
        this.rootView = rootView;
        this.artCaption = artCaption;
        this.artCenterHeartImageView = artCenterHeartImageView;
        this.artDesignerContainer = artDesignerContainer;
        this.artDetailsAvatar = artDetailsAvatar;
        this.artDetailsFragmentAppBar = artDetailsFragmentAppBar;
        this.artDetailsFrameLayout = artDetailsFrameLayout;
        this.artDetailsImage = artDetailsImage;
        this.artDetailsLayout = artDetailsLayout;
        this.artDetailsUserView = artDetailsUserView;
        this.artLikeContainer = artLikeContainer;
        this.artLikeItemTitle = artLikeItemTitle;
        this.artOptionsIcon = artOptionsIcon;
        this.artPhotoLikeImageView = artPhotoLikeImageView;
        this.artPhotoLikeLoading = artPhotoLikeLoading;
        this.artStatusContainer = artStatusContainer;
        this.artStatusDot = artStatusDot;
        this.artStatusTitle = artStatusTitle;
        this.navigationBar = navigationBar;
        this.postDetailsNestedScrollView = postDetailsNestedScrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same View passed to bind, so for a binding made by inflate it is the
        // layout's top view, not the parent.
        return rootView;
    }

    @NonNull
    public static FragmentArtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no layout params until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArtDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false makes inflate return the layout's own top view, which bind needs, while parent
        // still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_art_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; addView appends the view as the last child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a root inflated elsewhere, as long as it contains every id checked below.
     */
    @NonNull
    public static FragmentArtDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.artCaption;
            // findChildViewById is generic, so a view of another class under this id throws
            // ClassCastException at this assignment instead of the missing-view exception.
            TextView artCaption = ViewBindings.findChildViewById(rootView, id);
            if (artCaption == null) {
                break missingId;
            }

            id = R.id.artCenterHeartImageView;
            AppCompatImageView artCenterHeartImageView = ViewBindings.findChildViewById(rootView, id);
            if (artCenterHeartImageView == null) {
                break missingId;
            }

            id = R.id.artDesignerContainer;
            LinearLayout artDesignerContainer = ViewBindings.findChildViewById(rootView, id);
            if (artDesignerContainer == null) {
                break missingId;
            }

            id = R.id.artDetailsAvatar;
            CircleImageView artDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsAvatar == null) {
                break missingId;
            }

            id = R.id.artDetailsFragmentAppBar;
            ButtonToolbar artDetailsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsFragmentAppBar == null) {
                break missingId;
            }

            // Looked up by id under the root, unlike the report dialog where a FrameLayout field
            // is the root itself.
            id = R.id.artDetailsFrameLayout;
            FrameLayout artDetailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsFrameLayout == null) {
                break missingId;
            }

            // Lookup order follows the fields, not the screen layout; with artDetailsImage and
            // navigationBar both absent, the message names artDetailsImage.
            id = R.id.artDetailsImage;
            AppCompatImageView artDetailsImage = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsImage == null) {
                break missingId;
            }

            id = R.id.artDetailsLayout;
            LinearLayout artDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsLayout == null) {
                break missingId;
            }

            id = R.id.artDetailsUserView;
            UserTextView artDetailsUserView = ViewBindings.findChildViewById(rootView, id);
            if (artDetailsUserView == null) {
                break missingId;
            }

            id = R.id.artLikeContainer;
            LinearLayout artLikeContainer = ViewBindings.findChildViewById(rootView, id);
            if (artLikeContainer == null) {
                break missingId;
            }

            id = R.id.artLikeItemTitle;
            TextView artLikeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (artLikeItemTitle == null) {
                break missingId;
            }

            id = R.id.artOptionsIcon;
            AppCompatImageView artOptionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (artOptionsIcon == null) {
                break missingId;
            }

            // artPhotoLikeImageView and artCenterHeartImageView share a class, so swapping their
            // ids in the layout would still bind without error but to the other view.
            id = R.id.artPhotoLikeImageView;
            AppCompatImageView artPhotoLikeImageView = ViewBindings.findChildViewById(rootView, id);
            if (artPhotoLikeImageView == null) {
                break missingId;
            }

            id = R.id.artPhotoLikeLoading;
            SpinKitView artPhotoLikeLoading = ViewBindings.findChildViewById(rootView, id);
            if (artPhotoLikeLoading == null) {
                break missingId;
            }

            id = R.id.artStatusContainer;
            MaterialCardView artStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (artStatusContainer == null) {
                break missingId;
            }

            id = R.id.artStatusDot;
            AppCompatImageView artStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (artStatusDot == null) {
                break missingId;
            }

            id = R.id.artStatusTitle;
            TextView artStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (artStatusTitle == null) {
                break missingId;
            }

            // Space draws nothing, yet it is still required here, so removing it from the layout
            // makes bind throw.
            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // Last check; reaching the return below means all nineteen views were found.
            id = R.id.postDetailsNestedScrollView;
            NestedScrollView postDetailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (postDetailsNestedScrollView == null) {
                break missingId;
            }

            // rootView is passed through unchanged as the root field, with no cast.
            return new FragmentArtDetailsBinding(rootView, artCaption, artCenterHeartImageView,
                    artDesignerContainer, artDetailsAvatar, artDetailsFragmentAppBar,
                    artDetailsFrameLayout, artDetailsImage, artDetailsLayout, artDetailsUserView,
                    artLikeContainer, artLikeItemTitle, artOptionsIcon, artPhotoLikeImageView,
                    artPhotoLikeLoading, artStatusContainer, artStatusDot, artStatusTitle,
                    navigationBar, postDetailsNestedScrollView);
        }
        // id still holds the value set just before the failed lookup, so with only artStatusDot
        // absent the message ends in that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
