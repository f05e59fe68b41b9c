/*
 * Binds item_splash_vitrine, a ConstraintLayout root holding a RoundedImageView from the makeramen
 * library and a TextView. bind finds the image and then the name, and constructs the binding only
 * when both exist; inflate creates the layout and hands it to bind.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.splash.R;

public final class ItemSplashVitrineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RoundedImageView, so a plain ImageView under this id in the layout would fail the
     * cast in bind.
     */
    @NonNull
    public final RoundedImageView vitrineSplashItemImageView;

    @NonNull
    public final TextView vitrineSplashItemName;

    private ItemSplashVitrineBinding(@NonNull final ConstraintLayout rootView, @NonNull final RoundedImageView vitrineSplashItemImageView, @NonNull final TextView vitrineSplashItemName) {
        this.rootView = rootView;
        this.vitrineSplashItemImageView = vitrineSplashItemImageView;
        this.vitrineSplashItemName = vitrineSplashItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * On failure, id holds the first child that was not found; the root cast to ConstraintLayout
     * is reached only after both children are found.
     */
    @NonNull
    public static ItemSplashVitrineBinding bind(@NonNull final View rootView) {
        int id = R.id.vitrineSplashItemImageView;
        final RoundedImageView vitrineSplashItemImageView = (RoundedImageView)ViewBindings.findChildViewById(rootView, id);
        if (vitrineSplashItemImageView != null) {
            id = R.id.vitrineSplashItemName;
            final TextView vitrineSplashItemName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (vitrineSplashItemName != null) {
                return new ItemSplashVitrineBinding((ConstraintLayout)rootView, vitrineSplashItemImageView, vitrineSplashItemName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashVitrineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates against viewGroup for layout params without attaching; the flag below decides
        // attachment, and true with a null viewGroup throws at addView.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_vitrine, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashVitrineBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Null parent, so the root comes back unattached and without layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
}
