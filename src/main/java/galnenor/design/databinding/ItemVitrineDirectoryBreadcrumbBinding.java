/*
 * Binds the item_vitrine_directory_breadcrumb layout, a LinearLayout root with five required
 * children: two album name texts, an album thumbnail and two arrow images. Both inflate overloads
 * go through bind after an optional attach, so every holder faces the same checks however it was
 * created. bind finds the children one by one in field order and returns only when all five exist;
 * the first missing one ends the method with a NullPointerException carrying its resource name.
 * The final public fields let callers reach each view directly without another lookup.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemVitrineDirectoryBreadcrumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView albumName;

  @NonNull
  public final AppCompatImageView albumThumbnail;

  @NonNull
  public final AppCompatImageView homeThumbnailArrow;

  @NonNull
  public final AppCompatTextView parentAlbumName;

  @NonNull
  public final AppCompatImageView parentThumbnailArrow;

  private ItemVitrineDirectoryBreadcrumbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView albumName, @NonNull AppCompatImageView albumThumbnail,
      @NonNull AppCompatImageView homeThumbnailArrow,
      @NonNull AppCompatTextView parentAlbumName,
      @NonNull AppCompatImageView parentThumbnailArrow) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumThumbnail = albumThumbnail;
    this.homeThumbnailArrow = homeThumbnailArrow;
    this.parentAlbumName = parentAlbumName;
    this.parentThumbnailArrow = parentThumbnailArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineDirectoryBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineDirectoryBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent; bind searches and casts that root.
    View root = inflater.inflate(R.layout.item_vitrine_directory_breadcrumb, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, but it works only
    // when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineDirectoryBreadcrumbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups, each preceded by setting id. For example, with albumName and albumThumbnail
    // present but homeThumbnailArrow absent, the break leaves id at R.id.homeThumbnailArrow, and
    // parentAlbumName and parentThumbnailArrow are not searched.
    missingId: {
      id = R.id.albumName;
      AppCompatTextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.albumThumbnail;
      AppCompatImageView albumThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (albumThumbnail == null) {
        break missingId;
      }

      id = R.id.homeThumbnailArrow;
      AppCompatImageView homeThumbnailArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeThumbnailArrow == null) {
        break missingId;
      }

      id = R.id.parentAlbumName;
      AppCompatTextView parentAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (parentAlbumName == null) {
        break missingId;
      }

      id = R.id.parentThumbnailArrow;
      AppCompatImageView parentThumbnailArrow = ViewBindings.findChildViewById(rootView, id);
      if (parentThumbnailArrow == null) {
        break missingId;
      }

      // All five children are non-null here, so the LinearLayout cast is the only step left that
      // can fail.
      return new ItemVitrineDirectoryBreadcrumbBinding((LinearLayout) rootView, albumName,
          albumThumbnail, homeThumbnailArrow, parentAlbumName, parentThumbnailArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
