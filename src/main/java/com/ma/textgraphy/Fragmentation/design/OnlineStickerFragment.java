/*
 * Shows a paged grid of online stickers with a horizontal category strip and, for users without a
 * subscription, an ad or upgrade banner. Every load goes through getStickers, which sends one
 * RestApi request whose callback delivers categories, stickers, ads or an error. A fresh load
 * empties the shared items list, while a repage appends to it. Tapping a sticker looks for an
 * already downloaded file, reports it (or null) with its name and id to the StickerSelected
 * listener, then asks the CloseListener to close. When a fresh load fails, the fragment reports it
 * and marks itself so that parentResumed closes it later.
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
import com.ma.textgraphy.ui.design.adapters.StickerRecyclerViewAdapter;
import com.ma.textgraphy.Adapters.catadapter;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.G;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.Catsactor;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnlineStickerFragment extends GalnenorFragment {

    /**
     * Receives chosen stickers and error toasts; it is set to null after the first failed fresh
     * load, so no later selection reaches it.
     */
    private StickerSelected listener;
    /**
     * Asked to close after a selection and in parentResumed after a failed fresh load, and told
     * about a failed fresh load while the fragment is not paused.
     */
    private CloseListener closer_listener;
    /**
     * Stays null until the first stickers arrive, and is replaced by a new adapter over the same
     * items list on every fresh load.
     */
    public StickerRecyclerViewAdapter adapterst;

    public void setListener(StickerSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }


    /**
     * pbr is the spinner for the sticker grid and pbrc the one for the category strip.
     */
    SpinKitView pbr, pbrc;

    SeekBar sb;
    LanguageManage languageManage;
    UserInfo userInfo;
    RecyclerView recyclerView, recyclercat;
    RestApi restApi;
    GridLayoutManager gridLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    TextView adst;
    TextView btnads;
    LinearLayout linads;
    int lanng;
    /**
     * Set to the first received category, then to any tapped one, and reused by load-more and
     * retry requests.
     */
    int category = 0;
    /**
     * Comes from the theme_id argument and is passed through unchanged to onStickerSelected.
     */
    boolean isChange = false;
    /**
     * Set when a fresh load fails; parentResumed then clears the adapter and closes the fragment.
     */
    boolean isToClose=false;
    /**
     * Shared with the sticker adapter, so clearing or appending here changes what the grid shows
     * once it is notified.
     */
    List<Actorsst> items = new ArrayList<>();

    /**
     * Page sent on fresh loads: 1 for subscribers and -1 for everyone else.
     */
    int pages = 1;


    /**
     * Lets the app bar listener toggle the banner only after onAds has run for a non-subscriber.
     */
    boolean isAdGot = false;

    /**
     * The flag is stored under theme_id and read back into isChange in onViewCreated.
     */
    public static OnlineStickerFragment newInstance(boolean theme_id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("theme_id", theme_id);
        OnlineStickerFragment fragment = new OnlineStickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    TextView load_more_text;

    /**
     * The id is not stored, so the bundle is empty and isChange stays false.
     */
    public static OnlineStickerFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        OnlineStickerFragment fragment = new OnlineStickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_online_items, container, false);

        return rootView;
    }

    /**
     * userInfo and restApi are created before the first getStickers call because its request and
     * callbacks read the subscription state.
     */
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
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view5);
        recyclercat = (RecyclerView) view.findViewById(R.id.recycler_viewcat);
        // Four columns; the same manager is handed to the endless scroll listener so it can follow
        // the grid position.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setReverseLayout(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // This vertical manager is swapped for a horizontal one once categories arrive.
        recyclercat.setLayoutManager(layoutManager2);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        AppBarLayout appBarLayout = view.findViewById(R.id.appbarlayout);
        // With a total scroll range of 200, an offset of -200 means fully collapsed and shows the
        // banner, while -150 hides it; neither case does anything until ads have arrived.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (Math.abs(verticalOffset) < layout.getTotalScrollRange()) {
                if (isAdGot) {
                    linads.setVisibility(View.GONE);
                }

            }
            else if (Math.abs(verticalOffset) == layout.getTotalScrollRange()) {
                if (isAdGot) {
                    linads.setVisibility(View.VISIBLE);
                }
            }
        });





        restApi = new RestApi(getContext());

        userInfo = new UserInfo(getContext());
        // Non-subscribers request page -1, and since no endless listener is attached for them they
        // never request further pages.
        if (!userInfo.getusersubscribed()) {
            pages = -1;
        }
        // The first load asks for category 0 as a fresh load.
        getStickers(pages, 0, false);

    }





    public void setTextSize(int position) {
        sb.setProgress(position);
    }








    /**
     * Loads one page of stickers for a category; rePage false starts over by clearing items and
     * the scroll listener, and rePage true appends the page to the current list.
     */
    private void getStickers(int pages, int categoryId, boolean rePage) {
        pbr.setVisibility(View.VISIBLE);

        load_more_text.setVisibility(View.GONE);
        if (restApi == null)
            restApi = new RestApi(G.getContext());

        if (!rePage) {
            items.clear();
            // On the first load adapterst is still null, so the notify call throws into the empty
            // catch; the scroll listeners have already been cleared before it.
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapterst.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        // The callbacks below capture this call's pages and rePage, so a retry repeats exactly the
        // same request.
        restApi.getStickers(new RestApi.OnStickerReceived() {
            @Override
            public void onCatsReceived(List<Catsactor> data) {
                if (data != null) {
                    if (data.size() > 0) {
                        // With an empty or null list the current category is left unchanged.
                        category = data.get(0).getId();
                    }
                }
                pbrc.setVisibility(View.INVISIBLE);
                catadapter cat_adapter = new catadapter(getContext(), data);
                // The strip is re-created with a new horizontal manager each time categories are
                // received.
                recyclercat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                recyclercat.setAdapter(cat_adapter);
                cat_adapter.setOnItemClickListener((data1, positions) -> {
                    // The tapped category's id is stored as the current category and sent as the
                    // category id of the request.
                    category = data1.get(positions).getId();
                    getStickers(OnlineStickerFragment.this.pages, category, false);
                });
            }

            @Override
            public void onStickerReceived(List<Actorsst> data) {
                // Appends even on a fresh load, relying on the clear done before the request.
                items.addAll(data);


                if (!rePage) {
                    // A fresh adapter over the shared list, so nothing left from an earlier
                    // category remains visible.
                    adapterst = new StickerRecyclerViewAdapter(getContext(), items);
                    recyclerView.setAdapter(adapterst);
                    // Only subscribers get infinite scrolling; each onLoadMore requests the
                    // reported page plus one in the current category as a repage.
                    if (userInfo.getusersubscribed()) {
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                getStickers(page + 1, category, true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }

                }

                else

                    adapterst.notifyDataSetChanged();

                pbr.setVisibility(View.INVISIBLE);

                // The click listener is set again after every response, including appended pages.
                adapterst.setOnItemClickListener((data1, position) -> {


                    // Resolves the expected local path for the sticker; if nothing is stored
                    // there, null is passed in place of the file so the receiver gets only the
                    // name and id.
                    File file = FileUtils.fileUri(Downloads.STICKER, data1.get(position).getFilename(), getContext());

                    if(file.exists()) {
                        if (listener != null) {
                            listener.onStickerSelected(file, data1.get(position).getFilename(), data1.get(position).getId(), isChange);
                        }
                    }else{
                        if (listener != null) {
                            listener.onStickerSelected(null, data1.get(position).getFilename(), data1.get(position).getId(), isChange);
                        }
                    }
                    // The adapter is cleared before the close request so the grid is emptied as
                    // the fragment goes away.
                    if (closer_listener != null) {

                        adapterst.clear();
                        closer_listener.onCloseListenerr();

                    }

                });



            }

            @Override
            public void onAds(List<TextAds> textAds) {
                // Subscribers ignore ads entirely, so isAdGot stays false and the banner is never
                // toggled for them.
                if (!userInfo.getusersubscribed()) {
                    isAdGot = true;
                    linads.setVisibility(View.VISIBLE);
                    // Only the first ad is used: its text fills both views and both open its URL
                    // with ACTION_VIEW.
                    if (textAds != null && textAds.size() > 0) {
                        adst.setText(textAds.get(0).getText());
                        btnads.setText(textAds.get(0).getText());

                        btnads.setOnClickListener(v -> {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl())));
                        });

                        linads.setOnClickListener(v -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(textAds.get(0).getUrl())));
                        });
                    } else {
                        // Without ads, the banner promotes the subscription in its place.
                        adst.setText(getResources().getString(R.string.upgradetogoldchekame));
                        btnads.setText(getResources().getString(R.string.upgradetogold));

                        btnads.setOnClickListener(v -> {
                            // A user id of 0 is treated as not logged in and goes to login; anyone
                            // else goes to the subscription screen with a utm_source extra.
                            if (userInfo.getuserIntegerId() == 0) {

                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(getActivity(), Subscribe.class);
                                intent.putExtra("utm_source", "chekame_remove_ad");
                                startActivity(intent);
                            }
                        });

                        linads.setOnClickListener(v -> {
                            if (userInfo.getuserIntegerId() == 0) {

                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(getActivity(), Subscribe.class);
                                intent.putExtra("utm_source", "chekame_remove_ad");
                                startActivity(intent);
                            }
                        });


                    }

                }
            }


            @Override
            public void onError() {

                // A failed fresh load is treated as no connection, while a failed repage only
                // offers a retry.
                if (!rePage) {
                    if(listener!=null) {
                        listener.onToast(getResources().getString(R.string.networkch), Buttons.STICKER_RETRY);
                        // Nulling the listener stops a second toast, and it also stops any later
                        // selections from being reported.
                        listener = null;
                    }
                    isToClose=true;

                    // While paused, only isToClose is recorded and parentResumed performs the
                    // close later.
                    if (closer_listener != null && !isPaused()) {
                        closer_listener.onNoConnection();

                    }

                } else {
                    // The load-more text replaces the spinner, and tapping it repeats the same
                    // page as a repage.
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);

                    load_more_text.setOnClickListener(view -> {
                        getStickers(pages, category, true);
                    });

                }
            }


        }, categoryId, userInfo.getusersubscribed(), pages);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void parentResumed() {
        super.parentResumed();
        // Runs the close deferred by a failed fresh load; adapterst may still be null if no
        // stickers ever arrived.
        if(isToClose&&closer_listener!=null) {
            if (adapterst != null)
                adapterst.clear();
            closer_listener.onCloseListenerr();
        }
    }

    @Override
    public void releaseMemory() {
        // Drops the listeners and adapter and destroys the API client; restApi is left null, so
        // onDestroy does not destroy it a second time.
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
        // The check guards against releaseMemory having already destroyed and nulled the client.
        if (restApi != null) {
            restApi.destroy();
        }

    }





    /**
     * For id 42 this gives link_url followed by downloads/sticker/42.
     */
    private String getDownloadUrl(int id) {
        return RestApi.link_url + "downloads/sticker/" + id;
    }


    /**
     * onStickerSelected receives either an existing local file or null, together with the
     * sticker's filename, id and the isChange flag; onToast receives a message and the button type
     * to show with it.
     */
    public interface StickerSelected {
        void onStickerSelected(File file, String filename, int id, boolean isChange);

        void onToast(String text, Buttons buttonType);
    }

    /**
     * onCloseListenerr asks the host to close the fragment, and onNoConnection reports a failed
     * fresh load.
     */
    public interface CloseListener {
        void onCloseListenerr();

        void onNoConnection();
    }

}
