/*
 * Shows one owner's profile page, with name, photo, about text, social links and a paged grid of
 * their products. newInstance stores an id, name and verified flag in the arguments, and onCreate
 * reads them back. initView binds the views and calls getOwnerInfo, which fetches the owner by
 * numeric id or, when the id is not positive, by name. userGot fills the header, wires the link
 * icons, share menu and scroll listener, then loads product page 1. Later pages load from the
 * scroll listener, gated by the shared isFetchingData and page fields. The class also serves as an
 * Html.ImageGetter, filling placeholders with images downloaded in the background.
 */
package com.ma.textgraphy.FragmentsController.fragments.Designers;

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
import com.ma.textgraphy.Adapters.ProductsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Home.ProductChild;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.SignupActivity;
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
 * Implements Html.ImageGetter through getDrawable, so an instance can be handed to Html.fromHtml
 * to load inline images.
 */
public class OwnerChild extends BaseFragment implements Html.ImageGetter {

    private UserInfo userInfo;
    /**
     * True while a product page request is in flight; the scroll listener checks it so page loads
     * never overlap, and every getProducts and loadNextDataFromApi callback sets it back to false.
     */
    boolean isFetchingData = false;
    private LanguageManage languageManage;
    /**
     * Bundle keys shared by both factory methods and onCreate; a key renamed in one place must be
     * renamed in all three.
     */
    private static final String ARG_ITEM = "arg_item";
    private static final String ISVER = "isverified";
    private static final String NAM = "ownername";
    private View cachedView;
    private TextView ownername;
    private TextView ownerabout;
    private TextView loadmore;
    private NestedScrollView nestedScrollview;
    private AppBarLayout appBarLayout;
    private CircleImageView ownerprofile;
    private SpinKitView progressBar2;
    private SpinKitView progressBar;
    private ProgressBar progressBar3;
    private ProductsAdapter ownerproducts;
    private RecyclerView poducts;
    private ImageView insta, tele, soroush, aparat, website;
    private TextView title_tool;
    private GridLayoutManager gridLayoutManager;
    private Context context;
    private TextView retrytext;
    private RelativeLayout nestedScrollView;
    private LinearLayout linearLayout;
    private RestApi restApi2;
    /**
     * Holds the title's Y from the first userGot call; null means it has not been captured yet.
     */
    private Float titleOffset = null;
    private ThemeOptions themeOptions;
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LinearLayout userInfoCard;
    /**
     * Counts taps on the profile photo; it resets to zero each time it reaches nine.
     */
    private int counter = 0;
    /**
     * Starts as the id from the arguments, where zero means look up by name; userGot overwrites it
     * with the server's user id, which product requests and link-click reports then use.
     */
    private int id;
    private boolean isOwnerVerified = false;
    private TextView retrytext2;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Last product page requested; -1 turns off scroll paging, and it is set after the last page
     * or a failed load.
     */
    private int page = -1;
    /**
     * Collects products from all pages. The adapter built in getProducts holds this same list, so
     * loadNextDataFromApi only appends and notifies.
     */
    private List<ProductsActor> productsActorsMain = new ArrayList<>();
    private String ownam;

