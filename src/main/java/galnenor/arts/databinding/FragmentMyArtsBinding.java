/*
 * Binds the fragment_my_arts layout to its toolbar, a frame container, a RecyclerView, an up
 * floating action button and a navigation-bar space. inflate creates the view tree, and bind
 * resolves the five children by id in declaration order. bind either returns a binding with every
 * field set or throws NullPointerException with the resource name of the first child it could not
 * find.
 */
package galnenor.arts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galnenor.arts.R;
import galnenor.base.ui.widget.layout.SimpleToolbar;

/**
 * Holds references only; it sets no adapter, listener or other state on the views.
 */
public final class FragmentMyArtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleToolbar artsFragmentAppBar;

  @NonNull
  public final FrameLayout myArtsFrameLayout;

  @NonNull
  public final RecyclerView myArtsRecyclerView;

  @NonNull
  public final FloatingActionButton myArtsUpFab;

  @NonNull
  public final Space navigationBar;

  private FragmentMyArtsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleToolbar artsFragmentAppBar, @NonNull FrameLayout myArtsFrameLayout,
      @NonNull RecyclerView myArtsRecyclerView, @NonNull FloatingActionButton myArtsUpFab,
      @NonNull Space navigationBar) {
    this.rootView = rootView;
    this.artsFragmentAppBar = artsFragmentAppBar;
    this.myArtsFrameLayout = myArtsFrameLayout;
    this.myArtsRecyclerView = myArtsRecyclerView;
    this.myArtsUpFab = myArtsUpFab;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyArtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyArtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs; parent
    // is used for layout parameters and joins the tree only through addView below.
    View root = inflater.inflate(R.layout.fragment_my_arts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyArtsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labelled block has one exit for each missing view plus one normal return, so control
    // reaches the throw only after a break.
    missingId: {
      id = R.id.artsFragmentAppBar;
      SimpleToolbar artsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (artsFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.myArtsFrameLayout;
      FrameLayout myArtsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myArtsFrameLayout == null) {
        break missingId;
      }

      id = R.id.myArtsRecyclerView;
      RecyclerView myArtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myArtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.myArtsUpFab;
      FloatingActionButton myArtsUpFab = ViewBindings.findChildViewById(rootView, id);
      if (myArtsUpFab == null) {
        break missingId;
      }

      // Example: if both the recycler view and navigationBar are absent, the break at the recycler
      // view fires first, so the message names myArtsRecyclerView.
      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here.
      return new FragmentMyArtsBinding((RelativeLayout) rootView, artsFragmentAppBar,
          myArtsFrameLayout, myArtsRecyclerView, myArtsUpFab, navigationBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
