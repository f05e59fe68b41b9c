/*
 * Hosts a two-tab ViewPager of top designers, with tabs titled this week and all time in the
 * typeface from LanguageManage. Like CatChild, it inflates once into cachedView and records the
 * last newInstance result in the static fragmentCache. Setup is deferred: initView always binds
 * the TabLayout and ViewPager. Only when started is true does it create the helpers and call
 * getProducts to install TopDesignersAdapter, which happens through startFrag.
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

import com.ma.textgraphy.Adapters.TopDesignersAdapter;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

public class DesignersChild extends BaseFragment {

    RestApi restApi;
    LanguageManage languageManage;
    private View cachedView;

    ViewPager viewPager;
    TabLayout tab_layout;

    public boolean started = false;

    /**
     * Holds the instance most recently built by newInstance; onCreateView and startFrag both go
     * through it.
     */
    public static DesignersChild fragmentCache;


    public static DesignersChild newInstance() {
        Bundle args = new Bundle();
        DesignersChild fragment = new DesignersChild();
        fragment.setArguments(args);
        fragmentCache = fragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (cachedView == null) {
            // Inflate the layout for this fragment
            cachedView = inflater.inflate(R.layout.vitrin_top_users_fragment_child, container, false);
            // Copies the view into fragmentCache so startFrag can find it. This needs newInstance
            // to have run, since fragmentCache is dereferenced without a check.
            fragmentCache.cachedView = cachedView;
            initView(cachedView,started);
        }
        return cachedView;
    }

    // Starts the deferred load on the last created instance, once
    public static void startFrag() {
        // Starts at most once: started is set before initView runs. If the view is not inflated
        // yet, nothing happens and a later call can retry.
        if (!fragmentCache.started) {
            if (fragmentCache.cachedView != null) {
                fragmentCache.started = true;
                fragmentCache.initView(fragmentCache.cachedView,fragmentCache.started);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // restApi is only created on the started path of initView, so it may still be null here.
        if (restApi != null)
            restApi.destroy();
    }

    /**
     * With started false it only binds the two widgets. With started true it also creates
     * languageManage, which getProducts needs for the tab typeface.
     */
    private void initView(View view,boolean started) {
        tab_layout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        if(started) {
            languageManage = new LanguageManage(getContext());

            UserInfo userInfo = new UserInfo(getContext());
            restApi = new RestApi(getContext());

            getProducts(1, userInfo.getuserIntegerId());
        }
    }

    private void scrollToTop() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getProducts(final int page, int userid) {

        // The adapter gets the child fragment manager, so its pages are nested fragments owned by
        // this fragment.
        TopDesignersAdapter adapter =new TopDesignersAdapter(getContext(),getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tab_layout.setupWithViewPager(viewPager);
        // Titles are set by index, which assumes the adapter supplies at least two pages;
        // otherwise getTabAt returns null.
        tab_layout.getTabAt(0).setText(getResources().getString(R.string.thisweek));
        tab_layout.getTabAt(1).setText(getResources().getString(R.string.alltime));
        // The tab title TextViews sit inside the tab strip of the TabLayout
        LinearLayout linearLayout = (LinearLayout) tab_layout.getChildAt(0);
        // Each child of the tab strip is one tab view, and child 1 inside it is taken as the title
        // TextView. A different internal TabLayout structure would make these casts fail.
        LinearLayout tabStrip1 = (LinearLayout) linearLayout.getChildAt(0);
        LinearLayout tabStrip2 = (LinearLayout) linearLayout.getChildAt(1);

        TextView v1 = (TextView) tabStrip1.getChildAt(1);
        TextView v2 = (TextView) tabStrip2.getChildAt(1);

        // languageManage is set here because getProducts is reached only from the started branch
        // of initView.
        v1.setTypeface(languageManage.getTypefaceMedium());
        v2.setTypeface(languageManage.getTypefaceMedium());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }


}
