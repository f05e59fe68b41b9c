/*
 * Binds one shared-project list row, which has add and remove CircularIconButtons and a title
 * inside a LinearLayout root. inflate creates R.layout.item_project_shared and passes the root to
 * bind. bind resolves the three children in the order add, remove, title and throws a
 * NullPointerException naming the first that is missing. projectsLayout and getRoot both refer to
 * that same root.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.project.R;

public final class ItemProjectSharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons share a type and differ only by the ID they are looked up with.
   */
  @NonNull
  public final CircularIconButton itemProjectAdd;

  @NonNull
  public final CircularIconButton itemProjectRemove;

  @NonNull
  public final AppCompatTextView itemProjectTitle;

  @NonNull
  public final LinearLayout projectsLayout;

  private ItemProjectSharedBinding(@NonNull LinearLayout rootView,
      @NonNull CircularIconButton itemProjectAdd, @NonNull CircularIconButton itemProjectRemove,
      @NonNull AppCompatTextView itemProjectTitle, @NonNull LinearLayout projectsLayout) {
    this.rootView = rootView;
    this.itemProjectAdd = itemProjectAdd;
    this.itemProjectRemove = itemProjectRemove;
    this.itemProjectTitle = itemProjectTitle;
    this.projectsLayout = projectsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done afterwards
    // with addView so that bind gets the row root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_project_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSharedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemProjectAdd;
      CircularIconButton itemProjectAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectAdd == null) {
        break missingId;
      }

      id = R.id.itemProjectRemove;
      CircularIconButton itemProjectRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectRemove == null) {
        break missingId;
      }

      id = R.id.itemProjectTitle;
      AppCompatTextView itemProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectTitle == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById only matches descendants. The cast
      // throws ClassCastException if the root is not a LinearLayout, and the constructor call
      // repeats the same cast.
      LinearLayout projectsLayout = (LinearLayout) rootView;

      return new ItemProjectSharedBinding((LinearLayout) rootView, itemProjectAdd, itemProjectRemove,
          itemProjectTitle, projectsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
