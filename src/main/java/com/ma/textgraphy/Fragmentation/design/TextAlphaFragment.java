package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet panel for the selected texts' opacity, in percent (0..100), with a seek bar and
 * plus/minus buttons. Each change is sent as a preview; the opacities the selection had when the
 * panel got it are sent for the undo entry when the selection changes or the panel commits.
 */
public class TextAlphaFragment extends GalnenorFragment {
    private AlphaChangedListener listener;
    private CloseListener closer_listener;
    SeekBar sb;
    /** The selection's opacities in percent, as initTextAlpha or setTextAlpha gave them. */
    List<Integer> last_alpha = new ArrayList<>();

    public interface AlphaChangedListener {
        void onAlphaChangedListener(int alpha, int layer, boolean isPreview);

        void onSaveAlphaChangesListener(List<Integer> opacityList);
    }

    public interface CloseListener {
        void onCloseListenerr();

        void onFragmentReady();
    }

    public void setListener(AlphaChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    public static TextAlphaFragment newInstance(int layout, int alpha) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("text_alpha", alpha);
        TextAlphaFragment fragment = new TextAlphaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt("layout", R.layout.bottomsheet_text_size), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        final TextView qty = view.findViewById(R.id.textView2);
        sb = view.findViewById(R.id.seeksi);
        ImageView close = view.findViewById(R.id.closeModal);
        TextView minus = view.findViewById(R.id.minus);
        TextView plus = view.findViewById(R.id.plus);

        sb.setMax(100);
        sb.setProgress(getArguments().getInt("text_alpha", 100));
        qty.setText(Integer.toString(sb.getProgress()));
        // Set before the listener, so the starting value is not sent back.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                qty.setText(Integer.toString(progress));
                if (listener != null)
                    listener.onAlphaChangedListener(progress, 0, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        minus.setOnClickListener(v -> sb.setProgress(sb.getProgress() - 1));
        plus.setOnClickListener(v -> sb.setProgress(sb.getProgress() + 1));
        close.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        if (closer_listener != null)
            closer_listener.onFragmentReady();
    }

    /**
     * The opacities of the selection the panel opened on. The bar shows the first one; nothing is
     * sent.
     */
    public void initTextAlpha(List<Integer> alphas) {
        last_alpha = alphas;
        if (alphas.size() > 0 && sb != null)
            sb.setProgress(alphas.get(0));
    }

    /**
     * Another selection: the change made to the old one is committed first.
     */
    public void setTextAlpha(List<Integer> alphas) {
        saveAction();
        initTextAlpha(alphas);
    }

    /**
     * Commits when the bar differs from the first stored opacity, with the opacities the
     * selection had before, which the undo entry restores.
     */
    @Override
    public void saveAction() {
        if (listener != null && sb != null && last_alpha.size() > 0 && sb.getProgress() != last_alpha.get(0))
            listener.onSaveAlphaChangesListener(last_alpha);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
    }
}
