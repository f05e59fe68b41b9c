/*
 * Binds the widget_otp_edit_text layout, a ConstraintLayout root, to its LinearLayout container
 * and TextInputEditText. The inflate overloads inflate the layout and pass the resulting root to
 * bind; bind looks up the container first, then the edit text, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import galnenor.account.R;

public final class WidgetOtpEditTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout widgetOtpContainer;
    public final TextInputEditText widgetOtpEditText;

    private WidgetOtpEditTextBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextInputEditText textInputEditText) {
        this.rootView = constraintLayout;
        this.widgetOtpContainer = linearLayout;
        this.widgetOtpEditText = textInputEditText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WidgetOtpEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetOtpEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns the layout root itself, which bind
        // then casts to ConstraintLayout; attaching is done by hand just below, and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.widget_otp_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetOtpEditTextBinding bind(View rootView) {
        // id holds the ID of the view being looked up and becomes id2 if the edit text lookup
        // fails, so the error always names the missing view.
        int id = R.id.widgetOtpContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            int id2 = R.id.widgetOtpEditText;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id2);
            if (textInputEditText != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new WidgetOtpEditTextBinding((ConstraintLayout) rootView, linearLayout, textInputEditText);
            }
            id = id2;
        }
        // Reached only if one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
