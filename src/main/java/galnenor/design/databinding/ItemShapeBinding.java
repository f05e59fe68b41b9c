/*
 * Holds the item_shape layout as a ConstraintLayout root with its single ShapeLayerView child.
 * Both inflate overloads inflate the layout detached, attach it to the parent only when asked, and
 * pass the root to bind. bind looks up the one child and throws a NullPointerException naming it
 * if it is absent.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;
import galnenor.design.ui.layers.shape.ShapeLayerView;

public final class ItemShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLayerView shapeView;

  private ItemShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLayerView shapeView) {
    this.rootView = rootView;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs; a non-null
    // parent still provides layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shapeView;
      ShapeLayerView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // Reached only once shapeView has been found; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemShapeBinding((ConstraintLayout) rootView, shapeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
