/*
 * Binds the plain text toolbar layout to typed view references. `inflate` builds the layout,
 * optionally adds it to a parent, and hands the root to `bind`. `bind` resolves five child views
 * by ID and throws on the first one missing. The root itself, which must be an `AppBarLayout`,
 * serves as both `getRoot()` and `textToolbarAppBar`.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import galnenor.base.R;

/**
 * Has the snackbar and toolbar views of the button variant but none of its button, icon or
 * progress views. Every field is non-null once built.
 */
public final class WidgetTextToolbarBinding implements ViewBinding {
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
   * Same object as `rootView`, taken from a cast in `bind`.
   */
  @NonNull
  public final AppBarLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  private WidgetTextToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout snackBarHolder, @NonNull AppCompatTextView snackButton,
      @NonNull AppCompatTextView snackTitle, @NonNull MaterialToolbar textToolbar,
      @NonNull AppBarLayout textToolbarAppBar, @NonNull AppCompatTextView textToolbarTextView) {
    this.rootView = rootView;
    this.snackBarHolder = snackBarHolder;
    this.snackButton = snackButton;
    this.snackTitle = snackTitle;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarTextView = textToolbarTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation. When `attachToParent` is true, a null `parent`
    // makes `addView` fail.
    View root = inflater.inflate(R.layout.widget_text_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextToolbarBinding bind(@NonNull View rootView) {
    // Tracks the last ID searched so the error after a `break` reports exactly that view.
    int id;
    missingId: {
      id = R.id.snackBarHolder;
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

      // No search and no `id` update here; a non-`AppBarLayout` root throws ClassCastException
      // instead of the missing-view exception.
      AppBarLayout textToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.textToolbarTextView;
      AppCompatTextView textToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTextView == null) {
        break missingId;
      }

      return new WidgetTextToolbarBinding((AppBarLayout) rootView, snackBarHolder, snackButton,
          snackTitle, textToolbar, textToolbarAppBar, textToolbarTextView);
    }
    // For example, when only `textToolbarTextView` is absent, `id` equals
    // `R.id.textToolbarTextView`, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
