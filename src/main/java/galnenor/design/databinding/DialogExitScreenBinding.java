/*
 * Gives typed access to the views of the dialog_exit_screen layout. inflate() builds the view tree
 * and hands its root to bind(), which looks up each required child by id and passes them to the
 * private constructor, or throws if one is absent. The root FrameLayout also serves as dimArea, so
 * getRoot() and dimArea return the same view, and no field of a built binding is null.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.HighlightButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.design.R;

public final class DialogExitScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dialogArea;

  @NonNull
  public final FrameLayout dimArea;

  @NonNull
  public final PrimaryOutlinedButton dismissButton;

  @NonNull
  public final DangerButton exitButton;

  @NonNull
  public final HighlightButton saveButton;

  private DialogExitScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dialogArea, @NonNull FrameLayout dimArea,
      @NonNull PrimaryOutlinedButton dismissButton, @NonNull DangerButton exitButton,
      @NonNull HighlightButton saveButton) {
    this.rootView = rootView;
    this.dialogArea = dialogArea;
    this.dimArea = dimArea;
    this.dismissButton = dismissButton;
    this.exitButton = exitButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's XML layout parameters have no parent to resolve
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // Attaching is done below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block keeps the id of the first missing view,
    // in lookup order, for the error below.
    missingId: {
      id = R.id.dialogArea;
      MaterialCardView dialogArea = ViewBindings.findChildViewById(rootView, id);
      if (dialogArea == null) {
        break missingId;
      }

      // No lookup here: the root itself is the dim area, and a root that is not a FrameLayout
      // fails this cast.
      FrameLayout dimArea = (FrameLayout) rootView;

      id = R.id.dismissButton;
      PrimaryOutlinedButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      DangerButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      HighlightButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogExitScreenBinding((FrameLayout) rootView, dialogArea, dimArea, dismissButton,
          exitButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
