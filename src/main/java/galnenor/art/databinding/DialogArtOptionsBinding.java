/*
 * Binds the dialog_art_options layout, a FrameLayout holding three GalnenorNavigationItem views:
 * artCaptionEdit, artRemove and artReport. bind() resolves all three by id before building the
 * binding, and inflate() routes through it.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.GalnenorNavigationItem;

public final class DialogArtOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalnenorNavigationItem artCaptionEdit;

  @NonNull
  public final GalnenorNavigationItem artRemove;

  @NonNull
  public final GalnenorNavigationItem artReport;

  private DialogArtOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull GalnenorNavigationItem artCaptionEdit,
      @NonNull GalnenorNavigationItem artRemove, @NonNull GalnenorNavigationItem artReport) {
    this.rootView = rootView;
    this.artCaptionEdit = artCaptionEdit;
    this.artRemove = artRemove;
    this.artReport = artReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater only borrows parent for
    // layout params; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_art_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtOptionsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // Lookups run artCaptionEdit, then artRemove, then artReport. If both artRemove and
      // artReport are absent, the error names artRemove, because the first failure breaks out.
      id = R.id.artCaptionEdit;
      GalnenorNavigationItem artCaptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (artCaptionEdit == null) {
        break missingId;
      }

      id = R.id.artRemove;
      GalnenorNavigationItem artRemove = ViewBindings.findChildViewById(rootView, id);
      if (artRemove == null) {
        break missingId;
      }

      id = R.id.artReport;
      GalnenorNavigationItem artReport = ViewBindings.findChildViewById(rootView, id);
      if (artReport == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout or the cast
      // throws.
      return new DialogArtOptionsBinding((FrameLayout) rootView, artCaptionEdit, artRemove,
          artReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
