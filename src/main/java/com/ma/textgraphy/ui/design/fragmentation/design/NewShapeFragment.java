/*
 * Offers a sheet of shape buttons and two checkboxes, and reports each choice to a
 * ShapeChangedListener. Every shape button sends a fixed shape code together with xci, so the
 * first pick carries 0 and later picks carry 1. The close button reports the same split to the
 * CloseListener: onCloseListenerr(true) if no shape has been picked yet, and the no-argument form
 * otherwise. The outline checkbox shows or hides the dashed checkbox and reports its own state,
 * and the dashed checkbox reports its state separately.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

public class NewShapeFragment extends GalnenorFragment {
    private ShapeChangedListener listener;
    private NewShapeFragment.CloseListener closer_listener;

    public void setListener(ShapeChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public static NewShapeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        NewShapeFragment fragment = new NewShapeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores text_size in the arguments under the key "text_size".
     */
    public static NewShapeFragment newInstance(int type,int text_size) {
        Bundle bundle = new Bundle();
        bundle.putInt("text_size", text_size);
        NewShapeFragment fragment = new NewShapeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_shapes, container, false);

        return v;
    }

    SeekBar sb;
    // 0 until the first shape has been picked, then 1
    int xci = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        ImageView shaperect=(ImageView)view.findViewById(R.id.shaperect);
        ImageView shaper_round_rect=(ImageView)view.findViewById(R.id.shaperoundrect);
        ImageView shaper_circle=(ImageView)view.findViewById(R.id.shapecircle);
        ImageView shaper_oval=(ImageView)view.findViewById(R.id.shapeoval);
        ImageView shaper_triangle=(ImageView)view.findViewById(R.id.shapeTriangle);
        ImageView shaper_polygon=(ImageView)view.findViewById(R.id.shapePolygon);
        ImageView shaper_heart=(ImageView)view.findViewById(R.id.shapeHeart);
        ImageView shaper_pentagon=(ImageView)view.findViewById(R.id.shapePentagon);
        ImageView shaper_star=(ImageView)view.findViewById(R.id.shapeStart);

        MaterialCheckBox shapeSwitch=(MaterialCheckBox)view.findViewById(R.id.shapeSwitch);
        MaterialCheckBox shapeSwitchd=(MaterialCheckBox)view.findViewById(R.id.dashed);
        ImageView closeModal=(ImageView)view.findViewById(R.id.closeModal);


        // When checked, it shows the dashed option and reports true; when unchecked, it hides it
        // and reports false. Hiding the dashed checkbox does not change its own checked state.
        shapeSwitch.setOnCheckedChangeListener((b,chk)->{
            if (chk){
                shapeSwitchd.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShapeChangedListener(true);
                }
            }else{
                shapeSwitchd.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onShapeChangedListener(false);
                }
            }
        });
        shapeSwitchd.setOnCheckedChangeListener((b,chk)->{
            if (listener != null) {
                listener.onShapeDashedChangedListener(chk);
            }
        });
        // An xci still at 0 means the sheet is closing with no shape picked, which is sent as
        // onCloseListenerr(true).
        closeModal.setOnClickListener((v)->{
            if (xci == 0){
                if (closer_listener != null) {
                    closer_listener.onCloseListenerr(true);
                }
            }else{
                if (closer_listener != null) {
                    closer_listener.onCloseListenerr();
                }
            }
        });

        // Codes sent by the buttons, by view id: rectangle 1, oval 2, circle 3, rounded rectangle
        // 4, triangle 5, pentagon 6, polygon 7, star 8, heart 9. The listener gets the xci value
        // from before this click, so the first pick sends 0 and every later one sends 1.
        shaperect.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(1,xci);
            }
            // Only the first pick changes xci, and nothing in this class sets it back to 0.
            if (xci == 0){
                xci=1;
            }
        });
        shaper_round_rect.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(4,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_triangle.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(5,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_polygon.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(7,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_pentagon.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(6,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_star.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(8,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_heart.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(9,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_circle.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(3,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
        shaper_oval.setOnClickListener((v)->{
            if (listener != null){
                listener.onShapeChangedListener(2,xci);
            }
            if (xci == 0){
                xci=1;
            }
        });
    }

    public void setTextSize(final int size) {
        sb.setProgress(size);
    }

    /**
     * Drops both listeners. The click handlers check for null, so after this they stop reporting.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener= null;
        sb = null;
    }

    /**
     * The same value the close button checks; 0 means no shape has been picked in this instance.
     */
    public int getXci() {
        return xci;
    }

    /**
     * The int overload reports a shape code with xci, the boolean overload reports the outline
     * checkbox, and onShapeDashedChangedListener reports the dashed checkbox.
     */
    public interface ShapeChangedListener {
        void onShapeChangedListener(int shape,int xci);
        void onShapeChangedListener(boolean shape);
        void onShapeDashedChangedListener(boolean shape);
    }

    /**
     * The boolean form is used only when the sheet closes before any shape has been picked, and
     * then always with true.
     */
    public interface CloseListener {
        void onCloseListenerr();

        void onCloseListenerr(boolean isThisFirstTime);
    }
}
