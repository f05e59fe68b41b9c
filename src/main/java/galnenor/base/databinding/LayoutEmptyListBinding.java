/*
 * Gives typed access to the empty-list layout: a LinearLayout root with a MaterialButton, an image
 * and a title. inflate creates the tree and hands the root to bind. bind resolves the three
 * children by id and throws a NullPointerException naming the first one it cannot find.
 * loadingEmptyList is the root itself, so it and getRoot return the same LinearLayout.
 */
package galnenor.base.databinding;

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

import com.google.android.material.button.MaterialButton;

import galnenor.base.R;

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton layoutEmptyListButton;

  @NonNull
  public final AppCompatImageView layoutEmptyListImage;

  @NonNull
  public final AppCompatTextView layoutEmptyListTitle;

  @NonNull
  public final LinearLayout loadingEmptyList;

  /**
   * Private, so an instance only exists once bind has found the button, image and title.
   */
  private LayoutEmptyListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton layoutEmptyListButton,
      @NonNull AppCompatImageView layoutEmptyListImage,
      @NonNull AppCompatTextView layoutEmptyListTitle, @NonNull LinearLayout loadingEmptyList) {
    this.rootView = rootView;
    this.layoutEmptyListButton = layoutEmptyListButton;
    this.layoutEmptyListImage = layoutEmptyListImage;
    this.layoutEmptyListTitle = layoutEmptyListTitle;
    this.loadingEmptyList = loadingEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the LinearLayout root instead of the parent. addView
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // Checks run button, image, title. For example, if both image and title are absent, the
    // message names layoutEmptyListImage, because the block exits at the first miss.
    missingId: {
      id = R.id.layoutEmptyListButton;
      // The search covers only views below the root, so these ids must sit on descendants.
      MaterialButton layoutEmptyListButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyListButton == null) {
        break missingId;
      }

      id = R.id.layoutEmptyListImage;
      AppCompatImageView layoutEmptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyListImage == null) {
        break missingId;
      }

      id = R.id.layoutEmptyListTitle;
      AppCompatTextView layoutEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyListTitle == null) {
        break missingId;
      }

      // This field reuses the root and is not looked up, so it has no id check and no failure
      // path.
      LinearLayout loadingEmptyList = (LinearLayout) rootView;

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new LayoutEmptyListBinding((LinearLayout) rootView, layoutEmptyListButton,
          layoutEmptyListImage, layoutEmptyListTitle, loadingEmptyList);
    }
    // The message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
