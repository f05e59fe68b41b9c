/*
 * Collects the views of a text toolbar with an AppBarLayout root. These are the
 * textAppBarContainer, textBarSpace, a MaterialToolbar, an AppCompatTextView, the toolbarContent
 * row, toolbarStatusBar and the userAvatar image. The inflate overloads build the tree and pass
 * its root to bind. Bind looks up seven children by id in order and reuses the root for
 * textToolbarAppBar. The structure matches the search toolbar binding, except that a single text
 * view stands where that one has an edit field and a reset image.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.vitrine.R;

public final class LayoutTextToolbarBinding implements ViewBinding {
  /**
   * The same object as textToolbarAppBar, since bind fills both from rootView.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout textAppBarContainer;

  @NonNull
  public final View textBarSpace;

  @NonNull
  public final MaterialToolbar textToolbar;

  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final View toolbarStatusBar;

  @NonNull
  public final CircleImageView userAvatar;

  private LayoutTextToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout textAppBarContainer, @NonNull View textBarSpace,
      @NonNull MaterialToolbar textToolbar, @NonNull AppBarLayout textToolbarAppBar,
      @NonNull AppCompatTextView textToolbarTextView, @NonNull LinearLayout toolbarContent,
      @NonNull View toolbarStatusBar, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.textAppBarContainer = textAppBarContainer;
    this.textBarSpace = textBarSpace;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarTextView = textToolbarTextView;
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
  public static LayoutTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment is left to the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_text_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view not found. For example,
    // a missing textBarSpace stops the search there, and textToolbar and the later views are never
    // looked up.
    missingId: {
      id = R.id.textAppBarContainer;
      ConstraintLayout textAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (textAppBarContainer == null) {
        break missingId;
      }

      id = R.id.textBarSpace;
      View textBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (textBarSpace == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // No lookup runs here, so id keeps the textToolbar id. The cast throws ClassCastException
      // for a root that is not an AppBarLayout, before any later lookup.
      AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.textToolbarTextView;
      AppCompatTextView textToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTextView == null) {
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

      // rootView is passed twice, as the root and again through textToolbarAppBar, so both fields
      // hold one object.
      return new LayoutTextToolbarBinding((AppBarLayout) rootView, textAppBarContainer, textBarSpace,
          textToolbar, textToolbarAppBar, textToolbarTextView, toolbarContent, toolbarStatusBar,
          userAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
