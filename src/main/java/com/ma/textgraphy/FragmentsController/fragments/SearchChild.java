/*
 * Lets the user type a query and shows matching products from RestApi.searchProducts in a
 * three-column grid, loading further result pages on scroll. A query is submitted by the search
 * icon or by the keyboard's search action, and both call getProducts with page 1. That call clears
 * earlier results, logs the search, hides the keyboard and, on success, installs an adapter, click
 * handlers and a fresh endless-scroll listener bound to that query. loadNextDataFromApi appends
 * later pages to productsActorsMain and rebuilds the adapter over the whole list. The inflated
 * view is cached so results persist when the fragment's view is recreated.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class SearchChild extends BaseFragment {
    public String POST_TYPE = "post_type";
    Context context;
    int idName;
    int lanng;
    RecyclerView recyclerView;
    ProductsAdapter productsAdapter;
    ProgressBar progressBar, progressBar2;
    TextView retrytext, loadmore;
    RestApi restApi;
    LanguageManage languageManage;
    EditText editText;
    ImageView imageView;
    GridLayoutManager gridLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    SpinKitView phn;
    List<ProductsActor> productsActors;
    private int mScrollTotal;
    private boolean mInAtTop = true;
    ThemeOptions themeOptions;
    UserInfo userInfo;
    /**
     * Last submitted query, trimmed; the retry text resends it. It starts empty.
     */
    String text = "";
    /**
     * Inflated layout built once and returned on every later onCreateView.
     */
    private View cachedView;
    /**
     * Results of the current search across all pages loaded so far; cleared when a new search
     * starts at page 1.
     */
    List<ProductsActor> productsActorsMain = new ArrayList<>();
    private Parcelable recyclerViewState;
    private static boolean isTag = true;

    public SearchChild() {

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static SearchChild newInstance() {
        Bundle bundle = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment the same way as newInstance, with an empty argument bundle.
     */
    public static SearchChild newInstanceWithCat(int color) {
        Bundle bundle = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built the same way as newInstance, with an empty argument bundle.
     */
    public static SearchChild newInstanceWithTag(int color) {
        Bundle bundle = new Bundle();
        SearchChild fragment = new SearchChild();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and search state are built once; later calls return the same view and only
        // replace RestApi, which onDestroyView destroyed.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_search_fragment_child, container, false);
            initView(cachedView);
        } else {
            restApi = new RestApi(getContext());

        }
        return cachedView;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView(View view) {
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        userInfo = new UserInfo(getContext());
        // Theme and language ids come from the "themes" preferences and default to 0 and 3 when
        // absent.
        SharedPreferences pref = getActivity().getSharedPreferences("themes", Context.MODE_PRIVATE);
        idName = pref.getInt("themeid", 0);
        lanng = pref.getInt("langid", 3);
        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        editText = view.findViewById(R.id.searchtext);
        imageView = view.findViewById(R.id.searchicon);
        loadmore = view.findViewById(R.id.retrymoretext);
        restApi = new RestApi(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // The icon submits the trimmed text only when it is not blank; matches("") holds only for
        // an empty string, so input such as "   " is ignored.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.getText().toString().trim().matches("")) {
                    text = editText.getText().toString().trim();
                    progressBar.setVisibility(View.VISIBLE);
                    getProducts(1, text);
                }

            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon is visible only while the field holds non-blank text, and the font
                // switches to light for blank text and medium otherwise.
                if (charSequence.toString().trim().matches("")) {
                    imageView.setVisibility(View.GONE);
                    editText.setTypeface(languageManage.getTypefaceLight());
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    editText.setTypeface(languageManage.getTypefaceMedium());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        retrytext.setTypeface(languageManage.getTypefaceMedium());
        editText.setTypeface(languageManage.getTypefaceLight());
        loadmore.setTypeface(languageManage.getTypefaceLight());

        // Retry resends page 1 of the last submitted query.
        retrytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getProducts(1, text);
            }
        });
        // The search key is reported as handled even when the text is blank, so nothing else acts
        // on it; other actions return false and fall through to default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!editText.getText().toString().trim().matches("")) {
                        text = editText.getText().toString().trim();
                        progressBar.setVisibility(View.VISIBLE);
                        getProducts(1, text);
                    }
                    handled = true;
                }
                return handled;
            }
        });


    }

    /**
     * Runs one search request for the given page; exceptions while starting it are swallowed.
     */
    private void getProducts(final int page, String search) {
        // Page 1 means a new query, so the grid is emptied and the search is logged to Answers,
        // whose failures are ignored so they cannot stop the request.
        if (page == 1) {
            recyclerView.setAdapter(null);
            // a new search starts from an empty result list
            productsActorsMain.clear();
            try {
                Answers.getInstance().logSearch(new SearchEvent().putQuery(search));
            }catch (Exception ex){}

        }
        try {
            getContext();
            // The soft keyboard is hidden for every request started here.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            restApi.searchProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Results go into productsActorsMain so later pages can extend it, while this
                    // adapter is built over just the received list.
                    productsActorsMain.addAll(productsActors);
                    productsAdapter = new ProductsAdapter(getContext(), productsActors, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    // drop the paging listener of the previous search
                    if (endlessRecyclerViewScrollListener != null) {
                        recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                    // The new listener captures this call's query, so scrolling loads more results
                    // for it even if the field has been edited since.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextDataFromApi(page, search);
                        }
                    };

                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // A tap opens the product's detail fragment by id, and a long press shows a
                    // preview dialog; both need mFragmentNavigation and do nothing when it is
                    // null.
                    productsAdapter.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<ProductsActor> users, int pos, ImageView image) {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(users.get(pos).getId()));
                            }

                        }


                    });

                    productsAdapter.setOnItemLongClickListener((users, pos, v) -> {
                        if (mFragmentNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                            vitrinDialog.productPreview(users.get(pos), mFragmentNavigation).show();
                        }
                    });


                }

                @Override
                public void onNoMore() {
                    // Only the first-page spinner is hidden when there are no results.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // A failed first page shows the retry text, which resends the stored query.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, languageManage.getLanguage(), page, search);

        } catch (Exception ex) {

        }
    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Destroys the request helper and hides the keyboard when the view goes away; onCreateView
     * creates a new RestApi if the cached view is shown again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (restApi != null)
            restApi.destroy();
        getContext();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * Requests the result page after the given value (page + 1) for the same query and appends it
     * to productsActorsMain; for example, a listener value of 2 asks for page 3.
     */
    private void loadNextDataFromApi(final int page, String searchtxt) {
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.searchProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    int curSize = productsActorsMain.size();
                    productsActorsMain.addAll(productsActors);
                    // The adapter is rebuilt over the whole list, with the layout manager's state
                    // saved before setAdapter and restored after it, so the scroll position is
                    // kept.
                    productsAdapter = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    recyclerView.setAdapter(productsAdapter);
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // On failure, the load-more text becomes a retry that repeats this call with
                    // the same page and query.
                    loadmore.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    loadmore.setOnClickListener(view -> {
                        loadNextDataFromApi(page, searchtxt);
                    });
                }
            }, languageManage.getLanguage(), page + 1, searchtxt);
        } catch (Exception ex) {

        }
    }

}
