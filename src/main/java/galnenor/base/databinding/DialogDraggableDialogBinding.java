/*
 * Gives typed access to the draggable-dialog layout, which has a ConstraintLayout root, a
 * FrameLayout content area and an ImageView handle. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either constructs the binding or
 * throws. Callers then read the public fields or call getRoot, and all of these point into that
 * one inflated tree.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class DialogDraggableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout draggableDialogContent;

  @NonNull
  public final ImageView draggableDialogHandler;

  /**
   * Private, so an instance only comes from bind, after both child lookups have succeeded.
   */
  private DialogDraggableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout draggableDialogContent, @NonNull ImageView draggableDialogHandler) {
    this.rootView = rootView;
    this.draggableDialogContent = draggableDialogContent;
    this.draggableDialogHandler = draggableDialogHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraggableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraggableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than the parent, which is
    // what bind expects. The parent only supplies layout params, and the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draggable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraggableDialogBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    // Lookups run content first, then handle, so if both are absent the content id is the one
    // reported.
    missingId: {
      id = R.id.draggableDialogContent;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when nothing matches.
      FrameLayout draggableDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (draggableDialogContent == null) {
        break missingId;
      }

      id = R.id.draggableDialogHandler;
      ImageView draggableDialogHandler = ViewBindings.findChildViewById(rootView, id);
      if (draggableDialogHandler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDraggableDialogBinding((ConstraintLayout) rootView, draggableDialogContent,
          draggableDialogHandler);
    }
    // The id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
