/*
 * Binds the views of the vitrine owner layout into typed public fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind casts
 * the root to a CoordinatorLayout and looks up each other view by ID in a fixed order. It builds
 * the instance only when every view is found; otherwise it throws, naming the first absent ID. The
 * instance keeps nothing but these final references to views in one inflated tree.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class FragmentVitrineOwnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as container, since bind
   * casts the one root view into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, but public, so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView designerLinks;

  @NonNull
  public final FrameLayout designerListInfoContainer;

  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MaterialButton paginateLoadMoreErrorButton;

  @NonNull
  public final FrameLayout paginateLoadMoreErrorLayout;

  @NonNull
  public final AppCompatTextView paginateLoadMoreErrorTitle;

  @NonNull
  public final SpinKitView paginateLoadMoreSpinKit;

  @NonNull
  public final FrameLayout paginateStateLayout;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final ConstraintLayout searchAppBarContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialToolbar textToolbar;

  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textViewAboutDesigner;

  @NonNull
  public final UserTextView textViewName;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View toolbarStatusBar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FrameLayout vitrineOwnerProfileFrameLayout;

  /**
   * Stores the references unchanged; its only caller is bind, after bind has checked that each one
   * is non-null, which is what backs the NonNull annotations here.
   */
  private FragmentVitrineOwnerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView designerLinks,
      @NonNull FrameLayout designerListInfoContainer, @NonNull CircleImageView imageViewAvatar,
      @NonNull Barrier labelBarrier, @NonNull MotionLayout motionLayout,
      @NonNull MaterialButton paginateLoadMoreErrorButton,
      @NonNull FrameLayout paginateLoadMoreErrorLayout,
      @NonNull AppCompatTextView paginateLoadMoreErrorTitle,
      @NonNull SpinKitView paginateLoadMoreSpinKit, @NonNull FrameLayout paginateStateLayout,
      @NonNull RecyclerView recyclerViewStatus, @NonNull ConstraintLayout searchAppBarContainer,
      @NonNull Space space, @NonNull MaterialToolbar textToolbar,
      @NonNull AppBarLayout textToolbarAppBar, @NonNull AppCompatTextView textViewAboutDesigner,
      @NonNull UserTextView textViewName, @NonNull View toolbarStatusBar,
      @NonNull CircleImageView userAvatar, @NonNull FrameLayout vitrineOwnerProfileFrameLayout) {
    this.rootView = rootView;
    this.container = container;
    this.designerLinks = designerLinks;
    this.designerListInfoContainer = designerListInfoContainer;
    this.imageViewAvatar = imageViewAvatar;
    this.labelBarrier = labelBarrier;
    this.motionLayout = motionLayout;
    this.paginateLoadMoreErrorButton = paginateLoadMoreErrorButton;
    this.paginateLoadMoreErrorLayout = paginateLoadMoreErrorLayout;
    this.paginateLoadMoreErrorTitle = paginateLoadMoreErrorTitle;
    this.paginateLoadMoreSpinKit = paginateLoadMoreSpinKit;
    this.paginateStateLayout = paginateStateLayout;
    this.recyclerViewStatus = recyclerViewStatus;
    this.searchAppBarContainer = searchAppBarContainer;
    this.space = space;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textViewAboutDesigner = textViewAboutDesigner;
    this.textViewName = textViewName;
    this.toolbarStatusBar = toolbarStatusBar;
    this.userAvatar = userAvatar;
    this.vitrineOwnerProfileFrameLayout = vitrineOwnerProfileFrameLayout;
  }

  /**
   * Declares CoordinatorLayout as the return type rather than View, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentVitrineOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used directly with no
   * check.
   */
  @NonNull
  public static FragmentVitrineOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply the root's layout params without the inflater
    // attaching the view. Attaching is done below instead, so the binding always wraps the
    // inflated root, never parent, which inflate with attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_vitrine_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing the exception leaves the new
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout elsewhere; rootView itself must be a
   * CoordinatorLayout, or the cast below throws ClassCastException before any ID is checked.
   */
  @NonNull
  public static FragmentVitrineOwnerBinding bind(@NonNull View rootView) {
    // The root needs no lookup: it is the container view itself, so it can't be missing here.
    CoordinatorLayout container = (CoordinatorLayout) rootView;
    int id;
    // Each step writes id before searching, so when a break leaves this labeled block, id still
    // holds the ID that failed. Checks run in declaration order and stop at the first miss, so if
    // both textToolbar and userAvatar are absent, only textToolbar is reported.
    missingId: {
      id = R.id.designerLinks;
      // findChildViewById searches the root's descendants rather than the root itself. Its generic
      // result is assigned straight to the typed local, so a view with the right ID but the wrong
      // class fails with ClassCastException, not through the missing-ID path.
      RecyclerView designerLinks = ViewBindings.findChildViewById(rootView, id);
      if (designerLinks == null) {
        break missingId;
      }

      id = R.id.designerListInfoContainer;
      FrameLayout designerListInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (designerListInfoContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      CircleImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.paginateLoadMoreErrorButton;
      MaterialButton paginateLoadMoreErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (paginateLoadMoreErrorButton == null) {
        break missingId;
      }

      id = R.id.paginateLoadMoreErrorLayout;
      FrameLayout paginateLoadMoreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (paginateLoadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.paginateLoadMoreErrorTitle;
      AppCompatTextView paginateLoadMoreErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (paginateLoadMoreErrorTitle == null) {
        break missingId;
      }

      id = R.id.paginateLoadMoreSpinKit;
      SpinKitView paginateLoadMoreSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (paginateLoadMoreSpinKit == null) {
        break missingId;
      }

      id = R.id.paginateStateLayout;
      FrameLayout paginateStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (paginateStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatus;
      RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.searchAppBarContainer;
      ConstraintLayout searchAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      id = R.id.textToolbarAppBar;
      AppBarLayout textToolbarAppBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarAppBar == null) {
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

      id = R.id.toolbarStatusBar;
      // Only existence is required here; any View subclass with this ID passes.
      View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBar == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vitrineOwnerProfileFrameLayout;
      FrameLayout vitrineOwnerProfileFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitrineOwnerProfileFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // giving the same object as container.
      return new FragmentVitrineOwnerBinding((CoordinatorLayout) rootView, container,
          designerLinks, designerListInfoContainer, imageViewAvatar, labelBarrier, motionLayout,
          paginateLoadMoreErrorButton, paginateLoadMoreErrorLayout, paginateLoadMoreErrorTitle,
          paginateLoadMoreSpinKit, paginateStateLayout, recyclerViewStatus, searchAppBarContainer,
          space, textToolbar, textToolbarAppBar, textViewAboutDesigner, textViewName,
          toolbarStatusBar, userAvatar, vitrineOwnerProfileFrameLayout);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name for the message, and throws Resources.NotFoundException itself if the ID has no name in
    // rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
