/*
 * Gives typed, final references to the views of the widget_simple_toolbar layout. Both inflate
 * overloads end in bind, which searches seven child ids in order and throws on the first one
 * absent, then passes them with the root to the private constructor. The textToolbarAppBar field
 * is not looked up: bind sets it to the root view, so it and getRoot return the same object.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import galnenor.base.R;

public final class WidgetSimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout snackBarHolder;

  @NonNull
  public final AppCompatTextView snackButton;

  @NonNull
  public final View snackStatusBar;

  @NonNull
  public final AppCompatTextView snackTitle;

  @NonNull
  public final MaterialToolbar textToolbar;

  /**
   * Same object as rootView, so changes made through it, such as to visibility or padding, apply
   * to the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout textToolbarAppBar;

  @NonNull
  public final AppCompatTextView textToolbarTextView;

  @NonNull
  public final View toolbarStatusBar;

  /**
   * Private so only bind can create an instance, and only once every lookup has succeeded.
   */
  private WidgetSimpleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout snackBarHolder, @NonNull AppCompatTextView snackButton,
      @NonNull View snackStatusBar, @NonNull AppCompatTextView snackTitle,
      @NonNull MaterialToolbar textToolbar, @NonNull RelativeLayout textToolbarAppBar,
      @NonNull AppCompatTextView textToolbarTextView, @NonNull View toolbarStatusBar) {
    this.rootView = rootView;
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
  public static WidgetSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static WidgetSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind gets the layout root rather than the parent
    // that an attaching inflate returns.
    View root = inflater.inflate(R.layout.widget_simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if textToolbar is missing, id holds R.id.textToolbar when the block is left,
    // and the lookups for textToolbarTextView and toolbarStatusBar never run.
    missingId: {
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

      // Taken by cast rather than by id, because the lookup only searches views below rootView.
      // The cast throws ClassCastException for a non-RelativeLayout root before the last two
      // lookups run.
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

      return new WidgetSimpleToolbarBinding((RelativeLayout) rootView, snackBarHolder, snackButton,
          snackStatusBar, snackTitle, textToolbar, textToolbarAppBar, textToolbarTextView,
          toolbarStatusBar);
    }
    // Reached only through a break, with id naming the first view not found; getResourceName gives
    // its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
