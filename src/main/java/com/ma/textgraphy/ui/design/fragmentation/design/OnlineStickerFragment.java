/*
 * Loads sticker categories, pages of stickers and text ads through RestApi and shows them as a
 * horizontal category list above a four-column sticker grid. getStickers drives everything. A
 * fresh load (rentPage false) empties the shared items list and drops the scroll listener, and its
 * callbacks rebuild the adapters. For subscribed users, endless scrolling then calls it with
 * rentPage true, which appends to the same list. Non-subscribers request page -1 with no paging
 * and see an ad or upgrade bar instead. Tapping a sticker reports its local file if one exists, or
 * null, and then closes. A failed first load shows a retry toast and closes either right away or
 * later through parentResumed.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.ui.design.adapters.StickerRecyclerViewAdapter;
import com.ma.textgraphy.ui.design.adapters.catadapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.ui.user.subscription.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnlineStickerFragment extends GalnenorFragment {

    /**
     * onStickerSelected gets a null file when the sticker is not found locally; onToast carries a
     * message and the button type to show with it.
     */
    public interface StickerSelected {
        void onStickerSelected(File stickerFilenamey, String stickerFilenameLink, int id, boolean isChange);

        void onToast(String toast, Buttons downloadable);
    }

    /**
     * onNoConnection is sent when a fresh load fails while the fragment is not paused.
     */
    public interface CloseListener {
        void onCloseListenerr();

        void onNoConnection();
    }


    private StickerSelected listener;
    private CloseListener closer_listener;

    /**
     * Replaced on every fresh load and reused, only notified, when a page is appended.
     */
    public StickerRecyclerViewAdapter adapterst;
    RecyclerView  recyclercat;
    /**
     * The current category id, used by paging and by the load-more retry; it is set from the first
     * category received or from the tapped one.
     */
    int category =0 ;

    GridLayoutManager gridLayoutManager;
    boolean isChange = false;

    UserInfo userInfo;
    RestApi restApi;



    int lanng;
    SpinKitView pbr,pbrc;

    TextView adst,btnads,load_more_text;
    LinearLayout linads;

    LanguageManage languageManage;

    public void setListener(StickerSelected Listener) {
        this.listener = Listener;
    }

    public void setCloseListener(CloseListener Listener) {
        this.closer_listener = Listener;
    }

    SeekBar sb;

    public static OnlineStickerFragment newInstance(boolean isChange) {
        Bundle args = new Bundle();
        args.putBoolean("theme_id", isChange);
        OnlineStickerFragment fragment = new OnlineStickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts nothing into the bundle, so onViewCreated reads lanng as 0 and isChange as false.
     */
    public static OnlineStickerFragment newInstance(int lang) {
        Bundle args = new Bundle();
        OnlineStickerFragment fragment = new OnlineStickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_online_items, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        pbr = view.findViewById(R.id.progressBarglr);
        pbrc = view.findViewById(R.id.progressBarcatt);
        adst = view.findViewById(R.id.txtads);
        linads = view.findViewById(R.id.linads);
        btnads = view.findViewById(R.id.btnads);
        load_more_text = view.findViewById(R.id.load_more_text);

        languageManage = new LanguageManage(getContext());


        Bundle bundle = getArguments();
        if (bundle != null) {
            lanng = bundle.getInt("lang");
            isChange = bundle.getBoolean("theme_id");
        }

        recyclerView = view.findViewById(R.id.recycler_view5);
        recyclercat = view.findViewById(R.id.recycler_viewcat);
        // Stickers use a four-column vertical grid; the vertical manager given to the category
        // list here is replaced by a horizontal one once categories arrive.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setReverseLayout(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        recyclercat.setLayoutManager(layoutManager);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        AppBarLayout appBarLayout = view.findViewById(R.id.appbarlayout);
        // The ad bar is hidden while the app bar is expanded and shown once it is fully collapsed
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // verticalOffset is zero or negative while the bar collapses, hence Math.abs; it
            // equals the total scroll range only when the bar is fully collapsed, and isAdGot
            // keeps the bar hidden until onAds has run.
            if (Math.abs(verticalOffset) < appBarLayout1.getTotalScrollRange()) {
                if (isAdGot) {
                    linads.setVisibility(View.GONE);
                }
            } else if (Math.abs(verticalOffset) == appBarLayout1.getTotalScrollRange()) {
                if (isAdGot) {
                    linads.setVisibility(View.VISIBLE);
                }
            }
        });


        restApi = new RestApi(getContext());
        userInfo = new UserInfo(getContext());
        // Non-subscribers ask for page -1 and get no scroll listener, so each category gives them
        // that single request.
        if (!userInfo.getusersubscribed()) {
            pages = -1;
        }
        getStickers(pages, 0, false);

    }

    public void setTextSize(final int size) {
        sb.setProgress(size);
    }

    /**
     * The starting page, 1 or -1; it never changes, and later pages come from the scroll
     * listener's page argument instead.
     */
    int pages = 1;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    RecyclerView recyclerView;
    boolean isAdGot = false;

    /**
     * page and cat select what to fetch; rentPage true means append to items, false means start
     * over.
     */
    private void getStickers(int page, int cat, boolean rentPage) {

        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if (restApi == null) {
            restApi = new RestApi(Application.getContext());
        }
        // On a fresh load the old scroll listener is dropped so its page count does not carry into
        // a new category; on the first call adapterst is still null, and the catch absorbs that.
        if (!rentPage) {
            items.clear();
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapterst.notifyDataSetChanged();
            } catch (Exception ignored) {

            }
        }


        restApi.getStickers(new RestApi.OnStickerReceived() {
            @Override
            public void onCatsReceived(List<Catsactor> cats) {
                // The first request used category 0; after it, the first category's id becomes the
                // one used for paging and retry.
                if(cats != null && cats.size() > 0){
                    OnlineStickerFragment.this.category = cats.get(0).getId();
                }
                    pbrc.setVisibility(View.INVISIBLE);

                    catadapter adapter = new catadapter(getContext(), cats);
                    recyclercat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    recyclercat.setAdapter(adapter);


                    // A category tap starts a fresh load of that category from the starting page.
                    adapter.setOnItemClickListener((posts1, position) -> {
                        category  = cats.get(position).getId();
                        getStickers(pages, category, false);

                    });


            }

            @Override
            public void onStickerReceived(List<Actorsst> posts3) {
                // items keeps growing across appended pages until the next fresh load clears it.
                items.addAll(posts3);
                if (!rentPage) {
                    adapterst = new StickerRecyclerViewAdapter(getContext(), items);
                    recyclerView.setAdapter(adapterst);
                    if (userInfo.getusersubscribed()) {
                        // Only subscribers get endless scrolling; each load-more asks for page + 1
                        // of the current category with rentPage true.
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                                getStickers(page + 1, category, true);

                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                } else {
                    adapterst.notifyDataSetChanged();
                }

                pbr.setVisibility(View.INVISIBLE);

                // Attached again after every response because a fresh load replaces the adapter.
                adapterst.setOnItemClickListener((posts, position) -> {

                    // If the file already exists at the sticker download path it is passed on;
                    // otherwise null goes with the filename and id.
                    File fi = FileUtils.fileUri(Downloads.STICKER, posts.get(position).getFilename(), getContext());
                    if (fi.exists()) {
                        if (listener != null) {
                            listener.onStickerSelected(fi, posts.get(position).getFilename(), posts.get(position).getId(), isChange);
                        }
                    } else {
                        if (listener != null) {
                            listener.onStickerSelected(null, posts.get(position).getFilename(), posts.get(position).getId(), isChange);
                        }
                    }
                    // The adapter is cleared only when a close listener is present to dismiss the
                    // fragment right after.
                    if (closer_listener != null) {
                        adapterst.clear();
                        closer_listener.onCloseListenerr();
                    }

                });
            }

            @Override
            public void onAds(List<TextAds> textAds) {
                // Subscribers ignore ads; setting isAdGot lets the app-bar listener show and hide
                // the ad bar.
                if(!userInfo.getusersubscribed()){
                    isAdGot = true;
                    linads.setVisibility(View.VISIBLE);
                    // Only the first ad is used: its text fills both the label and the button, and
                    // tapping either opens its URL in a view intent.
                    if(textAds != null && textAds.size() > 0){
                        adst.setText(textAds.get(0).getText());
                        btnads.setText(textAds.get(0).getText());
                        btnads.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl()))));
                        linads.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl()))));

                      }
                    else{
                        // With no ads, an upgrade prompt is shown; a user id of 0 opens the intent
                        // UserInfo supplies, and any other id opens Subscribe tagged with a
                        // utm_source extra.
                        adst.setText(getResources().getString(R.string.upgradetogoldchekame));
                        btnads.setText(getResources().getString(R.string.upgradetogold));
                        btnads.setOnClickListener(view -> {
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent inte = userInfo.getIntent(getLifecycleActivity());

                                startActivity(inte);

                            } else {
                                Intent inte = new Intent(getLifecycleActivity(), Subscribe.class);
                                inte.putExtra("utm_source","chekame_remove_ad");
                                startActivity(inte);

                            }
                        });
                        linads.setOnClickListener(view -> {
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent inte = userInfo.getIntent(getLifecycleActivity());

                                startActivity(inte);

                            } else {
                                Intent inte = new Intent(getLifecycleActivity(), Subscribe.class);
                                inte.putExtra("utm_source","chekame_remove_ad");
                                startActivity(inte);

                            }
                        });

                    }


                }
            }

            @Override
            public void onError() {

                // After a failed fresh load the retry toast is shown once, and the listener is
                // then nulled, so later selections and toasts are dropped.
                if (!rentPage) {
                    if (listener != null) {
                        listener.onToast(getResources().getString(R.string.networkch), Buttons.STICKER_RETRY);
                        listener = null;
                    }
                    // Set so that, if the fragment is paused now, parentResumed closes it later.
                    isToClose = true;
                    if (closer_listener != null && !isPaused()) {
                        closer_listener.onNoConnection();
                    }
                } else {
                    // After a failed append, a load-more text appears whose tap retries the same
                    // page in append mode.
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);

                    load_more_text.setOnClickListener(view -> getStickers(page, category, true));

                }

            }
        }, cat, userInfo.getusersubscribed(), page);

    }

    List<Actorsst> items = new ArrayList<>();
    boolean isToClose = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Carries out a close that was deferred after a failed fresh load, clearing the adapter first
     * when one exists.
     */
    @Override
    public void parentResumed() {
        super.parentResumed();
        if (isToClose && closer_listener != null) {
            if(adapterst != null){adapterst.clear();}
            closer_listener.onCloseListenerr();
        }
    }

    /**
     * Drops the listeners, the adapter and the user data, and destroys the RestApi instance.
     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is still set only if releaseMemory has not run, so the API is destroyed here in
        // that case.
        if (restApi != null) {
            restApi.destroy();
        }
    }

    /**
     * For an id of 42 this gives RestApi.link_url followed by "downloads/sticker/42".
     */
    private String getDownloadUrl(int id) {
        return RestApi.link_url + "downloads/sticker/" + id;
    }
}
