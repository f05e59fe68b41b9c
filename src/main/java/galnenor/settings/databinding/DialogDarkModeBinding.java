/*
 * Binds the dialog_dark_mode layout, a LinearLayout holding three LinearLayout rows named active,
 * inactive and system. inflate() builds the tree and bind() resolves the three children by id in
 * that order, so a holder can attach one click handler per row. A binding exists only if all three
 * rows are present; otherwise bind() throws NullPointerException naming the first one missing.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class DialogDarkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout darkModeDialogActive;

  @NonNull
  public final LinearLayout darkModeDialogInactive;

  @NonNull
  public final LinearLayout darkModeDialogSystem;

  private DialogDarkModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout darkModeDialogActive, @NonNull LinearLayout darkModeDialogInactive,
      @NonNull LinearLayout darkModeDialogSystem) {
    this.rootView = rootView;
    this.darkModeDialogActive = darkModeDialogActive;
    this.darkModeDialogInactive = darkModeDialogInactive;
    this.darkModeDialogSystem = darkModeDialogSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add or set the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dark_mode, parent, false);
    // Attaching happens only here, after inflation; passing true with a null parent fails on
    // addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Reports the first missing child view.
  public static DialogDarkModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first so the throw below reports the right view. A missing
    // darkModeDialogInactive, for instance, ends the search before darkModeDialogSystem is tried.
    missingId: {
      id = R.id.darkModeDialogActive;
      LinearLayout darkModeDialogActive = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDialogActive == null) {
        break missingId;
      }

      id = R.id.darkModeDialogInactive;
      LinearLayout darkModeDialogInactive = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDialogInactive == null) {
        break missingId;
      }

      id = R.id.darkModeDialogSystem;
      LinearLayout darkModeDialogSystem = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDialogSystem == null) {
        break missingId;
      }

      return new DialogDarkModeBinding((LinearLayout) rootView, darkModeDialogActive,
          darkModeDialogInactive, darkModeDialogSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
