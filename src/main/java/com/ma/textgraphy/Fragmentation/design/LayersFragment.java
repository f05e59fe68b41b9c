/*
 * Shows the editor's layers in a reorderable list and turns the list's gestures into calls on a
 * LayersActionListener: choose, hide or show, select, remove, reorder, and show or hide all
 * layers. A CloseListener is told when the view is ready and when a chosen layer should close the
 * panel. onViewCreated must run before initLayers or updateLayers, because both use the checkbox
 * and the RecyclerView found there. initLayers builds a new adapter and drag helper around the
 * caller's list. Removals change that same list in place.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.ui.design.adapters.LayersAdapter;
import com.ma.textgraphy.ui.design.adapters.utils.OnStartDragListener;
import com.ma.textgraphy.ui.design.adapters.utils.SimpleItemTouchHelperCallback;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.data.models.ViewId;
import com.ma.textgraphy.R;

import java.util.List;

public class LayersFragment extends GalnenorFragment implements OnStartDragListener {
	private LayersActionListener listener;
	ItemTouchHelper mItemTouchHelper;
	RecyclerView rcview;
	private CloseListener closer_listener;
	SeekBar sb;
	/**
	 * The same list object the caller passed in, not a copy, so removals made here also shrink the
	 * caller's list.
	 */
	private List<View> listLayers;
	LayersAdapter lyad;
	MaterialCheckBox all_switch;
	private byte theem;
	/**
	 * Set false only while initLayers sets the checkbox from code, so that setting it does not
	 * call onAllLayers as if the user had tapped it.
	 */
	private boolean isTouching=true;
	public void setListener(LayersActionListener listener) {
		this.listener = listener;
	}
	public void setCloseListener(CloseListener closer_listener) {
		this.closer_listener = closer_listener;
	}
	public static LayersFragment newInstance(){
		Bundle args = new Bundle();
		LayersFragment fragment = new LayersFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_layers, container,false);
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		rcview = view.findViewById(R.id.conversation);
		all_switch = view.findViewById(R.id.all_switch);
		all_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (listener!=null && isTouching) {
				listener.onAllLayers(isChecked);
			}
		});
		if (closer_listener!=null){
			closer_listener.onFragmentReady();
		}
	}
	public void setTextSize(int size){
		// The layout has no seek bar, so sb stays null.
		if (sb!=null){
			sb.setProgress(size);
		}
	}
	/**
	 * Rebuilds the list from the new layers and keeps whatever state the show-all checkbox has
	 * now.
	 */
	public void updateLayers(List<View> layers){
		initLayers(layers,all_switch.isChecked());
	}
	public void initLayers(List<View> layers,boolean allLayersVisibility){
		listLayers =layers;
		ThemeOptions option = new ThemeOptions(getContext());
		lyad = new LayersAdapter(getContext(), listLayers,theem,option.getUiMode(),this);
		ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(lyad);
		// The old helper is detached first; otherwise two helpers could both handle drags on the
		// same RecyclerView.
		if (mItemTouchHelper!=null)mItemTouchHelper.attachToRecyclerView(null);
		mItemTouchHelper = new ItemTouchHelper(callback);
		mItemTouchHelper.attachToRecyclerView(rcview);
		LinearLayoutManager lly = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		rcview.setLayoutManager(lly);
		rcview.setAdapter(lyad);
		lyad.setOnCustomerListChangedListener((view, from_positions, to_positions) -> {
			if (listener!=null)listener.onLayerPositionChanged(view, from_positions, to_positions);
		});
		lyad.setOnItemClickListener(new LayersAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Only a visible layer can be chosen, and choosing it also asks the panel to
				// close. Tapping a hidden layer only shows a toast.
				if (view.getVisibility()==View.VISIBLE){
					if (listener!=null)listener.onLayerChoosed(view);
					if (closer_listener!=null)closer_listener.onCloseListenerr();
				}else {
					if (listener!=null)listener.onToast(getResources().getString(R.string.viewIsInvisible),null);
				}
			}
			@Override
			public void onItemCheckedChange(View view,boolean isCheced) {
				if (listener!=null)listener.onLayerSelectionChanged(view,isCheced);
			}
		});
		// Hiding a layer calls onLayerHide, but showing it again calls nothing; a view in
		// INVISIBLE state is left unchanged.
		lyad.setOnEyeClicklistener((view,position) -> {
			if (view.getVisibility()==View.GONE) {
				view.setVisibility(View.VISIBLE);
			}else if(view.getVisibility()==View.VISIBLE){
				view.setVisibility(View.GONE);
				if (listener!=null) listener.onLayerHide(view);
			}
		});
		// The row is removed from the list only when a listener exists to remove the layer itself,
		// so both sides stay in step.
		lyad.setOnRemoveClicklistener((view,position) -> {
			if (listener!=null) {
				listener.onLayerRemove(view);
				listLayers.remove(position);
				lyad.notifyDataSetChanged();
			}
		});
		// Each selected row view flips between GONE and VISIBLE, and the layer at the matching
		// index in listLayers gets the same state. The index i walks selectedIndexes in step with
		// selectedViews.
		lyad.setOnItemLongClickListener((selectedViews, selectedIndexes, position, isSelected, view) -> {
			if (selectedViews != null && selectedViews.size()>0) {
				int i=0;
				for (View viewId:selectedViews){
					if (viewId.getVisibility() == View.GONE) {
						viewId.setVisibility(View.VISIBLE);
						View layer = listLayers.get(selectedIndexes.get(i));
						layer.setVisibility(View.VISIBLE);
					}else if (viewId.getVisibility() == View.VISIBLE){
						viewId.setVisibility(View.GONE);
						View layer = listLayers.get(selectedIndexes.get(i));
						layer.setVisibility(View.GONE);
						if (listener!=null) listener.onLayerHide(viewId);
					}
					i++;
				}
				// After the selection is toggled, the pressed row's view is forced visible and
				// reported through onLayerHide.
				view.setVisibility(View.VISIBLE);
				if (listener!=null) listener.onLayerHide(view);
			}else {
				// With nothing selected, every row and the layer at the same index are made
				// visible. This relies on the adapter list and listLayers having the same order
				// and length.
				int i=0;
				for (View id:lyad.getItemList()){
					id.setVisibility(View.VISIBLE);
					View layer = listLayers.get(i);
					layer.setVisibility(View.VISIBLE);
					i++;
				}
			}
			lyad.notifyDataSetChanged();
		});
		// Setting the checkbox from code fires its listener at once, so the flag goes false around
		// the call and back to true after it.
		isTouching=false;
		all_switch.setChecked(allLayersVisibility);
		isTouching=true;
	}
	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		mItemTouchHelper.startDrag(viewHolder);
	}
	/**
	 * Replaces the stored listener. Each hidden layer is then removed through it and dropped from
	 * listLayers, and the rows are redrawn once at the end.
	 */
	public void removeHiddenLayers(LayersActionListener listener){
		this.listener = listener;
		int i=0;
		for (ViewId id:lyad.getHiddenViews()){
			if (this.listener!=null){
				this.listener.onLayerRemove(id.getView());
				// Every removal shifts later items down by one, so the stored id is reduced by the
				// number already removed. Ids 2 and 5, in that order, remove index 2 and then
				// index 4.
				listLayers.remove(id.getId()-i);
				i++;
			}
		}
		lyad.notifyDataSetChanged();
	}
	@Override
	public void releaseMemory() {
		listener = null;
		closer_listener = null;
		lyad = null;
		listLayers = null;
		mItemTouchHelper = null;
		sb = null;
	}
	public interface CloseListener{
		void onCloseListenerr();
		void onCloseListenerr(boolean isSpecial);
		void onFragmentReady();
	}
	public interface LayersActionListener{
		void onLayerChoosed(View v);
		void onLayerPositionChanged(View view, int from_positions, int to_positions);
		void onLayerHide(View view);
		void onLayerSelectionChanged(View view,boolean isChecked);
		void onLayerRemove(View view);
		void onAllLayers(boolean isEveryonesVisible);
		void onToast(String massage, Buttons btn);
	}


}
