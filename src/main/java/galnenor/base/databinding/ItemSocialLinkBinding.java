/*
 * Wraps the social-link item layout, whose root view is itself a CircularIconButton with no
 * children to resolve. inflate creates that root and bind wraps it, so getRoot and
 * socialLinkItemView return the same button.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galnenor.base.R;
import galnenor.base.ui.widget.button.CircularIconButton;

public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final CircularIconButton rootView;

  @NonNull
  public final CircularIconButton socialLinkItemView;

  private ItemSocialLinkBinding(@NonNull CircularIconButton rootView,
      @NonNull CircularIconButton socialLinkItemView) {
    this.rootView = rootView;
    this.socialLinkItemView = socialLinkItemView;
  }

  @Override
  @NonNull
  public CircularIconButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the button itself is returned. If attachToParent is true,
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkBinding bind(@NonNull View rootView) {
    // No child lookup could fail first, so a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched by id. A root of another class throws ClassCastException.
    CircularIconButton socialLinkItemView = (CircularIconButton) rootView;

    return new ItemSocialLinkBinding((CircularIconButton) rootView, socialLinkItemView);
  }
}
