/*
 * Shows an online gallery of photos in a three-column grid, with a horizontal category strip and a
 * banner that holds either a server text ad or an upgrade prompt for users without a subscription.
 * onViewCreated sets up the views and starts the first load through getNegarkhaneh. A single
 * RestApi callback then delivers photos, categories, ads and errors. A fresh load clears the
 * shared items list and builds a new adapter, while a load-more call appends to the same list and
 * only notifies the adapter. Picking a photo hands its local file, or null when it is not on disk,
 * to the PhotoSelected listener and then asks the CloseListener to close.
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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.data.models.OnlinePhotoModel;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.ui.design.adapters.RecyclerViewAdapter;
import com.ma.textgraphy.ui.design.adapters.catadapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.ui.user.subscription.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NegarkhanehFragment extends GalnenorFragment {
    /**
     * The one list shown by the grid. Fresh loads clear it, and both the span lookup and
     * requestAds read it by position.
     */
    List<OnlinePhotoModel> items = new ArrayList<>();
    public RecyclerViewAdapter adapter;
    LanguageManage languageManage;
    RestApi restApi;
    UserInfo userInfo;
    RecyclerView recyclercat;
    GridLayoutManager gridLayoutManager;
    SeekBar sb;
    TextView adst;
    TextView load_more_text;
    /**
     * Set when the first load fails, so that parentResumed later asks the CloseListener to close
     * the gallery.
     */
    boolean isToClose = false;
    /**
     * Page sent on every fresh load. It stays 1 for subscribed users and becomes -1 in
     * onViewCreated otherwise; load-more pages come from the scroll listener instead.
     */
    int pages = 1;
    /**
     * Holds the id of the category clicked last. Load-more and the retry click reuse it.
     */
    int category = 0;
    /**
     * True only after the upgrade prompt has been shown; the app bar listener toggles the banner
     * only while it is set.
     */
    boolean isAdGot = false;
    private PhotoSelected listener;
    private NegarkhanehFragment.CloseListener closer_listener;
    SpinKitView pbr;
    SpinKitView pbrc;
    LinearLayout linads;
    TextView btnads;
    RecyclerView recyclerView;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    public void setListener(PhotoSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public static NegarkhanehFragment newInstance() {
        NegarkhanehFragment fragment = new NegarkhanehFragment();


        return fragment;
    }

    public static NegarkhanehFragment newInstance(int text_size) {
        Bundle bundle = new Bundle();
        NegarkhanehFragment fragment = new NegarkhanehFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_online_items, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.pbr = view.findViewById(R.id.progressBarglr);
        this.pbrc = view.findViewById(R.id.progressBarcatt);
        this.adst = view.findViewById(R.id.txtads);
        this.linads = view.findViewById(R.id.linads);
        this.btnads = view.findViewById(R.id.btnads);
        this.load_more_text = view.findViewById(R.id.load_more_text);
        languageManage = new LanguageManage(getContext());
        userInfo = new UserInfo(getContext());
        recyclerView = view.findViewById(R.id.recycler_view5);
        recyclercat = view.findViewById(R.id.recycler_viewcat);

        // Three columns; getSpanSize in the response handler lets some items stretch across all
        // three.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setReverseLayout(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // Vertical for now; onNegarkhanehCatsReceived replaces it with a horizontal manager when
        // the categories arrive.
        recyclercat.setLayoutManager(layoutManager);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");


        final AppBarLayout appBarLayout = view.findViewById(R.id.appbarlayout);
        // The banner is hidden while the absolute offset is below the total scroll range and shown
        // once it equals it, that is, when the bar is fully collapsed. With a range of 200, an
        // offset of -120 hides it and -200 shows it.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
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


        // Non-subscribers request page -1 instead of 1, and they also get no load-more listener
        // later.
        if (!userInfo.getusersubscribed()) {
            pages = -1;
        }
        restApi = new RestApi(getContext());
        getNegarkhaneh(pages, 0, false);


    }

    public void setTextSize(final int size) {
        sb.setProgress(size);
    }


    /**
     * Passes every item with its position to the base class requestAds, including items from
     * earlier pages after a load-more.
     */
    private void requestAds() {
        int index = 0;
        for (OnlinePhotoModel onlinePhotoModel : items) {
            requestAds(index, onlinePhotoModel, adapter);
            index++;
        }
    }

    /**
     * Loads one page of photos for category cat. A repatut of false means a fresh load that clears
     * the list and rebuilds the adapter; true means the page is appended to the current list.
     */
    private void getNegarkhaneh(int page, int cat, boolean repatut) {
        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if (!repatut) {
            items.clear();
            // On the very first call the adapter is still null, so notifyDataSetChanged throws and
            // the catch swallows it. The listener removal and the nulling before it have already
            // run by then.
            try {
                // Removing the old listeners means only the listener created for the new adapter
                // can trigger load-more calls.
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

        // The arguments after the callback are the language, the category id, the subscription
        // flag and the page number.
        restApi.getGalleryOnline(new RestApi.OnNegarkhanehReceived() {
            @Override
            public void onNegarkhanehReceived(final List<OnlinePhotoModel> posts3) {
                pbr.setVisibility(View.INVISIBLE);
                // Items without a positive id take the full row
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Positions past the end of the list fall back to one column.
                        if (position < items.size()) {
                            return items.get(position).getId() > 0 ? 1 : 3;
                        }
                        return 1;
                    }
                });

                items.addAll(posts3);
                if (posts3.size() > 0) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position < items.size()) {
                                return items.get(position).getId() > 0 ? 1 : 3;
                            }
                            return 1;
                        }
                    });
                }
                // A fresh load gets a new adapter. Append loads keep the current adapter and only
                // notify it that the list has grown.
                if (!repatut) {
                    adapter = new RecyclerViewAdapter(getContext(), getLifecycleActivity(), items);
                    recyclerView.setAdapter(adapter);
                    if (userInfo.getusersubscribed()) {
                        // Built over the grid manager. Its onLoadMore asks for page + 1 in the
                        // category tapped last and appends the result.
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                getNegarkhaneh(page + 1, category, true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
                requestAds();

                // Re-registered on the current adapter after every page. The file is looked up in
                // the gallery downloads folder by filename. onPhotoSelected gets the File when it
                // exists and null otherwise, with the filename and id in both cases, and the close
                // listener runs afterwards.
                adapter.setOnItemClickListener((list, position) -> {
                    FileUtils fileUtils = new FileUtils();
                    File file = fileUtils.fileUri(Downloads.GALLERY, ((OnlinePhotoModel) list.get(position)).getFilename(), getContext());
                    if (file.exists()) {
                        if (NegarkhanehFragment.this.listener != null) {
                            NegarkhanehFragment.this.listener.onPhotoSelected(file, ((OnlinePhotoModel) list.get(position)).getFilename(), ((OnlinePhotoModel) list.get(position)).getId());
                        }
                    } else {
                        if (NegarkhanehFragment.this.listener != null) {
                            NegarkhanehFragment.this.listener.onPhotoSelected(null, ((OnlinePhotoModel) list.get(position)).getFilename(), ((OnlinePhotoModel) list.get(position)).getId());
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
                catadapter catadapter1 = new catadapter(getContext(), cats);
                // Switches the strip to horizontal; the vertical manager from onViewCreated
                // applies only until the categories arrive.
                recyclercat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclercat.setAdapter(catadapter1);
                catadapter1.setOnItemClickListener((view, position) -> {
                    // The tapped category's id is sent to the server. The list is cleared and
                    // reloaded from the pages value.
                    category = cats.get(position).getId();
                    getNegarkhaneh(pages, category, false);
                });
            }

            @Override
            public void onNegarkhanehAdsReceived(final List<TextAds> textAds) {
                // Subscribers get no banner at all.
                if (!userInfo.getusersubscribed()) {
                    // A null or empty ad list shows the upgrade prompt instead of an ad.
                    if (textAds == null || textAds.size() == 0) {
                        isAdGot = true;
                        linads.setVisibility(View.VISIBLE);
                        adst.setText(getResources().getString(R.string.upgradetogoldnegarkhaneh));
                        btnads.setText(getResources().getString(R.string.upgradetogold));
                        btnads.setOnClickListener((view) -> {
                            // A user integer id of 0 gets the intent from UserInfo.getIntent, and
                            // any other id opens Subscribe with utm_source negarkhaneh_remove_ad.
                            // The banner and the button share this action.
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent intent = userInfo.getIntent(getLifecycleActivity());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getLifecycleActivity(), Subscribe.class);
                                intent.putExtra("utm_source", "negarkhaneh_remove_ad");
                                startActivity(intent);
                            }
                        });
                        linads.setOnClickListener((view) -> {
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent intent = userInfo.getIntent(getLifecycleActivity());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getLifecycleActivity(), Subscribe.class);
                                intent.putExtra("utm_source", "negarkhaneh_remove_ad");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Only the first ad is used: the text, the button label and the URL opened
                        // by both banner and button all come from it. isAdGot stays false here, so
                        // the app bar listener leaves this banner visible.
                        linads.setVisibility(View.VISIBLE);
                        adst.setText(textAds.get(0).getText());
                        btnads.setText(textAds.get(0).getBtntxt());
                        btnads.setOnClickListener((view) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl())));
                        });
                        linads.setOnClickListener((view) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl())));
                        });
                    }
                }
            }

            @Override
            public void onError() {
                // A failed fresh load reports through the photo listener and the close listener,
                // while a failed load-more only offers a retry line.
                if (!repatut) {
                    if (NegarkhanehFragment.this.listener != null) {
                        NegarkhanehFragment.this.listener.onToast(getResources().getString(R.string.networkch), Buttons.GALLERY_RETRY);
                        // Cleared after the toast so later errors do not repeat it. This also
                        // stops photo selections from reaching that listener until setListener is
                        // called again.
                        NegarkhanehFragment.this.listener = null;
                    }
                    // If the fragment is paused now and cannot call onNoConnection, this flag
                    // makes parentResumed close it later.
                    isToClose = true;
                    if (closer_listener != null && !isPaused()) {
                        closer_listener.onNoConnection();
                    }
                } else {
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);
                    // Retries the same page and category and appends the result, because page is
                    // the argument of this failed call.
                    load_more_text.setOnClickListener(view -> {
                        getNegarkhaneh(page, category, true);
                    });
                }
            }
        }, languageManage.getLanguage(), cat, userInfo.getusersubscribed(), page);
    }

    @Override
    public void parentResumed() {
        super.parentResumed();
        // Carries out the close that a failed first load left pending.
        if (isToClose) {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Drops the listeners and the adapter and destroys the RestApi. Nulling restApi keeps
     * onDestroy from destroying it a second time.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        adapter = null;
        sb = null;
        restApi.destroy();
        restApi=null;
        userInfo=null;
    }

    /**
     * For id 42 this yields RestApi.link_url followed by downloads/gallery/42.
     */
    private String getDownloadUrl(int id) {
        String url = RestApi.link_url + "downloads/gallery/" + id;
        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

    /**
     * onCloseListenerr fires after a photo is picked and on resume after a failed first load.
     * onNoConnection fires when the first load fails while the fragment is not paused.
     */
    public interface CloseListener {
        void onCloseListenerr();

        void onNoConnection();
    }

    /**
     * onPhotoSelected receives the local file, or null when the photo has not been downloaded.
     * onToast carries the network error text together with the retry button.
     */
    public interface PhotoSelected {
        void onPhotoSelected(File file, String filename, int id);

        void onToast(String Message, Buttons btn);
    }
}
