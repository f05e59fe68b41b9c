/*
 * Binds a small layout whose root is a LinearLayout holding a button and a text view. inflate
 * creates the tree and passes its root to bind, which finds both children by id and throws
 * NullPointerException naming the first one missing.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.design.R;

public final class WidgetToolbarUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton upgradeToFullAccessButton;

  @NonNull
  public final AppCompatTextView upgradeToFullAccessText;

  private WidgetToolbarUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton upgradeToFullAccessButton,
      @NonNull AppCompatTextView upgradeToFullAccessText) {
    this.rootView = rootView;
    this.upgradeToFullAccessButton = upgradeToFullAccessButton;
    this.upgradeToFullAccessText = upgradeToFullAccessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the root unattached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetToolbarUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolbarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the new root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.widget_toolbar_upgrade, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if upgradeToFullAccessButton is missing, id holds its id at the break and
   * upgradeToFullAccessText is never looked up. The message names the button's resource even if
   * the text view is missing too.
   */
  @NonNull
  public static WidgetToolbarUpgradeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.upgradeToFullAccessButton;
      MaterialButton upgradeToFullAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToFullAccessButton == null) {
        break missingId;
      }

      id = R.id.upgradeToFullAccessText;
      AppCompatTextView upgradeToFullAccessText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToFullAccessText == null) {
        break missingId;
      }

      // The root cast runs only once both children are found.
      return new WidgetToolbarUpgradeBinding((LinearLayout) rootView, upgradeToFullAccessButton,
          upgradeToFullAccessText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
