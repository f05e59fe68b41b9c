/*
 * Shows one owner's profile page inside a fragment navigation stack, then lists that owner's
 * products in a three-column grid that pages in more items as it scrolls. The flow runs in this
 * order: onCreate reads the arguments, onCreateView inflates the view once and calls initView,
 * then getOwnerInfo, userGot, getProducts(1), and loadNextDataFromApi for each later page. The
 * fields id, productsActorsMain and restApi2 are shared by all these callbacks. userGot overwrites
 * id with the server's id, so product requests and link-click reports use it even when the page
 * was opened by name. The class also acts as an Html.ImageGetter: each drawable it returns starts
 * as a placeholder and is swapped for a downloaded bitmap scaled to the screen width.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.annotation.SuppressLint;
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
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Models.OwnerActor;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.SignupActivity;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class OwnerChild extends BaseFragment implements Html.ImageGetter {
    /**
     * Bundle keys used by both newInstance overloads to store the owner index, the verified flag
     * and the name; onCreate reads the values back under the same keys.
     */
    private static final String ARG_ITEM = "arg_item";
    private static final String ISVER = "isverified";
    private static final String NAM = "ownername";

    /**
     * A value above 0 makes getOwnerInfo fetch by id; otherwise it fetches by ownam. userGot
     * replaces it with the id the server returns.
     */
    int id;
    /**
     * Grows with every page received, in order; loadNextDataFromApi builds each new adapter over
     * this whole list.
     */
    List<ProductsActor> productsActorsMain = new ArrayList<>();
    UserInfo userInfo;
    RestApi restApi2;
    /**
     * Only decides whether the badge is hidden before the server data arrives; after that, the
     * owner's own verified flag takes over.
     */
    private boolean isOwnerVerified = false;
    LanguageManage languageManage;
    TextView ownername, ownerabout;
    CircleImageView ownerprofile;
    RecyclerView poducts;
    Context context;
    LinearLayout linearLayout;
    ThemeOptions themeOptions;
    SpinKitView progressBar, progressBar2;
    ProgressBar progressBar3;
    CardView nestedScrollView;
    TextView title_tool, desc_tool;
    CircleImageView tool_img;
    TextView retrytext, retrytext2, loadmore;
    ProductsAdapter ownerproducts;
    GridLayoutManager gridLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    ImageView insta, tele, soroush, aparat, website;
    ImageView share_owner;
    /**
     * Layout manager state saved just before a new adapter is set and restored right after, so
     * appending a page does not jump the grid back to the top.
     */
    private Parcelable recyclerViewState;


    /**
     * Create a new instance of the fragment
     */
    public static OwnerChild newInstance(int index, String ownerNam, boolean isOwnerVerified) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, index);
        args.putBoolean(ISVER, isOwnerVerified);
        args.putString(NAM, ownerNam);

        OwnerChild m_oControlFr = new OwnerChild();
        m_oControlFr.setArguments(args);
        return m_oControlFr;
    }

    /**
     * Passes index 0, so the owner is always looked up by ownerNam. The badge stays visible until
     * the server reports the owner as not verified.
     */
    public static OwnerChild newInstance(String ownerNam) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, 0);
        args.putBoolean(ISVER, true);
        args.putString(NAM, ownerNam);

        OwnerChild m_oControlFr = new OwnerChild();
        m_oControlFr.setArguments(args);
        return m_oControlFr;
    }


    String ownam;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which holds only when the fragment is built through
        // newInstance; calling getInt on null throws NullPointerException.
        id = getArguments().getInt(ARG_ITEM);
        isOwnerVerified = getArguments().getBoolean(ISVER);
        ownam = getArguments().getString(NAM);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and initialised only once per fragment instance. Later calls, such
        // as coming back from the back stack, return the same view, so the owner and products are
        // not fetched again.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_owner_page_fragment_child, container, false);
            initView(cachedView);
        }
        return cachedView;
    }

    private View cachedView;


    /**
     * Counts taps on the profile photo for the listener set in userGot.
     */
    int counter = 0;

    private void initView(View view) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        languageManage = new LanguageManage(getContext());
        nestedScrollView = (CardView) view.findViewById(R.id.nested);
        themeOptions = new ThemeOptions(getContext());
        ownername = (TextView) view.findViewById(R.id.ownername);
        ownerabout = (TextView) view.findViewById(R.id.ownerabout);
        poducts = (RecyclerView) view.findViewById(R.id.fragmentrecycler);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        progressBar = (SpinKitView) view.findViewById(R.id.progressBar3);
        progressBar2 = (SpinKitView) view.findViewById(R.id.progressBar4);
        progressBar3 = (ProgressBar) view.findViewById(R.id.progressBar6);
        title_tool = (TextView) view.findViewById(R.id.title_vitrin);
        desc_tool = (TextView) view.findViewById(R.id.desc_vitrin);
        tool_img = (CircleImageView) view.findViewById(R.id.user_photo_1);
        share_owner = (ImageView) view.findViewById(R.id.share_owner);
        retrytext = (TextView) view.findViewById(R.id.retrytext);
        retrytext2 = (TextView) view.findViewById(R.id.retrytext4);
        loadmore = (TextView) view.findViewById(R.id.retrymoretext);
        ownerprofile = (CircleImageView) view.findViewById(R.id.user_photo);
        insta = (ImageView) view.findViewById(R.id.ins);
        tele = (ImageView) view.findViewById(R.id.tlg);
        soroush = (ImageView) view.findViewById(R.id.lnz);
        aparat = (ImageView) view.findViewById(R.id.apa);
        website = (ImageView) view.findViewById(R.id.link);
        restApi2 = new RestApi(getContext());
        // A vertical grid of three columns; the endless scroll listener in getProducts is built on
        // this same manager.
        gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        poducts.setLayoutManager(gridLayoutManager);
        poducts.hasFixedSize();
        retrytext.setTypeface(languageManage.getTypefaceMedium());
        retrytext2.setTypeface(languageManage.getTypefaceMedium());
        loadmore.setTypeface(languageManage.getTypefaceMedium());
        title_tool.setTypeface(languageManage.getTypefaceMedium());
        ownername.setTypeface(languageManage.getTypefaceMedium());
        ownerabout.setTypeface(languageManage.getTypefaceLight());
        desc_tool.setTypeface(languageManage.getTypefaceLight());

        ownername.setText(ownam);
        // Passing null for all four compound drawables removes the verified badge from the name.
        if (!isOwnerVerified) {
            ownername.setCompoundDrawables(null, null, null, null);
        }

        final AppBarLayout appBarLayout = view.findViewById(R.id.appbrl);
        final LinearLayout toolbarLinerLayout = view.findViewById(R.id.toolbar_linear);
        // Fades the compact toolbar row in as the app bar collapses, with alpha = |offset| /
        // totalScrollRange. For example, a range of 300 and an offset of -150 give 0.5; -300 gives
        // 1, and 0 gives 0.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout1.getTotalScrollRange()) {
                //  Collapsed
                toolbarLinerLayout.setAlpha(1);
            } else if (verticalOffset == 0) {
                //  Expanded
                toolbarLinerLayout.setAlpha(0);
            } else {
                //  Somewhere in between
                toolbarLinerLayout.setAlpha((float) Math.abs(verticalOffset) * 1 / (1 * (float) appBarLayout1.getTotalScrollRange()));
            }
        });


        // Retries the owner fetch after an error: it hides the retry text, shows the spinner again
        // and repeats the request.
        retrytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrytext.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getOwnerInfo();
            }
        });

        getOwnerInfo();

    }

    /**
     * The two branches differ only in the last argument: id when it is positive, otherwise ownam.
     * Success leads to userGot, an error shows the retry text, and not-found pops this page.
     * Exceptions thrown while issuing the request are swallowed.
     */
    private void getOwnerInfo() {
        try {
            if (id > 0) {
                progressBar.setVisibility(View.VISIBLE);
                restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                    @Override
                    public void onOwnerReceived(OwnerActor owner) {
                        userGot(owner);
                    }

                    @Override
                    public void onError() {
                        retrytext.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNotFound() {
                        // A missing owner removes this page from the navigation stack instead of
                        // showing an empty profile.
                        mFragmentNavigation.popFragment();
                    }
                }, languageManage.getLanguage(), id);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                restApi2.getOwnerInfo(new RestApi.OnOwnerReceived() {
                    @Override
                    public void onOwnerReceived(OwnerActor owner) {
                        userGot(owner);
                    }

                    @Override
                    public void onError() {
                        retrytext.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNotFound() {
                        mFragmentNavigation.popFragment();
                    }
                }, languageManage.getLanguage(), ownam);
            }


        } catch (Exception ignored) {
        }
    }

    /**
     * id is set first because the analytics event, every link-click report and getProducts all
     * read it.
     */
    private void userGot(final OwnerActor owner) {
        id = owner.getId();
        try {
            // The analytics event is wrapped in its own try, so a logging failure cannot stop the
            // profile from being filled in.
            Answers.getInstance().logCustom(new CustomEvent("JOwnerPageView")
                    .putCustomAttribute("OwnerId", id + "")
                    .putCustomAttribute("OwnerName", owner.getFirstname() + " " + owner.getLastname()));

        } catch (Exception ignored) {
        }
        nestedScrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        ownername.setText(owner.getFirstname() + " " + owner.getLastname());
        title_tool.setText(owner.getFirstname() + " " + owner.getLastname());
        // The server's flag overrides the argument, but only in one direction: a badge can be
        // removed here and is never added back.
        if (!owner.isVerified()) {
            ownername.setCompoundDrawables(null, null, null, null);
            title_tool.setCompoundDrawables(null, null, null, null);
        }
        // With no regex metacharacters in these patterns, matches acts as an exact comparison. The
        // about text is shown only when it is neither empty nor the literal string "null";
        // otherwise the layout's default text stays.
        if (!owner.getAbout().matches("") && !owner.getAbout().matches("null")) {
            ownerabout.setText(owner.getAbout());
            desc_tool.setText(owner.getAbout());
        }


        // With no photo URL, only the toolbar image falls back to the default resource; the large
        // profile image keeps whatever the layout gives it.
        if (owner.getPhoto() != null) {
            Picasso.get().load(owner.getPhoto()).into(ownerprofile);
            Picasso.get().load(owner.getPhoto()).into(tool_img);
        } else {
            tool_img.setImageResource(R.drawable.profileimage);
        }

        ownerprofile.setOnClickListener(view -> {
            // Every ninth tap builds a CustomFontToast and resets the count to 0.
            counter++;
            if (counter == 9) {
                counter = 0;
                CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.nottelegram), getContext());
            }
        });

        // The links row appears when at least one of the five handles is non-empty, and each
        // button is then shown only for its own non-empty handle. Each getter must return
        // non-null, since calling matches on null throws.
        if (!owner.getInstagram().matches("") || !owner.getAparat().matches("") || !owner.getSoroush().matches("") || !owner.getTelegram().matches("") || !owner.getWebsite().matches("")) {
            linearLayout.setVisibility(View.VISIBLE);
            if (!owner.getInstagram().matches("")) {
                insta.setVisibility(View.VISIBLE);
                insta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user id above 0 counts as signed in. Otherwise the signup screen
                        // opens, and no link is opened or reported.
                        if (userInfo.getuserIntegerId() > 0) {
                            try {
                                // Tries the app-specific intent first. If starting it throws, for
                                // example because that package is not installed, the plain web
                                // profile URL is opened instead.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + owner.getInstagram()));
                                intent.setPackage("com.instagram.android");
                                startActivity(intent);
                            } catch (Exception e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + owner.getInstagram())));
                            }
                            // Records the click with the link kind, the owner id and the user id.
                            // Both callbacks are empty, so the outcome never changes the UI.
                            restApi2.ownerLinkClicked(new RestApi.OnDoneJob() {
                                @Override
                                public void onDone() {

                                }

                                @Override
                                public void onError() {

                                }
                            }, "instagram", id, userInfo.getuserIntegerId());

                        } else {
                            Intent intent = new Intent(getContext(), SignupActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
            if (!owner.getWebsite().matches("")) {
                website.setVisibility(View.VISIBLE);
                website.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        // The website value is passed to Uri.parse exactly as stored, with no
                        // prefix added, unlike the other links.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getWebsite())));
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
                tele.setVisibility(View.VISIBLE);
                tele.setOnClickListener(view -> {
                    if (userInfo.getuserIntegerId() > 0) {
                        try {
                            // Builds a resolve-by-domain URI aimed at the messenger package, and
                            // falls back to the web address when starting it throws.
                            final Uri uri = Uri.parse("tg://resolve?domain=" + owner.getTelegram());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            i.setPackage("org.telegram.messenger");
                            startActivity(i);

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
                        startActivity(new Intent(getContext(), SignupActivity.class));
                    }
                });
            }
            if (!owner.getSoroush().matches("")) {
                soroush.setVisibility(View.VISIBLE);
                soroush.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userInfo.getuserIntegerId() > 0) {
                            try {
                                // Uses the same pattern as the other app links: a channel URI for
                                // the app package first, then a web address if starting the
                                // activity throws.
                                final Uri uri = Uri.parse("soroush://channel/" + owner.getSoroush());
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                i.setPackage("mobi.mmdt.ott");
                                startActivity(i);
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
                            Intent intent = new Intent(getContext(), SignupActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
            if (!owner.getAparat().matches("")) {
                aparat.setVisibility(View.VISIBLE);
                aparat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userInfo.getuserIntegerId() > 0) {
                            // No app-specific intent is tried here; the web URL opens directly.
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
                            Intent intent = new Intent(getContext(), SignupActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }

        share_owner.setOnClickListener(view -> {

            // The template resource is filled by replacing "OWN" with the full name and then "OUN"
            // with the username.
            String sharetxt = getResources().getString(R.string.share_jamedadi_owner).replace("OWN", owner.getFirstname() + " " + owner.getLastname()).replace("OUN", owner.getUsername());
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.putExtra(Intent.EXTRA_TEXT, sharetxt);
            startActivity(Intent.createChooser(sendIntent, "Share"));

        });
        // Products are requested only now, because the request needs the id set at the top of this
        // method.
        getProducts(1);

    }

    /**
     * Loads a single page, 1 when called from userGot or the same page on retry. Its adapter holds
     * only this page's clist, while the items are also appended to productsActorsMain for later
     * pages to build on.
     */
    private void getProducts(int page) {

        try {
            poducts.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.VISIBLE);
            restApi2.getOwnerProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> clist) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    retrytext2.setVisibility(View.GONE);
                    productsActorsMain.addAll(clist);
                    ownerproducts = new ProductsAdapter(getContext(), clist, languageManage);
                    poducts.setAdapter(ownerproducts);
                    // loadNextDataFromApi asks the server for the page it receives plus one.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextDataFromApi(page);
                        }
                    };
                    poducts.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // A tap opens the product page for the chosen item. The navigation check skips
                    // the action when no navigation host is attached.
                    ownerproducts.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() { //set click listener for items
                        @Override
                        public void onItemClick(List<ProductsActor> actorList, int position, ImageView productImageview) {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(actorList.get(position).getId()));
                            }

                        }
                    });
                    // A long press shows a preview dialog for the item instead of navigating.
                    ownerproducts.setOnItemLongClickListener((actorList, position, productImageview) -> {
                        if (mFragmentNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                            vitrinDialog.productPreview(actorList.get(position), mFragmentNavigation).show();
                        }
                    });

                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);


                }

                // The retry text re-requests the same page, and each error replaces its click
                // listener rather than adding another.
                @Override
                public void onError() {
                    retrytext2.setVisibility(View.VISIBLE);
                    retrytext2.setOnClickListener(v -> {
                        retrytext2.setVisibility(View.GONE);
                        getProducts(page);
                    });
                    progressBar2.setVisibility(View.GONE);
                }
            }, languageManage.getLanguage(), page, id);
        } catch (Exception ignored) {
        }

    }

    /**
     * restApi2 is created only in initView, so it is still null if the view was never built;
     * destroy runs only when the client exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi2 != null) {
            restApi2.destroy();
        }
    }

    /**
     * Returns the input unchanged when there are no image spans. Otherwise it copies the text and
     * adds a centre AlignmentSpan over each image span's exact range; for example, an image
     * spanning 5 to 6 gets a centre span over 5 to 6.
     */
    @NonNull
    public static Spanned centerImageSpans(@NonNull Spanned text) {
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        if (spans == null || spans.length == 0) return text;

        SpannableString newText = new SpannableString(text);
        for (ImageSpan span : spans) {
            int start = newText.getSpanStart(span);
            int end = newText.getSpanEnd(span);
            newText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start, end, 0);
        }
        return newText;
    }


    /**
     * Returns at once so Html can lay out text without waiting. The result is a LevelListDrawable
     * at level 0 showing the loading drawable at its intrinsic size, and LoadImage later adds the
     * bitmap as level 1.
     */
    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int deviceWidth = display.getWidth() / 2;
        int deviceWidthdiv = (display.getWidth() / 4);
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        new LoadImage().execute(source, d);

        return d;
    }

    /**
     * Downloads and decodes the image on a worker thread, then places it into the drawable handed
     * over by getDrawable. AsyncTask runs onPostExecute after doInBackground, so mDrawable is
     * already set when it is read.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @SuppressLint("WrongThread")
        @Override
        protected Bitmap doInBackground(Object... args) {
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];


            try {
                // Any I/O or URL error ends in null, and decodeStream also returns null for data
                // it cannot decode; in both cases onPostExecute leaves the placeholder.
                InputStream is = new URL(source).openStream();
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

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Without an activity there is no display to measure, so the placeholder stays.
            if (getActivity() == null) {
                return;
            }
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // The image fills the screen width minus 30 px, and its height is scaled by the same
            // ratio. For example, a 1080 px screen gives 1050; a 500x300 bitmap then gets scale
            // 2.1 and height 630.
            int deviceWidth = display.getWidth() - 30;
            int deviceWidthdiv = (display.getWidth() / 4);
            if (bitmap != null) {
                double scale = (1.0f * deviceWidth) / (1.0f * bitmap.getWidth());

                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, deviceWidth, (int) Math.abs(bitmap.getHeight() * scale));
                // Switching to level 1 makes the drawable show the downloaded bitmap instead of
                // the placeholder.
                mDrawable.setLevel(1);
            }
        }
    }

    boolean isOwnerGot = false;

    /**
     * Requests page + 1. On success it appends the items to productsActorsMain and builds a new
     * adapter over the whole list; for example, 12 existing items plus 12 new ones give an adapter
     * of 24. Click listeners are attached again because each new adapter starts without them.
     */
    private void loadNextDataFromApi(final int page) {//this method loads more data of page provided in the api call
        loadmore.setVisibility(View.GONE);
        try {
            progressBar3.setVisibility(View.VISIBLE);
            restApi2.getOwnerProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> clist) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    int curSize = productsActorsMain.size();
                    productsActorsMain.addAll(clist);
                    ownerproducts = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                    ownerproducts.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() { //set click listener for items
                        @Override
                        public void onItemClick(List<ProductsActor> actorList, int position, ImageView productImageview) {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(actorList.get(position).getId()));
                            }

                        }
                    });
                    ownerproducts.setOnItemLongClickListener((actorList, position, productImageview) -> {
                        if (mFragmentNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                            vitrinDialog.productPreview(actorList.get(position), mFragmentNavigation).show();
                        }
                    });
                    // Setting a new adapter would reset the scroll position, so the layout state
                    // is captured first and restored right after.
                    recyclerViewState = poducts.getLayoutManager().onSaveInstanceState();
                    poducts.setAdapter(ownerproducts);
                    poducts.getLayoutManager().onRestoreInstanceState(recyclerViewState);

                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);


                }

                @Override
                public void onError() {
                    // The load-more text calls this method again with the same argument, so it
                    // retries the same next page.
                    loadmore.setVisibility(View.VISIBLE);
                    loadmore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadNextDataFromApi(page);
                        }
                    });
                    progressBar.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
            }, languageManage.getLanguage(), page + 1, id);
        } catch (Exception ignored) {
        }
    }
}
