/*
 * Shows the top products in two tabs, this week and all time, with a ViewPager whose pages come
 * from TopProductsAdapter. The view is inflated once and kept in cachedView. The tabs are set up
 * only after startFrag sets started and calls initView again with true. The static fragmentCache
 * ties startFrag to a single instance, so newInstance or onCreateView must run first. onDestroy
 * releases the RestApi made at start.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ma.textgraphy.Adapters.TopProductsAdapter;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.G;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

public class TopsChild extends BaseFragment {


    /**
     * Holds the instance most recently made by newInstance or whose view was most recently
     * inflated; startFrag acts only on that one and needs one of them to have run first.
     */
    public static TopsChild fragmentCache;
    TabLayout tab_layout;

    ViewPager viewPager;
    /**
     * Inflated once and returned by every later onCreateView, so the set-up tabs outlive view
     * recreation.
     */
    private View cachedView;



    LanguageManage languageManage;


    RestApi restApi;



    public static TopsChild newInstance() {
        Bundle args = new Bundle();

        TopsChild fragment = new TopsChild();
        fragment.setArguments(args);

        fragmentCache = fragment;
        return fragment;
    }


    /**
     * Stays false until startFrag runs; only then does initView build the language helper, the
     * RestApi and the tabs.
     */
    public boolean started = false;



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // Only the first call inflates; with started still false, initView just looks up the tab
        // layout and pager.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_top_users_fragment_child, container, false);
            // Makes this instance the one startFrag reaches, including when the system
            // recreated it without newInstance.
            fragmentCache = this;
            initView(cachedView, started);
        }

        return cachedView;
    }

    /**
     * Does the tab set-up at most once per instance. If the view is not cached yet, it returns
     * without setting started, so a later call can still start it.
     */
    public static void startFrag() {
        if (!fragmentCache.started) {
            if (fragmentCache.cachedView!=null) {
                fragmentCache.started = true;
                fragmentCache.initView(fragmentCache.cachedView,fragmentCache.started);

            }
        }


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // restApi exists only if the fragment was started, hence the null check.
        if (restApi!=null)
        restApi.destroy();
    }

    /**
     * Always looks up the two views; the loading part runs only when statr is true.
     */
    private void initView(View view, boolean statr) {

        tab_layout = view.findViewById(R.id.tab_layout);


        viewPager = view.findViewById(R.id.view_pager);

        if (statr){
            languageManage = new LanguageManage(G.getContext());

            UserInfo user = new UserInfo(G.getContext());
            restApi = new RestApi(G.getContext());

            getProducts(1, user.getuserIntegerId());
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getProducts(int type, int user_id) {


        TopProductsAdapter topProductsAdapter =
                new TopProductsAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(topProductsAdapter);
        // setupWithViewPager makes one tab per adapter page, so the two getTabAt calls below need
        // the adapter to have at least two pages.
        tab_layout.setupWithViewPager(viewPager);


        tab_layout.getTabAt(0).setText(getResources().getString(R.string.thisweek));
        tab_layout.getTabAt(1).setText(getResources().getString(R.string.alltime));


        // Title text views of the two tabs inside the TabLayout's tab strip
        TextView thisweek = (TextView) (((LinearLayout)
                ((LinearLayout) tab_layout.getChildAt(0)).getChildAt(0)).getChildAt(1));

        TextView alltime = (TextView) (((LinearLayout)
                ((LinearLayout) tab_layout.getChildAt(0)).getChildAt(1)).getChildAt(1));



        // languageManage is non-null here because initView creates it before calling getProducts.
        thisweek.setTypeface(languageManage.getTypefaceMedium());
        alltime.setTypeface(languageManage.getTypefaceMedium());


    }


}
