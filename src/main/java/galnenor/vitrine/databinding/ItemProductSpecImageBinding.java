/*
 * Gives typed access to the image spec row: a divider, an AppCompatImageView icon, and plain text
 * views for the meta and title, all under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up the four children in field order and constructs the
 * binding only when every one is found. When one is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class ItemProductSpecImageBinding implements ViewBinding {
  /**
   * The same reference bind cast to LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemProductSpecDivider;

  @NonNull
  public final AppCompatImageView itemProductSpecIcon;

  @NonNull
  public final TextView itemProductSpecMeta;

  @NonNull
  public final TextView itemProductSpecTitle;

  private ItemProductSpecImageBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProductSpecDivider, @NonNull AppCompatImageView itemProductSpecIcon,
      @NonNull TextView itemProductSpecMeta, @NonNull TextView itemProductSpecTitle) {
    this.rootView = rootView;
    this.itemProductSpecDivider = itemProductSpecDivider;
    this.itemProductSpecIcon = itemProductSpecIcon;
    this.itemProductSpecMeta = itemProductSpecMeta;
    this.itemProductSpecTitle = itemProductSpecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductSpecImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ItemProductSpecImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated row rather than the
    // parent. The parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_product_spec_image, parent, false);
    // Requires a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductSpecImageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemProductSpecDivider;
      View itemProductSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecDivider == null) {
        break missingId;
      }

      id = R.id.itemProductSpecIcon;
      // A view with this id of a class other than AppCompatImageView fails the implicit cast here
      // with ClassCastException.
      AppCompatImageView itemProductSpecIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecIcon == null) {
        break missingId;
      }

      id = R.id.itemProductSpecMeta;
      TextView itemProductSpecMeta = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecMeta == null) {
        break missingId;
      }

      id = R.id.itemProductSpecTitle;
      TextView itemProductSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecTitle == null) {
        break missingId;
      }

      // Every child was found, but the root cast still throws if the layout root is not a
      // LinearLayout.
      return new ItemProductSpecImageBinding((LinearLayout) rootView, itemProductSpecDivider,
          itemProductSpecIcon, itemProductSpecMeta, itemProductSpecTitle);
    }
    // Only the id of the first missing view is reported, because the block is left as soon as one
    // lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
