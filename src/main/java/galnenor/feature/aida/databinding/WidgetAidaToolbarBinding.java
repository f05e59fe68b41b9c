/*
 * Binds the views of the widget_aida_toolbar layout to typed fields. Its AppBarLayout root holds a
 * toolbar with its text view and container, a spacer view, a cost icon, and a user info card with
 * an avatar and a star count. inflate creates the layout detached, optionally adds it to the
 * parent, and passes the root to bind. bind resolves nine child ids in a fixed order and takes the
 * app bar field from the root itself, so a returned binding has every view non-null. The first
 * missing id ends the lookup with a NullPointerException naming it.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.feature.aida.R;

public final class WidgetAidaToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView aidaModelCostIcon;

  @NonNull
  public final ConstraintLayout textAppBarContainer;

  @NonNull
  public final View textBarSpace;

  @NonNull
  public final MaterialToolbar textToolbar;

  /**
   * Refers to the same AppBarLayout object as rootView; bind fills both from the root passed in.
   */
  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final MaterialCardView userInfoCard;

  @NonNull
  public final FrameLayout userInfoFrame;

  @NonNull
  public final TextView userInfoStars;

  private WidgetAidaToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView aidaModelCostIcon,
      @NonNull ConstraintLayout textAppBarContainer, @NonNull View textBarSpace,
      @NonNull MaterialToolbar textToolbar, @NonNull AppBarLayout textToolbarAppBar,
      @NonNull AppCompatTextView textToolbarTextView, @NonNull CircleImageView userAvatar,
      @NonNull MaterialCardView userInfoCard, @NonNull FrameLayout userInfoFrame,
      @NonNull TextView userInfoStars) {
    this.rootView = rootView;
    this.aidaModelCostIcon = aidaModelCostIcon;
    this.textAppBarContainer = textAppBarContainer;
    this.textBarSpace = textBarSpace;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarTextView = textToolbarTextView;
    this.userAvatar = userAvatar;
    this.userInfoCard = userInfoCard;
    this.userInfoFrame = userInfoFrame;
    this.userInfoStars = userInfoStars;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAidaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params; prefer the
    // three-argument form when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAidaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_aida_toolbar, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAidaToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aidaModelCostIcon;
      AppCompatImageView aidaModelCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (aidaModelCostIcon == null) {
        break missingId;
      }

      id = R.id.textAppBarContainer;
      ConstraintLayout textAppBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (textAppBarContainer == null) {
        break missingId;
      }

      id = R.id.textBarSpace;
      // Looked up as a plain View, so a view of any type under this id is accepted.
      View textBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (textBarSpace == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and not the root itself, so
      // the root is taken here by a cast instead of a lookup. No id check guards this step: a root
      // that is not an AppBarLayout fails here with ClassCastException, bypassing the missing-view
      // error path.
      AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.textToolbarTextView;
      AppCompatTextView textToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoCard;
      MaterialCardView userInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCard == null) {
        break missingId;
      }

      id = R.id.userInfoFrame;
      FrameLayout userInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFrame == null) {
        break missingId;
      }

      id = R.id.userInfoStars;
      TextView userInfoStars = ViewBindings.findChildViewById(rootView, id);
      if (userInfoStars == null) {
        break missingId;
      }

      return new WidgetAidaToolbarBinding((AppBarLayout) rootView, aidaModelCostIcon,
          textAppBarContainer, textBarSpace, textToolbar, textToolbarAppBar, textToolbarTextView,
          userAvatar, userInfoCard, userInfoFrame, userInfoStars);
    }
    // Converts the id left by the failed lookup to its resource name. Example: if userInfoFrame is
    // absent, every earlier lookup succeeded, id equals R.id.userInfoFrame, and userInfoStars is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
