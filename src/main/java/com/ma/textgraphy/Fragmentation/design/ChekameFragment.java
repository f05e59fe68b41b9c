/*
 * Shows a pageable list of quote texts fetched through RestApi, a horizontal category strip, and a
 * text-ad banner for users without a subscription. Each getChekameh call either starts a fresh
 * list or appends a page, and the four RestApi callbacks fill the shared items list and swap
 * RecyclerView adapters. The fragment falls back to rows from the local QuotesDatabase when a
 * fresh load fails or category 0 is tapped. Tapping a row hands its text to the CheckameSelected
 * listener and then, if one is set, fires the CloseListener. releaseMemory destroys restApi and
 * drops the listeners, after which further loads cannot run.
 */
package com.ma.textgraphy.Fragmentation.design;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ma.textgraphy.ui.design.adapters.ChekameAdapter;
import com.ma.textgraphy.Adapters.chcatadapter;
import com.ma.textgraphy.Data.Quotes;
import com.ma.textgraphy.Data.QuotesDao;
import com.ma.textgraphy.Data.QuotesDatabase;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.data.models.chCatsactor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.ui.user.subscription.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChekameFragment extends GalnenorFragment {
    public ChekameAdapter chadapter;
    TextView btnads; LinearLayout linads;
    TextView adst;
    SeekBar sb;
    ProgressBar pbr; ProgressBar pbrc;
    /**
     * Read from the "text_size" argument and passed to every ChekameAdapter; the byte cast keeps
     * only the low 8 bits, so 300 becomes 44.
     */
    byte theem = 0;
    RecyclerView recyclerView;
    /**
     * Set only once ads arrive for a non-subscriber; until then the app-bar offset listener leaves
     * the ad strip untouched.
     */
    boolean isAdGot = false;
    boolean isToClose = false;
    RecyclerView recyclercat;
    LanguageManage languageManage;
    private CheckameSelected listener;
    private CloseListener closer_listener;
    /**
     * Backs the online adapter; a fresh load clears it, and each received page is appended to it.
     */
    List<ChekameModel> items = new ArrayList<ChekameModel>();
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    GridLayoutManager gridLayoutManager;
    RestApi restApi; TextView load_more_text;
    /**
     * pages is the page requested on a fresh load, 1 for subscribers and -1 otherwise. category is
     * the id reused by load-more and retry requests.
     */
    int pages = 1; int category = 0;
    UserInfo userInfo;
    public ChekameFragment() {
        // Required empty public constructor
    }
    public void setListener(CheckameSelected listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }
    /**
     * page is not used; only text_size is stored, and it becomes theem in onViewCreated.
     */
    public static ChekameFragment newInstance(int page, int text_size) {
        Bundle args = new Bundle();
        args.putInt("text_size", text_size);
        ChekameFragment fragment = new ChekameFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores no "text_size", so getInt falls back to 0 and theem stays 0.
     */
    public static ChekameFragment newInstance(int page) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_online_items, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      adst = (TextView) view.findViewById(R.id.txtads);
       linads = (LinearLayout) view.findViewById(R.id.linads);
       load_more_text = (TextView) view.findViewById(R.id.load_more_text);
       btnads = (TextView) view.findViewById(R.id.btnads);
        pbr=(ProgressBar)view.findViewById(R.id.progressBarglr);
        pbrc=(ProgressBar)view.findViewById(R.id.progressBarcatt);
        Bundle args = getArguments();
        if (args != null) {
            theem = (byte) args.getInt("text_size");
        }
        languageManage = new LanguageManage(getContext());
        userInfo = new UserInfo(getContext());
         recyclerView = (RecyclerView)view. findViewById(R.id.recycler_view5);
        recyclercat = (RecyclerView)view. findViewById(R.id.recycler_viewcat);
         gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
         recyclercat.setLayoutManager(mLayoutManager);
        restApi = new RestApi(getContext());
        // Non-subscribers request page -1 instead of 1, on the first load and on later category
        // reloads that pass pages.
        if (!userInfo.getusersubscribed())
            pages = -1;

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbarlayout);
        toolbar.setTitle("");
        // Shows the ad strip only while the app bar is fully collapsed, when the absolute offset
        // equals the total scroll range, and hides it at any smaller offset.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if(Math.abs(verticalOffset) < layout.getTotalScrollRange()){
                if (isAdGot) {
                    linads.setVisibility(View.GONE);
                }
            } else if(Math.abs(verticalOffset) == layout.getTotalScrollRange()){
                if(isAdGot)
                {
                    linads.setVisibility(View.VISIBLE);
                }
            }
        });
        // The first load always asks for category 0 as a fresh list, not an appended page.
        getChekameh(pages,0,false);
    }
    /**
     * isTrie false starts over: items are cleared, paging listeners and the adapter are removed,
     * and a new adapter is built on success. isTrie true appends a page to the current adapter.
     */
    private void getChekameh(int page, int cat, boolean isTrie)
    {   pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        // Clearing the old scroll listener matters: a stale EndlessRecyclerViewScrollListener
        // would keep its counters and request pages for the previous list.
        if(! isTrie) {
            items.clear();
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                recyclerView.setAdapter(null);
            }catch (Exception ignored)
            {}
        }
        restApi.getQuotes(new RestApi.OnQuotesReceived() {
            @Override
            public void onQuotesReceived(List<ChekameModel> quotesActors) {
                pbr.setVisibility(View.GONE);

                // The list is extended before either branch below runs, so an appended page
                // appears as soon as notifyDataSetChanged is called.
                items.addAll(quotesActors);
               if(!isTrie){
                   chadapter = new ChekameAdapter(
                        getContext(),getActivity(), items,1,theem , userInfo.getusersubscribed()
                );
                recyclerView.setAdapter(chadapter);
                // Only subscribers get a scroll listener, so non-subscribers never request a
                // second page.
                if(userInfo.getusersubscribed()){// paging only for subscribers
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            // The listener's page counter plus one becomes the requested page. It
                            // uses the category field, not the cat argument, so it follows
                            // whatever category was last set.
                            getChekameh(page+1,category,true);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

                }
               }else{
                   // On an append chadapter is the adapter built by the earlier fresh load,
                   // sharing the same items list.
                   chadapter.notifyDataSetChanged();
               }
                pbr.setVisibility(View.INVISIBLE);
                // Reattached after every response; closer_listener is fired only after the adapter
                // is cleared.
                chadapter.setOnItemClickListener((view, position, text) -> {
                   if (listener != null)
                        listener.onCheckameSelected(text);
                if(closer_listener !=null)
                {
                    chadapter.clear();
                    closer_listener.onCloseListenerr();
                }
                });
            }

            @Override
            public void onCatsReceived(List<chCatsactor> cats) {
                pbrc.setVisibility(View.GONE);
              // With two or more categories, the id at index 1 becomes the current category, so
              // later load-more requests use it even though the first list came from category 0.
              if(cats != null && cats.size() >1)
              {
                  category = cats.get(1).getId();
              }
                chcatadapter   chcatadapter = new chcatadapter (getContext(), cats);
                // Replaces the vertical manager set in onViewCreated, so categories scroll
                // horizontally.
                recyclercat.setLayoutManager(new LinearLayoutManager (getContext(), LinearLayoutManager.HORIZONTAL,false));
                recyclercat.setAdapter (chcatadapter);
                chcatadapter.setOnItemClickListener((view, position) -> {
                        // Category 0 is served from the local quotes database rather than the
                        // server. Any other category reloads from page pages with the list
                        // replaced.
                        category = cats.get(position).getId();
                        if (category != 0) {
                            getChekameh(pages, category, false);
                        } else {

                            QuotesDao db;
                            QuotesDatabase quotesDatabase = QuotesDatabase.getDatabase(getContext());
                            db = quotesDatabase.quotesDao();
                            db.getQuotes();
                            List<ChekameModel> quoteItems = new ArrayList<>();

                            for (Quotes quote : db.getQuotes()) {
                                ChekameModel item = new ChekameModel();
                                item.setId(quote.id);
                                item.setMatn(quote.quote);
                                item.setPoet(quote.poet);
                                quoteItems.add(item);
                            }
                            // The online list passes 1 as the fourth argument, while both
                            // local-database lists pass 0.
                            ChekameAdapter adapter = new ChekameAdapter(
                                    getContext(), getActivity(), quoteItems, 0, theem, userInfo.getusersubscribed()
                            );
                            // Closed only after every row has been copied into ChekameModel
                            // objects.
                            QuotesDatabase.closeDatabase();
                            recyclerView.setAdapter(adapter);
                            pbr.setVisibility(View.INVISIBLE);
                        }
                    }

                );
            }

            @Override
            public void onAdsReceived(List<TextAds> textAds) {
                // Subscribers get no banner, so isAdGot stays false for them and the offset
                // listener never shows the strip.
                if (!userInfo.getusersubscribed()) {
                    isAdGot = true;
                    linads.setVisibility(View.VISIBLE);
                    // Only the first ad is used, for both the label and the target URL opened with
                    // ACTION_VIEW.
                    if (textAds != null && textAds.size() > 0){
                        adst.setText(textAds.get(0).getText());
                        btnads.setText(textAds.get(0).getText());
                        btnads.setOnClickListener(view ->{
                            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(textAds.get(0).getUrl()));
                            startActivity(intent);
                        });
                        linads.setOnClickListener(view ->{
                            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(textAds.get(0).getUrl()));
                            startActivity(intent);
                        });
                    }else {
                        adst.setText(getResources().getString(R.string.upgradetogoldchekame));
                        btnads.setText(getResources().getString(R.string.upgradetogold));
                        btnads.setOnClickListener(view -> {
                            // A user id of 0 is treated as not logged in and sent to
                            // LoginActivity; anyone else goes to Subscribe, tagged with the
                            // "chekame_remove_ad" source extra.
                            if (userInfo.getuserIntegerId() == 0)
                            {
                                Intent i = new Intent(getActivity() , LoginActivity.class);
                                startActivity(i);
                            }
                            else {
                                Intent i = new Intent(getActivity(), Subscribe.class);
                                i.putExtra("utm_source","chekame_remove_ad");
                                startActivity(i);
                            }
                        });
                        linads.setOnClickListener(view -> {
                            if (userInfo.getuserIntegerId() == 0)
                            {
                                Intent i = new Intent(getActivity() , LoginActivity.class);
                                startActivity(i);
                            }
                            else {
                                Intent i = new Intent(getActivity(), Subscribe.class);
                                i.putExtra("utm_source","chekame_remove_ad");
                                startActivity(i);
                            }
                        });

                    }
                }
        }

            @Override
            public void onError() {
                // A failed fresh load shows the networkch toast through the listener and fills the
                // list from the local database. A failed page append keeps the list and offers a
                // retry instead.
                if(!isTrie){
                    if (listener != null)
                        listener.onToast(getResources().getString(R.string.networkch), Buttons.QUOTES);
                        // Rows are copied into ChekameModel objects before closeDatabase, so the
                        // adapter does not depend on the open database.
                        List<ChekameModel> quoteItems = new ArrayList<>();
                        QuotesDao db;
                        QuotesDatabase quotesDatabase = QuotesDatabase.getDatabase(getContext());
                        db = quotesDatabase.quotesDao();
                        db.getQuotes();


                        for (Quotes quote : db.getQuotes()) {
                            ChekameModel item = new ChekameModel();
                            item.setId(quote.id);
                            item.setMatn(quote.quote);
                            item.setPoet(quote.poet);
                            quoteItems.add(item);
                        }
                        ChekameAdapter adapter = new ChekameAdapter(
                                getContext(), getActivity(), quoteItems, 0, theem , userInfo.getusersubscribed()
                        );
                        recyclerView.setAdapter(adapter);
                        QuotesDatabase.closeDatabase();
                        pbr.setVisibility(View.INVISIBLE);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener((view, position, text) -> {
                            if (listener != null)
                                listener.onCheckameSelected(text);
                            if (closer_listener != null) {
                                adapter.clear();
                                closer_listener.onCloseListenerr();
                            }
                        });


                }else {
                        // Shows a tap-to-retry label in place of the spinner.
                        load_more_text.setVisibility(View.VISIBLE);
                        pbr.setVisibility(View.GONE);
                        load_more_text.setOnClickListener(view -> {
                            // page is this call's own argument, so the retry asks again for the
                            // page that failed and appends it.
                            getChekameh(page, category, true);
                        });
                    }
                // Runs for both branches, so the spinner is hidden whatever the failure type.
                pbr.setVisibility(View.INVISIBLE);
                }
        },cat,userInfo.getusersubscribed(),page);
        }
        public void setTextSize(int index){
            // The layout has no seek bar, so sb stays null.
            if (sb != null)
                sb.setProgress(index);
        }

    @Override
    public void onDestroyView ( ) {
        super. onDestroyView ();
    }



    @Override
    public void parentResumed() {
        super.parentResumed();
        // The close callback fires on resume only when isToClose is true and a close listener is
        // set.
        if (isToClose) {
            if(closer_listener !=null)
                closer_listener.onCloseListenerr();
        }
    }

    /**
     * Drops references held by the fragment and shuts down the REST client.
     */
    @Override
    public void releaseMemory()
    {
        listener = null;
        closer_listener = null;
        chadapter = null;
        sb = null;
        userInfo = null;
        // restApi is nulled after destroy so the null check in onDestroy skips a second destroy.
        restApi.destroy();
        restApi = null ;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Covers the case where releaseMemory was never called.
        if(restApi != null)
            restApi.destroy();
    }

    /**
     * onCheckameSelected receives the text the adapter reports for the tapped row. onToast carries
     * a message and the Buttons value QUOTES.
     */
    public interface CheckameSelected {
        void onCheckameSelected(String postUrl);
        void onToast(String reson , Buttons button);
    }
    /**
     * Fired after a row is chosen, once the adapter has been cleared, and on resume when isToClose
     * is set.
     */
    public interface CloseListener {
        void onCloseListenerr();
    }
}
