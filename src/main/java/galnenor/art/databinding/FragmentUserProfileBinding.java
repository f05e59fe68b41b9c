/*
 * Wraps the fragment_user_profile layout, whose root must be a RelativeLayout, and exposes twenty
 * child views plus one nested binding. inflate creates the tree without attaching it and passes
 * the root to bind. bind checks each id in field order. For the login_required_binding entry it
 * hands the found view to LayoutLoginRequiredBinding.bind, so that field holds a binding object
 * rather than a raw view. Only after every lookup succeeds does bind call the private constructor,
 * so a caller never receives a partly filled instance.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.art.R;
import galnenor.base.ui.widget.button.HighlightButton;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.base.ui.widget.layout.ActionToolbar;
import galnenor.base.ui.widget.text.UserTextView;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, which matches the cast bind applies
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionToolbar artsFragmentAppBar;

  /**
   * One of two RecyclerView fields, the other being userArtsRecyclerView. They differ only by id,
   * so code that wires adapters must pick the field by name.
   */
  @NonNull
  public final RecyclerView designerLinks;

  @NonNull
  public final HighlightButton editProfileButton;

  /**
   * Both the follow and unfollow buttons are required by bind, so every instance holds both
   * non-null, whichever one the screen shows.
   */
  @NonNull
  public final PrimaryButton followButton;

  @NonNull
  public final TextView followersCount;

  /**
   * Holds what LayoutLoginRequiredBinding.bind returned for the view under login_required_binding,
   * not that view itself. Views inside that part of the layout are reached through this object.
   */
  @NonNull
  public final LayoutLoginRequiredBinding loginRequiredBinding;

  /**
   * Looked up under its own id, separately from the nested binding above, so the two fields come
   * from distinct lookups.
   */
  @NonNull
  public final ConstraintLayout loginRequiredContainer;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final AppCompatTextView textViewAboutDesigner;

  @NonNull
  public final UserTextView textViewName;

  @NonNull
  public final PrimaryOutlinedButton unfollowButton;

  @NonNull
  public final AppBarLayout userAppBar;

  @NonNull
  public final MaterialButton userArtsLoadMoreErrorButton;

  @NonNull
  public final FrameLayout userArtsLoadMoreErrorLayout;

  @NonNull
  public final AppCompatTextView userArtsLoadMoreErrorTitle;

  @NonNull
  public final SpinKitView userArtsLoading;

  @NonNull
  public final RecyclerView userArtsRecyclerView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FrameLayout userPageStateLayout;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefreshLayout;

  /**
   * Private, and bind is its only caller. The parameter order follows the field order, and several
   * neighbours share a type, such as followersCount and postsCount, or the two FrameLayouts. A
   * swapped argument would compile but store the wrong view.
   */
  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionToolbar artsFragmentAppBar, @NonNull RecyclerView designerLinks,
      @NonNull HighlightButton editProfileButton, @NonNull PrimaryButton followButton,
      @NonNull TextView followersCount, @NonNull LayoutLoginRequiredBinding loginRequiredBinding,
      @NonNull ConstraintLayout loginRequiredContainer, @NonNull TextView postsCount,
      @NonNull LinearLayout profileContainer, @NonNull AppCompatTextView textViewAboutDesigner,
      @NonNull UserTextView textViewName, @NonNull PrimaryOutlinedButton unfollowButton,
      @NonNull AppBarLayout userAppBar, @NonNull MaterialButton userArtsLoadMoreErrorButton,
      @NonNull FrameLayout userArtsLoadMoreErrorLayout,
      @NonNull AppCompatTextView userArtsLoadMoreErrorTitle, @NonNull SpinKitView userArtsLoading,
      @NonNull RecyclerView userArtsRecyclerView, @NonNull CircleImageView userAvatar,
      @NonNull FrameLayout userPageStateLayout,
      @NonNull SwipeRefreshLayout userSwipeRefreshLayout) {
    this.rootView = rootView;
    this.artsFragmentAppBar = artsFragmentAppBar;
    this.designerLinks = designerLinks;
    this.editProfileButton = editProfileButton;
    this.followButton = followButton;
    this.followersCount = followersCount;
    this.loginRequiredBinding = loginRequiredBinding;
    this.loginRequiredContainer = loginRequiredContainer;
    this.postsCount = postsCount;
    this.profileContainer = profileContainer;
    this.textViewAboutDesigner = textViewAboutDesigner;
    this.textViewName = textViewName;
    this.unfollowButton = unfollowButton;
    this.userAppBar = userAppBar;
    this.userArtsLoadMoreErrorButton = userArtsLoadMoreErrorButton;
    this.userArtsLoadMoreErrorLayout = userArtsLoadMoreErrorLayout;
    this.userArtsLoadMoreErrorTitle = userArtsLoadMoreErrorTitle;
    this.userArtsLoading = userArtsLoading;
    this.userArtsRecyclerView = userArtsRecyclerView;
    this.userAvatar = userAvatar;
    this.userPageStateLayout = userPageStateLayout;
    this.userSwipeRefreshLayout = userSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater, so its layout_ attributes
    // in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookups run top to bottom. If userAvatar and designerLinks were both absent, id would hold
    // R.id.designerLinks when the first break fires, so only designerLinks is named in the
    // exception.
    missingId: {
      id = R.id.artsFragmentAppBar;
      ActionToolbar artsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (artsFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.designerLinks;
      RecyclerView designerLinks = ViewBindings.findChildViewById(rootView, id);
      if (designerLinks == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      HighlightButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.followButton;
      PrimaryButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.login_required_binding;
      // Typed as plain View because it is only handed on to the nested bind call and is not stored
      // itself.
      View loginRequiredBinding = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredBinding == null) {
        break missingId;
      }
      // The returned binding, not the raw view, is what the constructor later receives for the
      // loginRequiredBinding field. The next id assignment happens only after this call returns.
      LayoutLoginRequiredBinding binding_loginRequiredBinding = LayoutLoginRequiredBinding.bind(loginRequiredBinding);

      id = R.id.login_required_container;
      ConstraintLayout loginRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredContainer == null) {
        break missingId;
      }

      id = R.id.postsCount;
      TextView postsCount = ViewBindings.findChildViewById(rootView, id);
      if (postsCount == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.textViewAboutDesigner;
      AppCompatTextView textViewAboutDesigner = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutDesigner == null) {
        break missingId;
      }

      id = R.id.textViewName;
      UserTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.unfollowButton;
      PrimaryOutlinedButton unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = R.id.userAppBar;
      AppBarLayout userAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userAppBar == null) {
        break missingId;
      }

      id = R.id.userArtsLoadMoreErrorButton;
      MaterialButton userArtsLoadMoreErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (userArtsLoadMoreErrorButton == null) {
        break missingId;
      }

      id = R.id.userArtsLoadMoreErrorLayout;
      FrameLayout userArtsLoadMoreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userArtsLoadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.userArtsLoadMoreErrorTitle;
      AppCompatTextView userArtsLoadMoreErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (userArtsLoadMoreErrorTitle == null) {
        break missingId;
      }

      id = R.id.userArtsLoading;
      SpinKitView userArtsLoading = ViewBindings.findChildViewById(rootView, id);
      if (userArtsLoading == null) {
        break missingId;
      }

      id = R.id.userArtsRecyclerView;
      RecyclerView userArtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userArtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userPageStateLayout;
      FrameLayout userPageStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPageStateLayout == null) {
        break missingId;
      }

      id = R.id.userSwipeRefreshLayout;
      SwipeRefreshLayout userSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSwipeRefreshLayout == null) {
        break missingId;
      }

      // binding_loginRequiredBinding fills the loginRequiredBinding slot, and the cast requires
      // the root to be a RelativeLayout or ClassCastException is thrown.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, artsFragmentAppBar,
          designerLinks, editProfileButton, followButton, followersCount,
          binding_loginRequiredBinding, loginRequiredContainer, postsCount, profileContainer,
          textViewAboutDesigner, textViewName, unfollowButton, userAppBar, userArtsLoadMoreErrorButton,
          userArtsLoadMoreErrorLayout, userArtsLoadMoreErrorTitle, userArtsLoading,
          userArtsRecyclerView, userAvatar, userPageStateLayout, userSwipeRefreshLayout);
    }
    // id still holds the last id assigned before the break, so the message names exactly the first
    // missing view, in package:type/entry form such as ending in id/userAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
