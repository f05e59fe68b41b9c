/*
 * Wraps the fragment_user_search layout. inflate builds it, and bind looks up the search toolbar,
 * the paginating list, the items container and the app bar in that order. bind returns a binding
 * only when all four are found under a RelativeLayout root.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.SearchToolbar;

public final class FragmentUserSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its field name with the profile binding, which types it ActionToolbar, but here it is a
   * SearchToolbar, so code written against one binding's field does not carry over to the other.
   */
  @NonNull
  public final SearchToolbar artsFragmentAppBar;

  @NonNull
  public final GalnenorPaginateRecyclerView artsRecyclerView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final AppBarLayout searchAppBar;

  private FragmentUserSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchToolbar artsFragmentAppBar,
      @NonNull GalnenorPaginateRecyclerView artsRecyclerView,
      @NonNull LinearLayout itemsContainer, @NonNull AppBarLayout searchAppBar) {
    this.rootView = rootView;
    this.artsFragmentAppBar = artsFragmentAppBar;
    this.artsRecyclerView = artsRecyclerView;
    this.itemsContainer = itemsContainer;
    this.searchAppBar = searchAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated LayoutParams, so its layout_ attributes from
    // the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs for its lookups and its cast. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // If both itemsContainer and searchAppBar are absent, the check on itemsContainer breaks
    // first, so id holds R.id.itemsContainer and the message names only that view.
    missingId: {
      id = R.id.artsFragmentAppBar;
      SearchToolbar artsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (artsFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.artsRecyclerView;
      GalnenorPaginateRecyclerView artsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artsRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.searchAppBar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      return new FragmentUserSearchBinding((RelativeLayout) rootView, artsFragmentAppBar,
          artsRecyclerView, itemsContainer, searchAppBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
