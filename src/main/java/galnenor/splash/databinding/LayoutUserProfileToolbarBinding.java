/*
 * Binds layout_user_profile_toolbar, whose root is an AppBarLayout holding a status bar view, a
 * circular avatar image, a UserLevelView and a UserTextView. bind finds the four children by id in
 * that order and throws at the first one missing; inflate creates the layout and sends it through
 * bind. The binding holds references only and sets no content on the views.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.image.UserLevelView;
import galnenor.base.ui.widget.text.UserTextView;
import galnenor.splash.R;

public final class LayoutUserProfileToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Kept as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View toolbarStatusBar;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final UserLevelView userLevelView;

    @NonNull
    public final UserTextView userView;

    private LayoutUserProfileToolbarBinding(@NonNull final AppBarLayout rootView, @NonNull final View toolbarStatusBar, @NonNull final CircleImageView userAvatar, @NonNull final UserLevelView userLevelView, @NonNull final UserTextView userView) {
        this.rootView = rootView;
        this.toolbarStatusBar = toolbarStatusBar;
        this.userAvatar = userAvatar;
        this.userLevelView = userLevelView;
        this.userView = userView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutUserProfileToolbarBinding bind(@NonNull final View rootView) {
        // id moves forward before each search. If the avatar is missing, the message names
        // userAvatar and the level and user views are never looked up.
        int id = R.id.toolbarStatusBar;
        // Unlike the other lookups, this one has no cast, so this step can fail only if the view
        // is absent.
        final View child = ViewBindings.findChildViewById(rootView, id);
        if (child != null) {
            id = R.id.userAvatar;
            final CircleImageView userAvatar = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
            if (userAvatar != null) {
                id = R.id.userLevelView;
                final UserLevelView userLevelView = (UserLevelView)ViewBindings.findChildViewById(rootView, id);
                if (userLevelView != null) {
                    id = R.id.userView;
                    final UserTextView userView = (UserTextView)ViewBindings.findChildViewById(rootView, id);
                    if (userView != null) {
                        // The root cast to AppBarLayout comes last, after all four children are
                        // found.
                        return new LayoutUserProfileToolbarBinding((AppBarLayout)rootView, child, userAvatar, userLevelView, userView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutUserProfileToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // viewGroup only supplies layout params here; attachment follows the flag, and a true flag
        // with a null viewGroup throws in addView.
        final View inflate = layoutInflater.inflate(R.layout.layout_user_profile_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutUserProfileToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
