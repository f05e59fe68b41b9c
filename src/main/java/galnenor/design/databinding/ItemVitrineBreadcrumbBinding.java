/*
 * Wraps the item_vitrine_breadcrumb layout, a LinearLayout root with two required children: an
 * album name text view and an arrow image. inflate builds the view detached, adds it to the parent
 * only on request, and always ends in bind; bind can also be called on a view inflated elsewhere.
 * Lookups run in field order, and the first missing child ends bind with a NullPointerException
 * naming its id.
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

public final class ItemVitrineBreadcrumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView albumName;

  @NonNull
  public final AppCompatImageView parentThumbnailArrow;

  private ItemVitrineBreadcrumbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView albumName, @NonNull AppCompatImageView parentThumbnailArrow) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.parentThumbnailArrow = parentThumbnailArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind receives the layout root rather than the parent; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vitrine_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineBreadcrumbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If albumName is found but parentThumbnailArrow is not, id holds R.id.parentThumbnailArrow at
    // the break, and that name goes into the message.
    missingId: {
      id = R.id.albumName;
      AppCompatTextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.parentThumbnailArrow;
      AppCompatImageView parentThumbnailArrow = ViewBindings.findChildViewById(rootView, id);
      if (parentThumbnailArrow == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new ItemVitrineBreadcrumbBinding((LinearLayout) rootView, albumName,
          parentThumbnailArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
