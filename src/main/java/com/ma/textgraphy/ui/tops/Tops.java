/*
 * Shows a three-column grid of top photos fetched page by page from RestApi in the current
 * language. onCreate loads page 1, and only when it arrives does it fill the shared posts list,
 * create the adapter over that same list and attach an endless-scroll listener. That listener
 * calls loadNextDataFromApi, which appends each later page to posts and notifies the adapter of
 * just the new range. Tapping a cell opens TopView with a shared-element transition, and onDestroy
 * releases the RestApi instance.
 */
package com.ma.textgraphy.ui.tops;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.tops.adapters.TopsAdapter;
import com.ma.textgraphy.ui.tops.topview.TopView;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Tops extends BaseLocalizationActivity {

    public TopsAdapter adapter;
    final Context context = this;
    int theem = 0;
    /**
     * Created in the constructor so it exists before any callback runs. The adapter holds this
     * same list, so appending here changes what the grid shows.
     */
    List<Topsactors> posts;
    ProgressBar pbn;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Kept as a field so that onDestroy can call destroy on the instance that loads every page.
     */
    RestApi restApi;
    SpinKitView tr;
    private static final int REQ_CODE = 9;

    public Tops() {
        posts = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theem= new ThemeOptions(getApplicationContext()).getCurrentTheme();
        setContentView(R.layout.activity_top_photos);
        pbn = findViewById(R.id.progressBar4);
        tr = findViewById(R.id.wgew);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener((View v) -> finish());

        RecyclerView my_recycler_view = findViewById(R.id.recyct);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        my_recycler_view.setLayoutManager(gridLayoutManager);
        my_recycler_view.hasFixedSize();

        restApi = new RestApi(getApplicationContext());

        // The first request asks for page 1. The scroll listener and adapter are built only inside
        // the success callback, so scrolling cannot trigger further loads before the adapter
        // exists.
        restApi.getTopPhotos(new RestApi.OnTopReceived() {
            @Override
            public void ontopreceived(List<Topsactors> newsss) {
                for (int i = 0; i < newsss.size(); i++) {
                    posts.add(newsss.get(i));
                }


                endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // The page number from the listener is passed on, and loadNextDataFromApi
                        // requests page + 1.
                        loadNextDataFromApi(restApi, page);
                    }
                };

                my_recycler_view.addOnScrollListener(endlessRecyclerViewScrollListener);
                // Hides the loading spinner once the first page is in.
                tr.setVisibility(View.INVISIBLE);
                adapter = new TopsAdapter(Tops.this, posts);
                my_recycler_view.setAdapter(adapter);
                adapter.setOnItemClickListener((list, po, pn) -> {

                    Intent i = new Intent(Tops.this, TopView.class);

                    // The three values TopView receives are the large image link, the small image
                    // link and the image id of the tapped item.
                    i.putExtra("imglink", list.get(po).getBigpick());
                    i.putExtra("small", list.get(po).getSmallpick());
                    i.putExtra("id_image", list.get(po).getId());
                    // The tapped ImageView is the shared element. Its transition name was set by
                    // the adapter to the item's large-image link.
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(Tops.this,
                                    pn,
                                    ViewCompat.getTransitionName(pn));
                    // The options bundle is passed to startActivity only on API 16 and above;
                    // older versions start TopView without the animation.
                    if (Build.VERSION.SDK_INT >= 16)
                        startActivity(i, options.toBundle());
                    else startActivity(i);
                });
            }

            @Override
            public void onError() {
                // Without a first page there is nothing to show, so the error toast is followed by
                // closing the screen.
                new CustomFontToast(getResources().getString(R.string.networkch),Tops.this);//show an error Toast
                finish();
            }

            @Override
            public void onNoMorePosts() {

            }
        }, languageManage.getLanguage(), 1);


    }

    public void loadNextDataFromApi(final RestApi restApi, final int page) {
        // Shown for the duration of the next-page request.
        pbn.setVisibility(View.VISIBLE);


        restApi.getTopPhotos(new RestApi.OnTopReceived() {
            @Override
            public void ontopreceived(List<Topsactors> newsss) {
                // Hidden before the result is checked, so a null or empty list leaves posts
                // unchanged but still clears the indicator.
                pbn.setVisibility(View.GONE);
                if (newsss != null) {
                    if (newsss.size() > 0) {
                        // The size is taken before appending so the notified range covers exactly
                        // the new rows. For example, with 30 posts and 15 new ones, rows 30 to 44
                        // are inserted.
                        int start = posts.size();
                        for (int i = 0; i < newsss.size(); i++) {
                            posts.add(newsss.get(i));
                        }

                        adapter.notifyItemRangeInserted(start, newsss.size());

                    }

                }
            }

            @Override
            public void onError() {
             // On failure no rows are added, and the scroll listener's prevpage is called.
             endlessRecyclerViewScrollListener.prevpage();

            }

            @Override
            public void onNoMorePosts() {

                pbn.setVisibility(View.GONE);
            }
        }, languageManage.getLanguage(), page + 1);


    }




    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQ_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The toast is shown both when the permission is denied and when the request was cancelled
        // and grantResults is empty.
        if (requestCode == REQ_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


            } else {
                Toast.makeText(context, getResources().getString(R.string.acceptperm), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar home item like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // restApi is assigned partway through onCreate, hence the null check before releasing it.
        if (restApi != null)
            restApi.destroy();
    }
}
