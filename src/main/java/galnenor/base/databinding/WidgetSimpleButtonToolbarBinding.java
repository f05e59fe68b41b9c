/*
 * Gives typed, final references to the views of the widget_simple_button_toolbar layout, so
 * callers reach each child without their own lookups. Both inflate overloads build the view tree
 * and end in bind, which searches thirteen child ids in a fixed order and throws on the first one
 * absent. Only when all are found does bind call the private constructor, so every field of a live
 * instance holds a view from the tree that was bound.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import galnenor.base.R;

public final class WidgetSimpleButtonToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives it already cast to RelativeLayout, so the root
   * of the layout must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout snackBarHolder;

  @NonNull
  public final AppCompatTextView snackButton;

  /**
   * Bound only as View, so any view class carrying this id satisfies bind; the same holds for
   * toolbarStatusBar.
   */
  @NonNull
  public final View snackStatusBar;

  @NonNull
  public final AppCompatTextView snackTitle;

  @NonNull
  public final MaterialToolbar textToolbar;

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

  @NonNull
  public final View toolbarStatusBar;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the arguments
   * are stored as given, with no checks.
   */
  private WidgetSimpleButtonToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout snackBarHolder, @NonNull AppCompatTextView snackButton,
      @NonNull View snackStatusBar, @NonNull AppCompatTextView snackTitle,
      @NonNull MaterialToolbar textToolbar, @NonNull LinearLayout textToolbarButtonContainer,
      @NonNull AppCompatImageView textToolbarButtonEndIcon,
      @NonNull MaterialCardView textToolbarButtonLayout,
      @NonNull AppCompatImageView textToolbarButtonStartIcon, @NonNull TextView textToolbarButtonText,
      @NonNull CircularProgressIndicator textToolbarProgressBar,
      @NonNull AppCompatTextView textToolbarTextView, @NonNull View toolbarStatusBar) {
    this.rootView = rootView;
    this.snackBarHolder = snackBarHolder;
    this.snackButton = snackButton;
    this.snackStatusBar = snackStatusBar;
    this.snackTitle = snackTitle;
    this.textToolbar = textToolbar;
    this.textToolbarButtonContainer = textToolbarButtonContainer;
    this.textToolbarButtonEndIcon = textToolbarButtonEndIcon;
    this.textToolbarButtonLayout = textToolbarButtonLayout;
    this.textToolbarButtonStartIcon = textToolbarButtonStartIcon;
    this.textToolbarButtonText = textToolbarButtonText;
    this.textToolbarProgressBar = textToolbarProgressBar;
    this.textToolbarTextView = textToolbarTextView;
    this.toolbarStatusBar = toolbarStatusBar;
  }

  /**
   * Covariant override of the ViewBinding root, letting callers use RelativeLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout root gets no layout params from a container and
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static WidgetSimpleButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params even when nothing is
   * attached. Passing attachToParent true with a null parent fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static WidgetSimpleButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below, because inflating with attach set would return the
    // parent, and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.widget_simple_button_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleButtonToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if snackBarHolder, snackButton and snackStatusBar are found but snackTitle is
    // not, id still holds R.id.snackTitle when the block is left, and the nine lookups after it
    // never run.
    missingId: {
      id = R.id.snackBarHolder;
      // If the view under this id has another class, the assignment throws ClassCastException
      // instead of taking the missing-id path; every typed lookup below behaves the same way.
      ConstraintLayout snackBarHolder = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbarStatusBar;
      View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new WidgetSimpleButtonToolbarBinding((RelativeLayout) rootView, snackBarHolder,
          snackButton, snackStatusBar, snackTitle, textToolbar, textToolbarButtonContainer,
          textToolbarButtonEndIcon, textToolbarButtonLayout, textToolbarButtonStartIcon,
          textToolbarButtonText, textToolbarProgressBar, textToolbarTextView, toolbarStatusBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
