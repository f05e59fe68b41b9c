/*
 * Binds the views of the item_aida_selector layout to typed fields: a card and two text labels
 * under a FrameLayout root. Both inflate overloads create the layout and hand its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up each required child by
 * id and throws with the resource name of the first one absent, so a binding it returns holds only
 * non-null views.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.feature.aida.R;

public final class ItemAidaSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView aidaSelectorCard;

  @NonNull
  public final TextView aidaSelectorLabel;

  @NonNull
  public final TextView aidaSelectorOptionLabel;

  private ItemAidaSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView aidaSelectorCard, @NonNull TextView aidaSelectorLabel,
      @NonNull TextView aidaSelectorOptionLabel) {
    this.rootView = rootView;
    this.aidaSelectorCard = aidaSelectorCard;
    this.aidaSelectorLabel = aidaSelectorLabel;
    this.aidaSelectorOptionLabel = aidaSelectorOptionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout root are not turned into layout params;
    // use the three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent; parent,
    // when given, only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.item_aida_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidaSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aidaSelectorCard;
      MaterialCardView aidaSelectorCard = ViewBindings.findChildViewById(rootView, id);
      if (aidaSelectorCard == null) {
        break missingId;
      }

      id = R.id.aidaSelectorLabel;
      TextView aidaSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (aidaSelectorLabel == null) {
        break missingId;
      }

      id = R.id.aidaSelectorOptionLabel;
      TextView aidaSelectorOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (aidaSelectorOptionLabel == null) {
        break missingId;
      }

      return new ItemAidaSelectorBinding((FrameLayout) rootView, aidaSelectorCard,
          aidaSelectorLabel, aidaSelectorOptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
