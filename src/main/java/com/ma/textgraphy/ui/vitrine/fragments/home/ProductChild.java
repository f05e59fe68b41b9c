/*
 * Shows one storefront product, lets the user rate, report, share and download it, and puts the
 * download into the right local folder. onCreate reads the product id from the arguments. The
 * first onCreateView builds the view and calls getProduct, and the load callback fills every
 * widget and attaches the click handlers. A free download passes through downloadProduct, which
 * may first run requestAd and showAd, then reaches downloadVitrineFile. downloadVitrineFile saves
 * the file, unpacks zip and mnpz archives and opens sayThanks for the owner. productInfoActorMain
 * holds the loaded model, and the download completion callback and onTaskCompleted read it.
 */
package com.ma.textgraphy.ui.vitrine.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.data.models.ProductType;
import com.ma.textgraphy.data.models.ReportItems;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.functionary.ZipArchive;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.PermissionUtils;
import com.ma.textgraphy.helper.utils.downloads.VitrineDownloader;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.ui.vitrine.adapters.TagsAdapter;
import com.ma.textgraphy.ui.vitrine.contracts.OnTaskComplete;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.category.CatHomeChild;
import com.ma.textgraphy.ui.vitrine.fragments.designers.OwnerChild;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorDialog;
import com.ma.textgraphy.view.dialogs.VitrinDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * A fragment that also serves as the Html.ImageGetter for the description HTML, through
 * getDrawable, and as the OnTaskCompleted listener, through onTaskCompleted.
 */
public class ProductChild extends BaseFragment implements Html.ImageGetter, OnTaskComplete.OnTaskCompleted {
    /**
     * Bundle key under which newInstance stores the product id and onCreate reads it back.
     */
    private static final String ARG_ITEM = "arg_item";
    /**
     * Product id taken from the arguments; getProduct fetches this product and report sends
     * reports against it.
     */
    int id;
    SpinKitView progressBar5;
    SpinKitView progressBar;
    NestedScrollView nestedScrollView;
    ImageView productlogo, bigphoto, user_guide_image;
    FrameLayout adholder;
    TextView user_guide_text, retrytext, name, owner, cat, download, desc, dls, rates;
    LinearLayout lininfo, userInfoLayout;
    private LinearLayout user_guide;
    LinearLayout catLayout;
    CircleImageView tool_img;
    private TextView desctitle;
    private TextView simititle;
    private TextView cat_name;
    private TextView download_name;
    private TextView rate_name;
    private TextView size_name;
    TextView filesiz;
    RatingBar ratingBar;
    TextView insertrate;
    RecyclerView simirec;
    /**
     * Model from the last successful load; it is null until getProduct's callback runs, and
     * onTaskCompleted and the download completion callback read it.
     */
    ProductModel productInfoActorMain;
    ProductsAdapter similarproductsAdapter;
    RestApi restApi2;
    Toolbar toolbar;
    Context context;
    ThemeOptions themeOptions;
    LanguageManage languageManage;
    UserInfo userInfo;
    RecyclerView tagsrec;
    TagsAdapter tagsAdapter;
    /**
     * When true and isOK is false, onTaskCompleted clears the stored subscription and opens the
     * subscription screen.
     */
    boolean shouldsubscribe = false;
    /**
     * The view built on the first onCreateView call, kept so that later calls reuse it instead of
     * inflating and loading again.
     */
    private View cachedView;
    /**
     * When true and shouldsubscribe is false, onTaskCompleted runs the download again for the
     * loaded product.
     */
    private boolean retry = false;
    /**
     * When true, onTaskCompleted does nothing.
     */
    private boolean isOK = false;
    private GalnenorDialog pDialog;

