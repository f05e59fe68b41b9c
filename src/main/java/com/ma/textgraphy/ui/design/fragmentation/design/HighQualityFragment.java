/*
 * Bottom-sheet panel for picking a quality factor. Three rows map to factors 1 (bbor), 2 (bor) and
 * 4 (bibor); a pick hides the holder layout, disables the three rows and the close icon, reports
 * the factor to QualityChooseSelected and logs a "HighQualityChoose" analytics event naming the
 * factor. The close icon calls CloseListener instead.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

public class HighQualityFragment extends GalnenorFragment {

    private QualityChooseSelected listener;
    LinearLayout layout;
    private CloseListener closer_listener;
    SeekBar sb;
    /**
     * Created in onCreate only when a context is present; if it stays null, logEvent throws inside
     * the try blocks below and the exception is caught, so the choice still goes through.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public void setListener(QualityChooseSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * Only text_size goes into the arguments; text_r is not stored.
     */
    public static HighQualityFragment newInstance(int text_r, int text_size) {

        Bundle args = new Bundle();
        args.putInt("text_size", text_size);

        HighQualityFragment fragment = new HighQualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds empty arguments; text_size is not stored.
     */
    public static HighQualityFragment newInstance(int text_size) {

        Bundle args = new Bundle();

        HighQualityFragment fragment = new HighQualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getContext() !=null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_high_quality, container, false);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        final LinearLayout bor = view.findViewById(R.id.bor);
        final LinearLayout bibor = view.findViewById(R.id.bibor);
        final LinearLayout bbor = view.findViewById(R.id.bbor);
        final ImageView imageViewClose = view.findViewById(R.id.closeModal);
        layout = view.findViewById(R.id.holdere);


        imageViewClose.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        // Every row and the close icon are disabled before reporting, which keeps a second tap
        // from sending another choice. The analytics event is logged only when a listener is set.
        bor.setOnClickListener(v -> {
            layout.setVisibility(View.GONE);
            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);
            imageViewClose.setEnabled(false);
            if (listener != null) {
                listener.onQualityChooseSelected(2);

                // Analytics failures are swallowed so they cannot block the selection.
                try {
                    Bundle params = new Bundle();
                    params.putString("HQX", "2X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", params);
                }catch (Exception e){

                }
            }


        });
        // Same flow as above with factor 1.
        bbor.setOnClickListener(v -> {
            layout.setVisibility(View.GONE);
            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);
            imageViewClose.setEnabled(false);
            if (listener != null) {
                listener.onQualityChooseSelected(1);
                try {
                    Bundle params = new Bundle();
                    params.putString("HQX", "1X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", params);
                }catch (Exception e){

                }
            }
        });
        // Same flow with factor 4; here the close icon is disabled before the rows, with the same
        // result.
        bibor.setOnClickListener(v -> {
            layout.setVisibility(View.GONE);
            imageViewClose.setEnabled(false);

            bbor.setEnabled(false);
            bor.setEnabled(false);
            bibor.setEnabled(false);

            if (listener != null) {
                listener.onQualityChooseSelected(4);
                try {
                    Bundle params = new Bundle();
                    params.putString("HQX", "4X");
                    mFirebaseAnalytics.logEvent("HighQualityChoose", params);
                }catch (Exception e){

                }
            }
        });
    }
    public void setTextSize(final int f){
        sb.setProgress(f);
      }
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        layout=null;
        sb=null;
    }

    public interface QualityChooseSelected {
        void onQualityChooseSelected(int type);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }
}
