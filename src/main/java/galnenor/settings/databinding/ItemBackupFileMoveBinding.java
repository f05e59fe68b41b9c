/*
 * Gives typed access to the views of the item_backup_file_move layout: a directory name label, an
 * indicator icon, a progress bar and a state label, all under a LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by ID and calls the
 * private constructor only after every lookup succeeds, so each public field is non-null on any
 * instance. If a child is missing, binding stops with an exception that names its ID.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import galnenor.settings.R;

public final class ItemBackupFileMoveBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final AppCompatTextView directoryName;
    
    public final AppCompatImageView fileIndicatorIcon;
    
    public final LinearProgressIndicator fileMoveProgressBar;
    
    public final AppCompatTextView fileMoveStateTextView;

    /**
     * Private so that instances come only from bind, after each view has passed its null check.
     */
    private ItemBackupFileMoveBinding(LinearLayout linearLayout, AppCompatTextView directoryName, AppCompatImageView fileIndicatorIcon, LinearProgressIndicator fileMoveProgressBar, AppCompatTextView fileMoveStateTextView) {
        this.rootView = linearLayout;
        this.directoryName = directoryName;
        this.fileIndicatorIcon = fileIndicatorIcon;
        this.fileMoveProgressBar = fileMoveProgressBar;
        this.fileMoveStateTextView = fileMoveStateTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBackupFileMoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters,
     * and addView attaches the root afterwards. The parent must therefore be non-null whenever
     * attachToParent is true.
     */
    public static ItemBackupFileMoveBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_backup_file_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBackupFileMoveBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call. id keeps the
        // last ID tried, so the message names the first missing view, for example directoryName
        // when that first lookup returns null.
        missingId: {
            id = R.id.directoryName;
            AppCompatTextView directoryName = ViewBindings.findChildViewById(rootView, id);
            if (directoryName == null) {
                break missingId;
            }

            id = R.id.fileIndicatorIcon;
            AppCompatImageView fileIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIndicatorIcon == null) {
                break missingId;
            }

            id = R.id.fileMoveProgressBar;
            LinearProgressIndicator fileMoveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fileMoveProgressBar == null) {
                break missingId;
            }

            id = R.id.fileMoveStateTextView;
            AppCompatTextView fileMoveStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (fileMoveStateTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemBackupFileMoveBinding((LinearLayout) rootView, directoryName,
                    fileIndicatorIcon, fileMoveProgressBar, fileMoveStateTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
