/*
 * Shows blog posts of one type in a single-column list, with the same layout, first-page request
 * and row-click handling as the other blog tabs. The type comes from the POST_TYPE argument. The
 * layout is inflated, and initView run, only on the first onCreateView. initView requests page 1
 * of post_type, copies the posts into posts3, and then attaches the adapter, an endless-scroll
 * listener whose onLoadMore body is empty, and a click handler that opens NewsView.
 */
package com.ma.textgraphy.ui.blog.fragments;

import android.content.Intent;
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
 * Blog tab built like GuideChild. Its first page is of post_type; its further-page request,
 * which nothing calls, passes the literal 1 as the type.
 */
public class NewsChild extends BaseFragment
{
	/**
	 * Cached root view. After the first inflate, onCreateView returns it unchanged, so initView
	 * and its request run once per fragment instance.
	 */
	private View view;
	RecyclerView recyclerView;
	Newsadapter newsAdapter;
	/**
	 * All posts shown by the list. The adapter is built over this list, and loadNextDataFromApi
	 * appends to it.
	 */
	List<AllNewsActor> posts3 = new ArrayList<>();
	public String POST_TYPE = "post_type";
	/**
	 * Type used when the arguments carry no POST_TYPE key.
	 */
	int post_type = 2;
	int idName,lanng;
	ProgressBar phn;
	/**
	 * Puts the section number under the key POST_TYPE, the key onCreateView reads.
	 */
	public static NewsChild newInstance(int sectionNumber) {
		Bundle args = new Bundle();
		args.putInt("POST_TYPE", sectionNumber);
		NewsChild fragment = new NewsChild();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments are read on every onCreateView. If the key is absent, post_type keeps its
		// value.
		Bundle bundle = getArguments();
		if (bundle != null) {
			post_type = bundle.getInt("POST_TYPE", post_type);
		}
		if (view == null) {

			view = inflater.inflate(R.layout.fragment_tab, container, false);
			initView(view);
		}
		return view;
	}

	private void initView(final View view)
	{

		// phn is the indicator for further pages; progressBar3 belongs to the first load.
		phn = view.findViewById(R.id.progressBar4);
		RestApi api = new RestApi(getContext());
		recyclerView = view.findViewById(R.id.fragmentrecycler);
		api.getPosts(new RestApi.OnPostsReceived() {
						 @Override
						 public void onpostsreceived(List<AllNewsActor> posts) {
							 // Hidden as soon as the first page arrives, whether or not that page
							 // has any posts.
							 ProgressBar prog = view.findViewById(R.id.progressBar3);
							 prog.setVisibility(View.INVISIBLE);

							 for (int i = 0; i < posts.size(); i++) {
								 posts3.add(posts.get(i));
							 }


							 newsAdapter = new Newsadapter(getActivity(), posts3, idName);
							 // One span in vertical orientation gives a single-column list. The
							 // same manager is handed to the scroll listener.
							 GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
							 recyclerView.setLayoutManager(linearLayoutManager);
							 recyclerView.setAdapter(newsAdapter);


							 EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
								 @Override
								 public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {


								 }

							 };


							 recyclerView.addOnScrollListener(scrollListener);



							 recyclerView.setAdapter(newsAdapter);


							 newsAdapter.setOnItemClickListener((list, position, im) -> {

								 // The response may arrive after the fragment has been detached.
								 // In that case there is no context to start NewsView with, and
								 // the tap is ignored.
								 if (getContext() != null) {
									 Intent main = new Intent(getContext(), NewsView.class);
									 // NewsView receives the post's image link and its id under
									 // the keys imglink and id_news.
									 main.putExtra("imglink", list.get(position).getImage());
									 main.putExtra("id_news",list.get(position).getId());
									 getContext().startActivity(main);

								 }

							 });

						 }

						 @Override
						 public void onError()
						 {
							 // On a failed first load, the user sees a network toast while the tab
							 // is still attached, and the tab steps back if a navigator exists.
							 if (getContext() != null)
								 new CustomFontToast(getResources().getString(R.string.networkch),getContext());
							 if (fraggerNavigation!=null)fraggerNavigation.backPress();
						 }

					 },
				1,
				 post_type);

	}

	/**
	 * Shows phn, then requests the page after the one given. On success it hides phn and appends
	 * the posts to posts3. On failure it only hides phn, so the loaded posts stay as they are.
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
							 for (int i = 0; i < posts.size(); i++) {
								 posts3.add(posts.get(i));
							 }
							 newsAdapter.notifyItemRangeInserted((page * 20) + 1, posts.size());
							 newsAdapter = new Newsadapter(getActivity(), posts3,idName);

						 }

						 @Override
						 public void onError()
						 {
							 phn.setVisibility(View.GONE);
						 }

					 },
					page + 1,
					 1);
		return x[0];
	}



	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
	}



	private void scrollToTop() {
		recyclerView.smoothScrollToPosition(0);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
