/*
 * Binds the dialog_selector_options layout, exposing its options RecyclerView and selector label
 * TextView under a LinearLayout root. Either inflate overload inflates the layout and passes it to
 * bind. bind finds both children in order and constructs the binding, or throws naming the first
 * absent id.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.feature.aida.R;

public final class DialogSelectorOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView optionsRecyclerView;
    @NonNull
    public final TextView selectorLabel;

    private DialogSelectorOptionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionsRecyclerView, @NonNull TextView selectorLabel) {
        this.rootView = rootView;
        this.optionsRecyclerView = optionsRecyclerView;
        this.selectorLabel = selectorLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectorOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching is left to the explicit
        // addView, so the root is attached at most once.
        View root = inflater.inflate(R.layout.dialog_selector_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectorOptionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // optionsRecyclerView is checked first, so if both views are absent the message names
            // optionsRecyclerView, not selectorLabel.
            id = R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectorLabel;
            TextView selectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectorLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. It becomes both the value
            // of getRoot and the tree the children were found in.
            return new DialogSelectorOptionsBinding((LinearLayout) rootView, optionsRecyclerView,
                    selectorLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
