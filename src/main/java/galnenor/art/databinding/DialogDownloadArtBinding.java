/*
 * Binds the dialog_download_art layout: a FrameLayout root holding a cancel DangerButton, a
 * UserTextView, a RoundedImageView, a GalnenorProgressView and nested FrameLayout and LinearLayout
 * containers. inflate() builds the tree and hands the root to bind(). bind() looks up all six
 * children by id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws naming the first absent view.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.art.R;
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.base.ui.widget.text.UserTextView;

public final class DialogDownloadArtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DangerButton cancelDownloadButton;

  @NonNull
  public final UserTextView downloadArtDesigner;

  @NonNull
  public final RoundedImageView downloadArtImage;

  @NonNull
  public final GalnenorProgressView downloadArtProgressBar;

  @NonNull
  public final FrameLayout downloadFrameLayout;

  @NonNull
  public final LinearLayout downloadLinearLayout;

  private DialogDownloadArtBinding(@NonNull FrameLayout rootView,
      @NonNull DangerButton cancelDownloadButton, @NonNull UserTextView downloadArtDesigner,
      @NonNull RoundedImageView downloadArtImage,
      @NonNull GalnenorProgressView downloadArtProgressBar,
      @NonNull FrameLayout downloadFrameLayout, @NonNull LinearLayout downloadLinearLayout) {
    this.rootView = rootView;
    this.cancelDownloadButton = cancelDownloadButton;
    this.downloadArtDesigner = downloadArtDesigner;
    this.downloadArtImage = downloadArtImage;
    this.downloadArtProgressBar = downloadArtProgressBar;
    this.downloadFrameLayout = downloadFrameLayout;
    this.downloadLinearLayout = downloadLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView leaves a single attachment path. parent
    // supplies layout params if given, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadArtBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // Six lookups run in this order. If downloadArtImage and downloadLinearLayout are both
      // missing, the break after downloadArtImage fires first and id names it in the error.
      id = R.id.cancelDownloadButton;
      DangerButton cancelDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadButton == null) {
        break missingId;
      }

      id = R.id.downloadArtDesigner;
      UserTextView downloadArtDesigner = ViewBindings.findChildViewById(rootView, id);
      if (downloadArtDesigner == null) {
        break missingId;
      }

      id = R.id.downloadArtImage;
      RoundedImageView downloadArtImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadArtImage == null) {
        break missingId;
      }

      id = R.id.downloadArtProgressBar;
      GalnenorProgressView downloadArtProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadArtProgressBar == null) {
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

      // All six views were found; the cast requires the inflated root to be a FrameLayout,
      // otherwise ClassCastException is thrown.
      return new DialogDownloadArtBinding((FrameLayout) rootView, cancelDownloadButton,
          downloadArtDesigner, downloadArtImage, downloadArtProgressBar, downloadFrameLayout,
          downloadLinearLayout);
    }
    // Each id is assigned before its search, so id still holds the failed lookup and the message
    // names the missing view rather than one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
