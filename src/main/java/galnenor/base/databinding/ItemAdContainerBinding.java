/*
 * Wraps the ad-container layout, whose root is a single FrameLayout with no child views to
 * resolve. inflate creates that root and bind wraps it, so getRoot and adFrameLayout return the
 * same view.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galnenor.base.R;

public final class ItemAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  private ItemAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrameLayout) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root itself. If
    // attachToParent is true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdContainerBinding bind(@NonNull View rootView) {
    // No child lookups exist here to fail first, so a null root is caught explicitly and reported
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adFrameLayout is the root cast rather than looked up by id. A root of any other class throws
    // ClassCastException.
    FrameLayout adFrameLayout = (FrameLayout) rootView;

    return new ItemAdContainerBinding((FrameLayout) rootView, adFrameLayout);
  }
}
