/*
 * Binds the views of the widget_aida_requirements layout to typed fields. Its MaterialCardView
 * root contains two RecyclerViews, one for photos and one for selectors, two CircularIconButton
 * views, and the FrameLayout around the selector list. inflate always builds the view detached,
 * attaches it itself if asked, then delegates to bind. bind checks five child ids in sequence and
 * throws on the first one absent, so every public field of a returned binding is non-null and
 * refers to a view below getRoot.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.feature.aida.R;

public final class WidgetAidaRequirementsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularIconButton nextPhotoIcon;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final CircularIconButton plusPhotoIcon;

  @NonNull
  public final RecyclerView selectorRecyclerView;

  @NonNull
  public final FrameLayout selectorRecyclerViewFrame;

  private WidgetAidaRequirementsBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularIconButton nextPhotoIcon, @NonNull RecyclerView photosRecyclerView,
      @NonNull CircularIconButton plusPhotoIcon, @NonNull RecyclerView selectorRecyclerView,
      @NonNull FrameLayout selectorRecyclerViewFrame) {
    this.rootView = rootView;
    this.nextPhotoIcon = nextPhotoIcon;
    this.photosRecyclerView = photosRecyclerView;
    this.plusPhotoIcon = plusPhotoIcon;
    this.selectorRecyclerView = selectorRecyclerView;
    this.selectorRecyclerViewFrame = selectorRecyclerViewFrame;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAidaRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAidaRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate still returns the card root. Attaching is done below only when attachToParent is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_aida_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAidaRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still set to the view
    // sought, while full success returns from inside the block. Example: if plusPhotoIcon is
    // absent, nextPhotoIcon and photosRecyclerView are found, id is left at R.id.plusPhotoIcon,
    // and its name goes into the message.
    missingId: {
      id = R.id.nextPhotoIcon;
      CircularIconButton nextPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextPhotoIcon == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.plusPhotoIcon;
      CircularIconButton plusPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusPhotoIcon == null) {
        break missingId;
      }

      id = R.id.selectorRecyclerView;
      RecyclerView selectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectorRecyclerViewFrame;
      FrameLayout selectorRecyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectorRecyclerViewFrame == null) {
        break missingId;
      }

      return new WidgetAidaRequirementsBinding((MaterialCardView) rootView, nextPhotoIcon,
          photosRecyclerView, plusPhotoIcon, selectorRecyclerView, selectorRecyclerViewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
