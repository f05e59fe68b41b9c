/*
 * Binds widget_design_ad_layout, whose root is a ConstraintLayout, to two MaterialButtons and a
 * nested ItemAdContainerBinding from the galnenor.base.databinding package. Both inflate overloads
 * end in bind. bind checks the three children in order and throws NullPointerException naming the
 * first missing ID.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.base.databinding.ItemAdContainerBinding;
import galnenor.design.R;

public final class WidgetDesignAdLayoutBinding implements ViewBinding {
  public final MaterialButton closeAdButton;

  /**
   * A binding object, not a view, built from the child with ID designAdContainer; the views inside
   * that child are reached through it.
   */
  public final ItemAdContainerBinding designAdContainer;

  public final MaterialButton removeAdButton;

  private final ConstraintLayout rootView;

  private WidgetDesignAdLayoutBinding(ConstraintLayout rootView,
      MaterialButton closeAdButton, ItemAdContainerBinding designAdContainer,
      MaterialButton removeAdButton) {
    this.rootView = rootView;
    this.closeAdButton = closeAdButton;
    this.designAdContainer = designAdContainer;
    this.removeAdButton = removeAdButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetDesignAdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetDesignAdLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_design_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetDesignAdLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeAdButton;
      MaterialButton closeAdButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAdButton == null) {
        break missingId;
      }

      id = R.id.designAdContainer;
      View designAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (designAdContainer == null) {
        break missingId;
      }
      // Wrapped only after the null check. If ItemAdContainerBinding.bind throws, the error leaves
      // this method without the missing-ID message, and removeAdButton is not checked.
      ItemAdContainerBinding binding_designAdContainer = ItemAdContainerBinding.bind(designAdContainer);

      id = R.id.removeAdButton;
      MaterialButton removeAdButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdButton == null) {
        break missingId;
      }

      return new WidgetDesignAdLayoutBinding((ConstraintLayout) rootView, closeAdButton,
          binding_designAdContainer, removeAdButton);
    }
    // Reached on any break, with id holding the first of the three IDs that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
