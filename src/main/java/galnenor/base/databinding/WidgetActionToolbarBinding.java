/*
 * Binds a toolbar layout under a RelativeLayout root. The root holds an action icon, a toolbar
 * with its text view, two plain status-bar views, and a snack bar holder with a title and a
 * button. Both inflate overloads delegate to bind. bind resolves eight children by id in a fixed
 * order and reuses the root itself as textToolbarAppBar. One missing child aborts binding with an
 * exception naming it, so callers get either every field set or no instance.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import galnenor.base.R;

public final class WidgetActionToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayout snackBarHolder;

  @NonNull
  public final AppCompatTextView snackButton;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup. The same holds
   * for toolbarStatusBar.
   */
  @NonNull
  public final View snackStatusBar;

  @NonNull
  public final AppCompatTextView snackTitle;

  @NonNull
  public final MaterialToolbar textToolbar;

  /**
   * The same instance as the root, since the root view carries this id. It is never searched among
   * the children.
   */
  @NonNull
  public final RelativeLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  @NonNull
  public final View toolbarStatusBar;

  private WidgetActionToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull LinearLayout snackBarHolder,
      @NonNull AppCompatTextView snackButton, @NonNull View snackStatusBar,
      @NonNull AppCompatTextView snackTitle, @NonNull MaterialToolbar textToolbar,
      @NonNull RelativeLayout textToolbarAppBar, @NonNull AppCompatTextView textToolbarTextView,
      @NonNull View toolbarStatusBar) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.snackBarHolder = snackBarHolder;
    this.snackButton = snackButton;
    this.snackStatusBar = snackStatusBar;
    this.snackTitle = snackTitle;
    this.textToolbar = textToolbar;
    this.textToolbarAppBar = textToolbarAppBar;
    this.textToolbarTextView = textToolbarTextView;
    this.toolbarStatusBar = toolbarStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value for bind. Attachment is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_action_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Order matters for diagnostics. If both snackTitle and toolbarStatusBar are absent, only
    // snackTitle is reported, because the block exits at the first null.
    missingId: {
      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.snackBarHolder;
      LinearLayout snackBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (snackBarHolder == null) {
        break missingId;
      }

      id = R.id.snackButton;
      AppCompatTextView snackButton = ViewBindings.findChildViewById(rootView, id);
      if (snackButton == null) {
        break missingId;
      }

      id = R.id.snackStatusBar;
      View snackStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (snackStatusBar == null) {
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

      // The cast sits between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, and textToolbarTextView and toolbarStatusBar are never checked.
      RelativeLayout textToolbarAppBar = (RelativeLayout) rootView;

      id = R.id.textToolbarTextView;
      AppCompatTextView textToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarStatusBar;
      View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and textToolbarAppBar return
      // one and the same object.
      return new WidgetActionToolbarBinding((RelativeLayout) rootView, actionIcon, snackBarHolder,
          snackButton, snackStatusBar, snackTitle, textToolbar, textToolbarAppBar,
          textToolbarTextView, toolbarStatusBar);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
