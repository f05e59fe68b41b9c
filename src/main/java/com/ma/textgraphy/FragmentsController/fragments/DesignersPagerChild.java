/*
 * Shows a ranking of designers for one period, with the top three in a header and the rest in a
 * list. The period comes from a fragment argument and decides whether the request asks for "all"
 * or "week". The view is inflated once; initView binds the widgets, applies the language fonts and
 * starts getProducts. getProducts asks RestApi for the designers and, when the reply arrives,
 * fills the header and list and wires clicks that open an OwnerChild page. The RestApi instance is
 * released in onDestroy.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Actor.Designers;
import com.ma.textgraphy.Adapters.ProductsDesignerAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DesignersPagerChild extends BaseFragment {
    RecyclerView recyclerView;
    Toolbar toolbar;
    public String POST_TYPE = "post_type";
    /**
     * Period selector: 2 requests the "all" ranking and any other value requests "week". It stays
     * 2 when the fragment was built without arguments.
     */
    int post_type = 2;
    SpinKitView progressBar;

    CircleImageView pf1, pf2, pf3;
    TextView lv1, lv2, lv3;
    TextView nm1, nm2, nm3;
    TextView sc1, sc2, sc3;
    TextView retrytext;
    LinearLayout tt1, tt2, tt3;
    /**
     * Kept across view recreation, so going back to this page reuses the filled header and list
     * instead of inflating and fetching again.
     */
    private View view;
    private int mScrollTotal;
    private boolean mInAtTop = true;

    LinearLayout top_three;
    List<Designers> users = new ArrayList<>();
    ProductsDesignerAdapter productsAdapter;
    RestApi restApi;
    LanguageManage languageManage;


    public DesignersPagerChild() {

    }

    /**
     * Stores the period under the "post_type" key, which initView reads back. For example,
     * newInstance(1) later makes the request ask for "week".
     */
    public static DesignersPagerChild newInstance(int post_type) {
        Bundle args = new Bundle();
        args.putInt("post_type", post_type);

        DesignersPagerChild fragment = new DesignersPagerChild();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // initView, and with it the first network request, runs only the first time a view is
        // needed for this fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.vitrin_top_users_fragment_child_viewpager, container, false);
            initView(view);
        }
        return view;
    }

    private void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            post_type = args.getInt("post_type");
        }
        UserInfo userInfo = new UserInfo(getContext());
        languageManage = new LanguageManage(getContext());

        tt1 = view.findViewById(R.id.tt1);
        tt2 = view.findViewById(R.id.tt2);
        tt3 = view.findViewById(R.id.tt3);


        toolbar = view.findViewById(R.id.toolbar);

        progressBar = view.findViewById(R.id.progressBar10);

        pf1 = view.findViewById(R.id.user_photo_1);
        pf2 = view.findViewById(R.id.user_photo_2);
        pf3 = view.findViewById(R.id.user_photo_3);

        lv1 = view.findViewById(R.id.user_top_1);
        lv2 = view.findViewById(R.id.user_top_2);
        lv3 = view.findViewById(R.id.user_top_3);

        nm1 = view.findViewById(R.id.ownername1);
        nm2 = view.findViewById(R.id.ownername2);
        nm3 = view.findViewById(R.id.ownername3);

        sc1 = view.findViewById(R.id.ownerscore1);
        sc2 = view.findViewById(R.id.ownerscore2);
        sc3 = view.findViewById(R.id.ownerscore3);
        top_three = view.findViewById(R.id.top_three);
        retrytext = view.findViewById(R.id.retrytext);
        recyclerView = view.findViewById(R.id.fragmentrecycler);

        lv1.setTypeface(languageManage.getTypefaceMedium());
        lv2.setTypeface(languageManage.getTypefaceMedium());
        lv3.setTypeface(languageManage.getTypefaceMedium());

        nm1.setTypeface(languageManage.getTypefaceLight());
        nm2.setTypeface(languageManage.getTypefaceLight());
        nm3.setTypeface(languageManage.getTypefaceLight());

        sc1.setTypeface(languageManage.getTypefaceLight());
        sc2.setTypeface(languageManage.getTypefaceLight());
        sc3.setTypeface(languageManage.getTypefaceLight());

        retrytext.setTypeface(languageManage.getTypefaceMedium());

        restApi = new RestApi(getContext());
        // The first request happens during view setup, before the layout manager is attached
        // below. The page number is fixed at 1.
        getProducts(1, userInfo.getuserIntegerId(), post_type == 2 ? "all" : "week");
        // Retry hides itself and shows the spinner, then repeats the same request with the same
        // user id and filter.
        retrytext.setOnClickListener(view1 -> {
            this.retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts(1, userInfo.getuserIntegerId(), post_type == 2 ? "all" : "week");


        });
        // A one-column vertical grid lays the designers out as a plain list.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();

    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * Shows the spinner and sends one request with the current language, user id and filter.
     * Results arrive through the callback: onReceived fills the header and list, and onError swaps
     * the spinner for the retry text.
     */
    private void getProducts(int page, int userid, String filter) {
        progressBar.setVisibility(View.VISIBLE);
        retrytext.setVisibility(View.GONE);
        try {
            restApi.getDesigners(new RestApi.OnDesignerReceived() {
                @Override
                public void onReceived(List<Designers> userList) {
                    progressBar.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    boolean hasTop;
                    // The header is used only when more than three designers arrive. With exactly
                    // three or fewer, every designer goes into the list and the toolbar is not
                    // made visible here.
                    if (userList.size() > 3) {
                        hasTop = true;
                        toolbar.setVisibility(View.VISIBLE);

                        // A designer without a profile image URL is skipped by Picasso, so the
                        // view keeps whatever image it already shows.
                        if (userList.get(0).getProfile() != null)
                            Picasso.get()
                                    .load(userList.get(0).getProfile()).into(pf1);
                        tt1.setOnClickListener((view -> {
                            if (mFragmentNavigation != null) {

                                // The click passes the id, the full name built from first and last
                                // name, and the verified flag. Nothing happens if no navigation
                                // host is attached.
                                mFragmentNavigation.pushFragment(OwnerChild.newInstance(userList.get(0).getId(), userList.get(0).getFirstName() + " " + userList.get(0).getLastName(), userList.get(0).isVerified()));

                            }

                        }));
                        // Removes any compound drawable on the name for unverified designers, so
                        // only verified names keep it.
                        if (!userList.get(0).isVerified())
                            nm1.setCompoundDrawables(null, null, null, null);
                        nm1.setText(userList.get(0).getFirstName() + " " + userList.get(0).getLastName());
                        sc1.setText("" + userList.get(0).getScore());

                        if (userList.get(1).getProfile() != null)
                            Picasso.get()
                                    .load(userList.get(1).getProfile()).into(pf2);

                        tt2.setOnClickListener((view -> {
                            if (mFragmentNavigation != null) {

                                mFragmentNavigation.pushFragment(OwnerChild.newInstance(userList.get(1).getId(), userList.get(1).getFirstName() + " " + userList.get(1).getLastName(), userList.get(1).isVerified()));

                            }

                        }));
                        if (!userList.get(1).isVerified())
                            nm2.setCompoundDrawables(null, null, null, null);

                        nm2.setText(userList.get(1).getFirstName() + " " + userList.get(1).getLastName());
                        sc2.setText("" + userList.get(1).getScore());

                        if (userList.get(2).getProfile() != null)
                            Picasso.get()
                                    .load(userList.get(2).getProfile()).into(pf3);
                        if (!userList.get(2).isVerified())
                            nm3.setCompoundDrawables(null, null, null, null);
                        tt3.setOnClickListener((view -> {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(OwnerChild.newInstance(userList.get(2).getId(), userList.get(2).getFirstName() + " " + userList.get(2).getLastName(), userList.get(2).isVerified()));
                            }

                        }));
                        nm3.setText(userList.get(2).getFirstName() + " " + userList.get(2).getLastName());
                        sc3.setText("" + userList.get(2).getScore());

                        // Everyone after the podium goes into the list. For example, with 5
                        // designers, indices 0–2 fill the header and indices 3 and 4 are appended
                        // to users.
                        for (int i = 3; i < userList.size(); i++) {
                            users.add(userList.get(i));
                        }

                    } else {
                        hasTop = false;
                        // Designers are appended to the users field, which this method does not
                        // clear first.
                        users.addAll(userList);
                    }

                    // hasTop tells the adapter whether the first three designers were taken out
                    // for the header.
                    productsAdapter = new ProductsDesignerAdapter(getContext(), users, languageManage, hasTop);
                    recyclerView.setAdapter(productsAdapter);

                    productsAdapter.setOnItemClickListener(new ProductsDesignerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<Designers> userList, int position, String isVerified, String id, boolean d) {
                            if (mFragmentNavigation != null) {


                                // The item click passes the adapter-supplied id from the list
                                // position, along with its verified text and flag, to OwnerChild.
                                mFragmentNavigation.pushFragment(OwnerChild.newInstance(userList.get(position).getId(), isVerified, d));

                            }
                        }


                    });


                    productsAdapter = new ProductsDesignerAdapter(getContext(), users, languageManage, hasTop);
                    recyclerView.setAdapter(productsAdapter);

                    productsAdapter.setOnItemClickListener((userList1, position, isVerified, id, d) -> {
                        if (mFragmentNavigation != null) {


                            mFragmentNavigation.pushFragment(OwnerChild.newInstance(userList1.get(position).getId(), isVerified, d));

                        }
                    });

                }

                @Override
                public void onError() {
                    // On a failed request the spinner is replaced by the retry text, whose
                    // listener repeats the same request.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, languageManage.getLanguage(), userid, filter);
        } catch (Exception e) {
            // Exceptions thrown while sending the request are logged under the "erre" tag. The
            // screen keeps the spinner visible.
            Log.i("erre", e.getMessage());
        }
    }

    private void resetHeader(int size, int size1, int size2) {
        lv1.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.VISIBLE);

        nm1.setVisibility(View.VISIBLE);
        nm2.setVisibility(View.VISIBLE);
        nm3.setVisibility(View.VISIBLE);

        sc1.setVisibility(View.VISIBLE);
        sc2.setVisibility(View.VISIBLE);
        sc3.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) size, (int) size);
        pf1.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                (int) size1, (int) size1);
        pf2.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                (int) size2, (int) size2);
        pf3.setLayoutParams(params2);

    }

    private void smallerHeader(float r, int size) {
        if (r > .5f) {
            lv1.setVisibility(View.VISIBLE);
            lv2.setVisibility(View.VISIBLE);
            lv3.setVisibility(View.VISIBLE);

            nm1.setVisibility(View.VISIBLE);
            nm2.setVisibility(View.VISIBLE);
            nm3.setVisibility(View.VISIBLE);

            sc1.setVisibility(View.VISIBLE);
            sc2.setVisibility(View.VISIBLE);
            sc3.setVisibility(View.VISIBLE);

            lv1.setAlpha(r);
            lv2.setAlpha(r);
            lv3.setAlpha(r);

            nm1.setAlpha(r);
            nm2.setAlpha(r);
            nm3.setAlpha(r);

            sc1.setAlpha(r);
            sc2.setAlpha(r);
            sc3.setAlpha(r);
            lv1.setY((lv1.getY() + size));
            lv2.setY((lv2.getY() + size));
            lv3.setY((lv3.getY() + size));
            nm1.setY((nm1.getY() + size));
            nm2.setY((nm2.getY() + size));
            nm3.setY((nm3.getY() + size));
            sc1.setY((sc1.getY() + size));
            sc2.setY((sc2.getY() + size));
            sc3.setY((sc3.getY() + size));
        } else {

            lv1.setVisibility(View.GONE);
            lv2.setVisibility(View.GONE);
            lv3.setVisibility(View.GONE);

            nm1.setVisibility(View.GONE);
            nm2.setVisibility(View.GONE);
            nm3.setVisibility(View.GONE);

            sc1.setVisibility(View.GONE);
            sc2.setVisibility(View.GONE);
            sc3.setVisibility(View.GONE);

        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                pf1.getHeight() + size, pf1.getHeight() + size);
        pf1.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                pf2.getHeight() + size, pf2.getHeight() + size);
        pf2.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                pf3.getHeight() + size, pf3.getHeight() + size);
        pf3.setLayoutParams(params2);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the request helper when the fragment itself goes away, not just its view. It is
        // guarded because initView may never have run.
        if (restApi != null) restApi.destroy();
    }
}
