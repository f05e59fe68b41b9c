package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;


import galnenor.account.R;
import galnenor.base.ui.widget.image.UserLevelView;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.base.ui.widget.text.UserTextView;

/**
 * Holds the views of the activity_profile layout: the user header, the avatar actions, the
 * profile fragments' container and the two system bar overlays. The CoordinatorLayout root is
 * also profileCoordinateLayout.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ProgressBar avatarUploadProgressBar;

    @NonNull
    public final MaterialCardView editProfileChangeAvatar;

    @NonNull
    public final MaterialCardView editProfileDeleteAvatar;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final GradientView statusBarOverlay;

    @NonNull
    public final ImageView profileAvatar;

    @NonNull
    public final FragmentContainerView profileContainer;

    @NonNull
    public final CoordinatorLayout profileCoordinateLayout;

    @NonNull
    public final MotionLayout profileMainViewHolder;

    @NonNull
    public final TextView profileReferral;

    @NonNull
    public final LinearLayout profileReferralLayout;

    @NonNull
    public final TextView profileScore;

    @NonNull
    public final TextView profileSubscription;

    @NonNull
    public final SimpleToolbar profileToolbar;

    @NonNull
    public final UserTextView profileUserInfo;

    @NonNull
    public final UserLevelView profileUserLevelView;

    @NonNull
    public final TextView profileUsername;

    private ActivityProfileBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull ProgressBar avatarUploadProgressBar,
        @NonNull MaterialCardView editProfileChangeAvatar,
        @NonNull MaterialCardView editProfileDeleteAvatar,
        @NonNull GradientView navigationBarOverlay,
        @NonNull ImageView profileAvatar,
        @NonNull FragmentContainerView profileContainer,
        @NonNull CoordinatorLayout profileCoordinateLayout,
        @NonNull MotionLayout profileMainViewHolder,
        @NonNull TextView profileReferral,
        @NonNull LinearLayout profileReferralLayout,
        @NonNull TextView profileScore,
        @NonNull TextView profileSubscription,
        @NonNull SimpleToolbar profileToolbar,
        @NonNull UserTextView profileUserInfo,
        @NonNull UserLevelView profileUserLevelView,
        @NonNull TextView profileUsername,
        @NonNull GradientView statusBarOverlay
    ) {
        this.rootView = rootView;
        this.avatarUploadProgressBar = avatarUploadProgressBar;
        this.editProfileChangeAvatar = editProfileChangeAvatar;
        this.editProfileDeleteAvatar = editProfileDeleteAvatar;
        this.navigationBarOverlay = navigationBarOverlay;
        this.statusBarOverlay = statusBarOverlay;
        this.profileAvatar = profileAvatar;
        this.profileContainer = profileContainer;
        this.profileCoordinateLayout = profileCoordinateLayout;
        this.profileMainViewHolder = profileMainViewHolder;
        this.profileReferral = profileReferral;
        this.profileReferralLayout = profileReferralLayout;
        this.profileScore = profileScore;
        this.profileSubscription = profileSubscription;
        this.profileToolbar = profileToolbar;
        this.profileUserInfo = profileUserInfo;
        this.profileUserLevelView = profileUserLevelView;
        this.profileUsername = profileUsername;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatarUploadProgressBar;
            ProgressBar avatarUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (avatarUploadProgressBar == null) {
                break missingId;
            }

            id = R.id.editProfileChangeAvatar;
            MaterialCardView editProfileChangeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (editProfileChangeAvatar == null) {
                break missingId;
            }

            id = R.id.editProfileDeleteAvatar;
            MaterialCardView editProfileDeleteAvatar = ViewBindings.findChildViewById(rootView, id);
            if (editProfileDeleteAvatar == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.statusBarOverlay;
            GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (statusBarOverlay == null) {
                break missingId;
            }

            id = R.id.profileAvatar;
            ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            id = R.id.profileContainer;
            FragmentContainerView profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            CoordinatorLayout profileCoordinateLayout = (CoordinatorLayout) rootView;

            id = R.id.profileMainViewHolder;
            MotionLayout profileMainViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (profileMainViewHolder == null) {
                break missingId;
            }

            id = R.id.profileReferral;
            TextView profileReferral = ViewBindings.findChildViewById(rootView, id);
            if (profileReferral == null) {
                break missingId;
            }

            id = R.id.profileReferralLayout;
            LinearLayout profileReferralLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileReferralLayout == null) {
                break missingId;
            }

            id = R.id.profileScore;
            TextView profileScore = ViewBindings.findChildViewById(rootView, id);
            if (profileScore == null) {
                break missingId;
            }

            id = R.id.profileSubscription;
            TextView profileSubscription = ViewBindings.findChildViewById(rootView, id);
            if (profileSubscription == null) {
                break missingId;
            }

            id = R.id.profileToolbar;
            SimpleToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.profileUserInfo;
            UserTextView profileUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (profileUserInfo == null) {
                break missingId;
            }

            id = R.id.profileUserLevelView;
            UserLevelView profileUserLevelView = ViewBindings.findChildViewById(rootView, id);
            if (profileUserLevelView == null) {
                break missingId;
            }

            id = R.id.profileUsername;
            TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
            if (profileUsername == null) {
                break missingId;
            }

            return new ActivityProfileBinding((CoordinatorLayout) rootView, avatarUploadProgressBar, editProfileChangeAvatar, editProfileDeleteAvatar, navigationBarOverlay, profileAvatar, profileContainer, profileCoordinateLayout, profileMainViewHolder, profileReferral, profileReferralLayout, profileScore, profileSubscription, profileToolbar, profileUserInfo, profileUserLevelView, profileUsername, statusBarOverlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
