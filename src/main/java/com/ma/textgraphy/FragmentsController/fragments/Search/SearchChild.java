/*
 * Lets the user type a search phrase and shows matching products in a three-column grid that loads
 * more pages on scroll. The search icon appears only while the field holds non-blank text. Tapping
 * it, or the keyboard's search action, stores the trimmed phrase in text and calls getProducts
 * with page 1, which clears the grid, logs a Firebase search event, hides the keyboard and sends
 * the request. Its success callback installs a new adapter and an endless scroll listener that
 * calls loadNextDataFromApi, which hands later pages to the adapter. The inflated view is cached,
 * and the RestApi is rebuilt on reuse because onDestroyView destroys it.
 */
package com.ma.textgraphy.FragmentsController.fragments.Search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Home.ProductChild;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class SearchChild extends BaseFragment {
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    GridLayoutManager gridLayoutManager;
    RestApi restApi;
    RecyclerView recyclerView;

    ProgressBar progressBar , progressBar2;
    TextView retrytext;
    EditText editText;
    ImageView imageView;
    SpinKitView phn;
    Context context;
    LanguageManage languageManage;
    List<ProductsActor> productsActors;
    ProductsAdapter productsAdapter;
    ThemeOptions themeOptions;
    UserInfo userInfo;
    TextView loadmore;

    public String POST_TYPE = "post_type";
    private int mScrollTotal;
    private boolean mInAtTop = true;
    private static boolean isTag = true;
    private View cachedView;
    /**
     * Last submitted phrase, trimmed; the retry text repeats the search with it, so before any
     * search it retries with an empty string.
     */
    String text = "";
    /**
     * Collects the first page of every successful search.
     */
    List<ProductsActor> productsActorsMain = new ArrayList<>();

    public static SearchChild newInstance() {
        Bundle args = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchChild newInstanceWithCat(int cat) {
        Bundle args = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchChild newInstanceWithTag(int tag) {
        Bundle args = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(args);
        return fragment;
    }

    public SearchChild() {
        // Required empty public constructor
    }

    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The analytics instance is taken here, before any view exists, so getProducts can log
        // searches.
        super.onCreate(savedInstanceState);
        context = getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once; later calls only recreate the RestApi, so the previous query and
        // results stay on screen.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_search_fragment_child, container, false);
            initView(cachedView);
        }else{
            restApi = new RestApi(getContext());
        }
        return cachedView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView(View g){
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        userInfo = new UserInfo(getContext());
        Toolbar toolbar = g.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if(fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        languageManage = new LanguageManage(getContext());
        recyclerView = g.findViewById(R.id.fragmentrecycler);
        progressBar = g.findViewById(R.id.progressBar3);
        progressBar2 = g.findViewById(R.id.progressBar6);
        retrytext = g.findViewById(R.id.retrytext);
        editText = g.findViewById(R.id.searchtext);
        imageView = g.findViewById(R.id.searchicon);
        loadmore = g.findViewById(R.id.retrymoretext);
        restApi = new RestApi(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();

        // Blank or whitespace-only input is ignored; otherwise the trimmed phrase becomes the
        // current query and a fresh page-1 search starts.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(!editText.getText().toString().trim().matches("")){
                        text = editText.getText().toString().trim();
                        progressBar.setVisibility(View.VISIBLE);
                        getProducts(1,text);
                    }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Icon visibility follows the trimmed text: "  " hides the icon and " cat" shows
                // it.
                if(!s.toString().trim().matches("")){
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Repeats page 1 of the last submitted phrase without changing the stored text.
        retrytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getProducts(1,text);
            }
        });


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even for blank input, so the keyboard applies no
                // default handling to it; other actions return false and keep their default
                // behaviour.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!editText.getText().toString().trim().matches("")){
                        text = editText.getText().toString().trim();
                        progressBar.setVisibility(View.VISIBLE);
                        getProducts(1,text);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs a search request for the given page and phrase. Page 1 marks a new search, so the grid
     * is emptied at once and the term is logged. Any exception from logging, hiding the keyboard
     * or sending the request is caught and dropped, which leaves the screen as it was.
     */
    private void getProducts(int offset , String text) {
        if(offset==1){
            // Removing the adapter blanks the old results while the new ones load.
            recyclerView.setAdapter(null);
            try {
                Bundle params = new Bundle();
                params.putString("search_term", text);
                mFirebaseAnalytics.logEvent("search", params);
            }catch (Exception w){}
        }
        try {
            // Hides the soft keyboard so it does not cover the results.
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            // The phrase is passed in the fifth argument slot and the last slot is null; offset is
            // sent as the page number unchanged.
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActorsList) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // The adapter below is built only from this response, not from the accumulated
                    // list.
                    productsActorsMain.addAll(productsActorsList);
                    productsAdapter = new ProductsAdapter(getContext(), productsActorsList, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    // drop the listener of the previous search so it does not page old results into this one
                    if (endlessRecyclerViewScrollListener != null) {
                        recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                    // onLoadMore uses the phrase given to this call, which is the method parameter
                    // rather than the text field, so paging keeps the query this result came from.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int p, int totalItemsCount, RecyclerView view) {
                            loadNextDataFromApi(p,text);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // A tap opens the product page by id and a long press shows a preview dialog;
                    // both need the fragment navigation to be attached.
                    productsAdapter.setOnItemClickListener((items, position, v) -> {
                        if(fraggerNavigation != null){
                            fraggerNavigation.pushFragment(ProductChild.newInstance(((ProductsActor) items.get(position)).getId()));
                        }
                    });
                    productsAdapter.setOnItemLongClickListener((items, position, v) -> {
                        if(fraggerNavigation != null){
                            new VitrinDialog(context , themeOptions , languageManage , userInfo).productPreview(items.get(position),fraggerNavigation).show();
                        }
                    });
                }

                // An empty result only hides the main spinner; the grid stays empty because the
                // adapter was removed for page 1.
                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                }

                // Shows the retry text, which repeats page 1 with the stored phrase.
                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, offset,null,null,null,text,null);
        }catch (Exception r){}

    }


    /**
     * Smooth-scrolls the grid back to its first item.
     */
    private void scrollToTop(){
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // restApi is null only if no view was created; it is destroyed here and created again in
        // onCreateView when the cached view comes back.
        if (restApi != null) {
            restApi.destroy();
        }
        // Hides the keyboard on leaving so it does not stay open over the next screen.
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Fetches the page after offset for the phrase and passes it to the adapter's updateList;
     * exceptions while sending are caught and dropped.
     */
    private void loadNextDataFromApi(int offset,String text) {
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            // Requests server page offset+1, so offset 1 from the scroll listener asks for page 2.
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActorsList) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain.size();
                    // The new page goes to the adapter created by the latest successful
                    // getProducts call.
                    productsAdapter.updateList(productsActorsList);
                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    loadmore.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    // Each failure installs a new click handler bound to this offset and phrase,
                    // replacing the previous one; with offset 2 it asks again for page 3.
                    loadmore.setOnClickListener(view -> {
                        loadNextDataFromApi(offset,text);

                    });
                }
            }, offset+1,null,null,null,text,null);
        }catch (Exception e){}
    }
}
