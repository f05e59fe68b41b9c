/*
 * Gives typed access to the item_files_move_info_card layout, whose MaterialCardView root holds
 * three file name labels, two arrow icons and a RecyclerView. The inflate overloads create the
 * tree from the layout resource and delegate to bind, which resolves all six children before
 * building an instance. The constructor is reachable only from bind, so no instance exists with a
 * missing view. A child absent from the layout makes bind throw instead of returning a partial
 * binding.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.settings.R;

public final class ItemFilesMoveInfoCardBinding implements ViewBinding {
    private final MaterialCardView rootView;
    
    public final AppCompatTextView firstFileName;
    
    public final RecyclerView movingFilesRecyclerView;
    
    public final AppCompatImageView secondFileArrow;
    
    public final AppCompatTextView secondFileName;
    
    public final AppCompatImageView thirdFileArrow;
    
    public final AppCompatTextView thirdFileName;

    /**
     * Keeps the six child references as found by bind; the root is stored separately and returned
     * by getRoot.
     */
    private ItemFilesMoveInfoCardBinding(MaterialCardView materialCardView, AppCompatTextView firstFileName, RecyclerView movingFilesRecyclerView, AppCompatImageView secondFileArrow, AppCompatTextView secondFileName, AppCompatImageView thirdFileArrow, AppCompatTextView thirdFileName) {
        this.rootView = materialCardView;
        this.firstFileName = firstFileName;
        this.movingFilesRecyclerView = movingFilesRecyclerView;
        this.secondFileArrow = secondFileArrow;
        this.secondFileName = secondFileName;
        this.thirdFileArrow = thirdFileArrow;
        this.thirdFileName = thirdFileName;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemFilesMoveInfoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is not forwarded to the inflater. The root is added by hand, so a null parent
     * works only when attachToParent is false, as in the one-argument overload.
     */
    public static ItemFilesMoveInfoCardBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_files_move_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilesMoveInfoCardBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order: firstFileName, movingFilesRecyclerView, secondFileArrow,
        // secondFileName, thirdFileArrow, thirdFileName. If both firstFileName and thirdFileName
        // are absent, the exception reports firstFileName, because the block exits at the first
        // null.
        missingId: {
            id = R.id.firstFileName;
            AppCompatTextView firstFileName = ViewBindings.findChildViewById(rootView, id);
            if (firstFileName == null) {
                break missingId;
            }

            id = R.id.movingFilesRecyclerView;
            RecyclerView movingFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (movingFilesRecyclerView == null) {
                break missingId;
            }

            id = R.id.secondFileArrow;
            AppCompatImageView secondFileArrow = ViewBindings.findChildViewById(rootView, id);
            if (secondFileArrow == null) {
                break missingId;
            }

            id = R.id.secondFileName;
            AppCompatTextView secondFileName = ViewBindings.findChildViewById(rootView, id);
            if (secondFileName == null) {
                break missingId;
            }

            id = R.id.thirdFileArrow;
            AppCompatImageView thirdFileArrow = ViewBindings.findChildViewById(rootView, id);
            if (thirdFileArrow == null) {
                break missingId;
            }

            id = R.id.thirdFileName;
            AppCompatTextView thirdFileName = ViewBindings.findChildViewById(rootView, id);
            if (thirdFileName == null) {
                break missingId;
            }

            // The cast requires the given root to be a MaterialCardView, otherwise
            // ClassCastException is thrown before any binding is returned.
            return new ItemFilesMoveInfoCardBinding((MaterialCardView) rootView, firstFileName,
                    movingFilesRecyclerView, secondFileArrow, secondFileName, thirdFileArrow,
                    thirdFileName);
        }
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/thirdFileName", not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
