/*
 * Binds the toolbar layout that has a button to typed view references. The `inflate` methods build
 * the layout and pass its root to `bind`. `bind` looks up each required child by ID, checking them
 * in field order. It either returns a binding with every field filled or throws on the first ID it
 * cannot find. The root must be an `AppBarLayout`, and it is exposed both through `getRoot` and as
 * `textToolbarAppBar`. Callers then read the public final fields directly; the binding holds no
 * other state.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import galnenor.base.R;

/**
 * Instances come only from the private constructor via `bind`, which rejects any null lookup, so
 * every field is non-null for the binding's lifetime.
 */
public final class WidgetButtonToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout snackBarHolder;

  @NonNull
  public final AppCompatTextView snackButton;

  @NonNull
  public final AppCompatTextView snackTitle;

  @NonNull
  public final MaterialToolbar textToolbar;

  /**
   * Same object as `rootView`; `bind` casts the root rather than searching for a child.
   */
  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final LinearLayout textToolbarButtonContainer;

  @NonNull
  public final AppCompatImageView textToolbarButtonEndIcon;

  @NonNull
  public final MaterialCardView textToolbarButtonLayout;

  @NonNull
  public final AppCompatImageView textToolbarButtonStartIcon;

  @NonNull
  public final TextView textToolbarButtonText;

  @NonNull
  public final CircularProgressIndicator textToolbarProgressBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  private WidgetButtonToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout snackBarHolder, @NonNull AppCompatTextView snackButton,
      @NonNull AppCompatTextView snackTitle, @NonNull MaterialToolbar textToolbar,
      @NonNull AppBarLayout textToolbarAppBar, @NonNull LinearLayout textToolbarButtonContainer,
      @NonNull AppCompatImageView textToolbarButtonEndIcon,
      @NonNull MaterialCardView textToolbarButtonLayout,
      @NonNull AppCompatImageView textToolbarButtonStartIcon, @NonNull TextView textToolbarButtonText,
      @NonNull CircularProgressIndicator textToolbarProgressBar,
      @NonNull AppCompatTextView textToolbarTextView) {
    this.rootView = rootView;
    this.snackBarHolder = snackBarHolder;
    this.snackButton = snackButton;
    this.snackTitle = snackTitle;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarButtonContainer = textToolbarButtonContainer;
    this.textToolbarButtonEndIcon = textToolbarButtonEndIcon;
    this.textToolbarButtonLayout = textToolbarButtonLayout;
    this.textToolbarButtonStartIcon = textToolbarButtonStartIcon;
    this.textToolbarButtonText = textToolbarButtonText;
    this.textToolbarProgressBar = textToolbarProgressBar;
    this.textToolbarTextView = textToolbarTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout parameters from a container, and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand below. When `attachToParent` is
    // true, `parent` must be non-null or `addView` fails.
    View root = inflater.inflate(R.layout.widget_button_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so a missing view throws only after the layout has
    // already been added to `parent`.
    return bind(root);
  }

  @NonNull
  public static WidgetButtonToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a `break` it names the view that was not
    // found.
    int id;
    // Any `break` skips the `return` and falls through to the throw below. Only a full set of
    // matches reaches the constructor.
    missingId: {
      id = R.id.snackBarHolder;
      // Returns null when no view under `rootView` has the ID. A view with that ID but a different
      // class fails with a ClassCastException at this assignment instead.
      ConstraintLayout snackBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (snackBarHolder == null) {
        break missingId;
      }

      id = R.id.snackButton;
      AppCompatTextView snackButton = ViewBindings.findChildViewById(rootView, id);
      if (snackButton == null) {
        break missingId;
      }

      id = R.id.snackTitle;
      AppCompatTextView snackTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackTitle == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // The root needs no lookup and `id` is left unchanged. A root that is not an `AppBarLayout`
      // throws ClassCastException here rather than the missing-view error.
      AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.textToolbarButtonContainer;
      LinearLayout textToolbarButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarButtonContainer == null) {
        break missingId;
      }

      id = R.id.textToolbarButtonEndIcon;
      AppCompatImageView textToolbarButtonEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarButtonEndIcon == null) {
        break missingId;
      }

      id = R.id.textToolbarButtonLayout;
      MaterialCardView textToolbarButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarButtonLayout == null) {
        break missingId;
      }

      id = R.id.textToolbarButtonStartIcon;
      AppCompatImageView textToolbarButtonStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarButtonStartIcon == null) {
        break missingId;
      }

      id = R.id.textToolbarButtonText;
      TextView textToolbarButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarButtonText == null) {
        break missingId;
      }

      id = R.id.textToolbarProgressBar;
      CircularProgressIndicator textToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.textToolbarTextView;
      AppCompatTextView textToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTextView == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the root is passed twice, once as
      // `rootView` and once as `textToolbarAppBar`.
      return new WidgetButtonToolbarBinding((AppBarLayout) rootView, snackBarHolder, snackButton,
          snackTitle, textToolbar, textToolbarAppBar, textToolbarButtonContainer,
          textToolbarButtonEndIcon, textToolbarButtonLayout, textToolbarButtonStartIcon,
          textToolbarButtonText, textToolbarProgressBar, textToolbarTextView);
    }
    // For example, if `snackBarHolder` is found but `snackButton` is not, `id` still equals
    // `R.id.snackButton`, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
