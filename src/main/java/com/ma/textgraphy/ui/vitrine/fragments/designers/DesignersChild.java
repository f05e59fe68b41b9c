/*
 * Shows a toolbar with a back arrow above a tab strip bound to a pager whose pages come from
 * TopDesignersAdapter, with the first tab labelled by the "this week" string and the second by the
 * "all time" string. onCreateView inflates the layout on every call. initView then looks up the
 * views and wires the back arrow to the navigation host, and on its first-run path it builds the
 * helpers and calls getProducts to attach the adapter. The REST client created there is released
 * in onDestroy.
 */
package com.ma.textgraphy.ui.vitrine.fragments.designers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Adapters.TopDesignersAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;

public class DesignersChild extends BaseFragment {
    private RtlViewPager viewPager;
    private TabLayout tab_layout;
    private RestApi restApi;
    private LanguageManage languageManage;
    private View cachedView;

    public static DesignersChild newInstance() {
        Bundle args = new Bundle();
        DesignersChild fragment = new DesignersChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_top_users_fragment_child, container, false);
        // initView receives true, so the helpers and the pager adapter are created again on each
        // onCreateView.
        initView(cachedView, true);
        baseInitView(cachedView, false);
        return cachedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

    /**
     * Without fraggerNavigation the back arrow does nothing; the flag decides whether helpers are
     * created and the pager is set up.
     */
    private void initView(View view, boolean initView) {
        tab_layout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });

        if (initView) {
            languageManage = new LanguageManage(getContext());
            UserInfo userInfo = new UserInfo(getContext());
            restApi = new RestApi(getContext());
            getProducts(1, userInfo.getuserIntegerId());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void scrollToTop() {

    }


    /**
     * Neither page nor userid is read here. The method attaches a fresh adapter built on the child
     * fragment manager, links the tabs to the pager and renames tabs 0 and 1, so the adapter must
     * supply at least two pages or getTabAt returns null.
     */
    private void getProducts(final int page, int userid) {
        TopDesignersAdapter topDesignersUsersAdapter = new TopDesignersAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(topDesignersUsersAdapter);
        // setupWithViewPager must run after setAdapter so the tabs are created from the adapter's
        // pages; the text set below then replaces their titles.
        tab_layout.setupWithViewPager(viewPager);
        tab_layout.getTabAt(0).setText(getResources().getString(R.string.thisweek));
        tab_layout.getTabAt(1).setText(getResources().getString(R.string.alltime));
    }
}
