/*
 * Shows one ranked product list in a three-column grid, all-time or weekly, chosen by the
 * post_type given to newInstance (2 selects all-time, any other value weekly). initView reads that
 * argument and finds the widgets. getProducts maps the choice to a request type and asks RestApi
 * for page 1. Its callback swaps the spinner for the grid or a retry label, and sets tap and
 * long-press handlers on a new adapter. The inflated view is kept, so the request runs once per
 * instance unless retry is tapped.
 */
package com.ma.textgraphy.ui.vitrine.fragments.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.List;

public class TopsPagerChild extends BaseFragment {


    private RecyclerView recyclerView;
    private RestApi restApi;
    private ProductsAdapter productsAdapter;
    private TextView retry_text;
    private LanguageManage languageManage;
    /**
     * Stays non-null after the first inflate, so returning to this page shows the already loaded
     * grid instead of fetching again.
     */
    private View view;
    private SpinKitView progressBar;
    /**
     * Keeps 2 (all-time) when there is no arguments bundle; a bundle without the key yields 0 from
     * getInt, which selects weekly.
     */
    private int post_type = 2;

    public TopsPagerChild() {
    }

    public static TopsPagerChild newInstance(int post_type) {
        Bundle args = new Bundle();
        args.putInt("post_type", post_type);
        TopsPagerChild fragment = new TopsPagerChild();
        fragment.setArguments((args));
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.vitrin_top_products_fragment_child_viewpager, container, false);
            initView(view);
            baseInitView(view, false);
        }
        return view;
    }

    private void initView(final View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            post_type = arguments.getInt("post_type");
        }

        languageManage = new LanguageManage(Application.getContext());
        progressBar = view.findViewById(R.id.progressBar10);
        retry_text = view.findViewById(R.id.retrytext);
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        restApi = new RestApi(getContext());
        getProducts(post_type == 2 ? "all" : "week");

        // Retry hides the label and shows the spinner again before repeating the same request.
        retry_text.setOnClickListener((view12) -> {
            retry_text.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts(post_type == 2 ? "all" : "week");
        });

        // Three columns, laid out top to bottom, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Example: post_type 2 sends "all", which becomes "top"; post_type 1 sends "week", which
     * becomes "top_week". Any other string is passed on unchanged.
     */
    private void getProducts(String top_type) {
        if (top_type.equals("all"))
            top_type = "top";
        else if (top_type.equals("week")) top_type = "top_week";

        // After the callback come page 1, four nulls and the type string. Each success builds a
        // new adapter, so a retry replaces the whole list.
        restApi.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> products) {
                progressBar.setVisibility(View.GONE);
                retry_text.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                productsAdapter = new ProductsAdapter(getContext(), products, languageManage);
                recyclerView.setAdapter(productsAdapter);

                // A tap opens ProductChild for the id of the tapped item in the adapter's current
                // list, only when navigation is available.
                productsAdapter.setOnItemClickListener((currentList, selectedIndex, idItem) ->
                {
                    if (fraggerNavigation != null)
                        fraggerNavigation.pushFragment(ProductChild.newInstance(currentList.get(selectedIndex).getId()));
                });

                // Made once per response and captured by the long-press handler, so every preview
                // dialog from this list shares them.
                ThemeOptions themeOptions = new ThemeOptions(getContext());
                UserInfo userInfo = new UserInfo(getContext());

                productsAdapter.setOnItemLongClickListener((currentList, selectedIndex, idItem) ->
                {
                    // The preview needs fraggerNavigation, so a long press does nothing without
                    // it.
                    if (fraggerNavigation != null)
                        (new VitrinDialog(getContext(), themeOptions, languageManage, userInfo)).productPreview(currentList.get(selectedIndex), fraggerNavigation).show();

                });
            }

            @Override
            public void onNoMore() {
                // Only the spinner is hidden; the grid and retry label keep their current
                // visibility.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // Showing the label lets the user run the same request again.
                retry_text.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }, 1, null, null, null, null, top_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is null if onCreateView never ran for this instance.
        if (restApi != null) {
            restApi.destroy();
        }
    }
}
