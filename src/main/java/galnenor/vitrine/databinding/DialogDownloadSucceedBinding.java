/*
 * Holds typed references into an inflated R.layout.dialog_download_succeed view tree: its
 * FrameLayout root plus six child views, all final and set once. inflate produces the tree and
 * delegates to bind. bind finds every child under the given root and constructs the object only if
 * none is missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class DialogDownloadSucceedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView designerCard;

  @NonNull
  public final CircleImageView designerImage;

  @NonNull
  public final TextView designerMessageTextView;

  @NonNull
  public final UserTextView designerName;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final PrimaryOutlinedButton navigateButton;

  private DialogDownloadSucceedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView designerCard, @NonNull CircleImageView designerImage,
      @NonNull TextView designerMessageTextView, @NonNull UserTextView designerName,
      @NonNull TextView messageTextView, @NonNull PrimaryOutlinedButton navigateButton) {
    this.rootView = rootView;
    this.designerCard = designerCard;
    this.designerImage = designerImage;
    this.designerMessageTextView = designerMessageTextView;
    this.designerName = designerName;
    this.messageTextView = messageTextView;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout parameters during inflation. The view joins
    // parent solely through addView, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_download_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSucceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the absent view's id
    // behind. Lookups run from designerCard to navigateButton, and the search stops at the first
    // null.
    missingId: {
      id = R.id.designerCard;
      MaterialCardView designerCard = ViewBindings.findChildViewById(rootView, id);
      if (designerCard == null) {
        break missingId;
      }

      id = R.id.designerImage;
      CircleImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      id = R.id.designerMessageTextView;
      TextView designerMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (designerMessageTextView == null) {
        break missingId;
      }

      id = R.id.designerName;
      UserTextView designerName = ViewBindings.findChildViewById(rootView, id);
      if (designerName == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      PrimaryOutlinedButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // All six locals are non-null at this point. The FrameLayout cast is the only remaining way
      // for bind to fail, and it fails with ClassCastException.
      return new DialogDownloadSucceedBinding((FrameLayout) rootView, designerCard, designerImage,
          designerMessageTextView, designerName, messageTextView, navigateButton);
    }
    // For example, if designerName and navigateButton are both absent, designerName is checked
    // first. id then equals R.id.designerName, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