    /**
     * The id goes into the arguments Bundle rather than a field, because Android restores the
     * arguments when it recreates the fragment and onCreate reads the id from there.
     */
    public static ProductChild newInstance(int article) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ITEM, article);

        ProductChild myArticleDetailFragment = new ProductChild();
        // Note: newInstance() and the Bundle replace a traditional constructor
        myArticleDetailFragment.setArguments(bundle);

        return myArticleDetailFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context = getContext();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment came from newInstance; with no arguments getArguments() returns
        // null and this line throws.
        id = getArguments().getInt(ARG_ITEM);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the view
        if (cachedView == null) {
            // Runs only on the first call, so initView and its getProduct request run once per
            // fragment instance; a view recreated from the back stack keeps the content it already
            // loaded.
            View view = inflater.inflate(R.layout.vitrin_product_page_fragment_child, container, false);
            initView(view);
            cachedView = view;
        }
        return cachedView;
    }

    private void initView(View view) {
        // Looks up every widget, creates the helper objects (UserInfo, RestApi, ThemeOptions,
        // LanguageManage) and attaches the handlers that don't need the product, then starts the
        // first load. The helpers must exist before getProduct, whose callback uses userInfo and
        // restApi2.
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        toolbar = view.findViewById(R.id.toolbar);
        TextView titleToolbar = view.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);

        titleToolbar.setVisibility(View.GONE);
        // Back navigation goes through the fragment navigator when one is attached; otherwise the
        // arrow does nothing.
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });

        languageManage = new LanguageManage(context);

        tagsrec = view.findViewById(R.id.tags);
        progressBar = view.findViewById(R.id.progressBar3);
        userInfoLayout = view.findViewById(R.id.userInfo);
        progressBar5 = view.findViewById(R.id.progressBar7);
        retrytext = view.findViewById(R.id.retrytext);

        nestedScrollView = view.findViewById(R.id.nested);

        productlogo = view.findViewById(R.id.imageview);
        bigphoto = view.findViewById(R.id.imageviewbig);


        lininfo = view.findViewById(R.id.linearinfo);
        adholder = view.findViewById(R.id.adholder);
        tool_img = view.findViewById(R.id.user_photo);
        user_guide_image = view.findViewById(R.id.ug_image);
        user_guide_text = view.findViewById(R.id.ug_text);
        user_guide = view.findViewById(R.id.user_guide);
        name = view.findViewById(R.id.productname);
        owner = view.findViewById(R.id.ownerNameHead);
        cat = view.findViewById(R.id.catname);
        catLayout = view.findViewById(R.id.catLayout);
        download = view.findViewById(R.id.downloadbutton);
        insertrate = view.findViewById(R.id.insertrate);
        desctitle = view.findViewById(R.id.descstitle);
        desc = view.findViewById(R.id.descs);
        simititle = view.findViewById(R.id.simtitle);
        dls = view.findViewById(R.id.downloadcount);
        rates = view.findViewById(R.id.productrate);
        cat_name = view.findViewById(R.id.catnametext);
        download_name = view.findViewById(R.id.downloadtext);
        rate_name = view.findViewById(R.id.productratetext);
        size_name = view.findViewById(R.id.sizefiletext);
        filesiz = view.findViewById(R.id.sizefile);
        simirec = view.findViewById(R.id.recyclersim);
        ratingBar = view.findViewById(R.id.ratingbar);
        userInfo = new UserInfo(context);
        restApi2 = new RestApi(context);

        // Rating needs a signed-in user; a user id of 0 means no one is signed in, so the sign-in
        // screen that UserInfo supplies is opened instead.
        insertrate.setOnClickListener(v -> {
            if (userInfo.getuserIntegerId() == 0) {
                Intent rintent = userInfo.getIntent(context);
                startActivity(rintent);
            } else {
                // A zero rating is ignored. The button stays disabled while the request runs so a
                // second tap can't send a duplicate rating, and onDone and onError enable it
                // again.
                if (ratingBar.getRating() > 0) {
                    insertrate.setEnabled(false);
                    // The rating is cut to a whole number, so 3.5 stars is sent as 3.
                    restApi2.userRatedProduct(new RestApi.OnDoneAuthJob() {
                        @Override
                        public void onUnAuth() {
                            userInfo.resetUser();
                        }

                        @Override
                        public void onDone() {
                            insertrate.setEnabled(true);
                            CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.rated), context);
                        }

                        @Override
                        public void onError() {
                            insertrate.setEnabled(true);
                            // On failure the bar goes back to 0, so it doesn't show a rating the
                            // server never stored.
                            ratingBar.setRating(0);
                            CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.errored), context);
                        }

                        @Override
                        public void onError(Map<String, List<String>> hashMap) {

                        }
                    }, productInfoActorMain.getId(), (int) ratingBar.getRating(), null);
                }

            }
        });

        // Two separate managers are needed because one LayoutManager can be attached to only one
        // RecyclerView; both lay out a single horizontal row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);

        tagsrec.setLayoutManager(layoutManager);
        tagsrec.hasFixedSize();

        simirec.setLayoutManager(layoutManager2);
        simirec.hasFixedSize();

        // Shown after a failed or not-found load; tapping it swaps back to the spinner and asks
        // for the product again.
        retrytext.setOnClickListener(v -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProduct();

        });
        // Only the menu is inflated here; its click listener is attached in getProduct's success
        // callback, so flag and share do nothing until the product has loaded.
        toolbar.inflateMenu(R.menu.flag_menu);

        getProduct();
    }

    /**
     * Opens a bottom sheet where the user chooses a report reason loaded from the server, adds an
     * optional note and submits it for productid. The sheet is shown at once, and the reasons fill
     * in when the request returns.
     */
    final void report(int productid, UserInfo uInfo, int theem, RestApi restApi,LanguageManage languageManage) {
        final BottomSheetDialog blockDialog = new BottomSheetDialog(context);
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.dialog_vitrin_report);

        TextView send_report;
        EditText text;
        ImageView closeButton;
        RadioGroup myRadioGroup;

        send_report = blockDialog.findViewById(R.id.lgvef);
        text = blockDialog.findViewById(R.id.editText4);
        closeButton = blockDialog.findViewById(R.id.closeModal);
        myRadioGroup = blockDialog.findViewById(R.id.myRadioGroup);
        // Submitting stays disabled until at least one reason has arrived; an empty list leaves it
        // disabled for good.
        send_report.setEnabled(false);

        restApi.getReportItems(new RestApi.OnReportItemsReceived() {
            @Override
            public void onItemsReceived(List<ReportItems> items) {
                if(items.size()>0){
                    send_report.setEnabled(true);
                    for (ReportItems item : items) {
                        MaterialRadioButton radioButton = new MaterialRadioButton(context);
                        radioButton.setText(item.getTitle());
                        // Each radio button takes the reason's server id as its view id, so the
                        // checked button id is exactly the reason id sent back.
                        radioButton.setId(item.getId());
                        myRadioGroup.addView(radioButton);
                    }
                }
            }

            @Override
            public void onError() {
                // If the reasons can't be loaded, the sheet is closed, because nothing could be
                // submitted.
                CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.networkch), context);
                blockDialog.dismiss();
            }
        },languageManage.getLanguage());

        send_report.setOnClickListener(v -> {
            // getCheckedRadioButtonId returns -1 when nothing is chosen, so the check below only
            // lets a chosen reason with an id of 1 or more through; with no choice the tap does
            // nothing.
            int selectedRportId = myRadioGroup.getCheckedRadioButtonId();
            if (selectedRportId >= 1) {
                // The note text is sent as well, or null when the field has no text.
                restApi.userReportedProduct(new RestApi.OnDoneAuthJob() {
                    @Override
                    public void onUnAuth() {
                        uInfo.resetUser();
                    }

                    @Override
                    public void onDone() {
                        CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.rated), context);
                        blockDialog.dismiss();
                    }

                    @Override
                    public void onError() {
                        CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.networkch), context);
                        blockDialog.dismiss();
                    }

                    @Override
                    public void onError(Map<String, List<String>> hashMap) {

                    }
                }, productid, selectedRportId, text.getText() != null ? text.getText().toString() : null);

            }
        });
        closeButton.setOnClickListener(v -> blockDialog.dismiss());


        blockDialog.show();
    }

    /**
     * Hides the content and shows the spinner, then asks the server for product id. On success it
     * fills the page, and on not-found or error it shows the retry text. Each UI step of the
     * success path depends on model; any exception thrown while the request is issued is
     * swallowed.
     */
    private void getProduct() {
        try {
            nestedScrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            restApi2.getProductInfo(new RestApi.OnProductReceived() {
                @Override
                public void onProductReceived(ProductModel model) {

                    // Users without a subscription get a native ad inflated into adholder. Any
                    // failure in the ad request is ignored, so the product page still fills.
                    if (!userInfo.getusersubscribed()) {
                        try {
                            final AdHolder holder = TapsellPlus.createAdHolder(getActivity(), adholder, R.layout.widget_tapsell_ad_layout_text);
                            TapsellPlus.requestNativeAd(getActivity(), "YOUR_TAPSELL_NATIVE_ZONE_ID", new AdRequestCallback() {
                                @Override
                                public void response() {
                                    TapsellPlus.showNativeAd(getActivity(), "YOUR_TAPSELL_NATIVE_ZONE_ID", holder, new AdShowListener() {
                                        @Override
                                        public void onOpened() {
                                            super.onOpened();
                                        }
                                    });
                                }

                                @Override
                                public void error(String error) {
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                    retrytext.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // Saved before anything else reads it; onTaskCompleted and the download
                    // completion callback depend on this field.
                    productInfoActorMain = model;
                    nestedScrollView.setVisibility(View.VISIBLE);
                    // Flag needs a signed-in user, like rating does. Share sends plain text
                    // through the system chooser.
                    toolbar.setOnMenuItemClickListener(item -> {
                        if (item.getItemId() == R.id.flag_menu) {
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent intent = userInfo.getIntent(context);
                                startActivity(intent);
                            } else {
                                report(id, userInfo, themeOptions.getCurrentTheme(), restApi2,languageManage);
                            }
                            return true;
                        }
                        if (item.getItemId() == R.id.share_menu) {
                            // The string resource holds the placeholders OWN and OUN, which become
                            // the title and the numeric id; for example, title "Nastaliq" and id
                            // 42 replace those two tokens.
                            String sharritext = getResources().getString(R.string.
                                    share_jamedadi_product).replace("OWN", model.getTitle()).replace("OUN", "" + model
                                    .getId());
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(Intent.EXTRA_TEXT, sharritext);
                            startActivity(Intent.createChooser(intent, "Share"));


                            return true;
                        }
                        return false;
                    });
                    name.setText(model.getTitle());

                    // The owner block is shown only for a real owner, meaning a non-null owner
                    // with a positive user id; otherwise it is hidden.
                    if (model.getOwner() != null && model.getOwner().getUserid() > 0) {
                        userInfoLayout.setVisibility(View.VISIBLE);
                        owner.setText(model.getOwner().getFirstname() + " " + model.getOwner().getLastname());
                        // The layout gives the owner name a drawable (the verified mark);
                        // unverified owners have it removed.
                        if (!model.getOwner().isVerified()) {
                            owner.setCompoundDrawables(null, null, null, null);
                        }
                        owner.setVisibility(View.VISIBLE);
                        if (model.getOwner().getPhoto() != null) {
                            Picasso.get().load(model.getOwner().getPhoto()).placeholder(R.drawable.lod).into(tool_img);

                        }
                        // Tapping the owner opens that owner's page with the same name and
                        // verified flag.
                        userInfoLayout.setOnClickListener(view -> {
                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(OwnerChild.newInstance(model.getOwner().getUserid(), model.getOwner().getFirstname() + " " + model.getOwner().getLastname(), model.getOwner().isVerified()));

                            }
                        });
                    } else {
                        userInfoLayout.setVisibility(View.GONE);
                    }

                    // The product type picks the icon shown after the title and the usage guide
                    // text and image. The guide is hidden until a download finishes.
                    switch (model.getProductType()) {

                        case STICKER:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_sticker, 0);
                            user_guide_text.setText(getResources().getString(R.string.jss));
                            user_guide_image.setImageResource(R.drawable.jss);
                            break;
                        case FONT:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_font, 0);
                            user_guide_text.setText(getResources().getString(R.string.jfs));
                            user_guide_image.setImageResource(R.drawable.jfs);
                            break;
                        case PROJECT:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_proj, 0);
                            user_guide_text.setText(getResources().getString(R.string.jps));
                            user_guide_image.setImageResource(R.drawable.jps);
                            break;
                        case PHOTO:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_photo, 0);
                            user_guide_text.setText(getResources().getString(R.string.jbs));
                            user_guide_image.setImageResource(R.drawable.jbs);
                            break;
                        // Handwritten products reuse the sticker guide text and image.
                        case HANDWRITTEN:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_hand, 0);
                            user_guide_text.setText(getResources().getString(R.string.jss));
                            user_guide_image.setImageResource(R.drawable.jss);
                            break;

                    }


                    // Paid products only get a changed label and a dimmed button; no click
                    // listener is attached, so tapping does nothing.
                    if (model.isPaid()) {
                        download.setText(getResources().getString(R.string.updater));
                        download.setAlpha(0.7f);
                    } else {
                        download.setOnClickListener(view -> {
                            // From API 23 storage permission is granted at run time; if it is
                            // missing, this tap only asks for it, and the user has to tap again to
                            // download.
                            if (android.os.Build.VERSION.SDK_INT >= 23 && !PermissionUtils.checkPermission(getContext())) {
                                PermissionUtils.requestPermission(getActivity());
                            } else {
                                // Passes the fragment's id as productid and model.getId() as the
                                // file id, with isrepeat false, so the ad gate in downloadProduct
                                // applies.
                                downloadProduct(id, model.isPro(), model.getProductDownloadName().getExt(), model.getProductDownloadName().getExt(), model.getProductType(), model.getId(), model.getProductDownloadName().getFileSize(), false);
                            }

                        });
                    }

                    cat.setText(model.getCat().getTitle());
                    catLayout.setOnClickListener(view -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(model.getCat().getId(), model.getCat().getTitle()));
                        }
                    });
                    // Size in bytes from the download record is turned into a readable size for
                    // the info row.
                    filesiz.setText(FileUtils.readableFileSize(model.getProductDownloadName().getFileSize(), context, false));

                    Picasso.get().load(model.getPhoto()).placeholder(R.drawable.lod).into(productlogo);
                    // Tapping the thumbnail hides the info block and loads the full image into
                    // bigphoto. A tap on the big image or back closes it, and a failed load
                    // restores the info block.
                    productlogo.setOnClickListener(view -> {
                        lininfo.setVisibility(View.GONE);
                        bigphoto.setVisibility(View.VISIBLE);
                        progressBar5.setVisibility(View.VISIBLE);

                        Picasso.get().load(model.getImage()).placeholder(R.drawable.lodsq).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                bigphoto.setImageBitmap(bitmap);
                                progressBar5.setVisibility(View.GONE);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                lininfo.setVisibility(View.VISIBLE);
                                bigphoto.setVisibility(View.GONE);
                                progressBar5.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });

                    });
                    bigphoto.setOnClickListener(view -> {
                        lininfo.setVisibility(View.VISIBLE);
                        bigphoto.setVisibility(View.GONE);
                        progressBar5.setVisibility(View.GONE);
                    });
                    // Each img tag in the description calls getDrawable on this fragment, which
                    // returns a placeholder at once and swaps in the bitmap later.
                    Spanned siped = Html.fromHtml(model.getDescription(), ProductChild.this, null);
                    desc.setText(centerImageSpans(siped));
                    desc.setMovementMethod(LinkMovementMethod.getInstance());


                    // Shows the rating this user gave earlier; a null or 0 value leaves the bar
                    // empty.
                    if (model.getRate().getUserRated() != null && model.getRate().getUserRated() > 0) {
                        ratingBar.setRating(model.getRate().getUserRated());
                    }

                    // The similar list and its handlers are set only when there are similar
                    // products. A tap pushes a new ProductChild for that item, and a long press
                    // opens a preview dialog.
                    if (model.getSimilarProducts() != null && model.getSimilarProducts().size() > 0) {
                        similarproductsAdapter = new ProductsAdapter(context, model.getSimilarProducts(),languageManage, 1);
                        simirec.setAdapter(similarproductsAdapter);
                        similarproductsAdapter.setOnItemClickListener((articles, position, view) -> {
                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(newInstance(articles.get(position).getId()));
                            }

                        });
                        similarproductsAdapter.setOnItemLongClickListener((articles, position, view) -> {
                            if (fraggerNavigation != null) {
                                new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(articles.get(position), fraggerNavigation).show();
                            }
                        });

                    }
                    // The tag row is filled only when the model has tags; a tap opens the category
                    // page filtered by that tag.
                    if (model.getTags() != null && model.getTags().size() > 0) {
                        tagsAdapter = new TagsAdapter(context, model.getTags());
                        tagsrec.setAdapter(tagsAdapter);
                        tagsAdapter.setOnItemClickListener((articles, position) -> {
                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithTag(articles.get(position).getId(), articles.get(position).getTitle()));
                            }

                        });

                    }
                    // The download count is shortened by format, for example 1500 becomes "1k".
                    dls.setText(format(model.getDownloads()));
                    rates.setText(model.getRate().getRate());

                }

                @Override
                public void onNotFound() {
                    // Not-found and error are handled the same way: the spinner is hidden and the
                    // retry text offered.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            },id,null);

        } catch (Exception ex) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi2 is only set in initView, so it is null if the view was never built, and the
        // check prevents a NullPointerException.
        if (restApi2 != null) {
            restApi2.destroy();
        }
    }

    /**
     * Centres each embedded image on its own line by putting a centre AlignmentSpan over the exact
     * range of every ImageSpan.
     */
    public static Spanned centerImageSpans(Spanned text) {
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        // With no images the original Spanned comes back as it is, with no copy made.
        if (spans == null || spans.length == 0) return text;

        SpannableString newText = new SpannableString(text);
        for (ImageSpan span : spans) {
            // The flag 0 gives the new span no inclusive or exclusive behaviour, which is enough
            // because the text is not edited after this.
            newText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    newText.getSpanStart(span),
                    newText.getSpanEnd(span), 0);
        }
        return newText;
    }

    /**
     * Html.ImageGetter hook. It returns a LevelListDrawable at once with the placeholder as level
     * 0 and starts a Picasso load. When the bitmap arrives it is added as level 1, scaled to the
     * screen width less 50 pixels.
     */
    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable levelDrawable = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth() / 2;
        int height = display.getWidth() / 4;

        // Level 0 is the placeholder at its own size, so the text can be laid out before the image
        // arrives.
        levelDrawable.addLevel(0, 0, empty);
        levelDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());


        Picasso.get().load(source).into(new Target() {

            @Override
            public void onPrepareLoad(Drawable d) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                // The load can finish after the fragment has left its activity; it then stops
                // here, because the display width is read through the activity.
                if (getActivity() == null)
                    return;
                int widthAll = getActivity().getWindowManager().getDefaultDisplay().getWidth() - 50;

                if (bitmap != null) {
                    // Scale factor to fit the width; on a 1080 pixel wide display widthAll is
                    // 1030, so a 515x300 bitmap gets y = 2 and bounds of 1030x600.
                    double y = widthAll * 1.0f / (bitmap.getWidth() * 1.0f);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    levelDrawable.addLevel(1, 1, bitmapDrawable);
                    levelDrawable.setBounds(0, 0, widthAll, (int) Math.abs(bitmap.getHeight() * y));
                    // Switching to level 1 makes the drawable draw the bitmap instead of the
                    // placeholder.
                    levelDrawable.setLevel(1);
                    // Setting the same text again makes the TextView measure and lay out again, so
                    // it picks up the image's new bounds.
                    desc.setText(desc.getText());
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });

        return levelDrawable;
    }

    /**
     * Gate before any download. Pro products need a signed-in, subscribed user; without a
     * subscription the subscription screen opens, and without sign-in the sign-in screen opens.
     * Free products need sign-in, and then start at once for subscribers, when an interstitial was
     * already shown, or when isrepeat is true. Otherwise an interstitial ad is requested first.
     */
    final void downloadProduct(int productid, boolean isPro, String dlname, String ext, ProductType type, int id, long filesize, boolean isrepeat) {
        if (isPro) {
            if (userInfo.getuserIntegerId() > 0) {
                if (userInfo.getusersubscribed()) {
                    downloadVitrineFile(dlname, ext, type, id, filesize);
                } else {
                    Intent intent = new Intent(context, Subscribe.class);
                    intent.putExtra("utm_source", "download_product");
                    startActivity(intent);
                }

            } else {
                Intent intent = userInfo.getIntent(context);
                startActivity(intent);
            }
        } else {
            if (userInfo.getuserIntegerId() > 0) {
                // TapsellInfos.isAdShown is static and is set by showAd, so once one interstitial
                // has been seen, later free downloads go straight through.
                if (userInfo.getusersubscribed() || TapsellInfos.isAdShown || isrepeat) {
                    downloadVitrineFile(dlname, ext, type, id, filesize);
                } else {
                    // Starts the ad with 3 retries left; whether the ad succeeds or fails,
                    // downloadProduct is called again with isrepeat true, which passes this gate.
                    requestAd(3, productid, isPro, dlname, ext, type, id, filesize);
                }
            } else {
                Intent intent = userInfo.getIntent(context);
                startActivity(intent);
            }
        }
    }

    /**
     * Callback from OnTaskComplete; it only acts while isOK is false, and gives shouldsubscribe
     * priority over retry.
     */
    @Override
    public void onTaskCompleted() {
        if (!isOK) {
            if (shouldsubscribe) {
                // Clears the locally stored subscription (market, flag and days) before opening
                // the subscription screen, so the app no longer treats the user as subscribed.
                userInfo.setusersubscribemarket(0);
                userInfo.setusersubscribed(false);
                userInfo.setusersubscribedays(0);
                Intent intent = new Intent(context, Subscribe.class);
                intent.putExtra("utm_source", "download_product");
                startActivity(intent);
            } else if (retry) {
                // Runs the download again for the loaded product, with the download record's id as
                // the file id; it needs productInfoActorMain to be set.
                downloadProduct(productInfoActorMain.getId(), productInfoActorMain.isPro(), productInfoActorMain.getProductDownloadName().getExt(), productInfoActorMain.getProductDownloadName().getExt(), productInfoActorMain.getProductType(), productInfoActorMain.getProductDownloadName().getId(), productInfoActorMain.getProductDownloadName().getFileSize(), false);
            }
        }
    }

    /**
     * Shows a progress dialog the user can't dismiss (only its cancel button closes it), picks the
     * folder by product type and names the file type_id.ext. It then downloads and, on success,
     * unpacks archives, shows the guide and thanks the owner.
     */
    private void downloadVitrineFile(String filename, String ext, ProductType type, int id, long filesize) {
        pDialog = new GalnenorDialog(context, false);
        pDialog.setTitle(getResources().getString(R.string.downloading));
        pDialog.setMax(100);
        pDialog.setProgress(0);
        pDialog.setCancelable(false);
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        VitrineDownloader downloader = new VitrineDownloader();
        pDialog.setCancelButton(getResources().getString(R.string.cance));
        // Cancel closes the downloader's connection as well as the dialog, so the transfer stops.
        pDialog.setOnCancelClickListener(() -> {
            downloader.closeConnection();
            pDialog.dismiss();
        });


        // Starts with the project folder, so a type that matches no branch below is saved with
        // projects.
        File finalDir = FileUtils.fileDirectory(Downloads.JMD_PROJECT, context);

        if (type == ProductType.PROJECT) {
            finalDir = FileUtils.fileDirectory(Downloads.JMD_PROJECT, context);
        } else if (type == ProductType.HANDWRITTEN) {
            finalDir = FileUtils.fileDirectory(Downloads.JMD_PAINT, context);
        } else if (type == ProductType.STICKER) {
            finalDir = FileUtils.fileDirectory(Downloads.JMD_STICKER, context);
        } else if (type == ProductType.PHOTO) {
            finalDir = FileUtils.fileDirectory(Downloads.JMD_BACKGROUND, context);
        } else if (type == ProductType.FONT) {
            finalDir = FileUtils.fileDirectory(Downloads.JMD_FONT, context);
        }

        // A newly created folder gets an empty .nomedia file so Android's media scanner leaves its
        // contents out of gallery apps; failing to create the file is only logged.
        if (!finalDir.exists()) {
            finalDir.mkdirs();
            File nomedia = new File(finalDir, ".nomedia");
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // For example a STICKER with id 42 and ext "zip" is saved as STICKER_42.zip in the sticker
        // folder.
        final String fileName = type.name() + "_" + id + "." + ext;
        final File file = new File(finalDir, fileName);
        final File finalDirS = finalDir;
        downloader.downloadVitrine(new VitrineDownloader.DownloadVitrine() {

            // An auth failure clears the stored user and sends them to the subscription screen.
            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                Intent intent = new Intent(context, Subscribe.class);
                intent.putExtra("utm_source", "download_product");
                startActivity(intent);
                pDialog.dismiss();
            }

            // A product the user has to pay for opens the subscription screen, as an unauthorised
            // download does.
            @Override
            public void onPaymentRequired() {
                Intent intent = new Intent(context, Subscribe.class);
                intent.putExtra("utm_source", "download_product");
                startActivity(intent);
                pDialog.dismiss();
            }

            // Progress is shown as a percentage of the known size, for example 512 of 2048 bytes
            // gives 25.
            @Override
            public void onProgressUpdate(int total, int percent) {
                pDialog.setMax(filesize);
                pDialog.setProgress((int) ((total * 1.0f / filesize) * 100.0f));
            }

            @Override
            public void onError() {

                CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.errored), context);

                pDialog.dismiss();
            }

            @Override
            public void onFileDownloaded() {

                // matches needs the whole string to match, so only an ext of exactly "zip" or
                // "mnpz" gets unpacked; any other file is kept as downloaded.
                if (ext.matches("zip")) {
                    unzipFiles(file.getPath(), finalDirS.getPath(), "");
                } else if (ext.matches("mnpz")) {
                    // Project archives always go into the project folder, and the name without the
                    // extension is passed, for example PROJECT_7.mnpz gives PROJECT_7.
                    unzipProject(file.getPath(), FileUtils.fileDirectory(Downloads.JMD_PROJECT, context).getAbsolutePath(), fileName.replace(".mnpz", ""));
                }

                if (ext.matches("mnpz")) {
                    CustomFontToast mToast = new CustomFontToast(fileName.replace(".mnpz", "") + " " + context.getResources().getString(R.string.projadded), context);
                } else {
                    CustomFontToast mToast = new CustomFontToast(getResources().getString(R.string.projsaved), context);
                }
                // The usage guide filled in by getProduct's type switch is revealed only after a
                // download.
                user_guide.setVisibility(View.VISIBLE);

                // The thanks sheet appears only for a real owner, using the same test as the owner
                // block in getProduct.
                if (productInfoActorMain.getOwner() != null && productInfoActorMain.getOwner().getUserid() > 0) {
                    sayThanks(productInfoActorMain.getOwner().getFirstname() + " " + productInfoActorMain.getOwner().getLastname(), productInfoActorMain.getOwner().isVerified(), productInfoActorMain.getOwner().getUserid(), productInfoActorMain.getOwner().getPhoto());
                }
                pDialog.dismiss();
            }
        }, context, id, file, finalDir, null);


    }

    /**
     * Extracts a plain zip into the target folder with no password; the archive is deleted only
     * when extraction reports success, so a failed extraction keeps the file.
     */
    public void unzipFiles(String _zipFile, String _targetLocation, String filepass) {

        boolean isDone = ZipArchive.unzip(_zipFile, _targetLocation, null);

        if (isDone) {
            new File(_zipFile).delete();
        }
    }

    /**
     * Extracts a project archive with a password built from the app's package name, deleting the
     * archive only after a successful extraction.
     */
    public void unzipProject(String _zipFile, String _targetLocation, String filepass) {

        ZipArchive zipArchive = new ZipArchive();
        boolean isDone = ZipArchive.unzip(_zipFile, _targetLocation, context.getPackageName() + "mnp+passw@441!1-18-2018#1");

        if (isDone) {
            new File(_zipFile).delete();
        }
    }

    private final static int MAX_LENGTH = 4;

    /**
     * Suffix per magnitude, indexed by format: index 1 is thousands, 2 millions, 3 billions, 4
     * trillions.
     */
    private final static String[] suffix = new String[]{"", "k", "m", "b", "t"};

    // Shortens a count into a short text with a k/m/b/t suffix
    public static String format(double number) {
        // Below 1000 the count is rounded down to a multiple of ten, so 987 becomes "980" and 7
        // becomes "0".
        if (number < 1000)
            return MessageFormat.format("{0}", Math.round(((int) (number / 10)) * 10));
        // value is the count divided by ten and cut to a whole number; for example 1500 gives 150,
        // which is under 99999, so the result is 1500 / 1000 = 1 plus "k", i.e. "1k", and 1000000
        // gives 100000, which falls in the next branch as "1m".
        int value = (int) (number / 10);
        if (value < 99999) {
            return MessageFormat.format("{0}", Math.round((int) (number / 1e3))) + suffix[1];
        } else if (value < 999999) {
            return MessageFormat.format("{0}", Math.round((int) (number / 1e6))) + suffix[2];
        } else if (value < 9999999) {
            return MessageFormat.format("{0}", Math.round((int) (number / 1e5))) + suffix[3];
        } else {
            return MessageFormat.format("{0}", Math.round((int) (number / 1e6))) + suffix[4];
        }

    }


    /**
     * Opens a bottom sheet thanking the owner after a download; the title, the link text, the name
     * and the photo all lead to the owner's page.
     */
    public void sayThanks(String ownername, boolean isowneerverified, int ownerid, String ownervimag) {
        final BottomSheetDialog blockDialog = new BottomSheetDialog(getActivity());
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.dialog_vitrin_say_thanks);
        Window window = blockDialog.getWindow();
        // Everything, including show(), sits inside this check, so without a window no sheet
        // appears.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            ImageView closeButton;
            TextView teedb;
            TextView title;
            TextView ownerneym;
            ImageView user_photo;
            // Tapping outside doesn't close the sheet, but FLAG_NOT_TOUCH_MODAL passes those
            // touches to the windows behind, so the page stays usable while the sheet is open.
            blockDialog.setCanceledOnTouchOutside(false);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            teedb = blockDialog.findViewById(R.id.teedb);
            title = blockDialog.findViewById(R.id.title);
            ownerneym = blockDialog.findViewById(R.id.ownername);
            user_photo = blockDialog.findViewById(R.id.user_photo);

            closeButton = blockDialog.findViewById(R.id.closeModal);
            if (closeButton != null)
                closeButton.setOnClickListener(v -> blockDialog.dismiss());
            // Both strings hold the placeholder OWNER, which is replaced with the owner's full
            // name.
            title.setText(getResources().getString(R.string.moreownerproducts).replace("OWNER", ownername));
            teedb.setText(getResources().getString(R.string.ownerpage).replace("OWNER", ownername));
            ownerneym.setText(ownername);
            if (!isowneerverified) {
                ownerneym.setCompoundDrawables(null, null, null, null);
            }
            if (ownervimag != null) {
                Picasso.get().load(ownervimag).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        user_photo.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
            }

            // Each of the three targets closes the sheet before pushing the owner page, so the
            // sheet doesn't stay over the new page.
            teedb.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blockDialog.dismiss();
                    if (fraggerNavigation != null) {
                        fraggerNavigation.pushFragment(OwnerChild.newInstance(ownerid, ownername, isowneerverified));
                    }
                }
            });
            ownerneym.setOnClickListener(v -> {
                blockDialog.dismiss();
                if (fraggerNavigation != null) {
                    fraggerNavigation.pushFragment(OwnerChild.newInstance(ownerid, ownername, isowneerverified));
                }
            });
            user_photo.setOnClickListener(v -> {
                blockDialog.dismiss();
                if (fraggerNavigation != null) {
                    fraggerNavigation.pushFragment(OwnerChild.newInstance(ownerid, ownername, isowneerverified));
                }
            });
            blockDialog.show();
        }

    }

    /**
     * Requests an interstitial; on failure it tries again until tries reaches 0, so a starting
     * value of 3 gives at most four requests. It then falls back to downloading with isrepeat
     * true, so an ad failure never blocks a free download.
     */
    private void requestAd(final int tries, int productid, boolean isPro, String dlname, String ext, ProductType type, int id, long filesize) {
        TapsellPlus.requestInterstitialAd(getActivity(), "YOUR_TAPSELL_INTERSTITIAL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response() {
                // Showing gets its own budget of 3 retries, apart from the requests left.
                showAd(3, productid, isPro, dlname, ext, type, id, filesize);
            }

            @Override
            public void error(String error) {
                if (tries > 0)
                    requestAd(tries - 1, productid, isPro, dlname, ext, type, id, filesize);
                else
                    downloadProduct(productid, isPro, dlname, ext, type, id, filesize, true);
            }
        });
    }

    /**
     * Shows the loaded interstitial. Closing it marks the ad as seen and continues the download.
     * Show errors are retried down to tries 0, and then the download goes ahead anyway.
     */
    private void showAd(final int tries, int productid, boolean isPro, String dlname, String ext, ProductType type, int id, long filesize) {
        TapsellPlus.showInterstitialAd(getActivity(), "YOUR_TAPSELL_INTERSTITIAL_ZONE_ID", new AdShowListener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
                // Set before the download continues, so this and later free downloads skip the ad
                // gate in downloadProduct.
                TapsellInfos.isAdShown = true;
                downloadProduct(productid, isPro, dlname, ext, type, id, filesize, true);
            }


            @Override
            public void onRewarded() {
                // A reward also marks the ad as seen, but only onClosed continues the download.
                TapsellInfos.isAdShown = true;
            }

            @Override
            public void onError(String error) {
                if (tries > 0)
                    showAd(tries - 1, productid, isPro, dlname, ext, type, id, filesize);
                else {
                    downloadProduct(productid, isPro, dlname, ext, type, id, filesize, true);
                }
            }
        });
    }

    /**
     * Back first closes the enlarged photo, if it is open, and consumes the press; otherwise the
     * base fragment handles it.
     */
    @Override
    public boolean onBackButtonPressed() {
        if (bigphoto.getVisibility() == View.VISIBLE) {
            lininfo.setVisibility(View.VISIBLE);
            bigphoto.setVisibility(View.GONE);
            progressBar5.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackButtonPressed();
        }
    }


}
