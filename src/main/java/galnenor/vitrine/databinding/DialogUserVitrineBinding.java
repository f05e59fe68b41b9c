/*
 * Gives typed references to the views of the user dialog layout, whose root is a LinearLayout. It
 * holds three ConstraintLayout containers, along with the avatar, name, user-info text and paired
 * icon and label views. The inflate methods load the layout and pass the root to bind. bind finds
 * the ten child views by ID in a fixed order and builds the holder only when every one is present.
 * If any is absent, it throws with the resource name of the first one missing. Callers then reach
 * the views through the public final fields, and the root through getRoot.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class DialogUserVitrineBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView commentImageView;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final ConstraintLayout myAccountContainer;

  @NonNull
  public final ConstraintLayout myCommentsContainer;

  @NonNull
  public final ConstraintLayout myPurchasesContainer;

  @NonNull
  public final UserTextView profileUserInfo;

  @NonNull
  public final AppCompatImageView shoppingCartImageView;

  @NonNull
  public final AppCompatTextView shoppingCartTextView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final AppCompatTextView usernameTextView;

  private DialogUserVitrineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView commentImageView, @NonNull AppCompatTextView commentTextView,
      @NonNull ConstraintLayout myAccountContainer,
      @NonNull ConstraintLayout myCommentsContainer,
      @NonNull ConstraintLayout myPurchasesContainer, @NonNull UserTextView profileUserInfo,
      @NonNull AppCompatImageView shoppingCartImageView,
      @NonNull AppCompatTextView shoppingCartTextView, @NonNull CircleImageView userAvatar,
      @NonNull AppCompatTextView usernameTextView) {
    this.rootView = rootView;
    this.commentImageView = commentImageView;
    this.commentTextView = commentTextView;
    this.myAccountContainer = myAccountContainer;
    this.myCommentsContainer = myCommentsContainer;
    this.myPurchasesContainer = myPurchasesContainer;
    this.profileUserInfo = profileUserInfo;
    this.shoppingCartImageView = shoppingCartImageView;
    this.shoppingCartTextView = shoppingCartTextView;
    this.userAvatar = userAvatar;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVitrineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout attributes on the root element get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent only supplies layout
    // parameters; the addView call below then attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_vitrine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVitrineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it holding the ID that failed. Because
    // the lookups run in this order, if both commentImageView and userAvatar are missing, only
    // commentImageView is reported.
    missingId: {
      id = R.id.commentImageView;
      AppCompatImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.myAccountContainer;
      ConstraintLayout myAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountContainer == null) {
        break missingId;
      }

      id = R.id.myCommentsContainer;
      ConstraintLayout myCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCommentsContainer == null) {
        break missingId;
      }

      id = R.id.myPurchasesContainer;
      ConstraintLayout myPurchasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesContainer == null) {
        break missingId;
      }

      // UserTextView comes from the shared base widget package; the lookup only checks that a view
      // with this ID exists among the root's descendants.
      id = R.id.profileUserInfo;
      UserTextView profileUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfo == null) {
        break missingId;
      }

      id = R.id.shoppingCartImageView;
      AppCompatImageView shoppingCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartImageView == null) {
        break missingId;
      }

      id = R.id.shoppingCartTextView;
      AppCompatTextView shoppingCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      AppCompatTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogUserVitrineBinding((LinearLayout) rootView, commentImageView, commentTextView,
          myAccountContainer, myCommentsContainer, myPurchasesContainer, profileUserInfo,
          shoppingCartImageView, shoppingCartTextView, userAvatar, usernameTextView);
    }
    // getResourceName turns the failed integer ID into its full package:type/entry name, so the
    // message shows which layout view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
