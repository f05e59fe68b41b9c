/*
 * Collects the views of a search toolbar whose root is an AppBarLayout. These are a reset image, a
 * TextInputEditText, the userAvatar circle image, a MaterialToolbar, the toolbarContent row,
 * toolbarStatusBar, searchBarSpace and the inner ConstraintLayout container. The inflate overloads
 * create the tree and forward its root to bind. Bind searches eight children by id in a fixed
 * order and takes the ninth reference, textToolbarAppBar, from the root itself. It either returns
 * a binding with every field set or throws, so callers can use any field without a null check.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.vitrine.R;

public final class LayoutSearchToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as textToolbarAppBar.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView resetEditTextView;

  @NonNull
  public final ConstraintLayout searchAppBarContainer;

  @NonNull
  public final View searchBarSpace;

  @NonNull
  public final MaterialToolbar textToolbar;

  /**
   * Not found by id: bind fills it with the root itself, so it and getRoot always refer to the
   * same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final TextInputEditText textToolbarEditTextView;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final View toolbarStatusBar;

  @NonNull
  public final CircleImageView userAvatar;

  private LayoutSearchToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView resetEditTextView,
      @NonNull ConstraintLayout searchAppBarContainer, @NonNull View searchBarSpace,
      @NonNull MaterialToolbar textToolbar, @NonNull AppBarLayout textToolbarAppBar,
      @NonNull TextInputEditText textToolbarEditTextView, @NonNull LinearLayout toolbarContent,
      @NonNull View toolbarStatusBar, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.resetEditTextView = resetEditTextView;
    this.searchAppBarContainer = searchAppBarContainer;
    this.searchBarSpace = searchBarSpace;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarEditTextView = textToolbarEditTextView;
    this.toolbarContent = toolbarContent;
    this.toolbarStatusBar = toolbarStatusBar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params. Attaching happens in the addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first absent
    // view. If toolbarContent were missing, the message would name it, and toolbarStatusBar and
    // userAvatar would not be searched.
    missingId: {
      id = R.id.resetEditTextView;
      AppCompatImageView resetEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetEditTextView == null) {
        break missingId;
      }

      id = R.id.searchAppBarContainer;
      ConstraintLayout searchAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarContainer == null) {
        break missingId;
      }

      id = R.id.searchBarSpace;
      View searchBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSpace == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // The root fills this field, so no lookup runs and id still holds the textToolbar id. The
      // next id is set before any further break, so the message stays accurate.
      AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.textToolbarEditTextView;
      TextInputEditText textToolbarEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarEditTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbarStatusBar;
      View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBar == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Both uses of rootView here need the layout's root to be an AppBarLayout. The earlier cast
      // has already thrown ClassCastException for any other type.
      return new LayoutSearchToolbarBinding((AppBarLayout) rootView, resetEditTextView,
          searchAppBarContainer, searchBarSpace, textToolbar, textToolbarAppBar,
          textToolbarEditTextView, toolbarContent, toolbarStatusBar, userAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
