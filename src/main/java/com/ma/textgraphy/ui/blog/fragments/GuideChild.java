/*
 * Shows blog posts of one type in a single-column list and fetches them from RestApi one page at a
 * time. newInstance puts the type in the arguments. The first onCreateView inflates the layout
 * once, and initView reads the theme id and the type, then requests page 1. When that page
 * arrives, the adapter, the scroll listener and the click handler are attached. The scroll
 * listener calls loadNextDataFromApi, which appends later pages to the shared posts3 list. Tapping
 * a row opens NewsView for that post.
 */
package com.ma.textgraphy.ui.blog.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.Adapters.Newsadapter;
import com.ma.textgraphy.ui.blog.post.NewsView;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Blog tab that lists posts of its type (3 unless given) from RestApi and adds further pages as
 * the user scrolls toward the end.
 */
public class GuideChild extends BaseFragment
{
	/**
	 * Cached root view. Later onCreateView calls return it unchanged, so initView and the first
	 * request run only once per fragment instance.
	 */
	private View view;
	RecyclerView recyclerView;
	Newsadapter newsAdapter;
	/**
	 * Holds every loaded post in page order. Each Newsadapter is built over this list, and each
	 * later page is appended to it.
	 */
	List<AllNewsActor> posts3 = new ArrayList<>();
	public String POST_TYPE = "post_type";
	/**
	 * Default type, replaced in initView when a POST_TYPE argument is present.
	 */
	int post_type = 3;
	int idName,lanng;
	ProgressBar phn;
	/**
	 * Stores the section number under the key POST_TYPE, which initView reads back as post_type.
	 */
	public static GuideChild newInstance(int sectionNumber) {
		Bundle args = new Bundle();
		args.putInt("POST_TYPE", sectionNumber);
		GuideChild fragment = new GuideChild();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view == null) {

			view = inflater.inflate(R.layout.fragment_tab, container, false);
			initView(view);
		}
		return view;
	}

	private void initView(final View view)
	{
		// themeid (0 when unset) is the value passed to each Newsadapter; the prefs file is named
		// themes.
		SharedPreferences sharedPref = getActivity().getSharedPreferences("themes",Context.MODE_PRIVATE);
		idName = (int) sharedPref.getInt("themeid", 0);
		lanng = (int) sharedPref.getInt("langid", 3);
		if (getArguments() != null)
			post_type = getArguments().getInt("POST_TYPE", post_type);
		phn = view.findViewById(R.id.progressBar4);
		RestApi api = new RestApi(getContext());
		recyclerView = view.findViewById(R.id.fragmentrecycler);
		api.getPosts(new RestApi.OnPostsReceived() {
				 @Override
				 public void onpostsreceived(List<AllNewsActor> posts) {
					 // progressBar3 covers only the first load. Later pages use progressBar4, held
					 // in phn.
					 ProgressBar prog = view.findViewById(R.id.progressBar3);
					 prog.setVisibility(View.INVISIBLE);

					 for (int i = 0; i < posts.size(); i++) {
						 posts3.add(posts.get(i));
					 }


					 newsAdapter = new Newsadapter(getActivity(), posts3, idName);
					 // A grid with one vertical span acts as a single-column list. The scroll
					 // listener below watches this same manager.
					 GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
					 recyclerView.setLayoutManager(linearLayoutManager);
					 recyclerView.setAdapter(newsAdapter);


					 EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
						 @Override
						 public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
							 // The page number comes from the scroll listener, and the request
							 // adds one to it, so listener page 1 fetches RestApi page 2 after the
							 // initial page 1.
							 loadNextDataFromApi(api,page);


						 }

					 };


					 recyclerView.addOnScrollListener(scrollListener);



					 recyclerView.setAdapter(newsAdapter);


					 newsAdapter.setOnItemClickListener((list, position, im) -> {

						 // The callback can run after the fragment is detached, and then there is
						 // no context to start NewsView from.
						 if (getContext() != null) {
							 Intent main = new Intent(getContext(), NewsView.class);
							 main.putExtra("imglink", list.get(position).getImage());
							 main.putExtra("id_news",list.get(position).getId());
							 getContext().startActivity(main);

						 }

					 });

				 }

				@Override
				public void onError()
				{
					// If the first page fails, the user gets a network toast while the tab is still
					// attached, and the tab goes back when a navigator is set.
					if (getContext() != null)
						new CustomFontToast(getResources().getString(R.string.networkch),getContext());
					if (fraggerNavigation!=null)fraggerNavigation.backPress();
				}

			 },
				1,
				 post_type);

	}


	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState)
	{

	}


	/**
	 * Shows phn and requests page + 1 of the same post_type. On success it hides phn and appends
	 * the results to posts3. On failure it only hides phn and leaves the list as it is.
	 */
	public int loadNextDataFromApi(RestApi api,int page)
	{
		final int[] x = {0};
		phn.setVisibility(View.VISIBLE);
		api.getPosts(new RestApi.OnPostsReceived() {
					 @Override
					 public void onpostsreceived(List<AllNewsActor> posts) {
						 phn.setVisibility(View.GONE);
						 x[0] = 1;
						 // The inserted range starts at the old end of the list. For example, with
						 // 20 posts held and 10 received, rows 20 to 29 are reported as new.
						 int start = posts3.size();
						 for (int i = 0; i < posts.size(); i++) {
							 posts3.add(posts.get(i));
						 }
						 recyclerView.getAdapter().notifyItemRangeInserted(start, posts.size());
						 newsAdapter = new Newsadapter(getActivity(), posts3,idName);

					 }

					 @Override
					 public void onError()
					 {
						phn.setVisibility(View.GONE);
					 }

				 },
				page + 1,
				 post_type);
		return x[0];
	}



	private void scrollToTop() {
		recyclerView.smoothScrollToPosition(0);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

}
