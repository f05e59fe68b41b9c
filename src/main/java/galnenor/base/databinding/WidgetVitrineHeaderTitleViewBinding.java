/*
 * Gives typed access to the views of the widget_vitrine_header_title_view layout: an avatar, badge
 * and see-more text views, a see-more icon and a UserTextView, all found under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which fills the fields in one pass
 * or throws NullPointerException naming the first required id it could not find.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.R;
import galnenor.base.ui.widget.text.UserTextView;

public final class WidgetVitrineHeaderTitleViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CircleImageView vitrineHeaderAvatar;
    public final AppCompatTextView vitrineHeaderBadgeTextView;
    /**
     * Holds the root itself rather than a child, so this field and getRoot() return the same
     * object.
     */
    public final LinearLayout vitrineHeaderContainer;
    public final ImageView vitrineHeaderSeeMoreIconImageView;
    public final AppCompatTextView vitrineHeaderSeeMoreTextView;
    public final UserTextView vitrineHeaderUserNameView;

    private WidgetVitrineHeaderTitleViewBinding(LinearLayout rootView, CircleImageView vitrineHeaderAvatar, AppCompatTextView vitrineHeaderBadgeTextView, LinearLayout vitrineHeaderContainer, ImageView vitrineHeaderSeeMoreIconImageView, AppCompatTextView vitrineHeaderSeeMoreTextView, UserTextView vitrineHeaderUserNameView) {
        this.rootView = rootView;
        this.vitrineHeaderAvatar = vitrineHeaderAvatar;
        this.vitrineHeaderBadgeTextView = vitrineHeaderBadgeTextView;
        this.vitrineHeaderContainer = vitrineHeaderContainer;
        this.vitrineHeaderSeeMoreIconImageView = vitrineHeaderSeeMoreIconImageView;
        this.vitrineHeaderSeeMoreTextView = vitrineHeaderSeeMoreTextView;
        this.vitrineHeaderUserNameView = vitrineHeaderUserNameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetVitrineHeaderTitleViewBinding inflate(LayoutInflater inflater) {
        // With no parent the view gets no container LayoutParams and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    public static WidgetVitrineHeaderTitleViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root, which bind expects, while parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.widget_vitrine_header_title_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetVitrineHeaderTitleViewBinding bind(View rootView) {
        int id;
        // A miss breaks out with id holding the id just tried; the container never appears in that
        // message because it is not looked up.
        missingId: {
            id = R.id.vitrineHeaderAvatar;
            CircleImageView vitrineHeaderAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (vitrineHeaderAvatar == null) {
                break missingId;
            }

            id = R.id.vitrineHeaderBadgeTextView;
            AppCompatTextView vitrineHeaderBadgeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vitrineHeaderBadgeTextView == null) {
                break missingId;
            }

            // The root layout itself serves as the container
            LinearLayout vitrineHeaderContainer = (LinearLayout) rootView;

            // The root was cast to LinearLayout just above, so a root of another type throws
            // ClassCastException only after avatar and badge were found; if either is absent the
            // NullPointerException for it comes first.
            id = R.id.vitrineHeaderSeeMoreIconImageView;
            ImageView vitrineHeaderSeeMoreIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vitrineHeaderSeeMoreIconImageView == null) {
                break missingId;
            }

            id = R.id.vitrineHeaderSeeMoreTextView;
            AppCompatTextView vitrineHeaderSeeMoreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vitrineHeaderSeeMoreTextView == null) {
                break missingId;
            }

            id = R.id.vitrineHeaderUserNameView;
            UserTextView vitrineHeaderUserNameView = (UserTextView) ViewBindings.findChildViewById(rootView, id);
            if (vitrineHeaderUserNameView == null) {
                break missingId;
            }

            // rootView goes in twice in effect, once as the root and once as
            // vitrineHeaderContainer.
            return new WidgetVitrineHeaderTitleViewBinding((LinearLayout) rootView, vitrineHeaderAvatar,
                    vitrineHeaderBadgeTextView, vitrineHeaderContainer, vitrineHeaderSeeMoreIconImageView,
                    vitrineHeaderSeeMoreTextView, vitrineHeaderUserNameView);
        }
        // Reached only through break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
