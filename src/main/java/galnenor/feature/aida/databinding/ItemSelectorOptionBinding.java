/*
 * Binds the views of the item_selector_option layout to public fields: a LinearLayout root holding
 * a divider, a text label and a selected-state icon. Callers get an instance from inflate, which
 * inflates the layout and then calls bind, or from bind on an existing root. The view lookups run
 * in a fixed order and stop at the first miss, so any binding produced has all three views
 * present.
 */
package galnenor.feature.aida.databinding;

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

import com.google.android.material.divider.MaterialDivider;

import galnenor.feature.aida.R;

public final class ItemSelectorOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider optionDivider;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final AppCompatImageView optionSelectedIcon;

  private ItemSelectorOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider optionDivider, @NonNull TextView optionLabel,
      @NonNull AppCompatImageView optionSelectedIcon) {
    this.rootView = rootView;
    this.optionDivider = optionDivider;
    this.optionLabel = optionLabel;
    this.optionSelectedIcon = optionSelectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorOptionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found; the
    // statements after the block turn it into the resource name in the error message.
    int id;
    missingId: {
      id = R.id.optionDivider;
      MaterialDivider optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.optionLabel;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      id = R.id.optionSelectedIcon;
      AppCompatImageView optionSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectedIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view NullPointerException, if the root
      // passed in is not a LinearLayout.
      return new ItemSelectorOptionBinding((LinearLayout) rootView, optionDivider, optionLabel,
          optionSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
