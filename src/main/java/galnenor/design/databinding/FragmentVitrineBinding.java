/*
 * Binds the fragment_vitrine layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds six children by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The two RecyclerView fields come from separate
 * ids, so each field is tied to its own list view. If a child is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a partly filled binding.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FragmentVitrineBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumThumbnail;

  @NonNull
  public final LinearLayout breadcrumbLinearLayout;

  @NonNull
  public final RecyclerView breadcrumbRecyclerView;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final FrameLayout permissionStateFrameLayout;

  /**
   * Only bind calls this constructor, after each of the six children passed its null check.
   */
  private FragmentVitrineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumThumbnail, @NonNull LinearLayout breadcrumbLinearLayout,
      @NonNull RecyclerView breadcrumbRecyclerView, @NonNull RecyclerView filesRecyclerView,
      @NonNull GradientView navigationBarOverlay,
      @NonNull FrameLayout permissionStateFrameLayout) {
    this.rootView = rootView;
    this.albumThumbnail = albumThumbnail;
    this.breadcrumbLinearLayout = breadcrumbLinearLayout;
    this.breadcrumbRecyclerView = breadcrumbRecyclerView;
    this.filesRecyclerView = filesRecyclerView;
    this.navigationBarOverlay = navigationBarOverlay;
    this.permissionStateFrameLayout = permissionStateFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitrineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root.
    // The check below attaches the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vitrine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitrineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If breadcrumbRecyclerView and filesRecyclerView are both absent,
    // id still holds R.id.breadcrumbRecyclerView at the break, so only that view is named.
    missingId: {
      id = R.id.albumThumbnail;
      AppCompatImageView albumThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (albumThumbnail == null) {
        break missingId;
      }

      id = R.id.breadcrumbLinearLayout;
      LinearLayout breadcrumbLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbLinearLayout == null) {
        break missingId;
      }

      id = R.id.breadcrumbRecyclerView;
      RecyclerView breadcrumbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.filesRecyclerView;
      RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.permissionStateFrameLayout;
      FrameLayout permissionStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionStateFrameLayout == null) {
        break missingId;
      }

      // This is reached after all six lookups succeeded. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new FragmentVitrineBinding((ConstraintLayout) rootView, albumThumbnail,
          breadcrumbLinearLayout, breadcrumbRecyclerView, filesRecyclerView, navigationBarOverlay,
          permissionStateFrameLayout);
    }
    // Turns the id of the first missing view into its package:type/entry name for the message.
    // getResourceName throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
