/*
 * A bottom sheet of nine shape buttons, a checkbox that turns the shape on or off and a
 * dashed-outline checkbox, all reported through ShapeChangedListener. Each shape tap sends a
 * numeric shape code together with xci, which is 0 until the first shape tap and 1 from then on.
 * The listener always receives xci before it is updated, so only the first tap reports 0. The
 * close button tells CloseListener whether a shape was ever chosen by picking which overload it
 * calls.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class NewShapeFragment extends GalnenorFragment {

    private ShapeChangedListener listener;
    private CloseListener closer_listener;
    SeekBar sb;
    /**
     * 0 until any shape is tapped, then 1 for the rest of the fragment's life; getXci exposes it.
     */
    int xci = 0;

    public void setListener(ShapeChangedListener aListener) { this.listener = aListener; }
    public void setCloseListener(CloseListener aListener) { this.closer_listener = aListener; }

    public NewShapeFragment() {}

    public static NewShapeFragment newInstance(int columnCount, int textSize) {
        NewShapeFragment fragment = new NewShapeFragment();
        Bundle args = new Bundle();
        // Stores textSize under "text_size"; columnCount is not put into the arguments.
        args.putInt("text_size", textSize);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewShapeFragment newInstance(int textSize) {
        NewShapeFragment fragment = new NewShapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_shapes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        ImageView shaperect =  view.findViewById(R.id.shaperect);
        ImageView shaperoundrect = view.findViewById(R.id.shaperoundrect);
        ImageView shapecircle = view.findViewById(R.id.shapecircle);
        ImageView shapeoval = view.findViewById(R.id.shapeoval);
        ImageView shapetriangle = view.findViewById(R.id.shapeTriangle);
        ImageView shapepolygon = view.findViewById(R.id.shapePolygon);
        ImageView shapeheart = view.findViewById(R.id.shapeHeart);
        ImageView shapepentagon = view.findViewById(R.id.shapePentagon);
        ImageView shapestar = view.findViewById(R.id.shapeStart);

        MaterialCheckBox shapeisin = view.findViewById(R.id.shapeSwitch);
        MaterialCheckBox dashedis = view.findViewById(R.id.dashed);
        ImageView closemodal = view.findViewById(R.id.closeModal);

        // The dashed option is shown only while the shape is on. Hiding it with GONE does not
        // uncheck it or fire its listener, so its last state is kept.
        shapeisin.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                dashedis.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShapeChangedListener(true);
                }
            } else {
                dashedis.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onShapeChangedListener(false);
                }
            }
        });


        dashedis.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
                if (listener != null) {
                    listener.onShapeDashedChangedListener(isChecked);
                }
            }
        );

        closemodal.setOnClickListener((view1) ->
        {

           // No shape tapped yet calls the overload with true; after any shape tap the no-argument
           // overload is called.
           if (xci == 0) {
               if (closer_listener != null) {
                closer_listener.onCloseListenerr(true);
            }
           } else {
               if (closer_listener != null) {
                   closer_listener.onCloseListenerr();
               }
           }
        });

        // Shape codes sent by the buttons: rect 1, oval 2, circle 3, round rect 4, triangle 5,
        // pentagon 6, polygon 7, star 8, heart 9. The listener runs before xci changes, so a first
        // tap on rect sends (1, 0) and a later tap sends (1, 1).
        shaperect.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(1,xci);
            }

            if (xci == 0) {
              xci = 1;
            }
        });

        shaperoundrect.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(4,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapetriangle.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(5,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapepolygon.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(7,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapepentagon.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(6,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapestar.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(8,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapeheart.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(9,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapecircle.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(3,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });

        shapeoval.setOnClickListener((view1) ->
        {
            if (listener != null) {
                listener.onShapeChangedListener(2,xci);
            }

            if (xci == 0) {
                xci = 1;
            }
        });


    }


    public void setTextSize(int textSize) {
        sb.setProgress(textSize);
    }

    /**
     * Lets the host learn whether a shape has been chosen in this sheet.
     */
    public int getXci () {
      return this.xci;
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
    }

    /**
     * The two onShapeChangedListener overloads differ by argument: the boolean one reports the
     * on/off checkbox, and the int one reports a shape code with the xci flag.
     */
    public interface ShapeChangedListener {
        void onShapeChangedListener(boolean shapeisin);
        void onShapeDashedChangedListener(boolean isdashed);
        void onShapeChangedListener(int shapetype,int xci);
    }

    /**
     * The boolean overload is used only when the sheet closes before any shape was tapped.
     */
    public interface CloseListener {
        void onCloseListenerr(boolean isShowBackground);
        void onCloseListenerr();
    }

}
