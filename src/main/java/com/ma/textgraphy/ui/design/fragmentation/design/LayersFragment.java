/*
 * Shows the host's layer Views in a vertical RecyclerView whose rows can be dragged to reorder,
 * and forwards each action to a LayersActionListener: choose, select, hide, remove, reorder and
 * select-all. onViewCreated wires only the "all" checkbox and then calls
 * closer_listener.onFragmentReady. The rows appear when the host calls initLayers or updateLayers,
 * which need that view to exist. Each initLayers builds a new LayersAdapter and ItemTouchHelper,
 * detaching the previous helper. The listLayers field refers to the host's list, and the remove
 * handlers remove from it in place.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.data.models.ViewId;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.ui.design.adapters.LayersAdapter;
import com.ma.textgraphy.ui.design.adapters.utils.OnStartDragListener;
import com.ma.textgraphy.ui.design.adapters.utils.SimpleItemTouchHelperCallback;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.List;

public class LayersFragment extends GalnenorFragment implements OnStartDragListener {

    RecyclerView rcview;
    LayersAdapter lyad;
    ItemTouchHelper mItemTouchHelper;
    MaterialCheckBox all_switch;
    private LayersFragment.LayersActionListener listener;
    private LayersFragment.CloseListener closer_listener;
    SeekBar sb;
    private byte theem;
    private List<View> listLayers;
    /**
     * Set to false while initLayers sets the checkbox from code, so that change does not reach
     * onAllLayers. It is true at all other times.
     */
    private boolean isTouching=true;
    public void setListener(LayersFragment.LayersActionListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(LayersFragment.CloseListener lis){
        closer_listener=lis;
    }

    public static LayersFragment newInstance() {

        Bundle b = new Bundle();

        LayersFragment createPageFragment = new LayersFragment();
        createPageFragment.setArguments(b);
        return createPageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        rcview = (RecyclerView) view.findViewById(R.id.conversation);
        all_switch = (MaterialCheckBox) view.findViewById(R.id.all_switch);

            // Only changes the user makes are forwarded.
            all_switch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                if (listener != null&&isTouching)
                    listener.onAllLayers(isChecked);

            });
        // The host learns here that rcview and all_switch exist and that layers can be supplied.
        if(closer_listener!=null)
            closer_listener.onFragmentReady();

    }

    public void setTextSize(final int size) {
        // The layout has no seek bar, so sb stays null.
        if (sb != null)
            sb.setProgress(size);
    }

    public interface LayersActionListener {
        void onLayerRemove(View view);
        void onLayerHide(View view);
        void onLayerSelectionChanged(View view, boolean select);
        void onLayerChoosed(View selected_view);
        void onLayerPositionChanged(View view, int sourcePos, int targetPos);
        void onAllLayers(boolean checked);
        void onToast(String str, Buttons btns);

    }

    public interface CloseListener{
        void onFragmentReady();
        void onCloseListenerr();
        void onCloseListenerr(boolean sss);
    }

    /**
     * Rebuilds the list and keeps the current state of the "all" checkbox. It requires
     * onViewCreated to have run.
     */
    public void updateLayers(List<View> listLayers) {
        initLayers(listLayers, all_switch.isChecked());
    }

    public void initLayers(List<View> listLayers, boolean allSelected) {
        this.listLayers = listLayers;
        ThemeOptions themeOptions=new ThemeOptions(getContext());
        lyad = new LayersAdapter(getContext(),this.listLayers, theem, themeOptions.getUiMode(),this);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(lyad);
        // The previous helper is detached so that only one helper handles drags on rcview.
        if (mItemTouchHelper != null)
            mItemTouchHelper.attachToRecyclerView(null);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rcview);

        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcview.setLayoutManager(layoutmanager);
        rcview.setAdapter(lyad);
        // Reorders are forwarded with the from and to positions. This handler does not itself move
        // items in listLayers.
        lyad.setOnCustomerListChangedListener((item, fromPosition, toPosition) -> {

            if (listener != null)
                listener.onLayerPositionChanged(item, fromPosition, toPosition);

        });


        lyad.setOnItemClickListener(new LayersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemList, int position) {

                // Only a visible layer can be chosen, and choosing it closes the panel. A hidden
                // one only shows a toast and the panel stays open.
                if(itemList.getVisibility()==View.VISIBLE) {

                    if (listener != null)
                        listener.onLayerChoosed(itemList);

                    if (closer_listener != null)
                        closer_listener.onCloseListenerr();
                }else if (listener != null)
                    listener.onToast(getResources().getString(R.string.viewIsInvisible), null);

            }

            @Override
            public void onItemCheckedChange(View itemList, boolean ischekt) {

                if (listener != null)
                    listener.onLayerSelectionChanged(itemList, ischekt);

            }


        });

        lyad.setOnEyeClicklistener((View view, int pos) -> {

            // Toggles between GONE and VISIBLE; a view that is INVISIBLE is left as it is.
            // onLayerHide is called only when hiding, so showing a layer notifies no one.
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            } else if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);

                if (listener != null)
                    listener.onLayerHide(view);

            }


        });

        lyad.setOnRemoveClicklistener((View view, int id) -> {

            // Without a listener nothing is removed. The id is used as an index into listLayers.
            if (listener != null) {
                listener.onLayerRemove(view);
                listLayers.remove(id);
                lyad.notifyDataSetChanged();
            }

        });


        lyad.setOnItemLongClickListener((list, positionList, pos2, yes, v) -> {


            // list holds views and positionList holds their matching indices in listLayers. Each
            // view's visibility is flipped, then v is forced visible and reported. Example: [A
            // GONE, B VISIBLE] with [2, 5] shows A and listLayers[2], and hides B and
            // listLayers[5] with onLayerHide(B).
            if (list != null && list.size() > 0) {
                int posList=0;
                for (Object item : list) {
                    View view = (View) item;
                    if (view.getVisibility() == View.GONE) {
                        view.setVisibility(View.VISIBLE);
                        listLayers.get((Integer) positionList.get(posList)).setVisibility(View.VISIBLE);

                    } else if (view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.GONE);
                        listLayers.get((Integer) positionList.get(posList)).setVisibility(View.GONE);

                        if (listener != null)
                            listener.onLayerHide(view);

                    }
                    posList+=1;
                }
                v.setVisibility(View.VISIBLE);
                if (listener != null)
                    listener.onLayerHide(v);

            } else {
                int posList=0;
                // With no group given, every adapter view and the listLayers entry at the same
                // index are made visible.
                for (View view : lyad.getItemList()) {
                    view.setVisibility(View.VISIBLE);
                    listLayers.get(posList).setVisibility(View.VISIBLE);
                    posList+=1;
                }
            }

            lyad.notifyDataSetChanged();



        });

            // The guard stops this programmatic change from being forwarded as a user select-all.
            isTouching=false;
        all_switch.setChecked(allSelected);
            isTouching=true;




    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Requires initLayers to have created the helper.
        mItemTouchHelper.startDrag(viewHolder);
    }


    /**
     * Replaces the listener. Each removal shifts later indices down by one, so the running offset
     * corrects for it. Example: hidden ids 1 and 3 remove index 1 and then index 2, which held the
     * original item 3. Hidden ids must come in ascending order for this to work. With a null
     * listener nothing is removed.
     */
    public void removeHiddenLayers(LayersActionListener listener) {
        this.listener = listener;
        int posplus=0;
        for (ViewId view : lyad.getHiddenViews()) {
            if (listener != null) {
                listener.onLayerRemove(view.getView());
                listLayers.remove(view.getId()-posplus);
                posplus+=1;
            }
        }
        lyad.notifyDataSetChanged();

    }


    /**
     * Drops the adapter, list and helper. updateLayers can still rebuild them, but onStartDrag and
     * removeHiddenLayers need initLayers to run again first.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        lyad = null;
        listLayers = null;
        mItemTouchHelper = null;
        sb = null;
    }

}
