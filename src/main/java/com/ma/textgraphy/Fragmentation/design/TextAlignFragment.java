package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

/**
 * Bottom-sheet panel for the selected texts' alignment: right, centre or left. A tap sends the
 * gravity as a preview; the gravity the texts had when the panel opened is sent for the undo
 * entry when the panel commits after a change.
 */
public class TextAlignFragment extends GalnenorFragment {
    private AlignmentSelected listener;
    private CloseListener closer_listener;
    private int first_gravity;
    private int gravity;
    TextView right, center, left;

    public interface AlignmentSelected {
        void onAlignmentSelected(int gravity);

        void onSaveAlignmentSelected(int gravity);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }

    public void setListener(AlignmentSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * layout is the caller's sheet; the panel has its own, with the three alignment buttons.
     */
    public static TextAlignFragment newInstance(int layout, int gravity) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("gravity", gravity);
        TextAlignFragment fragment = new TextAlignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_text_align, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        right = view.findViewById(R.id.align_right);
        center = view.findViewById(R.id.align_center);
        left = view.findViewById(R.id.align_left);
        ImageView close = view.findViewById(R.id.closeModal);
        first_gravity = gravity = getArguments().getInt("gravity", Gravity.CENTER);
        updateItems();
        right.setOnClickListener(v -> select(Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        center.setOnClickListener(v -> select(Gravity.CENTER));
        left.setOnClickListener(v -> select(Gravity.LEFT | Gravity.CENTER_VERTICAL));
        close.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
    }

    private void select(int gravity) {
        this.gravity = gravity;
        updateItems();
        if (listener != null)
            listener.onAlignmentSelected(gravity);
    }

    // The button of the current alignment gets the active background, the others the normal one.
    private void updateItems() {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        right.setBackgroundResource(horizontal == Gravity.RIGHT ? R.drawable.button_active_background : R.drawable.button_background);
        left.setBackgroundResource(horizontal == Gravity.LEFT ? R.drawable.button_active_background : R.drawable.button_background);
        center.setBackgroundResource(horizontal == Gravity.CENTER_HORIZONTAL ? R.drawable.button_active_background : R.drawable.button_background);
    }

    @Override
    public void saveAction() {
        if (listener != null && gravity != first_gravity)
            listener.onSaveAlignmentSelected(first_gravity);
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
    }
}
