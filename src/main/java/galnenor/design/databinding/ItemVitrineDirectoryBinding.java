/*
 * Binds the item_vitrine_directory layout, a ConstraintLayout root holding an album name text and
 * an album thumbnail image. The inflate overloads create the view, attach it to the parent only
 * when asked, and delegate to bind. bind finds both children by id and either returns a holder
 * with every field set or throws, naming the first missing id.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemVitrineDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumName;

  @NonNull
  public final AppCompatImageView albumThumbnail;

  private ItemVitrineDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumName, @NonNull AppCompatImageView albumThumbnail) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumThumbnail = albumThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root itself; a parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_vitrine_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineDirectoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error message. If both children are absent, only albumName is
    // reported, because the first break skips the thumbnail lookup.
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

      // Both children are non-null here; a root that is not a ConstraintLayout makes the cast
      // throw.
      return new ItemVitrineDirectoryBinding((ConstraintLayout) rootView, albumName, albumThumbnail);
    }
    // Turns the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
