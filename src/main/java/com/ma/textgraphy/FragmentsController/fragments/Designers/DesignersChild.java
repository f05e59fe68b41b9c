/*
 * Shows a screen with a back-arrow toolbar and a two-tab pager of top designers. onCreateView
 * inflates a fresh layout each time and hands it to initView. initView wires the toolbar and, on
 * its serves branch, creates the language helper and the RestApi, then calls getProducts.
 * getProducts installs a TopDesignersAdapter and links the tabs to it. The RestApi made here is
 * released in onDestroy.
 */
package com.ma.textgraphy.FragmentsController.fragments.Designers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ma.textgraphy.Adapters.TopDesignersAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

public class DesignersChild extends BaseFragment{

    private View cachedView;
    private RestApi restApi;
    private TabLayout tab_layout;
    private RtlViewPager viewPager;

    private LanguageManage languageManage;

    public static DesignersChild newInstance() {
        Bundle args = new Bundle();
        DesignersChild child = new DesignersChild();
        child.setArguments(args);
        return child;
    }

    public DesignersChild() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_top_users_fragment_child, container,
                false);
        initView(cachedView, true);
        return cachedView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // restApi stays null if initView never reached its serves branch, so the guard keeps
        // destroy off a missing instance.
        if (restApi != null)
        {
            restApi.destroy();
        }
    }

    private void initView(final View view, final boolean serves)
    {
        tab_layout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // Back navigation goes through fraggerNavigation; when it is null the tap does nothing.
        toolbar.setNavigationOnClickListener(view1 -> {
            if (fraggerNavigation != null)
            {
                fraggerNavigation.backPress();
            }
        });

        // onCreateView, the only caller shown, always passes true, so helpers and the pager are
        // set up on every view creation.
        if (serves) {
            languageManage = new LanguageManage(getContext());
            UserInfo userInfo = new UserInfo(getContext());
            this.restApi = new RestApi(getContext());
            getProducts(1, userInfo.getuserIntegerId());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void getProducts(int p, int userID)
    {

        // Pages are given the child fragment manager, so they are nested in this fragment and
        // follow its lifecycle.
        TopDesignersAdapter topDesignersAdapter = new TopDesignersAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(topDesignersAdapter);
        // setupWithViewPager builds one tab per adapter page, so the labels can only be set after
        // this call; the two getTabAt calls expect the adapter to supply at least two pages.
        tab_layout.setupWithViewPager(viewPager);
        tab_layout.getTabAt(0).setText(getResources().getString(R.string.thisweek));
        tab_layout.getTabAt(1).setText(getResources().getString(R.string.alltime));

    }


    private void scrollToTop()
    {

    }


}