    /**
     * Opens a profile by numeric id; the name is shown at once while the full profile loads.
     */
    public static OwnerChild newInstance(int product, String name, boolean isverified) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, product);
        args.putBoolean(ISVER, isverified);
        args.putString(NAM, name);
        OwnerChild fragment = new OwnerChild();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Opens a profile by name only: id 0 sends getOwnerInfo to its name lookup, and the verified
     * flag starts true so the name's compound drawables stay until userGot reports an unverified
     * owner.
     */
    public static OwnerChild newInstance(String name) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM,0);
        args.putBoolean(ISVER, true);
        args.putString(NAM, name);
        OwnerChild fragment = new OwnerChild();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which both factory methods ensure; creating the
        // fragment without them throws.
        this.id = getArguments().getInt(ARG_ITEM);
        this.isOwnerVerified = getArguments().getBoolean(ISVER);
        this.ownam=getArguments().getString(NAM);
        // Also stores the context field, which initView sets again once the view exists.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context = getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_owner_page_fragment_child, container, false);
        // All view lookups and the first network request happen during inflation, so the profile
        // starts loading as soon as the view is created.
        initView(cachedView);
        return cachedView;
    }

    private void initView(View view) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        this.languageManage = new LanguageManage(getContext());
        nestedScrollView = view.findViewById(R.id.nested);
        toolbar = view.findViewById(R.id.toolbar);
        userInfoCard = view.findViewById(R.id.userInfoCard);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // Back navigation goes through the fragment navigator when there is one; with none
        // attached the arrow does nothing.
        toolbar.setNavigationOnClickListener(view1 -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        toolbar.inflateMenu(R.menu.share_menu);
        themeOptions = new ThemeOptions(getContext());
        this.ownername = view.findViewById(R.id.ownername);
        this.ownerabout = view.findViewById(R.id.ownerabout);
        this.appBarLayout = view.findViewById(R.id.appbrl);
        this.nestedScrollview = view.findViewById(R.id.nestedScrollview);
        this.poducts = view.findViewById(R.id.fragmentrecycler);
        this.linearLayout = view.findViewById(R.id.linearLayout);
        this.progressBar = view.findViewById(R.id.progressBar3);
        this.progressBar2 = view.findViewById(R.id.progressBar4);
        this.progressBar3 = view.findViewById(R.id.progressBar6);
        this.title_tool = view.findViewById(R.id.title_vitrin);
        this.retrytext = view.findViewById(R.id.retrytext);
        this.retrytext2 = view.findViewById(R.id.retrytext4);
        this.loadmore = view.findViewById(R.id.retrymoretext);
        this.ownerprofile = view.findViewById(R.id.user_photo);
        this.insta = view.findViewById(R.id.ins);
        this.tele = view.findViewById(R.id.tlg);
        this.soroush = view.findViewById(R.id.lnz);
        this.aparat = view.findViewById(R.id.apa);
        this.website = view.findViewById(R.id.link);

        restApi2 = new RestApi(getContext());


        // Three-column vertical grid for the products. The list itself does not scroll
        // independently; paging is driven by the outer NestedScrollView listener set in userGot.
        gridLayoutManager = new GridLayoutManager(getContext(),3,
                RecyclerView.VERTICAL, false);
        poducts.setLayoutManager(gridLayoutManager);
        poducts.hasFixedSize();

        ownername.setText(ownam);
        // Removes the verified badge from the placeholder name before any server data arrives.
        if (!isOwnerVerified)
            ownername.setCompoundDrawables(null, null, null, null);

        // Retry after a failed profile fetch: hides the retry text, shows the spinner and the
        // scroll area again, then repeats the same lookup.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            nestedScrollview.setVisibility(View.VISIBLE);
            getOwnerInfo();

        });
         getOwnerInfo();
    }

    /**
     * Fetches the owner and routes the result: success goes to userGot, a failure shows the retry
     * text and hides the content, and not-found pops this fragment. The two branches differ only
     * in the lookup key, the id when positive and otherwise the name. Exceptions thrown while
     * starting the request are swallowed, so the spinner then stays visible.
     */
    private void getOwnerInfo() {
        try {
            if (this.id > 0) {
                progressBar.setVisibility(View.VISIBLE);
                restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                    @Override
                    public void onOwnerReceived(OwnerActor ownerActor) {
                        userGot(ownerActor);
                    }

                    @Override
                    public void onError() {
                        retrytext.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        nestedScrollview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNotFound() {
                        // Leaves the page when the owner does not exist, but only if a navigator
                        // is attached.
                        if (fraggerNavigation != null)
                            fraggerNavigation.popFragment();
                    }
                }, this.id);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                    @Override
                    public void onOwnerReceived(OwnerActor ownerActor) {
                        userGot(ownerActor);
                    }

                    @Override
                    public void onError() {
                        retrytext.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        nestedScrollview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNotFound() {
                        if (fraggerNavigation != null)
                            fraggerNavigation.popFragment();
                    }
                }, this.ownam);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the page from a fetched owner. The id is replaced first because analytics, link
     * reports and product requests all use it. The page then shows the header, wires the scroll,
     * link and share handlers, and starts product page 1.
     */
    private void userGot(OwnerActor owner) {
        this.id = owner.getUserid();
        try {
            // Analytics failures are swallowed so they cannot stop the profile from rendering.
            Bundle bundle = new Bundle();
            bundle.putString("OwnerId", "" + this.id);
            bundle.putString("OwnerName", owner.getFirstname() + " " + owner.getLastname());
            mFirebaseAnalytics.logEvent("JOwnerPageView", bundle);
        } catch (Exception ignored) {
        }
        nestedScrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        title_tool.setVisibility(View.VISIBLE);
        userInfoCard.setVisibility(View.VISIBLE);
        if (titleOffset == null)
            titleOffset = title_tool.getY();
        // The full first and last name replaces the name passed in the arguments.
        ownername.setText(MessageFormat.format("{0} {1}", owner.getFirstname(), owner.getLastname()));
        title_tool.setText(MessageFormat.format("{0} {1}", owner.getFirstname(), owner.getLastname()));

        // Places the toolbar title below the name by its window position. For example, with the
        // name's top at 300 px and an app bar 200 px tall, the title starts at Y 300 + 400 = 700.
        int[] location = new int[2];
        ownername.getLocationInWindow(location);
        int bottom = location[1];
        int height = appBarLayout.getHeight();
        title_tool.setY(bottom + height * 2);

        // Moves the toolbar title with the scroll and loads the next page near the end of the list
        nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Moves the title up as the page scrolls, using the bottom and height captured above.
            // With 300 and 200, it sits at 660 when scrollY is 0 and at 160 when scrollY is 500.
            // It is clamped to 0 once it would go negative, from scrollY 661 onward.
            title_tool.setY(bottom + (height * (float) 1.8) - scrollY);
            if (title_tool.getY() < 0) {
                title_tool.setY(0);
            }


            // Requests the next page only when no request is running, paging has not been turned
            // off (page > 0), the user is scrolling down, and the scroll offset has reached the
            // product grid's height minus the scroll view's height.
            if (!isFetchingData && page > 0 && scrollY >= (poducts.getMeasuredHeight() - view.getMeasuredHeight())
                    && scrollY > oldScrollY) {
                loadNextDataFromApi(page + 1);
            }

        });



        if (!owner.isVerified()) {
            ownername.setCompoundDrawables(null, null, null, null);
            title_tool.setCompoundDrawables(null, null, null, null);
        }
        // Shows the about text only when it is non-null, non-empty and not the literal string
        // "null"; otherwise the layout's default text stays.
        if (owner.getAbout() != null && !owner.getAbout().matches("") && !owner.getAbout().matches("null")) {
            ownerabout.setText(owner.getAbout());
        }

        // A null photo leaves the layout's default image in place.
        if (owner.getPhoto() != null)
            Picasso.get().load(owner.getPhoto()).into(ownerprofile);
        // Every ninth tap on the photo shows a toast and restarts the count.
        ownerprofile.setOnClickListener(view -> {
            this.counter++;
            if (counter == 9) {
                counter = 0;
                new CustomFontToast(getResources().getString(R.string.nottelegram), getContext());
            }
        });

        // The link row appears if at least one link is non-empty, and then each non-empty link
        // shows its own icon. Every getter is called here, so each must return a non-null string.
        if (!owner.getInstagram().matches("") || !owner.getAparat().matches("") || !owner.getSoroush().matches("") || !owner.getTelegram().matches("") || !owner.getWebsite().matches("")) {
            this.linearLayout.setVisibility(View.VISIBLE);
            if (!owner.getInstagram().matches("")) {
                this.insta.setVisibility(View.VISIBLE);
                insta.setOnClickListener(view -> {
                    // Only a signed-in user (positive user id) can open a link; anyone else is
                    // sent to SignupActivity, and no click is reported.
                    if (userInfo.getuserIntegerId() > 0) {
                        try {
                            Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + owner.getInstagram()));
                            // Tries the dedicated app first. If startActivity throws because that
                            // package cannot handle the intent, the catch opens the web profile
                            // instead.
                            instagram.setPackage("com.instagram.android");
                            startActivity(instagram);
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/" + owner.getInstagram())));

                        }
                        // Reports the click with its link type, owner id and user id; success and
                        // failure are both ignored.
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {

                            }

                            @Override
                            public void onError() {

                            }
                        }, "instagram", id, userInfo.getuserIntegerId());
                    } else {
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });

            }
            if (!owner.getWebsite().matches("")) {
                this.website.setVisibility(View.VISIBLE);
                website.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        // The website value is parsed as a full URI, unlike the other links, which
                        // are appended to a fixed prefix.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(owner.getWebsite())));
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {

                            }

                            @Override
                            public void onError() {

                            }
                        }, "web", id, userInfo.getuserIntegerId());
                    } else {
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });
            }

            if (!owner.getTelegram().matches("")) {
                this.tele.setVisibility(View.VISIBLE);
                tele.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        try {
                            // Same pattern as the first link: an app deep link restricted to one
                            // package, with a web URL as the fallback when it cannot be opened.
                            Uri uri = Uri.parse("tg://resolve?domain=" + owner.getTelegram());
                            Intent telegram = new Intent(Intent.ACTION_VIEW, uri);
                            telegram.setPackage("org.telegram.messenger");
                            startActivity(telegram);
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.telegram.me/" + owner.getTelegram())));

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
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });
            }
            if (!owner.getSoroush().matches("")) {
                this.soroush.setVisibility(View.VISIBLE);
                soroush.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        try {
                            // App-scheme link restricted to one package, falling back to a web
                            // address when startActivity throws.
                            Uri uri = Uri.parse("soroush://channel/" + owner.getSoroush());
                            Intent soroush = new Intent(Intent.ACTION_VIEW, uri);
                            soroush.setPackage("mobi.mmdt.ott");
                            startActivity(soroush);
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.sapp.ir/" + owner.getSoroush())));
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
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });
            }
            if (!owner.getAparat().matches("")) {
                this.aparat.setVisibility(View.VISIBLE);
                aparat.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        // Opens only the web address; no app-specific intent is tried for this
                        // link.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://aparat.com/" + owner.getAparat())));
                        restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                            @Override
                            public void onDone() {

                            }

                            @Override
                            public void onError() {

                            }
                        }, "aparat", id, userInfo.getuserIntegerId());
                    } else {
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });
            }
        }
        // The share text comes from a string resource with the OWN placeholder replaced by the
        // full name and OUN by the username, and it is sent through a chooser as plain text.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share_menu) {
                String textResource = getResources().getString(R.string.share_jamedadi_owner);
                textResource = textResource.replace("OWN", owner.getFirstname() + " " + owner.getLastname());
                textResource = textResource.replace("OUN", owner.getUsername());
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textResource);
                startActivity(Intent.createChooser(sharingIntent, "Share"));
                return true;
            }
            return false;
        });
        // Products load only after the owner arrives, because the request needs the id set above.
        getProducts(1);
    }


    /**
     * Loads the first page, or retries a failed one, and on success rebuilds the adapter over the
     * shared list. The page is stored before the request, so paging resumes from it once data
     * arrives.
     */
    private void getProducts(int pageUh) {
        this.page = pageUh;
        isFetchingData = true;
        try {
        poducts.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.VISIBLE);
        restApi2.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> productsActors) {
                isFetchingData = false;
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retrytext.setVisibility(View.GONE);
                nestedScrollview.setVisibility(View.VISIBLE);
                retrytext2.setVisibility(View.GONE);
                // New items are appended, not replaced, so a repeated success would add the same
                // page again.
                productsActorsMain.addAll(productsActors);
                ownerproducts = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                poducts.setAdapter(ownerproducts);
                // A tap opens the product's own page; a long press shows a preview dialog, but
                // only when a navigator is attached, since the dialog needs one.
                ownerproducts.setOnItemClickListener((items, position, view) -> {
                    if (fraggerNavigation != null)
                        fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position).getId()));
                });
                ownerproducts.setOnItemLongClickListener((items, position, view) -> {
                    if (fraggerNavigation != null)
                        new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(items.get(position),fraggerNavigation).show();
                });

            }

            @Override
            public void onNoMore() {
                isFetchingData = false;
                // No more products: paging is turned off so the scroll listener stops requesting.
                page = -1;
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                isFetchingData = false;
                // Paging stays off after a failure until the retry text is tapped, which reloads
                // the same page through this method and sets the page again.
                page = -1;
                retrytext2.setVisibility(View.VISIBLE);
                retrytext2.setOnClickListener(v -> {
                    retrytext2.setVisibility(View.GONE);
                    getProducts(pageUh);
                });
                progressBar2.setVisibility(View.GONE);
            }
        }, this.page, null, null, this.id, null, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Releases the REST client's resources if initView ever created it.
        super.onDestroy();
        if (restApi2 != null) {
            restApi2.destroy();
        }
    }


    /**
     * Returns the text unchanged when it has no image spans. Otherwise it copies the text and
     * centers the paragraph range under each image span.
     */
    public static Spanned centerImageSpans(Spanned text) {
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        if (spans == null || spans.length == 0) {
            return text;
        }

        SpannableString spanText = new SpannableString(text);
        for (ImageSpan span : spans) {
            spanText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    spanText.getSpanStart(span),
                    spanText.getSpanEnd(span), 0);
        }
        return spanText;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int px = display.getWidth() / 2;
        int margins = display.getWidth() / 4;
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        new LoadImage().execute(source, d);
        return d;
    }

    /**
     * Loads the given page and appends it through the existing adapter, which must already exist
     * from getProducts. The stored page is set before the request, so a second scroll event cannot
     * ask for the same page.
     */
    private void loadNextDataFromApi(int page) {
        this.page = page;
        isFetchingData = true;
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
                // The adapter already holds productsActorsMain, so notifying is enough to show the
                // appended items.
                ownerproducts.notifyDataSetChanged();

            }

            @Override
            public void onNoMore() {
                isFetchingData = false;
                // The outer page field is named explicitly because the method parameter called
                // page would otherwise be updated instead.
                OwnerChild.this.page = -1;
                progressBar.setVisibility(View.GONE);
                progressBar3.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                isFetchingData = false;
                // Steps back one page after a failure so the next qualifying scroll retries it.
                // For example, page 3 fails, page becomes 2, and the next scroll calls
                // loadNextDataFromApi(3).
                OwnerChild.this.page--;
                progressBar.setVisibility(View.GONE);
                progressBar3.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }
        }, this.page, null, null, this.id, null, null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Downloads one inline image off the main thread and hands it to the LevelListDrawable
     * returned by getDrawable.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... args) {
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];
            try {
                InputStream is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any open or read failure yields null, which leaves the placeholder showing.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The fragment may have left its activity while downloading; then nothing is updated.
            if (getActivity() == null) {
                return;
            }
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // Scales the image to the display width minus 30 px and keeps its aspect ratio. On a
            // 1080 px display the width is 1050, so a 525 x 300 bitmap gets a multiplier of 2.0
            // and is shown at 1050 x 600.
            int width = display.getWidth() - 30;
            int margins = display.getWidth() / 4;

            if (bitmap != null) {
                double multiplier = width * 1.0f / bitmap.getWidth();
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, width, (int) Math.abs(bitmap.getHeight() * multiplier));
                mDrawable.setLevel(1);
            }
        }
    }

}
