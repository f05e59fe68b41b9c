/*
 * Shows a grid of online gallery photos with a category strip and a banner that either promotes
 * the upgrade or shows an ad, all filled from one RestApi.getGalleryOnline request per load.
 * getNegarkhaneh drives every request: onViewCreated starts it, a category tap restarts it, and
 * for subscribers an endless-scroll listener appends later pages into the same items list that the
 * adapter and the span lookup read. Tapping a photo passes its local file (or null if it is not on
 * disk), file name and id to PhotoSelected, then asks CloseListener to close. If the first load
 * fails, isToClose is set so that parentResumed can close the sheet if it could not close at once.
 */
package com.ma.textgraphy.Fragmentation.design;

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
import com.ma.textgraphy.ui.design.adapters.RecyclerViewAdapter;
import com.ma.textgraphy.Adapters.catadapter;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.data.models.OnlinePhotoModel;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NegarkhanehFragment extends GalnenorFragment {
    private PhotoSelected listener;
    private CloseListener closer_listener;
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    RestApi restApi;
    /**
     * The one list shared by the adapter and the span lookup; a fresh load clears it and a
     * load-more appends to it, so it must never be replaced by a new list.
     */
    List<OnlinePhotoModel> items = new ArrayList<>();
    TextView load_more_text,btnads,adst;
    LinearLayout linads;
    SpinKitView pbr;
    public RecyclerViewAdapter adapter;
    SpinKitView pbrc;
    LanguageManage languageManage;
    RecyclerView recyclercat;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    SeekBar sb;
    /**
     * Set only when a first load fails; parentResumed then closes the fragment, which covers the
     * case where it was paused at failure time.
     */
    boolean isToClose = false;
    UserInfo userInfo;
    /**
     * Starting page sent to the server: 1 for subscribers and -1 for everyone else (set in
     * onViewCreated). Category taps restart from this value.
     */
    int pages = 1;
    /**
     * Holds the id of the last tapped category. Load-more and retry reuse it.
     */
    int category = 0;
    /**
     * True only when a non-subscriber got no ads and the upgrade banner is shown; only then does
     * the app-bar offset listener toggle the banner.
     */
    boolean isAdGot = false;


    public void setListener(PhotoSelected aListener) { this.listener = aListener; }
    public void setCloseListener(CloseListener aListener) { this.closer_listener = aListener; }

    public NegarkhanehFragment() { }

    public static NegarkhanehFragment newInstance() {
        return new NegarkhanehFragment();
    }

    public static NegarkhanehFragment newInstance(int columnCount) {
        NegarkhanehFragment fragment = new NegarkhanehFragment();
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
        userInfo = new UserInfo(getContext());
        recyclerView =  view.findViewById(R.id.recycler_view5);
        recyclercat =  view.findViewById(R.id.recycler_viewcat);
        // Three columns; getSpanSize returns 3 to make an item fill a whole row.
        gridLayoutManager = new GridLayoutManager(getContext(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager.setReverseLayout(false);
        LinearLayoutManager verticalLayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        recyclercat.setLayoutManager(verticalLayoutManager);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        AppBarLayout appBarLayout = view.findViewById(R.id.appbarlayout);

        // Hides the banner while the app bar is even partly expanded and shows it once fully
        // collapsed. For example, with a scroll range of 200, offset -120 hides it and offset -200
        // shows it. Nothing happens unless isAdGot is set.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if(Math.abs(verticalOffset) < appBarLayout1.getTotalScrollRange()){// not collapsed
                if(isAdGot)
                linads.setVisibility(View.GONE);
            } else if(Math.abs(verticalOffset) == appBarLayout1.getTotalScrollRange())  // collapsed
                if(isAdGot)
                linads.setVisibility(View.VISIBLE);
        });

        //handle subscription
        if (!userInfo.getusersubscribed()) {
            // Non-subscribers never get the endless-scroll listener, so they see only the single
            // page sent as -1 for each category.
            pages = -1;
        }
        restApi = new RestApi(getContext());
        // The first load uses category 0 and rePage false, so it clears the list and builds the
        // adapter.
        getNegarkhaneh(pages, 0, false);
    }



    public void setTextSize(int textSize) {
        sb.setProgress(textSize);
    }

    /**
     * rePage false means a fresh load: clear items, drop the scroll listener and build a new
     * adapter when the response comes. rePage true appends the response to items and only notifies
     * the current adapter. page and categoryId go straight to the server along with the language
     * and subscription flag.
     */
    private void getNegarkhaneh (int page,int categoryId,boolean rePage) {
        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if (!rePage) {
            items.clear();
            // On the first call adapter is still null, so notifyDataSetChanged throws and the
            // catch swallows it. The earlier steps have already run by then. The old scroll
            // listener is removed so its page count from the previous list cannot trigger a
            // load-more on the new one.
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }
        restApi.getGalleryOnline(new RestApi.OnNegarkhanehReceived() {
            @Override
            public void onNegarkhanehReceived(List<OnlinePhotoModel> itemss) {
                pbr.setVisibility(View.INVISIBLE);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Items whose id is 0 or negative take the full row of 3 spans and all
                        // others take one cell. A position past the end of items gets 1. For
                        // example, an item with id 0 at position 4 fills a row of its own.
                        return ((position < items.size()) && (items.get(position).getId() <= 0)) ? 3 : 1;
                    }
                });

                // Appended before the adapter is created or notified, so both branches below see
                // the new rows.
                items.addAll(itemss);

                if (itemss.size() > 0) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return ((position < items.size()) && (items.get(position).getId() <= 0)) ? 3 : 1;
                        }
                    });
                }
                if (!rePage) {
                    adapter = new RecyclerViewAdapter(getContext(),getActivity(), items);

                    recyclerView.setAdapter(adapter);

                    if (userInfo.getusersubscribed()) {
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                // Requests the listener's page plus one for the current category,
                                // in append mode.
                                getNegarkhaneh(page + 1, category, true);
                            }

                        };
