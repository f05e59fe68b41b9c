/*
 * Drives a bottom sheet that nudges or aligns an item, reporting each action to a
 * PositionChangedListener. Two tabs switch between arrow buttons with a step counter of 1 to 10
 * and six alignment buttons that send fixed codes 1 to 6. Each arrow firing sends one step and
 * adds it to the pending offsets xc and yc, which saveAction later reports as a single change and
 * then zeroes. Hosts keep those offsets in step through updateXcY, updateXnY and
 * updateXnYNoUpdate.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.CustomViews.stepcounter.StepperTouch;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.ViewPositionModel;
import com.ma.textgraphy.R;
import galnenor.design.ui.utils.TouchRepeatListener;

import java.util.ArrayList;
import java.util.List;

public class ViewMoveFragment extends GalnenorFragment {
    public void setListener(PositionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Passed through unchanged to every move and save callback.
     */
    boolean isShape;
    private PositionChangedListener listener;

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }
    private List<ViewPositionModel> positionModels = new ArrayList<>();
    private CloseListener closer_listener;
    /**
     * Pending offsets not yet saved: xc sums horizontal steps from left and right, yc vertical
     * steps from up and down; negative means left or up.
     */
    int xc = 0;
    int yc = 0;

    /**
     * Stores layout, x and y in the arguments; nothing in this class reads them back.
     */
    public static ViewMoveFragment newInstance(int layout,float textx,float texty) {
        Bundle bundle=new Bundle();
        bundle.putInt("layout", layout);
        bundle.putFloat("x", textx);
        bundle.putFloat("y", texty);
        ViewMoveFragment fragment =new ViewMoveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.bottomsheet_move_views, container, false);
       return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        ImageView mv_upi=view.findViewById(R.id.mv_upi);
        ImageView mv_lft=view.findViewById(R.id.mv_lft);
        ImageView mv_rght=view.findViewById(R.id.mv_rght);
        ImageView mv_dwn=view.findViewById(R.id.mv_dwn);
        TextView all_items=view.findViewById(R.id.all_items);
        ImageView position_view=view.findViewById(R.id.position_view);
        ImageView align_view=view.findViewById(R.id.align_view);
        StepperTouch stepcounter=view.findViewById(R.id.stepperTouch);
        LinearLayout position_views=view.findViewById(R.id.position_views);
        LinearLayout align_views=view.findViewById(R.id.align_views);
        // The position tab shows the arrows and step counter and dims the align icon to half
        // alpha; the align tab does the reverse and hides the counter.
        position_view.setOnClickListener(v -> {
            align_views.setVisibility(View.GONE);
            position_views.setVisibility(View.VISIBLE);
            position_view.setAlpha(1F);
            align_view.setAlpha(0.5F);
            stepcounter.setVisibility(View.VISIBLE);
        });
        align_view.setOnClickListener(v -> {
            align_views.setVisibility(View.VISIBLE);
            position_views.setVisibility(View.GONE);
            position_view.setAlpha(0.5F);
            align_view.setAlpha(1F);
            stepcounter.setVisibility(View.GONE);
        });
        ImageView av_top=view.findViewById(R.id.av_top);
        ImageView av_lft=view.findViewById(R.id.av_lft);
        ImageView av_rght=view.findViewById(R.id.av_rght);
        ImageView av_btm=view.findViewById(R.id.av_btm);
        ImageView av_ch=view.findViewById(R.id.av_ch);
        ImageView av_cv=view.findViewById(R.id.av_cv);
        // Alignment codes sent to the listener: left 1, top 2, av_ch 3, av_cv 4, bottom 5, right
        // 6.
        av_lft.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(1);
        });
        av_top.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(2);
        });
        av_ch.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(3);
        });
        av_cv.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(4);
        });
        av_btm.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(5);
        });
        av_rght.setOnClickListener(v -> {
            if(listener !=null)
                listener.onPositionChangedListener(6);
        });
        ImageView closeModal=view.findViewById(R.id.closeModal);
        // Step range is 1 to 10, starting at 1, so each firing moves at least one unit.
        stepcounter.stepper.setMin(1);
        stepcounter.stepper.setValue(1);
        stepcounter.stepper.setMax(10);
        all_items.setOnClickListener(v -> {
            if(listener !=null)
                listener.onAllLayers();
        });
        // The vertical delta goes in the third callback argument and the horizontal one in the
        // fourth, whatever the parameter names say; with step 3, two up firings and one right
        // firing leave yc at -6 and xc at 3.
        mv_upi.setOnTouchListener(new TouchRepeatListener(300, 10, v -> {
            if(listener !=null){
				listener.onPositionChangedListener(false,isShape,stepcounter.stepper.getValue()*(-1),0);
				yc += stepcounter.stepper.getValue() * (-1);
            }
		}));
         mv_dwn.setOnTouchListener(new TouchRepeatListener(300, 10, v -> {
			if(listener !=null){
				listener.onPositionChangedListener(false,isShape,stepcounter.stepper.getValue()*(1),0);
				yc += stepcounter.stepper.getValue() * 1;
			}
		}));
         mv_lft.setOnTouchListener(new TouchRepeatListener(300, 10, v -> {
			if(listener !=null){
				listener.onPositionChangedListener(false,isShape,0,stepcounter.stepper.getValue()*(-1));
				xc += stepcounter.stepper.getValue() * (-1);
			}
		}));
         mv_rght.setOnTouchListener(new TouchRepeatListener(300, 10, v -> {
			if(listener !=null){
				listener.onPositionChangedListener(false,isShape,0,stepcounter.stepper.getValue()*(1));
				xc += stepcounter.stepper.getValue() * 1;
			}
		}));
       // Saves pending offsets before closing so the last nudges are reported.
       closeModal.setOnClickListener(v -> {
           saveAction();
            if(closer_listener != null)
                closer_listener.onCloseListenerr();
        });
      // Tells the host the views exist; a close listener must be set before onViewCreated to
      // receive this.
      if(closer_listener != null)
          closer_listener.onFragmentReady();
    }
	/**
	 * Flushes unsaved offsets for the old selection before switching to the new list; offsets are
	 * zeroed here even if saveAction found no listener.
	 */
	public void updateXnY(List<ViewPositionModel> list){
        if(xc!=0||yc!=0){
            saveAction();
        }
        positionModels=list;
            xc=0;
            yc=0;
        }
	
	/**
	 * Same swap, but pending offsets are discarded without being reported.
	 */
	public void updateXnYNoUpdate(List<ViewPositionModel> list){
            positionModels=list;
            xc=0;
            yc=0;
        }
		
	/**
	 * Adds offsets made outside this sheet so the next saveAction includes them.
	 */
	public void updateXcY(int xch,int ych){
            xc+=xch;
            yc+=ych;
    }

    @Override
    public void saveAction() {
        if(listener !=null) {
            listener.onSaveChangedListener(false, isShape, yc, xc);
            xc = 0;
            yc = 0;
        }
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        positionModels = null;
    }

    public interface CloseListener{
        void onCloseListenerr();
        void onFragmentReady();

    }

    /**
     * The int overload carries an alignment code; the four-argument overload carries a single
     * step.
     */
    public interface PositionChangedListener{
        void onPositionChangedListener(int xcy);
        void onAllLayers();
        void onPositionChangedListener(boolean save,boolean shape,int xc, int yc);
        void onSaveChangedListener(boolean save,boolean shape,float x,float y);
		
    }

}
