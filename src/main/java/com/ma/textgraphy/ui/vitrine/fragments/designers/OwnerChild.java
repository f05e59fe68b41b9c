/*
 * Shows an owner's page. It reads the owner id, name and verified flag from the fragment
 * arguments, then asks the REST API for the profile, by id when the id is positive and by name
 * otherwise. userGot fills the header, link icons and share menu, then requests product page 1
 * into a three-column grid. Scrolling the nested scroll view to the bottom fetches further pages
 * into one shared list, but only while isFetchingData is false and page is positive. As an
 * Html.ImageGetter it also returns placeholder drawables that LoadImage later fills with
 * downloaded bitmaps scaled to the screen width.
 */
package com.ma.textgraphy.ui.vitrine.fragments.designers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.dialogs.VitrinDialog;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Back, pop and push navigation all go through fraggerNavigation from BaseFragment, and each use
 * is guarded by a null check.
 */
public class OwnerChild extends BaseFragment implements Html.ImageGetter {


    /**
     * owner id to show
     */
    private static final String ARG_ITEM = "arg_item";


    /**
     * Argument keys for the verified flag and the display name; the newInstance factories write
     * them and onCreate reads them back.
     */
    private static final String ISVER = "isverified";
    private static final String NAM = "ownername";

    /**
     * Set in onCreate and again in initView; VitrinDialog receives it when a product is
     * long-pressed.
     */
    private Context context;
    private View cachedView;

    private UserInfo userInfo;

    private GridLayoutManager gridLayoutManager;

    /**
     * Created in initView and released in onDestroy; every owner, product and link-click request
     * of this fragment goes through it.
     */
    private RestApi restApi2;

    /**
     * Rebuilt on each getProducts success, while loadNextDataFromApi only notifies it, so a later
     * page relies on an earlier first-page success having created it.
     */
    private ProductsAdapter ownerproducts;

    private LinearLayout userInfoCard;
    private NestedScrollView nestedScrollview;
    private int id;

    private AppBarLayout appBarLayout;
    private RecyclerView poducts;
    private ImageView insta, tele, soroush, aparat, website;

    private LinearLayout linearLayout;

    private LanguageManage languageManage;

    /**
     * Differs from nestedScrollview only by case: this RelativeLayout (id nested) is shown when
     * the owner arrives, while nestedScrollview is the scrolling container that errors hide.
     */
    private RelativeLayout nestedScrollView;

    private ThemeOptions themeOptions;



    Toolbar toolbar;

    private SpinKitView progressBar, progressBar2;
    private ProgressBar progressBar3;

    private TextView title_tool;

    /**
     * Comes from the arguments; false clears the name's compound drawables before the server
     * reply, and the reply can clear them again.
     */
    private boolean isOwnerVerified = false;

    /**
     * Counts taps on the profile photo and is reset to 0 on the ninth tap.
     */
    private int counter = 0;
    private TextView ownername, ownerabout, retrytext, retrytext2, loadmore;
    private CircleImageView ownerprofile;
    private String ownam;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Last requested product page. -1 means paging is off: at start, after no more results, or
     * after a first-page error. The scroll listener requires page > 0 before it loads more.
     */
    private int page = -1;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    /**
     * Captured from the title's Y only while still null, so a repeated owner reply keeps the first
     * value.
     */
    private Float titleOffset = null;

    /**
     * True while a product request is outstanding, so the scroll listener cannot start a second
     * request for the next page.
     */
    boolean isFetchingData = false;

    /**
     * Single list shared by all pages; first-page and later-page results are both appended here,
     * and the adapter reads it directly.
     */
    private List<ProductsActor> productsActorsMain=new ArrayList<>();