// Adds the scroll listener to RecyclerView
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }

                } else {
                    adapter.notifyDataSetChanged();
                }


                // Set again after every response, because a fresh load replaces the adapter and
                // its click listener with it.
                adapter.setOnItemClickListener((itemList, position) -> {

                    FileUtils fileUtils = new FileUtils();
                    // Looks for the photo in the gallery download location. A missing file is
                    // reported as null with the file name and id, so the receiver can decide how
                    // to get it. Either way CloseListener is asked to close afterwards.
                    File file = fileUtils.fileUri(Downloads.GALLERY,itemList.get(position).getFilename(), getContext());
                    if (file.exists()) {
                        if (listener != null) {
                            listener.onPhotoSelected(file,itemList.get(position).getFilename(),itemList.get(position).getId());
                        }
                    } else {
                        if (listener != null) {
                            listener.onPhotoSelected(null,itemList.get(position).getFilename(),itemList.get(position).getId());
                        }
                    }
                    if (closer_listener != null) {
                        closer_listener.onCloseListenerr();
                    }
                });


            }

            @Override
            public void onNegarkhanehCatsReceived(List<Catsactor> cats) {
                pbrc.setVisibility(View.INVISIBLE);
                catadapter mCatAdapter = new catadapter(getContext(),cats);
                LinearLayoutManager horizontalLayoutManager3
                        = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                // The strip starts with a vertical manager from onViewCreated; it is replaced with
                // a horizontal one each time categories arrive.
                recyclercat.setLayoutManager(horizontalLayoutManager3);
                recyclercat.setAdapter(mCatAdapter);
                // The tapped category's id is stored and sent. A category change always restarts
                // from the fixed pages value.
                mCatAdapter.setOnItemClickListener((itemList, position) -> {
                    category = itemList.get(position).getId();
                    getNegarkhaneh(pages, category,false);

                });
            }

            @Override
            public void onNegarkhanehAdsReceived(List<TextAds> itemss) {
                // Subscribers see no banner. A null or empty ad list shows the upgrade banner:
                // logged-out users (integer id 0) go to login, others go to the subscription
                // screen with a utm_source extra. Otherwise only the first ad is used, and its URL
                // opens through ACTION_VIEW. isAdGot stays false for a real ad, so the collapse
                // toggling does not hide it.
                if (!userInfo.getusersubscribed()) {
                    if (itemss == null || itemss.size() == 0) {
                        isAdGot = true;
                        linads.setVisibility(View.VISIBLE);
                        adst.setText(getResources().getString(R.string.upgradetogoldnegarkhaneh));
                        btnads.setText(getResources().getString(R.string.upgradetogold));
                        btnads.setOnClickListener((view) -> {
                            // Code here executes on main thread after user presses button
                            if(userInfo.getuserIntegerId() == 0) {
                                Intent nextScreen = new Intent(getActivity(), LoginActivity.class);
                                startActivity(nextScreen);
                            }
                            else {
                                Intent nextScreen = new Intent(getActivity(), Subscribe.class);
                                nextScreen.putExtra("utm_source", "negarkhaneh_remove_ad");
                                startActivity(nextScreen);
                            }
                        });
                        linads.setOnClickListener((view) -> {
                            if(userInfo.getuserIntegerId() == 0) {
                                Intent nextScreen = new Intent(getActivity(), LoginActivity.class);
                                startActivity(nextScreen);
                            }
                            else {
                                Intent nextScreen = new Intent(getActivity(), Subscribe.class);
                                nextScreen.putExtra("utm_source", "negarkhaneh_remove_ad");
                                startActivity(nextScreen);
                            }

                        });
                    } else {
                        linads.setVisibility(View.VISIBLE);
                        adst.setText(itemss.get(0).getText());
                        btnads.setText(itemss.get(0).getBtntxt());
                        btnads.setOnClickListener(view -> {
                            // Code here executes on main thread after user presses button
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemss.get(0).getUrl())));
                        });
                        linads.setOnClickListener(view -> {
                            // Code here executes on main thread after user presses button
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemss.get(0).getUrl())));
                        });
                    }
                }
            }

            @Override
            public void onError() {
                // A failure on a fresh load shows a retry toast and clears listener, so later
                // photo taps and errors no longer reach it. It closes at once unless paused; when
                // paused, isToClose defers the close to parentResumed.
                if (!rePage) {
                    if (listener != null) {
                        listener.onToast(getResources().getString(R.string.networkch), Buttons.GALLERY_RETRY);
                        listener = null;
                    }
                    isToClose = true;
                    if (closer_listener != null && !isPaused())
                        closer_listener.onNoConnection();
                } else {
                    // A load-more failure leaves the list as it is and shows a retry text. Tapping
                    // it asks for the same page and current category again in append mode.
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);
                    load_more_text.setOnClickListener((view) ->
                    {
                        // Code here executes on main thread after user presses button
                        getNegarkhaneh(page,category,true);
                    });
                }
            }
        }, languageManage.getLanguage(),categoryId,userInfo.getusersubscribed(),page);
    }


    @Override
    public void parentResumed() {
        super.parentResumed();
        if (isToClose && closer_listener != null) {
            closer_listener.onCloseListenerr();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        adapter = null;
        sb = null;
        restApi.destroy();
        restApi = null;
        userInfo = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(restApi != null)
            restApi.destroy();
    }

    /**
     * For example, id 42 gives RestApi.link_url followed by "downloads/gallery/42".
     */
    private String getDownloadUrl(int id) {
        return RestApi.link_url + "downloads/gallery/" + id;
    }

    /**
     * onPhotoSelected gets a null file when the photo is not saved locally. onToast carries a
     * message and the Buttons value for the action to offer.
     */
    public interface PhotoSelected {
        void onPhotoSelected(File file,String name,int id);
        void onToast(String message, Buttons button);
    }

    /**
     * onCloseListenerr asks the host to close; onNoConnection reports that the first load failed.
     */
    public interface CloseListener {
        void onCloseListenerr();
        void onNoConnection();
    }

}
