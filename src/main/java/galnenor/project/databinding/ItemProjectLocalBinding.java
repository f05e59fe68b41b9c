/*
 * Binds one local-project list row: an avatar image, a remove button and a title under a
 * LinearLayout root. inflate builds R.layout.item_project_local and passes the root to bind, which
 * looks up the three children and fails with a NullPointerException naming the first absent one.
 * projectsLayout is the root itself, so getRoot and projectsLayout return the same object.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.project.R;

public final class ItemProjectLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemProjectAvatar;

  @NonNull
  public final CircularIconButton itemProjectRemove;

  @NonNull
  public final AppCompatTextView itemProjectTitle;

  /**
   * Same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout projectsLayout;

  private ItemProjectLocalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemProjectAvatar, @NonNull CircularIconButton itemProjectRemove,
      @NonNull AppCompatTextView itemProjectTitle, @NonNull LinearLayout projectsLayout) {
    this.rootView = rootView;
    this.itemProjectAvatar = itemProjectAvatar;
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
  public static ItemProjectLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row root. When attachToParent is true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_project_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The avatar is looked up first, so if the avatar and title are both missing, the message
      // names itemProjectAvatar.
      id = R.id.itemProjectAvatar;
      AppCompatImageView itemProjectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectAvatar == null) {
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

      // ViewBindings.findChildViewById searches only below the given root, so the root cannot be
      // found that way and is cast instead. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout projectsLayout = (LinearLayout) rootView;

      return new ItemProjectLocalBinding((LinearLayout) rootView, itemProjectAvatar,
          itemProjectRemove, itemProjectTitle, projectsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
