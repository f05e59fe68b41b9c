/*
 * Gives typed references to the faragment_layers layout, whose root is a RelativeLayout. bind()
 * checks six children by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. One child, emptyLayers, is an included layout, so it is exposed as its own
 * LayoutEmptyListBinding rather than as a plain view; the rest are the views themselves.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import galnenor.base.databinding.LayoutEmptyListBinding;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FaragmentLayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view: its root is the view found under the emptyLayers id.
   */
  @NonNull
  public final LayoutEmptyListBinding emptyLayers;

  @NonNull
  public final FrameLayout layersFrameLayout;

  @NonNull
  public final RecyclerView layersRecyclerView;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppBarLayout quoteCategoriesAppBar;

  @NonNull
  public final MaterialButton selectAllButton;

  private FaragmentLayersBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyListBinding emptyLayers, @NonNull FrameLayout layersFrameLayout,
      @NonNull RecyclerView layersRecyclerView, @NonNull GradientView navigationBarOverlay,
      @NonNull AppBarLayout quoteCategoriesAppBar, @NonNull MaterialButton selectAllButton) {
    this.rootView = rootView;
    this.emptyLayers = emptyLayers;
    this.layersFrameLayout = layersFrameLayout;
    this.layersRecyclerView = layersRecyclerView;
    this.navigationBarOverlay = navigationBarOverlay;
    this.quoteCategoriesAppBar = quoteCategoriesAppBar;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaragmentLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaragmentLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.faragment_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaragmentLayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayers;
      // Looked up as a plain View; its typed children are resolved by the nested bind() below.
      View emptyLayers = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayers == null) {
        break missingId;
      }
      // Runs before the remaining lookups here, so any failure inside the nested bind surfaces
      // ahead of the checks on layersFrameLayout and the views after it.
      LayoutEmptyListBinding binding_emptyLayers = LayoutEmptyListBinding.bind(emptyLayers);

      id = R.id.layersFrameLayout;
      FrameLayout layersFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layersFrameLayout == null) {
        break missingId;
      }

      id = R.id.layersRecyclerView;
      RecyclerView layersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layersRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.quoteCategoriesAppBar;
      AppBarLayout quoteCategoriesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (quoteCategoriesAppBar == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // Only the root is cast, to RelativeLayout, so a root of another type fails here after all
      // lookups have succeeded.
      return new FaragmentLayersBinding((RelativeLayout) rootView, binding_emptyLayers,
          layersFrameLayout, layersRecyclerView, navigationBarOverlay, quoteCategoriesAppBar,
          selectAllButton);
    }
    // id still holds the value set just before the failed lookup, for example R.id.selectAllButton
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
