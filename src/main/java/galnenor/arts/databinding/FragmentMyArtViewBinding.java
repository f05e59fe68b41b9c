/*
 * Maps the fragment_my_art_view layout onto seven typed child views: a bottom bar, a toolbar,
 * delete and share icons, an avatar image, a constraint container and a navigation-bar space.
 * Either inflate overload produces a view tree that bind checks one child at a time. bind returns
 * a filled binding only when all seven are found, and otherwise throws NullPointerException naming
 * the first missing id. getRoot returns the CoordinatorLayout at the top of the layout.
 */
package galnenor.arts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.arts.R;
import galnenor.base.ui.widget.layout.SimpleToolbar;

public final class FragmentMyArtViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout artViewBottomNavigationBar;

  @NonNull
  public final SimpleToolbar artViewFragmentAppBar;

  @NonNull
  public final AppCompatImageView deleteMyArt;

  @NonNull
  public final ImageView myArtAvatar;

  @NonNull
  public final ConstraintLayout myArtsFrameLayout;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final AppCompatImageView shareMyArt;

  /**
   * Private, so instances come only from bind, which passes the constructor a non-null value for
   * every field.
   */
  private FragmentMyArtViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout artViewBottomNavigationBar,
      @NonNull SimpleToolbar artViewFragmentAppBar, @NonNull AppCompatImageView deleteMyArt,
      @NonNull ImageView myArtAvatar, @NonNull ConstraintLayout myArtsFrameLayout,
      @NonNull Space navigationBar, @NonNull AppCompatImageView shareMyArt) {
    this.rootView = rootView;
    this.artViewBottomNavigationBar = artViewBottomNavigationBar;
    this.artViewFragmentAppBar = artViewFragmentAppBar;
    this.deleteMyArt = deleteMyArt;
    this.myArtAvatar = myArtAvatar;
    this.myArtsFrameLayout = myArtsFrameLayout;
    this.navigationBar = navigationBar;
    this.shareMyArt = shareMyArt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyArtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyArtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent; parent,
    // when given, still supplies layout parameters, and the root is added to it below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_my_art_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a missing child throws after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyArtViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup writes id before it searches, so a break leaves id at the view that failed.
    // Order decides the message: with deleteMyArt and shareMyArt both absent, the error names
    // deleteMyArt, because it is checked third and shareMyArt last.
    missingId: {
      id = R.id.artViewBottomNavigationBar;
      LinearLayout artViewBottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (artViewBottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.artViewFragmentAppBar;
      SimpleToolbar artViewFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (artViewFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.deleteMyArt;
      AppCompatImageView deleteMyArt = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyArt == null) {
        break missingId;
      }

      id = R.id.myArtAvatar;
      ImageView myArtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myArtAvatar == null) {
        break missingId;
      }

      id = R.id.myArtsFrameLayout;
      ConstraintLayout myArtsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myArtsFrameLayout == null) {
        break missingId;
      }

      // navigationBar is a Space, so it takes room in the layout but draws nothing.
      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.shareMyArt;
      AppCompatImageView shareMyArt = ViewBindings.findChildViewById(rootView, id);
      if (shareMyArt == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new FragmentMyArtViewBinding((CoordinatorLayout) rootView, artViewBottomNavigationBar,
          artViewFragmentAppBar, deleteMyArt, myArtAvatar, myArtsFrameLayout, navigationBar,
          shareMyArt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
