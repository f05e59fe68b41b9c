/*
 * Binds the fragment_post_details layout to sixteen typed child views under a CoordinatorLayout
 * root. inflate builds the tree and always passes it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one missing, throwing NullPointerException with that id's
 * resource name. A binding exists only when every child is found, so each public field is non-null
 * for the binding's lifetime and refers to a view held in the inflated tree.
 */
package galnenor.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.ButtonToolbar;
import galnenor.blog.R;

public final class FragmentPostDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout blogAdContainer;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final TextView postDetailsDate;

  @NonNull
  public final AppCompatImageView postDetailsDateIcon;

  @NonNull
  public final ButtonToolbar postDetailsFragmentAppBar;

  @NonNull
  public final TextView postDetailsFragmentBody;

  @NonNull
  public final ConstraintLayout postDetailsFragmentInfo;

  @NonNull
  public final TextView postDetailsFragmentTitle;

  @NonNull
  public final FrameLayout postDetailsFrameLayout;

  @NonNull
  public final AppCompatImageView postDetailsImageView;

  @NonNull
  public final ConstraintLayout postDetailsLayout;

  @NonNull
  public final NestedScrollView postDetailsNestedScrollView;

  @NonNull
  public final TextView postDetailsSeen;

  @NonNull
  public final AppCompatImageView postDetailsSeenIcon;

  @NonNull
  public final TextView postDetailsWriter;

  @NonNull
  public final AppCompatImageView postDetailsWriterIcon;

  private FragmentPostDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout blogAdContainer, @NonNull Space navigationBar,
      @NonNull TextView postDetailsDate, @NonNull AppCompatImageView postDetailsDateIcon,
      @NonNull ButtonToolbar postDetailsFragmentAppBar, @NonNull TextView postDetailsFragmentBody,
      @NonNull ConstraintLayout postDetailsFragmentInfo, @NonNull TextView postDetailsFragmentTitle,
      @NonNull FrameLayout postDetailsFrameLayout, @NonNull AppCompatImageView postDetailsImageView,
      @NonNull ConstraintLayout postDetailsLayout,
      @NonNull NestedScrollView postDetailsNestedScrollView, @NonNull TextView postDetailsSeen,
      @NonNull AppCompatImageView postDetailsSeenIcon, @NonNull TextView postDetailsWriter,
      @NonNull AppCompatImageView postDetailsWriterIcon) {
    this.rootView = rootView;
    this.blogAdContainer = blogAdContainer;
    this.navigationBar = navigationBar;
    this.postDetailsDate = postDetailsDate;
    this.postDetailsDateIcon = postDetailsDateIcon;
    this.postDetailsFragmentAppBar = postDetailsFragmentAppBar;
    this.postDetailsFragmentBody = postDetailsFragmentBody;
    this.postDetailsFragmentInfo = postDetailsFragmentInfo;
    this.postDetailsFragmentTitle = postDetailsFragmentTitle;
    this.postDetailsFrameLayout = postDetailsFrameLayout;
    this.postDetailsImageView = postDetailsImageView;
    this.postDetailsLayout = postDetailsLayout;
    this.postDetailsNestedScrollView = postDetailsNestedScrollView;
    this.postDetailsSeen = postDetailsSeen;
    this.postDetailsSeenIcon = postDetailsSeenIcon;
    this.postDetailsWriter = postDetailsWriter;
    this.postDetailsWriterIcon = postDetailsWriterIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view object passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the argument, and the root is added below, so bind still
    // receives the layout's root rather than the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id holding the first
    // view not found. The order follows the field declarations, which are alphabetical by id: with
    // both postDetailsDate and postDetailsWriter missing, the error names postDetailsDate.
    missingId: {
      id = R.id.blogAdContainer;
      // findChildViewById searches only below rootView, never the root itself. Assigning the
      // result to FrameLayout casts it, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      FrameLayout blogAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (blogAdContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.postDetailsDate;
      TextView postDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsDate == null) {
        break missingId;
      }

      id = R.id.postDetailsDateIcon;
      AppCompatImageView postDetailsDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsDateIcon == null) {
        break missingId;
      }

      id = R.id.postDetailsFragmentAppBar;
      // The layout's view under this id must be a ButtonToolbar or a subclass of it, or the cast
      // here fails before the null check.
      ButtonToolbar postDetailsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.postDetailsFragmentBody;
      TextView postDetailsFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsFragmentBody == null) {
        break missingId;
      }

      id = R.id.postDetailsFragmentInfo;
      ConstraintLayout postDetailsFragmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsFragmentInfo == null) {
        break missingId;
      }

      id = R.id.postDetailsFragmentTitle;
      TextView postDetailsFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsFragmentTitle == null) {
        break missingId;
      }

      id = R.id.postDetailsFrameLayout;
      FrameLayout postDetailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsFrameLayout == null) {
        break missingId;
      }

      id = R.id.postDetailsImageView;
      AppCompatImageView postDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsImageView == null) {
        break missingId;
      }

      id = R.id.postDetailsLayout;
      ConstraintLayout postDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsLayout == null) {
        break missingId;
      }

      id = R.id.postDetailsNestedScrollView;
      // The search covers the whole subtree under rootView, so how deeply a view is nested in the
      // layout does not affect whether it is found.
      NestedScrollView postDetailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.postDetailsSeen;
      TextView postDetailsSeen = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSeen == null) {
        break missingId;
      }

      id = R.id.postDetailsSeenIcon;
      AppCompatImageView postDetailsSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSeenIcon == null) {
        break missingId;
      }

      id = R.id.postDetailsWriter;
      TextView postDetailsWriter = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsWriter == null) {
        break missingId;
      }

      id = R.id.postDetailsWriterIcon;
      AppCompatImageView postDetailsWriterIcon = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsWriterIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new FragmentPostDetailsBinding((CoordinatorLayout) rootView, blogAdContainer,
          navigationBar, postDetailsDate, postDetailsDateIcon, postDetailsFragmentAppBar,
          postDetailsFragmentBody, postDetailsFragmentInfo, postDetailsFragmentTitle,
          postDetailsFrameLayout, postDetailsImageView, postDetailsLayout,
          postDetailsNestedScrollView, postDetailsSeen, postDetailsSeenIcon, postDetailsWriter,
          postDetailsWriterIcon);
    }
    // getResourceName converts the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is not among the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means the layout lacks a required child, for example when the
    // layout file omits one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
