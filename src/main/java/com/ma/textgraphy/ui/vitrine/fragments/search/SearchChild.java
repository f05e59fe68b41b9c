/*
 * Lets the user search products by free text and shows the matches in a three-column grid, loading
 * further pages as the list scrolls. A search starts from the search icon or from the keyboard's
 * search action. Both ignore blank input, store the trimmed text in text and call getProducts for
 * page 1. getProducts hides the keyboard, logs the term to Firebase Analytics, and on success
 * installs a fresh adapter and a single scroll listener bound to that term; loadNextDataFromApi
 * then requests the following pages and feeds them to the adapter. The inflated view is cached
 * across view rebuilds, with RestApi destroyed along with the view and recreated on reuse.
 */
package com.ma.textgraphy.ui.vitrine.fragments.search;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchChild extends BaseFragment {

	/**
	 * Reused when the fragment's view is recreated, keeping the last results and the typed text.
	 */
	private View cachedView;
	ProgressBar progressBar, progressBar2;
	TextView retrytext,loadmore;
	ImageView imageView;
	SpinKitView phn;
	RecyclerView recyclerView;
	GridLayoutManager gridLayoutManager;
	EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
	RestApi restApi;
	LanguageManage languageManage;
	List<ProductsActor> productsActors;
	ProductsAdapter productsAdapter;
	public String POST_TYPE = "post_type";
	private boolean mInAtTop = true;
	private int mScrollTotal;

	EditText editText;
	Context context;
	private FirebaseAnalytics mFirebaseAnalytics;
	private static boolean isTag = true;
	ThemeOptions themeOptions;
	UserInfo userInfo;
	/**
	 * Last accepted search term; the retry text reuses it.
	 */
	String text = "";
	
	/**
	 * Collects the items of every first-page response, across searches.
	 */
	List<ProductsActor> productsActorsMain = new ArrayList<>();


	/**
	 * Creates the fragment with an empty argument bundle.
	 */
	public static SearchChild newInstance() {
		SearchChild fragment = new SearchChild();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}
	public static SearchChild newInstanceWithCat(int catId) {
		SearchChild fragment = new SearchChild();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}
	public static SearchChild newInstanceWithTag(int tagId) {
		SearchChild fragment = new SearchChild();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The analytics instance is taken here, before the view exists, so getProducts can log
		// from the very first search.
		context = this.getContext();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Nothing is reissued when the cached view is reused; only a new RestApi is made, because
		// onDestroyView destroyed the old one.
		if (cachedView == null) {
			cachedView = inflater.inflate(R.layout.vitrin_search_fragment_child, container, false);
			initView(cachedView);
			baseInitView(cachedView,false);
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

		Toolbar toolbar = view.findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.leftarrow);
		toolbar.setNavigationOnClickListener(view12 -> {
			if (fraggerNavigation != null)
				fraggerNavigation.backPress();
		});

		languageManage = new LanguageManage(getContext());

		recyclerView = view.findViewById(R.id.fragmentrecycler);
		progressBar = view.findViewById(R.id.progressBar3);
		progressBar2 = view.findViewById(R.id.progressBar6);
		retrytext = view.findViewById(R.id.retrytext);
		editText = view.findViewById(R.id.searchtext);
		imageView = view.findViewById(R.id.searchicon);
		loadmore = view.findViewById(R.id.retrymoretext);
		restApi = new RestApi(getContext());

		gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);

		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.hasFixedSize();

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// After the trim, matches("") is true only for an empty string, so input made only
				// of whitespace starts no search.
				if (!editText.getText().toString().trim().matches("")) {
					text = editText.getText().toString().trim();
					progressBar.setVisibility(View.VISIBLE);
					getProducts(1, text);

				}
			}
		});

		// the search icon is shown only while there is text to search for
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {
				if (s.toString().trim().matches("")) {
					imageView.setVisibility(View.GONE);
				} else {
					imageView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// Repeats page 1 of the last accepted term; the main spinner is not shown again here.
		retrytext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getProducts(1, text);
			}
		});

		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// The search action is handled and consumed even when the text is blank; other
				// editor actions return false, so their default behaviour still runs.
				if (i == EditorInfo.IME_ACTION_SEARCH) {
					if (!editText.getText().toString().trim().matches("")) {

						text = editText.getText().toString().trim();
						progressBar.setVisibility(View.VISIBLE);
						getProducts(1, text);
					}
					return true;
				}
				return false;
			}
		});


	}

	/**
	 * Runs one request for page `page` of search; page 1 also clears the grid and logs the search.
	 */
	private void getProducts(final int page, final String search) {
		if (page == 1) {
			// Detaching the adapter empties the grid while the new search loads, so old results
			// are not shown under the new term.
			recyclerView.setAdapter(null);
			// Analytics failures are swallowed so they never block the search itself.
			try {
				Bundle params = new Bundle();
				params.putString(FirebaseAnalytics.Param.SEARCH_TERM,search);
				mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
			}catch (Exception e){}
		}
		// Any exception here, such as a null context after the fragment detaches, is swallowed,
		// and the search then does nothing without any message.
		try {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

			restApi.getProducts(new RestApi.OnProductsReceived() {
				@Override
				public void onProductsReceived(List<ProductsActor> allItems) {
					progressBar.setVisibility(View.GONE);
					progressBar2.setVisibility(View.GONE);
					retrytext.setVisibility(View.GONE);


					productsActorsMain.addAll(allItems);

					// Each response gets a new adapter over only these items, replacing whatever
					// the previous search showed.
					productsAdapter = new ProductsAdapter(getContext(), allItems,languageManage);
					recyclerView.setAdapter(productsAdapter);

					// The previous search's listener is removed so that scrolling triggers
					// load-more only for the current term.
					if (endlessRecyclerViewScrollListener != null)
						recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
					endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
						@Override
						public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
							// search is captured here, so later pages keep the term of this search
							// even if the field is edited afterwards.
							loadNextDataFromApi(page, search);
						}
					};

					recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

					// A tap pushes the product detail fragment and a long press opens a preview
					// dialog; both need navigation to be attached.
					productsAdapter
							.setOnItemClickListener((items, position, view) -> {
								if (fraggerNavigation != null)
									fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position)
											.getId()));});
					productsAdapter
							.setOnItemLongClickListener((items, position, view) -> {
								if (fraggerNavigation != null) {
									new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(items.get(position), fraggerNavigation).show();
								}
							});

				}

				@Override
				public void onNoMore() {
					// Only the main spinner is cleared; the grid stays as it was.
					progressBar.setVisibility(View.GONE);
				}

				@Override
				public void onError() {
					// Shows the retry text, which reruns page 1 with the stored text.
					retrytext.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}
			}, page, null, null, null, search,null);
		} catch (Exception e) {
		}

	}

	private void scrollToTop() {
		recyclerView.smoothScrollToPosition(0);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (restApi != null)
			restApi.destroy();
		// The keyboard is hidden as the view goes away so it does not stay open over the next
		// screen.
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}


	/**
	 * Requests the page after `page` for the same term and passes the results to the adapter
	 * through updateList.
	 */
	private void loadNextDataFromApi(final int page, final String text) {
		loadmore.setVisibility(View.GONE);
		try {

			progressBar2.setVisibility(View.VISIBLE);


			restApi.getProducts(new RestApi.OnProductsReceived() {
				@Override
				public void onProductsReceived(List<ProductsActor> allItems) {
					progressBar.setVisibility(View.GONE);
					progressBar2.setVisibility(View.GONE);
					retrytext.setVisibility(View.GONE);


					int size = productsActorsMain.size();
					// The new items go straight to the current adapter, which exists because the
					// scroll listener is only installed after a first-page result.
					productsAdapter.updateList(allItems);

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
					// The load-more text turns into a retry that repeats the same page with the
					// same term.
					loadmore.setOnClickListener(view -> {
						loadNextDataFromApi(page,text);
					});
				}
			}, page + 1, null, null, null, text,null);

		} catch (Exception e) {
		}

	}


}
