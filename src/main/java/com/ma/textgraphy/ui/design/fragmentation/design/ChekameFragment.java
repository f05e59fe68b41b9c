/*
 * Shows a list of quotes loaded through RestApi, with a category strip and, for users without a
 * subscription, an ad or upgrade banner. onViewCreated binds the views, picks the starting page
 * and calls getChekame, whose callback fills the shared items list, builds the adapter and, for
 * subscribers, attaches an endless-scroll listener that calls getChekame again in append mode.
 * Picking category 0, or a failed first load, shows quotes read from the local QuotesDatabase
 * instead. A tapped quote's text goes to the CheckameSelected listener, and the CloseListener is
 * then asked to close the host.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Data.Quotes;
import com.ma.textgraphy.Data.QuotesDao;
import com.ma.textgraphy.Data.QuotesDatabase;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.data.models.chCatsactor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.design.adapters.ChekameAdapter;
import com.ma.textgraphy.ui.design.adapters.chcatadapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.ui.user.subscription.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChekameFragment extends GalnenorFragment {

    /**
     * Host callbacks for a chosen quote text and for toast messages; every call site checks for
     * null first, so the fragment works without one.
     */
    public interface CheckameSelected {
        void onCheckameSelected(String text);
        void onToast(String msg, Buttons button);
    }
    /**
     * Called after a quote is picked, and from parentResumed when isToClose is set.
     */
    public interface CloseListener{
        void onCloseListenerr();
    }
    public void setListener(CheckameSelected listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener listener) {
    this.closer_listener=listener;
    }
    private CloseListener closer_listener;

    private CheckameSelected listener;

    RestApi restApi;
    SeekBar sb;
    /**
     * Backs chekameAdapter: cleared on a fresh load and appended to on paging, after which the
     * adapter is only notified, not rebuilt.
     */
    List<ChekameModel> items = new ArrayList<>();
    RecyclerView recyclerView, recyclerViewCat;
    LinearLayout linads;
    ProgressBar pbr, pbrc;
    TextView adst, btnads,load_more_text;
    public ChekameAdapter chekameAdapter;
    UserInfo userInfo;
    GridLayoutManager gridLayoutManager;
    LanguageManage languageManage;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Filled from the "text_size" argument narrowed to a byte and passed to every ChekameAdapter;
     * values above 127 wrap (200 becomes -56), and it stays 0 when no argument is given.
     */
    byte theem = 0;
    /**
     * Set only when ads arrive for a non-subscriber; until then the app bar listener leaves the
     * banner alone.
     */
    boolean isAdGot = false;
    boolean isToClose = false;
    /**
     * Page number sent to getQuotes: -1 without a subscription, 1 with one; also reused when a
     * category is picked.
     */
    int pages = 1;
    /**
     * Current category id, read when the endless listener and the retry text ask for more pages.
     */
    int category = 0;


    /**
     * Only text_size goes into the arguments; height is not stored.
     */
    public static ChekameFragment newInstance(int height, int text_size) {

        Bundle args = new Bundle();
        args.putInt("text_size", text_size);
        ChekameFragment fragment = new ChekameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments stay empty, so theem keeps its default of 0.
     */
    public static ChekameFragment newInstance(int height) {

        Bundle args = new Bundle();

        ChekameFragment fragment = new ChekameFragment();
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


        View view = inflater.inflate(R.layout.fragment_online_items, container, false);
        return view;
    }

    /**
     * Walks items with a running index and hands each one, its position and the current adapter to
     * the base class overload; chekameAdapter must already be set, so it runs only after a
     * response is bound.
     */
    private void requestAds() {
        int i = 0;
        for (ChekameModel object :
                items) {

            requestAds(i, object, chekameAdapter);
            i++;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        adst = view.findViewById(R.id.txtads);
        this.linads = view.findViewById(R.id.linads);
        this.load_more_text= view.findViewById(R.id.load_more_text);
        btnads = view.findViewById(R.id.btnads);
        pbr = (ProgressBar) view.findViewById(R.id.progressBarglr);
        pbrc = view.findViewById(R.id.progressBarcatt);
        Bundle args = getArguments();
        if (args != null) {
            theem = (byte) args.getInt("text_size");
        }
        languageManage=new LanguageManage(getContext());
        userInfo = new UserInfo(getContext());
        this.recyclerView = view.findViewById(R.id.recycler_view5);
        recyclerViewCat = view.findViewById(R.id.recycler_viewcat);
        // A grid with span count 1 lays items out as a single vertical column; the same manager is
        // given to the endless-scroll listener.
        gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // This vertical manager is replaced by a horizontal one once categories arrive.
        recyclerViewCat.setLayoutManager(linearLayoutManager);
        this.restApi = new RestApi(getContext());

        pages = (!userInfo.getusersubscribed()) ? -1 : 1;

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((AppBarLayout) view.findViewById(R.id.appbarlayout)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout1, int verticalOffset) {
                // Hides the banner while the app bar is not fully collapsed and shows it once
                // fully collapsed; with a scroll range of 200, offset -50 hides it and -200 shows
                // it.
                if (Math.abs(verticalOffset) < appBarLayout1.getTotalScrollRange()) {
                    if (isAdGot)
                        linads.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) == appBarLayout1.getTotalScrollRange()) {
                    if (isAdGot)
                        linads.setVisibility(View.VISIBLE);
                }
            }
        });
        // First load: category 0 and a fresh, non-append request.
        this.getChekame(pages, 0, false);

    }

    /**
     * Loads one page for category cat; rePage false replaces the list, rePage true appends to it.
     */
    private void getChekame(final int page, int cat, final boolean rePage) {
        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        // A fresh load empties items and detaches the scroll listener and adapter so an old
        // endless listener cannot page the previous list; failures here are ignored.
        if (!rePage) {
            items.clear();
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                recyclerView.setAdapter(null);
            } catch (Exception e) {

            }
        }
        restApi.getQuotes(new RestApi.OnQuotesReceived() {

            @Override
            public void onQuotesReceived(List<ChekameModel> posts3) {
                pbr.setVisibility(View.GONE);
                items.addAll(posts3);
                // Fresh load builds a new adapter over items; only subscribers get the endless
                // listener, so without a subscription just one page is shown.
                if (!rePage) {
                    chekameAdapter = new ChekameAdapter(getContext(), getLifecycleActivity(), items, 1, theem, userInfo.getusersubscribed());
                    recyclerView.setAdapter(chekameAdapter);
                    if (userInfo.getusersubscribed()) {
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int pager,  int totalItemsCount, RecyclerView view) {
                                // Asks for the page after the one the listener reports, using
                                // whatever category holds at that moment.
                                getChekame(pager + 1, category, true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                } else {
                    // Append path reuses the adapter built by the earlier fresh load.
                    chekameAdapter.notifyDataSetChanged();
                }
                // Runs over every item again after each page, including items already shown.
                requestAds();
                pbr.setVisibility(View.INVISIBLE);
                // The click handler is set again after every response; a pick reports the text,
                // then, if a closer exists, clears the adapter and closes.
                chekameAdapter.setOnItemClickListener((source, position, data) -> {
                    if (listener != null) {
                        listener.onCheckameSelected(data);
                    }
                    if (closer_listener != null) {
                        chekameAdapter.clear();
                        closer_listener.onCloseListenerr();
                    }

                });

            }

            @Override
            public void onCatsReceived(List<chCatsactor> cats) {
                pbrc.setVisibility(View.GONE);
                // With two or more categories the second one's id becomes current; for three
                // categories that is cats.get(1), and index 0 is not used here.
                if (cats != null&&cats.size()>1)
                    category = cats.get(1).getId();
                chcatadapter cacts = new chcatadapter(getContext(), cats);
                recyclerViewCat.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerViewCat.setAdapter(cacts);
                cacts.setOnItemClickListener((source, data) -> {
                    // A nonzero id reloads from the server for that category; 0 builds the list
                    // from locally stored quotes.
                    category = data;
                    if (category != 0) {
                        getChekame(pages, category, false);
                    }else {
                        // Each stored row becomes a ChekameModel with id, text and poet, shown
                        // with adapter mode 0; the database is closed once the rows are read.
                        QuotesDao quotesDao = QuotesDatabase.getDatabase(getContext()).quotesDao();
                        quotesDao.getQuotes();
                        List<ChekameModel> list    = new ArrayList<>();
                        for (Quotes quotes : quotesDao.getQuotes()) {
                            ChekameModel datum =new ChekameModel();
                            datum.setId(quotes.id);
                            datum.setMatn(quotes.quote);
                            datum.setPoet(quotes.poet);
                            list.add(datum);
                        }
                        ChekameAdapter q_adapter = new ChekameAdapter(getContext(), getLifecycleActivity(), list, 0, theem, userInfo.getusersubscribed());
                        QuotesDatabase.closeDatabase();
                        recyclerView.setAdapter(q_adapter);
                        pbr.setVisibility(View.INVISIBLE);
                    }
                });

            }

            @Override
            public void onAdsReceived(List<TextAds> ads) {
                // Only non-subscribers get the banner; with ads, both banner views show the first
                // ad's text and open its URL with ACTION_VIEW, otherwise they show the upgrade
                // prompt.
                if (!userInfo.getusersubscribed()) {
                    isAdGot = true;
                    linads.setVisibility(View.VISIBLE);
                    if (ads != null && ads.size() > 0) {

                        adst.setText(ads.get(0).getText());
                        btnads.setText(ads.get(0).getText());
                        btnads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));
                            }
                        });
                        linads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));
                            }
                        });
                    } else {
                        adst.setText(getResources().getString(R.string.upgradetogoldchekame));
                        btnads.setText(getResources().getString(R.string.upgradetogold));
                        btnads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A user id of 0 opens the intent from UserInfo; any other id
                                // opens Subscribe with a utm_source extra naming this screen.
                                if (userInfo.getuserIntegerId() == 0) {
                                    Intent intent = userInfo.getIntent(getLifecycleActivity());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getLifecycleActivity(), Subscribe.class);
                                    intent.putExtra("utm_source", "chekame_remove_ad");
                                    startActivity(intent);
                                }
                            }
                        });
                        linads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (userInfo.getuserIntegerId() == 0) {
                                    Intent intent = userInfo.getIntent(getLifecycleActivity());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getLifecycleActivity(), Subscribe.class);
                                    intent.putExtra("utm_source", "chekame_remove_ad");
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError() {
                // A failed fresh load shows the network toast and falls back to local quotes,
                // wired with the same pick-and-close handling as the online list.
                if (!rePage) {
                    if (listener != null)
                        listener.onToast(getResources().getString(R.string.networkch),Buttons.QUOTES);
                    List<ChekameModel> list    = new ArrayList<>();
                    QuotesDao quotesDao = QuotesDatabase.getDatabase(getContext()).quotesDao();
                    quotesDao.getQuotes();
                    for (Quotes quotes : quotesDao.getQuotes()) {
                        ChekameModel datum =new ChekameModel();
                        datum.setId(quotes.id);
                        datum.setMatn(quotes.quote);
                        datum.setPoet(quotes.poet);
                        list.add(datum);
                    }
                    ChekameAdapter adapter = new ChekameAdapter(getContext(), getLifecycleActivity(), list, 0, theem, userInfo.getusersubscribed());
                    recyclerView.setAdapter(adapter);
                    QuotesDatabase.closeDatabase();
                    pbr.setVisibility(View.INVISIBLE);
                    recyclerView.setAdapter( adapter);
                    adapter.setOnItemClickListener((source, position, data) -> {
                        if (listener != null) {
                            listener.onCheckameSelected(data);
                        }
                        if (closer_listener != null) {
                            adapter.clear();
                            closer_listener.onCloseListenerr();
                        }
                    });
                } else {
                         // A failed page load keeps the items already shown and offers a text that
                         // retries the same page in append mode.
                         load_more_text.setVisibility(View.VISIBLE);
                         pbr.setVisibility(View.GONE);
                         load_more_text.setOnClickListener(v -> {
                             getChekame(page, category, true);
                         });
                }

                pbr.setVisibility(View.INVISIBLE);
            }
        }, cat, userInfo.getusersubscribed(), page);
    }


    public void setTextSize(final int size) {
        // The layout has no seek bar, so sb stays null.
        if (sb != null) {
            sb.setProgress(size);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Closes the host when resumed if isToClose is set and a closer is registered.
     */
    @Override
    public void parentResumed() {
        super.parentResumed();
        if (isToClose&&closer_listener!=null) {
            closer_listener.onCloseListenerr();
        }
    }

    /**
     * Drops the listeners, adapter and user info and destroys the API client; restApi is then
     * null, so onDestroy does not destroy it a second time.
     */
    @Override
    public void releaseMemory() {
        listener =null;
        closer_listener =null;
        chekameAdapter =null;
        sb =null;
        userInfo =null;
        restApi.destroy();
        restApi =null;

    }

    /**
     * Destroys the API client only if releaseMemory has not already done so.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }
}