    /**
     * Stores the owner id, name and verified flag as arguments so they survive fragment
     * recreation. A positive id makes getOwnerInfo look the owner up by id.
     */
    public static OwnerChild newInstance(int article, String name, boolean isOwnerVerified) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, article);
        args.putBoolean(ISVER, isOwnerVerified);
        args.putString(NAM, name);
        OwnerChild fragment = new OwnerChild();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lookup by username: id 0 sends getOwnerInfo to the name branch. The name is shown until the
     * server reply replaces it with first and last name. Verified starts true, so nothing is
     * cleared until the reply decides.
     */
    public static OwnerChild newInstance(String username) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, 0);
        args.putBoolean(ISVER, true);
        args.putString(NAM, username);
        OwnerChild fragment = new OwnerChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, as both factories ensure; otherwise this dereference
        // throws.
        id = getArguments().getInt(ARG_ITEM);
        isOwnerVerified = getArguments().getBoolean(ISVER);
        ownam=getArguments().getString(NAM);

        context = getContext();
        // Used by userGot to log the page-view event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_owner_page_fragment_child, container, false);
        View rootView = cachedView;

        initView(rootView);

        baseInitView(cachedView, false);
        return rootView;
    }

    /**
     * Binds views, wires toolbar back navigation and the share menu, sets a three-column vertical
     * grid for products, shows the argument name while loading, and then starts the first owner
     * request.
     */
    private void initView(View view) {

        context = getContext();
        userInfo = new UserInfo(getContext());
        languageManage = new LanguageManage(getContext());

        nestedScrollView = view.findViewById(R.id.nested);
        userInfoCard = view.findViewById(R.id.userInfoCard);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });

        // The share item gets its click listener only in userGot, once the owner's names and
        // username are known.
        toolbar.inflateMenu(R.menu.share_menu);
        themeOptions = new ThemeOptions(getContext());
        ownername = view.findViewById(R.id.ownername);
        ownerabout = view.findViewById(R.id.ownerabout);
        appBarLayout = view.findViewById(R.id.appbrl);
        nestedScrollview = view.findViewById(R.id.nestedScrollview);
        poducts = view.findViewById(R.id.fragmentrecycler);
        linearLayout = view.findViewById(R.id.linearLayout);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar4);
        progressBar3 = view.findViewById(R.id.progressBar6);
        title_tool = view.findViewById(R.id.title_vitrin);
        retrytext = view.findViewById(R.id.retrytext);
        retrytext2 = view.findViewById(R.id.retrytext4);
        loadmore = view.findViewById(R.id.retrymoretext);
        ownerprofile = view.findViewById(R.id.user_photo);
        insta = view.findViewById(R.id.ins);
        tele = view.findViewById(R.id.tlg);
        soroush = view.findViewById(R.id.lnz);
        aparat = view.findViewById(R.id.apa);
        website = view.findViewById(R.id.link);
        restApi2 = new RestApi(getContext());


        // Three spans per row, vertical orientation, not reversed.
        gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);

        poducts.setLayoutManager(gridLayoutManager);
        poducts.hasFixedSize();

        ownername.setText(ownam);
        // Clears all four compound drawables of the name view before the server reply arrives.
        if (!isOwnerVerified) {
            ownername.setCompoundDrawables(null, null, null, null);
        }

        // Retry after an owner error: hides the retry text, brings back the spinner and scroll
        // container, and reissues the same lookup.
        retrytext.setOnClickListener((s -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            nestedScrollview.setVisibility(View.VISIBLE);
            getOwnerInfo();
        }));

        getOwnerInfo();


    }

    /**
     * Picks the lookup key: a positive id uses the id overload, otherwise the name overload with
     * ownam. Both share the same handling. Success goes to userGot. An error shows the retry text
     * and hides the content. Not-found pops this fragment.
     */
    private void getOwnerInfo() {

        try {
            // newInstance(5, name, flag) takes this branch; newInstance(username) stores 0 and
            // takes the name branch below.
            if (id>0){
            progressBar.setVisibility(View.VISIBLE);

            restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                @Override
                public void onOwnerReceived(final OwnerActor owner) {
                    userGot(owner);
                }

                @Override
                public void onError() {

                    // Making retrytext visible lets its initView listener repeat this lookup.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    nestedScrollview.setVisibility(View.GONE);

                }

                @Override
                public void onNotFound() {
                    if (fraggerNavigation != null) {
                        fraggerNavigation.popFragment();
                    }
                }
            }, id);
            }else {
                progressBar.setVisibility(View.VISIBLE);

                restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                    @Override
                    public void onOwnerReceived(final OwnerActor owner) {
                        userGot(owner);
                    }

                    @Override
                    public void onError() {

                        retrytext.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        nestedScrollview.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNotFound() {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.popFragment();
                        }
                    }
                }, ownam);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Fills the page from the reply. It first replaces id with the server's user id, so that
     * product and link-click calls use a real id even after a name lookup. It then logs analytics,
     * shows the content, ties title movement and paging to scrolling, sets up link icons and
     * sharing, and finally loads product page 1.
     */
    private void userGot(OwnerActor owner) {
        id=owner.getUserid();
        //analytics
        try {
            // Analytics errors are caught so they cannot stop the page from rendering.
            Bundle bundle = new Bundle();
            bundle.putString("OwnerId", "" + id);
            bundle.putString("OwnerName", owner.getFirstname() + " " + owner.getLastname());
            mFirebaseAnalytics.logEvent("JOwnerPageView", bundle);
        } catch (Exception e) {
        }


        nestedScrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        title_tool.setVisibility(View.VISIBLE);
        userInfoCard.setVisibility(View.VISIBLE);

        if (titleOffset == null) {
            titleOffset = title_tool.getY();
        }

        ownername.setText(MessageFormat.format("{0} {1}", owner.getFirstname(), owner.getLastname()));
        title_tool.setText(MessageFormat.format("{0} {1}", owner.getFirstname(), owner.getLastname()));


        // Places the floating title below the name at twice the app bar height plus the name's
        // window Y; an app bar of 150 px and a name at 400 px give 700.
        final int[] coordinates = new int[2];
        ownername.getLocationInWindow(coordinates);
        int location = coordinates[1];
        int appbar = appBarLayout.getHeight();
        title_tool.setY(appbar * 2 + location);
        // On each scroll the title starts from 1.8 app bar heights plus the name's Y, moves up
        // with the content and is clamped at 0 so it sticks to the top. With 150 and 400, scrollY
        // 670 reaches 0 and it stays there beyond that.
        nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            title_tool.setY(appbar * 1.8F + location - scrollY);
            if (title_tool.getY() < 0) {
                title_tool.setY(0);
            }

            // Loads the next page only when no request is in flight, paging has not ended, the
            // user is scrolling down, and scrollY has reached the product list height minus the
            // viewport height. A 2000 px list in an 800 px viewport triggers at scrollY 1200 or
            // more.
            if (!isFetchingData&&page>0&&scrollY >= poducts.getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                loadNextDataFromApi(page + 1);
            }

        });

        if (!owner.isVerified()) {
            ownername.setCompoundDrawables(null, null, null, null);
            title_tool.setCompoundDrawables(null, null, null, null);
        }
        // Skips an about text that is null, empty or exactly the word null; matches compares the
        // whole string against each pattern.
        if (owner.getAbout() != null && !owner.getAbout().matches("") && !owner.getAbout().matches("null")) {
            ownerabout.setText(owner.getAbout());
        }
        // Picasso loads the photo asynchronously into the circular view.
        if (owner.getPhoto() != null) {
            Picasso.get().load(owner.getPhoto()).into(ownerprofile);
        }

        // Each tap increments counter; the ninth tap resets it and builds a toast from the
        // nottelegram string.
        ownerprofile.setOnClickListener(v -> {
            counter++;
            if (counter == 9) {
                counter = 0;
                CustomFontToast customFontToast = new CustomFontToast(getResources().getString(R.string.nottelegram), getContext());
            }
        });

        // The link row appears when at least one link string is non-empty, and each icon below
        // appears only for its own non-empty string. matches is called on every getter result, so
        // none may be null here.
        if (!owner.getInstagram().matches("") || !owner.getAparat().matches("") || !owner.getSoroush().matches("") || !owner.getTelegram().matches("") || !owner.getWebsite().matches("")) {

            linearLayout.setVisibility(View.VISIBLE);

            if (!owner.getInstagram().matches("")) {

                insta.setVisibility(View.VISIBLE);
                // Each link click needs a signed-in user (positive integer id); otherwise it opens
                // the login intent from UserInfo instead. After opening a link, the click is
                // reported with its kind, the owner id and the user id, and the result is ignored.
                insta.setOnClickListener(v -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        try {
                            // First tries an app-specific URI restricted to one package; if
                            // startActivity throws, for example because no such app is installed,
                            // it falls back to the plain web profile URL.
                            Uri uri = Uri.parse("http://instagram.com/_u/" + owner.getInstagram());
                            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                            likeIng.setPackage("com.instagram.android");
                            startActivity(likeIng);

                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + owner.getInstagram())));

                        }
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {
                            }

                            @Override
                            public void onError() {

                            }
                        }, "instagram", id, userInfo.getuserIntegerId());
                    } else {
                        startActivity(userInfo.getIntent(getContext()));
                    }
                });
            }

            if (!owner.getWebsite().matches("")) {

                website.setVisibility(View.VISIBLE);
                website.setOnClickListener(v -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        // Opens the website string exactly as given, so it must parse to a URI
                        // that some app can view.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getWebsite()));
                        startActivity(intent);
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {
                            }

                            @Override
                            public void onError() {

                            }
                        }, "web", id, userInfo.getuserIntegerId());
                    } else {

                        startActivity(userInfo.getIntent(getContext()));
                    }

                });
            }

            if (!owner.getTelegram().matches("")) {
                tele.setVisibility(View.VISIBLE);
                tele.setOnClickListener(v -> {
                    if (userInfo.getuserIntegerId() > 0) {
                         // Builds a resolve deep link for the named package, with the same
                         // web-page fallback as the first link.
                         String test = "tg://resolve?domain=" + owner.getTelegram();
                        try {
                            Uri uri = Uri.parse(test);
                            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                            likeIng.setPackage("org.telegram.messenger");
                            startActivity(likeIng);
                        } catch (Exception e) {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/" + owner.getTelegram())));

                        }
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {
                            }

                            @Override
                            public void onError() {

                            }
                        }, "telegram", id, userInfo.getuserIntegerId());
                    } else {

                        startActivity(userInfo.getIntent(getContext()));
                    }
                });

            }
            if (!owner.getSoroush().matches("")) {

                soroush.setVisibility(View.VISIBLE);
                soroush.setOnClickListener(v -> {

                    if (userInfo.getuserIntegerId() > 0) {
                        // Channel deep link for its package; if starting it throws, the web
                        // address is opened instead.
                        String anotherTest = "soroush://channel/" + owner.getSoroush();
                        try {
                            Uri uri = Uri.parse(anotherTest);
                            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                            likeIng.setPackage("mobi.mmdt.ott");
                            startActivity(likeIng);
                        } catch (Exception e) {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sapp.ir/" + owner.getSoroush())));

                        }
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {
                            }

                            @Override
                            public void onError() {

                            }
                        }, "soroush", id, userInfo.getuserIntegerId());
                    } else {

                        startActivity(userInfo.getIntent(getContext()));
                    }

                });
            }

            if (!owner.getAparat().matches("")) {

                aparat.setVisibility(View.VISIBLE);
                aparat.setOnClickListener(v -> {

                    if (userInfo.getuserIntegerId() > 0) {
                        // Opens the web page directly, without an app-specific attempt.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://aparat.com/" + owner.getAparat())));

                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {
                            }

                            @Override
                            public void onError() {

                            }
                        }, "aparat", id, userInfo.getuserIntegerId());
                    } else {

                        startActivity(userInfo.getIntent(getContext()));
                    }

                });
            }
        }

        // The localized share template has OWN replaced by the full name and OUN by the username,
        // then goes to a chooser as plain text.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share_menu) {
                String share = getResources().getString(R.string.share_jamedadi_owner).replace("OWN", owner.getFirstname() + " " + owner.getLastname()).replace("OUN", owner.getUsername());

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(sendIntent, "Share"));
                return true;
            }
            return false;
        });
        getProducts(1);
    }

    /**
     * Requests one page of this owner's products. On success it appends the page to the shared
     * list and attaches a new adapter over that list with click and long-click handlers. It serves
     * page 1 and its retries; later pages go through loadNextDataFromApi, which reuses this
     * adapter.
     */
    private void getProducts(final int pageNum) {

        // Setting page and isFetchingData before the call keeps the scroll listener from firing
        // another request meanwhile.
        page = pageNum;
        isFetchingData = true;
        try {
            poducts.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.VISIBLE);
            // Only the owner id filter is passed; the other filter arguments are null.
            restApi2.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    isFetchingData = false;
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    nestedScrollview.setVisibility(View.VISIBLE);
                    retrytext2.setVisibility(View.GONE);

                    // Appends rather than replaces, so a successful retry adds to any items
                    // already held.
                    productsActorsMain.addAll(productsActors);
                    ownerproducts = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                    poducts.setAdapter(ownerproducts);


                    // A click opens the product detail by id, and a long click shows a preview
                    // dialog; both need fraggerNavigation.
                    ownerproducts.setOnItemClickListener((list, position, v) -> {

                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(ProductChild.newInstance(list.get(position).getId()));
                        }
                    });

                    ownerproducts.setOnItemLongClickListener((list, position, view) -> {
                        if (fraggerNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                            vitrinDialog.productPreview(list.get(position), fraggerNavigation).show();
                        }
                    });
                }

                @Override
                public void onNoMore() {
                    // No products: page -1 turns scroll paging off.
                    isFetchingData = false;
                    page=-1;
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);


                }

                @Override
                public void onError() {
                    isFetchingData = false;
                    // On error, paging stops and the retry text reissues the same page number
                    // captured in pageNum.
                    page=-1;
                    retrytext2.setVisibility(View.VISIBLE);
                    retrytext2.setOnClickListener(v -> {
                        retrytext2.setVisibility(View.GONE);
                        getProducts(pageNum);
                    });
                    progressBar2.setVisibility(View.GONE);

                }
            }, page, null, null, id, null, null);
        } catch (Exception e) {
        }

    }

    /**
     * restApi2 is created only in initView, so it is null if the view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi2 != null) {
            restApi2.destroy();
        }

    }

    /**
     * Returns a copy with a centered alignment span over each image span's range, or the original
     * itself when it holds no image spans. Two images yield two alignment spans, one per image
     * range.
     */
    public static Spanned centerImageSpans(Spanned original) {
        ImageSpan[] spans = original.getSpans(0, original.length(),
                ImageSpan.class);
        if (spans == null || spans.length == 0)
            return original;
        SpannableString spannable = new SpannableString(original);
        for (ImageSpan span : spans) {
            AlignmentSpan alignment = new AlignmentSpan.Standard(
                    Layout.Alignment.ALIGN_CENTER);
            spannable.setSpan(alignment, spannable.getSpanStart(span),
                    spannable.getSpanEnd(span), 0);
        }
        return spannable;
    }

    /**
     * Html.ImageGetter callback. It returns a level-list drawable that shows the lod placeholder
     * at level 0, sized to the placeholder, and starts LoadImage with that same object, which
     * later adds the real bitmap at level 1.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Drawable getDrawable(String source) {
        int width, fourth;
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);

        // getActivity is dereferenced, so the fragment must be attached when this runs.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        width = display.getWidth() / 2;
        fourth = display.getWidth() / 4;
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        new OwnerChild.LoadImage().execute(source, d);
        return d;
    }

    /**
     * Fetches page pageNum for scroll paging, appends it to the shared list and notifies the
     * adapter that getProducts created.
     */
    private void loadNextDataFromApi(final int pageNum) {

        page = pageNum;
        isFetchingData = true;
        // Hides the load-more text while the inline spinner shows progress.
        loadmore.setVisibility(View.GONE);
        try {
            progressBar3.setVisibility(View.VISIBLE);
            restApi2.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {

                    isFetchingData = false;
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    nestedScrollview.setVisibility(View.VISIBLE);

                    productsActorsMain.addAll(productsActors);
                    ownerproducts.notifyDataSetChanged();

                }

                @Override
                public void onNoMore() {
                    isFetchingData = false;
                    // End of results: page -1 stops further scroll loads.
                    page=-1;
                    progressBar.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);

                }

                @Override
                public void onError() {
                    isFetchingData = false;
                    // On error the page steps back by one so that the next scroll to the bottom
                    // asks for the same page again; a failed page 3 leaves page 2, and the next
                    // trigger requests 3.
                    page--;
                    progressBar.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);

                }
            }, page, null, null, id, null, null);
        } catch (Exception e) {
        }

    }


    /**
     * Downloads an image in the background, then on the main thread adds it as level 1 of the
     * placeholder drawable it was given.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... args) {
            // Arguments must be the source URL string followed by the LevelListDrawable, in the
            // order getDrawable passes them.
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];
            try {
                InputStream is = new URL(source).openStream();
                // A null result, from a failed download or an undecodable stream, leaves the
                // placeholder in place.
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            int width, fourth;
            // Returns early when the fragment is detached, because the display size comes from the
            // activity.
            if (getActivity() == null) {
                return;
            }
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            width = display.getWidth() - 30;
            fourth = display.getWidth() / 4;

            if (bitmap != null) {

                // The target width is the screen width minus 30, and the aspect ratio is kept: on
                // a 1080 px screen the width is 1050, so a 500x300 bitmap gives a ratio of 2.1 and
                // a height of 630.
                double aspectRatio = 1f * width / (bitmap.getWidth() * 1f);

                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);

                mDrawable.setBounds(0, 0, width, (int) Math.abs(bitmap.getHeight() * aspectRatio));
                // Level 1 switches the drawable from the placeholder to the bitmap.
                mDrawable.setLevel(1);
            }
        }
    }
}
