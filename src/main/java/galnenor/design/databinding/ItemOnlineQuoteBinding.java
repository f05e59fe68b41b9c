/*
 * Binds the item_online_quote layout by inflating it, finding each required child by id and
 * keeping the children as final public fields on a holder whose root is a RoundRectView. Callers
 * can use either inflate overload, which both end in bind, or pass an already inflated view
 * straight to bind. bind checks the seven children in field order and stops at the first one that
 * is absent, throwing with its resource name. Otherwise it returns a holder whose fields are all
 * non-null.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import galnenor.design.R;

public final class ItemOnlineQuoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RoundRectView because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final AppCompatTextView poetName;

  @NonNull
  public final AppCompatTextView quoteText;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final AppCompatImageView saveButton;

  /**
   * Declared as a plain View, so bind accepts a child of any view class as long as it has this id.
   */
  @NonNull
  public final View view;

  private ItemOnlineQuoteBinding(@NonNull RoundRectView rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatImageView copyButton,
      @NonNull AppCompatTextView poetName, @NonNull AppCompatTextView quoteText,
      @NonNull AppCompatImageView removeButton, @NonNull AppCompatImageView saveButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.copyButton = copyButton;
    this.poetName = poetName;
    this.quoteText = quoteText;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and no parent supplies layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so the returned view is the
    // layout root that bind must search and cast, not the parent; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_online_quote, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineQuoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching. For example, if quoteText is absent, buttonsContainer,
    // copyButton and poetName are found first, id is R.id.quoteText at the break, and
    // removeButton, saveButton and view are never searched.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.copyButton;
      AppCompatImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.poetName;
      AppCompatTextView poetName = ViewBindings.findChildViewById(rootView, id);
      if (poetName == null) {
        break missingId;
      }

      id = R.id.quoteText;
      AppCompatTextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the cast throws ClassCastException if the
      // view passed to bind is not a RoundRectView.
      return new ItemOnlineQuoteBinding((RoundRectView) rootView, buttonsContainer, copyButton,
          poetName, quoteText, removeButton, saveButton, view);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
