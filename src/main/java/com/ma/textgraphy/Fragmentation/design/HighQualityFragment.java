/*
 * Bottom-sheet panel for choosing an output quality factor. Its three options report 2, 1 or 4 to
 * a QualityChooseSelected listener and log the choice to Firebase Analytics. After any choice, the
 * options row is hidden and all three options plus the close button are disabled, so only one
 * choice can be made per view. The close button reports to a separate CloseListener.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class HighQualityFragment extends GalnenorFragment {

    private QualityChooseSelected listener;
    private CloseListener closer_listener;
    SeekBar sb;
    LinearLayout layout;

    public HighQualityFragment() {

    }

    public void setListener(QualityChooseSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * Created in onCreate only when a context is available, and used only inside the try blocks of
     * the option handlers.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    public static HighQualityFragment newInstance(int indexColor, int textSize) {

        Bundle args = new Bundle();

        // Only the text size goes into the arguments; indexColor is not stored.
        args.putInt("text_size", textSize);
        HighQualityFragment fragment = new HighQualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static HighQualityFragment newInstance(int seekBarValue) {

        Bundle args = new Bundle();
        HighQualityFragment fragment = new HighQualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase Analytics hands back one shared instance per application, fetched here through
        // the fragment's context.
        if(getContext()!=null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.bottomsheet_high_quality, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        LinearLayout bor = view.findViewById(R.id.bor);
        LinearLayout bibor = view.findViewById(R.id.bibor);
        LinearLayout bbor = view.findViewById(R.id.bbor);
        ImageView closeModal = view.findViewById(R.id.closeModal);
        LinearLayout holdere = view.findViewById(R.id.holdere);
        layout = holdere;

        closeModal.setOnClickListener(view1 -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        bor.setOnClickListener(view12 -> {
            // The row is hidden and every control is disabled before the listener is called, even
            // when no listener is set.
            holdere.setVisibility(View.GONE);
            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);
            closeModal.setEnabled(false);
            if (listener != null) {
                listener.onQualityChooseSelected(2);
                // The catch stops an analytics failure, including a null instance when onCreate
                // had no context, from escaping the handler after the choice has been reported.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("HQX", "2X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", bundle);
                } catch (Exception ignored) {
                }
            }
        });

        bbor.setOnClickListener(view13 -> {
            holdere.setVisibility(View.GONE);
            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);
            closeModal.setEnabled(false);
            if (listener != null) {
                // This button, bbor, reports factor 1, while bor reports 2 and bibor reports 4.
                listener.onQualityChooseSelected(1);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("HQX", "1X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", bundle);
                } catch (Exception ignored) {
                }
            }
        });

        bibor.setOnClickListener(v -> {
            holdere.setVisibility(View.GONE);
            closeModal.setEnabled(false);
            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);
            if (listener != null) {
                // Reports factor 4, and the "HQX" value in the analytics event carries the same
                // factor as text.
                listener.onQualityChooseSelected(4);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("HQX", "4X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", bundle);
                } catch (Exception ignored) {
                }
            }
        });

    }

    public void setTextSize(int textSize) {
        sb.setProgress(textSize);
    }

    @Override
    public void releaseMemory() {
        // Clears the listeners and view references; the option handlers check for a null listener,
        // so afterwards they only disable the controls.
        listener = null;
        closer_listener = null;
        layout = null;
        sb = null;
    }

    public interface QualityChooseSelected {
        void onQualityChooseSelected(int index);

    }

    public interface CloseListener {
        void onCloseListenerr();
    }

}
