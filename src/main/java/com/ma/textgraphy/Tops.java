/*
 * Shows a three-column grid of top photos that RestApi fetches page by page. onCreate asks for
 * page 1. Only when that first page arrives does it build the adapter over the shared posts list
 * and attach an endless scroll listener. That listener's onLoadMore calls loadNextDataFromApi,
 * which appends later pages to the same list. Tapping a cell opens TopView with the photo's links
 * and id, and onDestroy releases the RestApi instance.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Adapters.Topsadapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import java.util.ArrayList;
import java.util.List;

public class Tops extends BaseLocalizationActivity {
	final Context context = this;
	public Topsadapter adapter;
	private static final int REQ_CODE = 9;
	ProgressBar pbn;
	SpinKitView tr;
	RestApi restApi;
	int theem=0;
	EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
	/**
	 * Backing list shared by the adapter and both fetch callbacks; later pages are appended in
	 * place, so the adapter is told about inserted ranges instead of receiving a new list.
	 */
	List<Topsactors> posts = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		theem = new ThemeOptions(getApplicationContext()).getCurrentTheme();
		setContentView(R.layout.activity_top_photos);
		pbn = (ProgressBar) findViewById(R.id.progressBar4);
		tr = (SpinKitView) findViewById(R.id.wgew);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.leftarrow);
		toolbar.setNavigationOnClickListener(v -> finish());

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyct);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3, RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.hasFixedSize();
		restApi = new RestApi(getApplicationContext());
		// A failed first page shows the network-error toast and closes the screen, since there is
		// no grid to fall back to; onNoMorePosts does nothing here.
		restApi.getTopPhotos(new RestApi.OnTopReceived() {
			@Override
			public void onNoMorePosts() {

			}

			@Override
			public void onError() {
				new CustomFontToast(getResources().getString(R.string.networkch), Tops.this);
				finish();
			}

			@Override
			public void ontopreceived(List<Topsactors> tops) {
				for (int i = 0; i < tops.size(); i++) {
					posts.add(tops.get(i));


				}
				// The scroll listener is created only after the first page arrives, so paging
				// cannot start before the adapter exists; loadNextDataFromApi relies on adapter
				// being set.
				endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
					@Override
					public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
						loadNextDataFromApi(restApi, page);
					}
				};
				recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
				tr.setVisibility(View.INVISIBLE);
				adapter = new Topsadapter(Tops.this, posts);
				recyclerView.setAdapter(adapter);
				adapter.setOnItemClickListener((data, id, view) -> {
					Intent intent = new Intent(Tops.this, TopView.class);
					intent.putExtra("imglink", data.get(id).getBigpick());
					intent.putExtra("small", data.get(id).getSmallpick());
					intent.putExtra("id_image", data.get(id).getId());
					// The tapped cell's transition name is shared with TopView for the scene
					// transition; below API 16 the activity is started without the options bundle.
					ActivityOptionsCompat mno = ActivityOptionsCompat.makeSceneTransitionAnimation(Tops.this, view,
							ViewCompat.getTransitionName(view));
					int i = Build.VERSION.SDK_INT;
					if (i >= 16) {
						startActivity(intent, mno.toBundle());
					} else {
						startActivity(intent);
					}
				});
			}
		}, languageManage.getLanguage(), 1);

	}

	/**
	 * Shows the bottom progress bar and asks RestApi for page + 1 in the current language (the
	 * first load used page 1). A received page or onNoMorePosts hides the bar; onError leaves it
	 * shown and calls prevpage on the scroll listener.
	 */
	public void loadNextDataFromApi(RestApi restApi, final int page) {
		pbn.setVisibility(View.VISIBLE);
		restApi.getTopPhotos(new RestApi.OnTopReceived() {
			@Override
			public void onNoMorePosts() {
				pbn.setVisibility(View.GONE);
			}

			@Override
			public void onError() {
				endlessRecyclerViewScrollListener.prevpage();

			}

			@Override
			public void ontopreceived(List<Topsactors> tops) {
				pbn.setVisibility(View.GONE);
				if (tops != null) {
					if (tops.size() > 0) {
						for (int i = 0; i < tops.size(); i++) {
							posts.add(tops.get(i));
						}
						// The start index is the old size: with 30 posts and 15 new ones, posts
						// grows to 45 and positions 30 to 44 are announced as inserted.
						adapter.notifyItemRangeInserted(posts.size() - tops.size(), tops.size());
					}
				}

			}
		}, languageManage.getLanguage(), page + 1);
	}

	private boolean checkPermission() {
		int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return result == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission() {
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_CODE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQ_CODE:
				// An empty grantResults array, as when the request is interrupted, is handled the
				// same way as a denial.
				if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(context, getResources().getString(R.string.acceptperm), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}




	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// destroy is called after super.onDestroy, and only when onCreate got as far as creating
		// restApi.
		if (restApi!=null) {
			restApi.destroy();
		}

	}

}
