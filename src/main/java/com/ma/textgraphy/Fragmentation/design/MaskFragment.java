/*
 * Loads mask items from RestApi into a four-column grid and passes the tapped mask's local file,
 * or null when it is not downloaded, to a MaskSelected listener, then asks the panel to close.
 * Subscribers load page by page as they scroll. Everyone else makes one request with page -1. A
 * response that carries ads shows an ad banner instead and has no paging. When the first load
 * fails, the fragment shows a toast and closes. If the parent is paused, closing waits until
 * parentResumed.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.ui.design.adapters.StickerRecyclerViewAdapter;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaskFragment extends GalnenorFragment {
	private CloseListener closer_listener;
	private MaskSelected listener;
	public StickerRecyclerViewAdapter adapterst;
	RecyclerView recyclerView;
	GridLayoutManager gridLayoutManager;
	EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
	RestApi restApi;
	UserInfo userInfo;
	LanguageManage languageManage;
	ProgressBar pbr;
	List<Actorsst> items = new ArrayList<Actorsst>();
	SeekBar sb;
	/**
	 * Starting page for the request. It becomes -1 for users who are not subscribed.
	 */
	int pages=1;
	TextView adst,load_more_text;
	LinearLayout linads;
	Button btnads;
	/**
	 * Set when the first load fails, so that parentResumed can still close the panel if it was
	 * paused at that moment.
	 */
	boolean isToClose=false;

	public void setListener(MaskSelected listener) {
		this.listener = listener;
	}
	public void setCloseListener(CloseListener listener){
		this.closer_listener = listener;
	}
	public static MaskFragment newInstance(){
		Bundle args = new Bundle();
		MaskFragment fragment = new MaskFragment();
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Ignores i and builds the same fragment as newInstance().
	 */
	public static MaskFragment newInstance(int i){
		Bundle args = new Bundle();
		MaskFragment fragment = new MaskFragment();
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
		getArguments();
		return inflater.inflate(R.layout.fragment_online_items_2, container,false);
	}
	@Override
	public void parentResumed() {
		super.parentResumed();
		if (isToClose && closer_listener!=null){
			closer_listener.onCloseListenerr();
		}
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		pbr = view.findViewById(R.id.progressBarglr);
		adst = view.findViewById(R.id.txtads);
		linads = view.findViewById(R.id.linads);
		btnads = view.findViewById(R.id.btnads);
		load_more_text=view.findViewById(R.id.load_more_text);
		languageManage =new LanguageManage(getContext());
		recyclerView = view.findViewById(R.id.recycler_view5);
		gridLayoutManager = new GridLayoutManager(getContext(),4);
		// set the vertical scrolling
				gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
				gridLayoutManager.setReverseLayout(false);
// set layout manager into recycler view
				recyclerView.setLayoutManager(gridLayoutManager);
				recyclerView.hasFixedSize();

				userInfo = new UserInfo(getContext());
				restApi = new RestApi(getContext());
				if (!userInfo.getusersubscribed())pages = -1;
				getMasks(pages,false);
	}
	public void setTextSize(int size){
		sb.setProgress(size);
	}
	/**
	 * With isPageing false the item list is cleared and a new adapter is made on success. With
	 * true, new items are appended to the shared list and the current adapter is notified.
	 */
	private void getMasks(int pages , boolean isPageing){
		pbr.setVisibility(View.VISIBLE);
		load_more_text.setVisibility(View.GONE);
		if (!isPageing){
			items.clear();
			// On the first load adapterst is still null, so the exception is caught and the clear
			// goes on.
			try {
				adapterst.notifyDataSetChanged();
			}catch (Exception e){}
		}
		restApi.getMask(new RestApi.OnTextureReceived() {
			@Override
			public void onTextureReceived(List<Actorsst> actors1) {
				items.addAll(actors1);
				if (!isPageing) {
					adapterst = new StickerRecyclerViewAdapter(getContext(), items);
					recyclerView.setAdapter(adapterst);
					// Only subscribers get the endless-scroll listener, so other users never
					// request a second page.
					if (userInfo.getusersubscribed()) {
						endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
							@Override
							public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
								getMasks(page + 1, true);
							}
						};
						recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
					}
				} else {
					adapterst.notifyDataSetChanged();
				}
				pbr.setVisibility(View.INVISIBLE);
				// The click handler is set again after every page. The item list u is indexed by
				// i, and the panel closes whether the file exists or not.
				adapterst.setOnItemClickListener((u, i) -> {
					FileUtils fle = new FileUtils();
					File f = fle.fileUri(Downloads.MASK, u.get(i).getFilename(),getContext());
					if (f.exists()) {
						if (listener!=null)listener.onMaskSelected(f,u.get(i).getFilename(),u.get(i).getId());
						if (closer_listener!=null)closer_listener.onCloseListenerr();
					} else {
						if (listener!=null)listener.onMaskSelected(null,u.get(i).getFilename(),u.get(i).getId());
						if (closer_listener!=null)closer_listener.onCloseListenerr();
					}
				});
			}

			@Override
			public void onTextureReceived(List<Actorsst> actors1, List<TextAds> ads) {
				linads.setVisibility(LinearLayout.VISIBLE);
				adst.setText(ads.get(0).getText());
				btnads.setText(ads.get(0).getBtntxt());
				btnads.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl()))));
				linads.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl()))));
				adapterst = new StickerRecyclerViewAdapter(getContext(), actors1);
				recyclerView.setAdapter(adapterst);
				pbr.setVisibility(View.INVISIBLE);
				adapterst.setOnItemClickListener((u, i) -> {
					File f = new File(FileUtils.fileDirectory(Downloads.MASK,getContext()), actors1.get(i).getFilename());
					if (f.exists()) {
						if (listener!=null)listener.onMaskSelected(f,u.get(i).getFilename(),u.get(i).getId());
					} else if (listener!=null)listener.onMaskSelected(null,actors1.get(i).getFilename(),u.get(i).getId());
					if (closer_listener!=null)closer_listener.onCloseListenerr();
				});
			}

			@Override
			public void onError() {
				// A failed first page is reported as a network problem. A failed later page leaves
				// the loaded items and shows a retry text.
				if (!isPageing) {
					if (listener != null) listener.onToast(getResources().getString(R.string.networkch),null);
					isToClose = true;
					// Closing at once while paused is skipped. isToClose keeps the request for
					// parentResumed.
					if (closer_listener != null && !isPaused()) {
						closer_listener.onCloseListenerr();
					}
				}else {
					load_more_text.setVisibility(View.VISIBLE);
					pbr.setVisibility(View.GONE);
					load_more_text.setOnClickListener(v -> {
						// pages here is the method parameter, so the retry asks again for the page
						// that failed: if page 3 fails, the tap requests page 3.
						getMasks(pages,true);
					});
				}
			}
		},languageManage.getLanguage(),userInfo.getusersubscribed(),pages);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void releaseMemory() {
		listener = null;
		closer_listener = null;
		adapterst = null;
		sb = null;
		restApi.destroy();
		restApi = null;
		userInfo = null;
	}

	private String getDownloadUrl(int id){
		return RestApi.link_url + "downloads/mask/" + id;
	}

	public interface CloseListener{
		void onCloseListenerr();
	}
	public interface MaskSelected{
		void onMaskSelected(File f,String name,int id);
		void onToast(String msg, Buttons state);

	}


}
