/*
 * Binds the R.layout.dialog_download_product tree to an object that exposes its FrameLayout root
 * and seven child views as final fields. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on a view they already hold. bind
 * resolves all seven ids under the root before constructing anything. If an id cannot be found,
 * bind throws a NullPointerException carrying the resource name of the first such id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class DialogDownloadProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DangerButton cancelDownloadButton;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final LinearLayout downloadLinearLayout;

  @NonNull
  public final UserTextView downloadProductDesigner;

  @NonNull
  public final RoundedImageView downloadProductImage;

  @NonNull
  public final AppCompatTextView downloadProductName;

  @NonNull
  public final GalnenorProgressView downloadProductProgressBar;

  private DialogDownloadProductBinding(@NonNull FrameLayout rootView,
      @NonNull DangerButton cancelDownloadButton, @NonNull FrameLayout downloadFrameLayout,
      @NonNull LinearLayout downloadLinearLayout, @NonNull UserTextView downloadProductDesigner,
      @NonNull RoundedImageView downloadProductImage,
      @NonNull AppCompatTextView downloadProductName,
      @NonNull GalnenorProgressView downloadProductProgressBar) {
    this.rootView = rootView;
    this.cancelDownloadButton = cancelDownloadButton;
    this.downloadFrameLayout = downloadFrameLayout;
    this.downloadLinearLayout = downloadLinearLayout;
    this.downloadProductDesigner = downloadProductDesigner;
    this.downloadProductImage = downloadProductImage;
    this.downloadProductName = downloadProductName;
    this.downloadProductProgressBar = downloadProductProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The inflater only borrows parent for layout
    // parameters, and the view is attached by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first. Leaving this block through break therefore keeps the failing id
    // in id for the error message below, and only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.cancelDownloadButton;
      DangerButton cancelDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadButton == null) {
        break missingId;
      }

      id = R.id.downloadFrameLayout;
      FrameLayout downloadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadFrameLayout == null) {
        break missingId;
      }

      id = R.id.downloadLinearLayout;
      LinearLayout downloadLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLinearLayout == null) {
        break missingId;
      }

      id = R.id.downloadProductDesigner;
      UserTextView downloadProductDesigner = ViewBindings.findChildViewById(rootView, id);
      if (downloadProductDesigner == null) {
        break missingId;
      }

      id = R.id.downloadProductImage;
      RoundedImageView downloadProductImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadProductImage == null) {
        break missingId;
      }

      id = R.id.downloadProductName;
      AppCompatTextView downloadProductName = ViewBindings.findChildViewById(rootView, id);
      if (downloadProductName == null) {
        break missingId;
      }

      id = R.id.downloadProductProgressBar;
      GalnenorProgressView downloadProductProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProductProgressBar == null) {
        break missingId;
      }

      // Reached only once all seven views are non-null. If the root is not a FrameLayout, the cast
      // throws ClassCastException here instead.
      return new DialogDownloadProductBinding((FrameLayout) rootView, cancelDownloadButton,
          downloadFrameLayout, downloadLinearLayout, downloadProductDesigner, downloadProductImage,
          downloadProductName, downloadProductProgressBar);
    }
    // Turns the numeric id into its resource name so the exception text names the view, not a
    // number. For example, if downloadProductImage is absent, the message ends with the name for
    // R.id.downloadProductImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
