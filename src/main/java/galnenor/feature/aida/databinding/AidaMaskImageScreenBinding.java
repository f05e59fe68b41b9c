/*
 * Gives typed access to the four required children of the aida_mask_image_screen layout, which sit
 * under a LinearLayout root: a DrawingView, a divider, an image view and a GalnenorSliderView.
 * Both inflate overloads inflate the layout and pass the result to bind. bind looks up each child
 * by id in a fixed order and either returns a fully populated binding or throws. The only state is
 * the set of final fields, assigned once in the private constructor.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.feature.aida.R;
import galnenor.tools.widgets.paint.DrawingView;

public final class AidaMaskImageScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final MaterialDivider imageDivider;
    @NonNull
    public final AppCompatImageView imagePaintImageView;
    @NonNull
    public final GalnenorSliderView galnenorProgressView2;

    private AidaMaskImageScreenBinding(@NonNull LinearLayout rootView, @NonNull DrawingView drawingView, @NonNull MaterialDivider imageDivider, @NonNull AppCompatImageView imagePaintImageView, @NonNull GalnenorSliderView galnenorProgressView2) {
        this.rootView = rootView;
        this.drawingView = drawingView;
        this.imageDivider = imageDivider;
        this.imagePaintImageView = imagePaintImageView;
        this.galnenorProgressView2 = galnenorProgressView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AidaMaskImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AidaMaskImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only lets it build layout params.
        // The explicit addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.aida_mask_image_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AidaMaskImageScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step sets id before searching, so a break leaves id naming the view that was
            // not found. The checks run top to bottom: with drawingView present and imageDivider
            // absent, the exception names imageDivider even if later views are also absent.
            id = R.id.drawingView;
            DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
            if (drawingView == null) {
                break missingId;
            }

            id = R.id.imageDivider;
            MaterialDivider imageDivider = ViewBindings.findChildViewById(rootView, id);
            if (imageDivider == null) {
                break missingId;
            }

            id = R.id.imagePaintImageView;
            AppCompatImageView imagePaintImageView = ViewBindings.findChildViewById(rootView, id);
            if (imagePaintImageView == null) {
                break missingId;
            }

            id = R.id.galnenorProgressView2;
            GalnenorSliderView galnenorProgressView2 = ViewBindings.findChildViewById(rootView, id);
            if (galnenorProgressView2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with ClassCastException, even after all four lookups succeeded.
            return new AidaMaskImageScreenBinding((LinearLayout) rootView, drawingView,
                    imageDivider, imagePaintImageView, galnenorProgressView2);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
