/*
 * Gives typed access to the views of the designer spec row: a divider, a circular icon, a
 * user-styled meta text and a title, all inside a LinearLayout root. Both inflate overloads build
 * the layout and pass the new root to bind. bind finds each child under that root, stops at the
 * first one that is absent, and otherwise builds the instance. bind can also be called on a view
 * tree inflated some other way, as long as it has the same ids and types.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class ItemProductSpecDesignerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind cast to LinearLayout, so changes made
   * through it show on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemProductSpecDivider;

  @NonNull
  public final CircleImageView itemProductSpecIcon;

  @NonNull
  public final UserTextView itemProductSpecMeta;

  @NonNull
  public final TextView itemProductSpecTitle;

  private ItemProductSpecDesignerBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProductSpecDivider, @NonNull CircleImageView itemProductSpecIcon,
      @NonNull UserTextView itemProductSpecMeta, @NonNull TextView itemProductSpecTitle) {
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

  public static ItemProductSpecDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemProductSpecDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root for that container, while false stops
    // the inflater from attaching it. That way inflate returns the new view itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_product_spec_designer, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductSpecDesignerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemProductSpecDivider;
      View itemProductSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecDivider == null) {
        break missingId;
      }

      id = R.id.itemProductSpecIcon;
      // The generic result is cast to the declared type, so a view with this id that is not a
      // CircleImageView throws ClassCastException instead of reaching the null check.
      CircleImageView itemProductSpecIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecIcon == null) {
        break missingId;
      }

      id = R.id.itemProductSpecMeta;
      UserTextView itemProductSpecMeta = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecMeta == null) {
        break missingId;
      }

      id = R.id.itemProductSpecTitle;
      TextView itemProductSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemProductSpecDesignerBinding((LinearLayout) rootView, itemProductSpecDivider,
          itemProductSpecIcon, itemProductSpecMeta, itemProductSpecTitle);
    }
    // id still holds the last id tried, which is the one not found. getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
