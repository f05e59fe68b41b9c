/*
 * Wraps the views of the dialog_load_unsaved_project layout in typed fields: the root FrameLayout,
 * which is also exposed as dimArea, plus a card and two buttons found by id. Use inflate() for a
 * new tree or bind() for one already inflated; either way, a missing view stops construction with
 * an exception.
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

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.design.R;

public final class DialogLoadUnsavedProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dialogArea;

  @NonNull
  public final FrameLayout dimArea;

  @NonNull
  public final PrimaryOutlinedButton dismissButton;

  @NonNull
  public final PrimaryButton loadButton;

  private DialogLoadUnsavedProjectBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dialogArea, @NonNull FrameLayout dimArea,
      @NonNull PrimaryOutlinedButton dismissButton, @NonNull PrimaryButton loadButton) {
    this.rootView = rootView;
    this.dialogArea = dialogArea;
    this.dimArea = dimArea;
    this.dismissButton = dismissButton;
    this.loadButton = loadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadUnsavedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadUnsavedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must not be null for the addView call.
    View root = inflater.inflate(R.layout.dialog_load_unsaved_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadUnsavedProjectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves the id of whichever view was missing,
    // and later views are not searched.
    missingId: {
      id = R.id.dialogArea;
      MaterialCardView dialogArea = ViewBindings.findChildViewById(rootView, id);
      if (dialogArea == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so dimArea and getRoot() are one view.
      FrameLayout dimArea = (FrameLayout) rootView;

      id = R.id.dismissButton;
      PrimaryOutlinedButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.loadButton;
      PrimaryButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      return new DialogLoadUnsavedProjectBinding((FrameLayout) rootView, dialogArea, dimArea,
          dismissButton, loadButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
