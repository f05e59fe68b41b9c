/*
 * Shows a top-products screen: a toolbar with a back arrow and title, and a tab strip bound to a
 * view pager whose pages come from TopProductsAdapter. onCreateView inflates the layout, then
 * initView wires the toolbar, creates the language, user and API helpers, and calls getProducts to
 * attach the adapter to the pager and link the tabs. baseInitView runs after that, and the RestApi
 * made in initView is released in onDestroy.
 */
package com.ma.textgraphy.ui.vitrine.fragments.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Adapters.TopProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;

public class TopsChild extends BaseFragment {


    /**
     * Holds the root inflated on each onCreateView call; it is not reused across view recreations.
     */
    private View cachedView;
    private RestApi restApi;
    private RtlViewPager viewPager;
    private LanguageManage languageManage;
    private TabLayout tab_layout;

    public TopsChild() {
    }

    public static TopsChild newInstance() {
        Bundle args = new Bundle();

        TopsChild fragment = new TopsChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_top_products_fragment_child, container, false);
        initView(cachedView, true);
        baseInitView(cachedView, true);
        return cachedView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // restApi stays null when no view was ever created, so the check avoids destroying a
        // missing client.
        if (restApi != null) {
            restApi.destroy();
        }
    }

    private void initView(View view, boolean ok) {
        tab_layout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView textView = view.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        textView.setText(getContext().getResources().getString(R.string.chal));
        toolbar.setNavigationOnClickListener(view1 ->
        {
            // The back arrow only acts when fraggerNavigation is set; otherwise the tap does
            // nothing.
            if (fraggerNavigation != null) fraggerNavigation.backPress();
        });

        // onCreateView passes true, so the helpers and the pager adapter are rebuilt every time
        // the view is created.
        if (ok) {
            languageManage = new LanguageManage(Application.getContext());

            UserInfo userInfo = new UserInfo(Application.getContext());
            restApi = new RestApi(Application.getContext());
            getProducts(1, userInfo.getuserIntegerId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * page_num and user_id_num are not read here. The adapter is built on the child fragment
     * manager so its pages live inside this fragment, and setupWithViewPager makes one tab per
     * adapter page, titled from the adapter's page titles.
     */
    private void getProducts(final int page_num, int user_id_num) {
        TopProductsAdapter matchesAdapter = new TopProductsAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(matchesAdapter);
        tab_layout.setupWithViewPager(viewPager);
    }
}
