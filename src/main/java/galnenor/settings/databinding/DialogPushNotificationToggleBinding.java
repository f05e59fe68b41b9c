/*
 * Wraps the dialog_push_notification_toggle layout, exposing its LinearLayout root and two
 * LinearLayout children found by id. Callers get it through inflate or bind, and the instance
 * cannot change once built.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class DialogPushNotificationToggleBinding implements ViewBinding {
    public final LinearLayout notificationDisabled;
    public final LinearLayout notificationEnabled;
    private final LinearLayout rootView;

    private DialogPushNotificationToggleBinding(LinearLayout rootView, LinearLayout notificationDisabled, LinearLayout notificationEnabled) {
        this.rootView = rootView;
        this.notificationDisabled = notificationDisabled;
        this.notificationEnabled = notificationEnabled;
    }

    /**
     * Lookups run disabled first, then enabled. A missing view throws NullPointerException, and
     * its message carries the resource name of the id that failed, for example
     * R.id.notificationEnabled when only the enabled row is absent.
     */
    public static DialogPushNotificationToggleBinding bind(View view) {
        int id = R.id.notificationDisabled;
        LinearLayout notificationDisabled = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (notificationDisabled != null) {
            id = R.id.notificationEnabled;
            LinearLayout notificationEnabled = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (notificationEnabled != null) {
                // The passed view becomes the root through a cast, so bind must be given the
                // dialog's own LinearLayout, not a parent or child of it.
                return new DialogPushNotificationToggleBinding((LinearLayout) view, notificationDisabled, notificationEnabled);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogPushNotificationToggleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPushNotificationToggleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_push_notification_toggle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view that bind was called with, typed as LinearLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
