/*
 * Shows posts of one post type as a one-column list loaded through RestApi, and adds more pages as
 * the user scrolls. newInstance puts the type into the arguments. onCreateView inflates and
 * initialises the view only on its first call and returns the cached view after that. initView
 * reads the theme settings and requests page 1; on success it sets up the adapter, layout manager,
 * endless scroll listener and item clicks. Later pages come through loadNextDataFromApi, which
 * appends to the same posts3 list the adapter shows. If the first load fails, a toast appears and
 * navigation goes back.
 */
package com.ma.textgraphy.Fragmentation.ui.fragment.first.child;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Adapters.Newsadapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.NewsView;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class GuideChild extends BaseFragment {

    /**
     * Theme id from the "themes" preferences, default 0, passed to each Newsadapter built here.
     */
    int idName;
    int lanng;
    RecyclerView recyclerView;
    Newsadapter newsAdapter;
    private int mScrollTotal;
    private boolean mInAtTop = true;
    /**
     * Backing list shared by the adapter and both load paths; items are only appended, so rows
     * already shown keep their positions.
     */
    List<AllNewsActor> posts3 = new ArrayList<>();
    public String POST_TYPE = "post_type";
    /**
     * Post type sent with every request; 3 unless the "POST_TYPE" argument supplies another value.
     */
    int post_type = 3;
    ProgressBar phn;
    /**
     * Root view kept across onCreateView calls, so the list and its data survive the view being
     * requested again.
     */
    private View view;

    /**
     * Stores the type in the arguments bundle under the literal key "POST_TYPE", the same literal
     * initView reads back.
     */
    public static GuideChild newInstance(int post_type) {

        Bundle args = new Bundle();
        args.putInt("POST_TYPE", post_type);
        GuideChild fragment = new GuideChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and runs initView, so the first-page request is sent once
        // per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tab, container, false);
            initView(view);
        }
        return view;
    }

    private void initView(View view) {
        // Mode 0 is Context.MODE_PRIVATE; getActivity is dereferenced directly, so the fragment
        // must be attached here.
        SharedPreferences prfs =getActivity() .getSharedPreferences("themes", 0);
        idName = prfs.getInt("themeid", 0);
        lanng = prfs.getInt("langid", 3);
        if (getArguments() != null)
            post_type = getArguments().getInt("POST_TYPE", post_type);
        phn = view.findViewById(R.id.progressBar4);
        RestApi restApi = new RestApi(getContext());

        recyclerView = view.findViewById(R.id.fragmentrecycler);
        // Requests page 1; all list setup waits for this callback, so until then recyclerView has
        // no adapter or layout manager.
        restApi.getPosts(new RestApi.OnPostsReceived() {
            public void onpostsreceived(final List<AllNewsActor> posts) {
                ProgressBar progressBar2 = view.findViewById(R.id.progressBar3);
                progressBar2.setVisibility(View.INVISIBLE);
                // Copied into posts3 rather than used directly, so later pages append to the list
                // the adapter holds.
                for (int i = 0; i < posts.size(); i++) {
                    posts3.add(posts.get(i));
                }
                newsAdapter = new Newsadapter(getActivity(), posts3, idName);
                final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(newsAdapter);


                // Each onLoadMore passes its page to loadNextDataFromApi, which asks for page + 1;
                // a page value of 1 therefore fetches server page 2, after the page 1 loaded
                // above.
                EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        loadNextDataFromApi(restApi, page);

                    }
                };
//				Adde the scroll listener to your RecyclerView
                recyclerView.addOnScrollListener(scrollListener);
                recyclerView.setAdapter(newsAdapter);

                // Opens NewsView with the tapped post's image link and id as extras; the
                // getContext check makes a tap after detaching do nothing.
                newsAdapter.setOnItemClickListener((posts1, position, itemView) -> {
                    if (getContext() != null) {
                        Intent intent = new Intent(getContext(), NewsView.class);
                        intent.putExtra("imglink",  posts1.get(position).getImage());
                        intent.putExtra("id_news",  posts1.get(position).getId());
                        getContext().startActivity(intent);
                    }
                });

            }

            @Override
            public void onError() {
                // On failure, shows a toast while still attached and leaves this screen if
                // navigation is available.
                if (getContext() != null)
                    new CustomFontToast(getResources().getString(R.string.networkch),getContext());
                if (fraggerNavigation != null)
                    fraggerNavigation.backPress();
            }

        }, 1, post_type);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Requests server page offset + 1 for post_type, appends the result to posts3 and tells the
     * attached adapter which range was inserted. Returns 1 only if the success callback has
     * already run before getPosts returns, otherwise 0.
     */
    public int loadNextDataFromApi(RestApi api, int offset) {
        // One-element array so the anonymous callback can set a flag the enclosing method reads;
        // captured locals must be effectively final.
        int[] ok = {0};
        phn.setVisibility(View.VISIBLE);
        api.getPosts(new RestApi.OnPostsReceived() {
            @Override
            public void onpostsreceived(List<AllNewsActor> posts) {
                phn.setVisibility(View.GONE);
                ok[0] = 1;
                for (int i = 0; i < posts.size(); i++) {
                    posts3.add(posts.get(i));
                }
                // New rows sit at the end: with 20 items and 10 arriving, size becomes 30 and the
                // range starts at 30 - 10 = 20 with count 10.
                recyclerView.getAdapter().notifyItemRangeInserted(posts3.size() - posts.size(), posts.size());

                newsAdapter = new Newsadapter(getActivity(), posts3, idName);

            }

            @Override
            public void onError() {
                // On failure only the spinner is hidden; posts3 and the adapter stay as they were.
                phn.setVisibility(View.GONE);

            }
        },
                offset + 1, post_type);
        return ok[0];
    }


    private void scrollToTop() {
        // call smooth scroll
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
