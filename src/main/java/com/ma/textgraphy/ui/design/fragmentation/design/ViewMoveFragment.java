/*
 * A control panel that moves or aligns the selected canvas layers by calling
 * PositionChangedListener. One tab holds arrow buttons that repeat while held; each step moves by
 * the stepper value, from 1 to 10. The other tab holds six align buttons that send codes 1 to 6.
 * Arrow moves are added into xc and yc. saveAction hands the host-supplied positionModels to the
 * listener, and updateXnY saves any pending movement before swapping in a new list. The close
 * button saves and then closes, and onFragmentReady is signalled once every handler is attached.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ViewPositionModel;
import com.ma.textgraphy.helper.utils.RepeatListener;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.customViews.stepcounter.StepperTouch;

import java.util.ArrayList;
import java.util.List;

public class ViewMoveFragment extends GalnenorFragment {


    private ViewMoveFragment.PositionChangedListener listener;
    private ViewMoveFragment.CloseListener closer_listener;
    /**
     * Supplied by the host through updateXnY or updateXnYNoUpdate, and sent unchanged by
     * saveAction.
     */
    private List<ViewPositionModel> positionModels=new ArrayList<>();

    /**
     * Passed as-is to every arrow move callback.
     */
    boolean isShape;

    /**
     * Net x and y offset since the last reset. It is only used to decide whether updateXnY must
     * save first.
     */
    int xc = 0, yc = 0;

    public interface PositionChangedListener {
         void onPositionChangedListener(int id);
         void onPositionChangedListener(boolean isText, boolean isShape, int y, int x);
         void onSaveChangedListener(boolean isText, boolean isShape, float y, float x);
         void onAllLayers();
        void onSaveChangedListener(List<ViewPositionModel> models);
    }

    public void setListener(ViewMoveFragment.PositionChangedListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onCloseListenerr();

        void onFragmentReady();
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public static ViewMoveFragment newInstance(int type, float x, float y) {
        Bundle bundle = new Bundle();
        // Stores the layout type and the starting x and y in the arguments.
        bundle.putInt("layout", type);
        bundle.putFloat("x", x);
        bundle.putFloat("y", y);
        ViewMoveFragment fragment = new ViewMoveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottomsheet_move_views,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        ImageView btnTop = view.findViewById(R.id.mv_upi);
        ImageView btnLeft = view.findViewById(R.id.mv_lft);
        ImageView btnRight = view.findViewById(R.id.mv_rght);
        ImageView btnBottom = view.findViewById(R.id.mv_dwn);
        TextView btnAll = view.findViewById(R.id.all_items);

        ImageView btnPosition = view.findViewById(R.id.position_view);
        ImageView btnAlign = view.findViewById(R.id.align_view);
        StepperTouch stpr=view.findViewById(R.id.stepperTouch);

        LinearLayout view_positions=view.findViewById(R.id.position_views);
        LinearLayout view_aligns=view.findViewById(R.id.align_views);

        // The position tab also shows the step stepper; the align tab hides it, since align moves
        // have no step size.
        btnPosition.setOnClickListener((v) -> {
            view_aligns.setVisibility(View.GONE);
            view_positions.setVisibility(View.VISIBLE);
            btnPosition.setAlpha(1f);
            btnAlign.setAlpha(0.5f);
            stpr.setVisibility(View.VISIBLE);
        });

        btnAlign.setOnClickListener((v) -> {
            view_aligns.setVisibility(View.VISIBLE);
            view_positions.setVisibility(View.GONE);
            btnPosition.setAlpha(0.5f);
            btnAlign.setAlpha(1f);
            stpr.setVisibility(View.GONE);
        });

        ImageView btnTopV = view.findViewById(R.id.av_top);
        ImageView btnLeftV = view.findViewById(R.id.av_lft);
        ImageView btnRightV = view.findViewById(R.id.av_rght);
        ImageView btnBottomV = view.findViewById(R.id.av_btm);
        ImageView btnCenterHV = view.findViewById(R.id.av_ch);
        ImageView btnCenterVV = view.findViewById(R.id.av_cv);

        // Align codes are left 1, top 2, horizontal center 3, vertical center 4, bottom 5 and
        // right 6.
        btnLeftV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(1);
            }
        });

        btnTopV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(2);
            }
        });

        btnCenterHV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(3);
            }
        });

        btnCenterVV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(4);
            }
        });

        btnBottomV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(5);
            }
        });

        btnRightV.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onPositionChangedListener(6);
            }
        });

        ImageView btnSave = view.findViewById(R.id.closeModal);

        // The minimum is set before the value and the maximum after, giving steps from 1 to 10
        // that start at 1.
        stpr.stepper.setMin(1);
        stpr.stepper.setValue(1);
        stpr.stepper.setMax(10);
        btnAll.setOnClickListener((v) -> {
            if (listener != null)
                listener.onAllLayers();
        });

        btnTop.setOnTouchListener(new RepeatListener(300, 10, (v) -> {
            if (listener != null)
            {
                // Arguments are y then x, and negative y moves up. With the stepper at 3, one
                // firing sends y -3 and x 0, and yc drops by 3.
                listener.onPositionChangedListener(false, isShape,-1*stpr.stepper.getValue(),0);
                yc+=-1*stpr.stepper.getValue();
            }
        }));
        btnBottom.setOnTouchListener(new RepeatListener(300, 10, (v) -> {
            if (listener != null)
            {
                listener.onPositionChangedListener(false, isShape,1*stpr.stepper.getValue(),0);
                yc+=1*stpr.stepper.getValue();
            }
        }));
        btnLeft.setOnTouchListener(new RepeatListener(300, 10, (v) -> {
            if (listener != null)
            {
                // Negative x moves left; with the stepper at 2, each firing subtracts 2 from xc.
                listener.onPositionChangedListener(false, isShape,0,-1*stpr.stepper.getValue());
                xc+=-1*stpr.stepper.getValue();
            }
        }));
        btnRight.setOnTouchListener(new RepeatListener(300, 10, (v) -> {
            if (listener != null)
            {
                listener.onPositionChangedListener(false, isShape,0,1*stpr.stepper.getValue());
                xc+=1*stpr.stepper.getValue();
            }
        }));

        btnSave.setOnClickListener((v) -> {
            // Saves before closing, so the last positions reach the host first.
            saveAction();
            if (closer_listener != null)
                closer_listener.onCloseListenerr();

        });

        if (closer_listener != null) {
            // Called last, after every handler is attached, so the host may start calling
            // updateXnY.
            closer_listener.onFragmentReady();

        }
    }

    public  void updateXnY(List<ViewPositionModel > viewPositionModels){
        // Pending moves are saved against the old list before it is replaced. For example, with xc
        // 2 and yc 0 the old models are saved, then the new list is stored and both counters go
        // back to 0.
        if(xc!=0 || yc!=0)
            saveAction();

        positionModels= viewPositionModels;
        xc=0;
        yc=0;
    }

    public  void updateXnYNoUpdate(List<ViewPositionModel > viewPositionModels){
        // Same as updateXnY except that pending offsets are dropped without a save.
        positionModels= viewPositionModels;
        xc=0;
        yc=0;
    }

    public  void updateXcY(int x,int y)
    {
        // Adds movement made elsewhere into the counters, so the next updateXnY will save it.
        xc+=x;
        yc+=y;
    }

    @Override
    public void saveAction() {

        if (listener != null) {
            // Sends the model list itself; xc and yc are not passed along.
            listener.onSaveChangedListener(  positionModels);

        }
    }
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        // After this, a save with a newly set listener would pass null until updateXnY supplies a
        // list.
        positionModels=null;
    }

}
