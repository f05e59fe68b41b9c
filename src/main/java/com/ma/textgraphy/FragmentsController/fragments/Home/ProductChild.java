/*
 * Shows one storefront product by id. It fetches the product, fills the page with its title,
 * owner, category, size, description, tags, similar products and rating, and lets the user rate,
 * report, share and download it. Control runs from newInstance through onCreate, which reads the
 * id, to initView, which binds the views and calls getProduct. The response handler stores the
 * product in productInfoActorMain and installs every click handler that needs it. A download goes
 * through downloadProduct, which checks sign-in, subscription and an interstitial ad (requestAd
 * and showAd call back into it), then downloadVitrineFile saves the file to a per-type folder,
 * unpacks archives and offers a thanks dialog.
 */
package com.ma.textgraphy.FragmentsController.fragments.Home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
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
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Adapters.TagsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorDialog;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.FragmentsController.Interface.OnTaskComplete;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Cat.CatHomeChild;
import com.ma.textgraphy.FragmentsController.fragments.Designers.OwnerChild;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.ZipArchive;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.Models.ProductType;
import com.ma.textgraphy.data.models.ReportItems;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.SignupActivity;
import com.ma.textgraphy.Subscribe;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.utils.PermissionUtils;
import com.ma.textgraphy.helper.utils.downloads.VitrineDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class ProductChild extends BaseFragment implements Html.ImageGetter, OnTaskComplete.OnTaskCompleted {

    /**
     * Bundle key under which newInstance stores the product id; onCreate reads it back from the
     * arguments.
     */
    private static final String ARG_ITEM = "arg_item";
    /**
     * Unit letters that format appends to shortened counts; format only ever picks indexes 1 to 4,
     * chosen by how large the count is.
     */
    private static final String[] suffix = new String[]{"", "k", "m", "b", "t"};
    private static final int MAX_LENGTH = 4;
    ThemeOptions themeOptions;
    RecyclerView  tagsrec, simirec;
    LinearLayout catLayout, userInfoLayout;
    private LinearLayout user_guide;
    Context context;
    TextView name, owner, cat, download, desc, insertrate, dls, rates;
     private TextView desctitle, download_name, cat_name, simititle, rate_name, size_name;
    /**
     * Product id from the fragment arguments. It is the id sent to getProductInfo, the product id
     * passed to report from the flag menu, and the first argument given to downloadProduct from
     * the download button.
     */
    int id;
    /**
     * Product delivered by the last successful getProductInfo call; null until then. The rating
     * handler, onTaskCompleted and the download-finished handler all read it, so they rely on a
     * product having loaded first.
     */
    ProductModel productInfoActorMain;
    ImageView productlogo, bigphoto, user_guide_image;
    SpinKitView progressBar;
    LinearLayout lininfo;
    SpinKitView progressBar5;
    RatingBar ratingBar;
    TagsAdapter tagsAdapter;
    ProductsAdapter similarproductsAdapter;
    UserInfo userInfo;
    RestApi restApi2;
    NestedScrollView nestedScrollView;
    TextView retrytext;

     CircleImageView tool_img;
    TextView user_guide_text, filesiz;
     LanguageManage languageManage;
    /**
     * Layout inflated once and returned again on later onCreateView calls, so binding and the
     * product fetch in initView run only once per fragment instance, not each time the view is
     * recreated.
     */
    private View cachedView;
    private GalnenorDialog pDialog;

    /**
     * retry, isOK and shouldsubscribe all start false and are read only by onTaskCompleted, where
     * they choose between opening the subscription screen and repeating the download.
     */
    private boolean retry = false;
    FrameLayout adholder;
    private boolean isOK = false;
    boolean shouldsubscribe = false;
    Toolbar toolbar;

    /**
     * Builds the fragment with the id stored in its arguments bundle, so the id survives the
     * platform recreating the fragment; onCreate depends on these arguments being present.
     */
    public static ProductChild newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ITEM, id);
        ProductChild fragment = new ProductChild();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context = getContext();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are only set by newInstance; a fragment created any other way has null
        // arguments and this line throws.
        id = getArguments().getInt(ARG_ITEM);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First call inflates and binds; later calls reuse the same view tree with its filled
        // data, so the page is not fetched again.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_product_page_fragment_child, container, false);
            initView(cachedView);
        }

        return cachedView;


    }

    /**
     * Binds every view, sets up the rating, retry and toolbar handlers, then starts the fetch.
     * getProduct must come last because its callbacks write into the views bound here.
     */
    private void initView(View rootView) {

        context = getContext();
        themeOptions = new ThemeOptions(getContext());

        toolbar = rootView.findViewById(R.id.toolbar);
       TextView titleToolbar = rootView.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        titleToolbar.setVisibility(TextView.GONE);
        // Back arrow delegates to the navigation host when one is attached; with no host the tap
        // does nothing.
        toolbar.setNavigationOnClickListener(view -> {
            if(fraggerNavigation!=null){
                fraggerNavigation.backPress();
            }
        });

        languageManage = new LanguageManage(context);
        tagsrec = rootView.findViewById(R.id.tags);
        progressBar = rootView.findViewById(R.id.progressBar3);
        userInfoLayout = rootView.findViewById(R.id.userInfo);
        progressBar5 = rootView.findViewById(R.id.progressBar7);
        retrytext = rootView.findViewById(R.id.retrytext);
        nestedScrollView = rootView.findViewById(R.id.nested);
        productlogo = rootView.findViewById(R.id.imageview);
        bigphoto = rootView.findViewById(R.id.imageviewbig);
        lininfo = rootView.findViewById(R.id.linearinfo);
        adholder = rootView.findViewById(R.id.adholder);
        tool_img = rootView.findViewById(R.id.user_photo);
        user_guide_image = rootView.findViewById(R.id.ug_image);
        user_guide_text = rootView.findViewById(R.id.ug_text);
        user_guide = rootView.findViewById(R.id.user_guide);
        name = rootView.findViewById(R.id.productname);
        owner = rootView.findViewById(R.id.ownerNameHead);
        cat = rootView.findViewById(R.id.catname);
        catLayout = rootView.findViewById(R.id.catLayout);
        download = rootView.findViewById(R.id.downloadbutton);
        insertrate = rootView.findViewById(R.id.insertrate);
        desctitle = rootView.findViewById(R.id.descstitle);
        desc = rootView.findViewById(R.id.descs);
        simititle = rootView.findViewById(R.id.simtitle);
        dls = rootView.findViewById(R.id.downloadcount);
        rates = rootView.findViewById(R.id.productrate);

        cat_name = rootView.findViewById(R.id.catnametext);
        download_name = rootView.findViewById(R.id.downloadtext);
        rate_name = rootView.findViewById(R.id.productratetext);
        size_name = rootView.findViewById(R.id.sizefiletext);
        filesiz = rootView.findViewById(R.id.sizefile);

        simirec = rootView.findViewById(R.id.recyclersim);

        ratingBar = rootView.findViewById(R.id.ratingbar);

        userInfo = new UserInfo(context);

        restApi2 = new RestApi(context);
        // Rating flow: a user id of 0 means nobody is signed in, so the sign-up screen opens
        // instead. A rating of 0 stars is never sent.
        insertrate.setOnClickListener(view -> {
            if (userInfo.getuserIntegerId() == 0) {
                Intent intent = new Intent(context, SignupActivity.class);
                startActivity(intent);
            } else if (ratingBar.getRating() > 0) {

                // Disabled while the request is in flight so repeated taps cannot send duplicate
                // ratings; onDone and onError enable it again.
                insertrate.setEnabled(false);


                restApi2.userRatedProduct(new RestApi.OnDoneAuthJob() {
                    @Override
                    public void onUnAuth() {

                        userInfo.resetUser();

                    }

                    @Override
                    public void onDone() {
                        insertrate.setEnabled(true);
                        new CustomFontToast(getResources().getString(R.string.rated), context);

                    }

                    @Override
                    public void onError() {
                        insertrate.setEnabled(true);
                        // After a failed submit the stars go back to empty, so the user has to
                        // pick a rating again before retrying.
                        ratingBar.setRating(0);
                        new CustomFontToast(getResources().getString(R.string.errored), context);

                    }

                    @Override
                    public void onError(Map<String, List<String>> error) {

                    }
                }, productInfoActorMain.getId(), (int) ratingBar.getRating());
            }
        });


        // A grid with one span and horizontal orientation lays its items out as one scrolling row;
        // tags and similar products each get their own manager.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        tagsrec.setLayoutManager(linearLayoutManager);
        tagsrec.hasFixedSize();
        simirec.setLayoutManager(linearLayoutManager2);
        simirec.hasFixedSize();

        // Shown after a not-found or failed fetch; tapping it hides the text, brings back the
        // spinner and repeats the same request.
        retrytext.setOnClickListener(view -> {
            retrytext.setVisibility(TextView.GONE);
            progressBar.setVisibility(SpinKitView.VISIBLE);
            getProduct();
        });


        // The flag menu is inflated now, but its click listener is attached only when the product
        // arrives, so menu taps before that do nothing.
        toolbar.inflateMenu(R.menu.flag_menu);

        getProduct();

    }

    /**
     * Opens a bottom sheet where a signed-in user picks a report reason loaded from the server,
     * optionally adds text, and submits it for the given product.
     */
    final void report(int productid, UserInfo userInfo, int theme, RestApi restApi2, LanguageManage languageManage) {


        final BottomSheetDialog mDialog = new BottomSheetDialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_vitrin_report);


        TextView submit = mDialog.findViewById(R.id.lgvef);
        EditText report = mDialog.findViewById(R.id.editText4);
        ImageView closeModal = mDialog.findViewById(R.id.closeModal);
        RadioGroup myRadioGroup = mDialog.findViewById(R.id.myRadioGroup);

        // Submit stays disabled until reasons arrive; with an empty list it is never enabled, and
        // on a load error the sheet closes.
        submit.setEnabled(false);

        restApi2.getReportItems(new RestApi.OnReportItemsReceived() {
            @Override
            public void onItemsReceived(List<ReportItems> reportItems) {

                if (reportItems.size() > 0) {
                    submit.setEnabled(true);

                    for (ReportItems reportItem : reportItems) {

                        MaterialRadioButton bt = new MaterialRadioButton(context);

                        bt.setText(reportItem.getTitle());
                        // Each radio button takes the server id of its reason, so
                        // getCheckedRadioButtonId later returns that id directly.
                        bt.setId(reportItem.getId());
                        myRadioGroup.addView(bt);
                    }
                }
            }

            @Override
            public void onError() {

                new CustomFontToast(getResources().getString(R.string.networkch), context);
                mDialog.dismiss();
            }
        }, languageManage.getLanguage());


        submit.setOnClickListener(view -> {


            int id = myRadioGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId gives -1 when nothing is checked, so a tap with no chosen
            // reason sends nothing; reasons with ids below 1 are never sent either.
            if (id >= 1) {


                restApi2.userReportedProduct(new RestApi.OnDoneAuthJob() {
                    @Override
                    public void onUnAuth() {
                        userInfo.resetUser();
                    }

                    @Override
                    public void onDone() {
                        // After a report is accepted the sheet closes; on a network error it
                        // closes as well, after a toast.
                        new CustomFontToast(getResources().getString(R.string.rated), context);


                        mDialog.dismiss();

                    }

                    @Override
                    public void onError() {
                        new CustomFontToast(getResources().getString(R.string.networkch), context);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onError(Map<String, List<String>> error) {

                    }
                }, productid, id, report.getText() != null ? report.getText().toString() : null);
            }

        });


        closeModal.setOnClickListener(view -> mDialog.dismiss());


        mDialog.show();
    }

    /**
     * Hides the content and shows the spinner, then requests the product by id. On success it
     * reveals the page and fills it; on not-found or error it swaps the spinner for the retry
     * text. Any exception thrown while starting the request is caught and ignored.
     */
    private void getProduct() {
        try {
            nestedScrollView.setVisibility(NestedScrollView.GONE);
            progressBar.setVisibility(SpinKitView.VISIBLE);
            restApi2.getProductInfo(new RestApi.OnProductReceived() {
                @Override
                public void onProductReceived(ProductModel productInfoActor) {

                    // A native ad is requested only for users who are not subscribed; exceptions
                    // from the ad setup are swallowed, so an ad failure cannot stop the page from
                    // rendering.
                    if (!userInfo.getusersubscribed()) {

                        try {
                            AdHolder holder =
                                    TapsellPlus.createAdHolder(getActivity(), adholder
                                            , R.layout.widget_tapsell_ad_layout_text);
                            TapsellPlus.requestNativeBanner(getActivity(), "YOUR_TAPSELL_NATIVE_ZONE_ID",
                                    new AdRequestCallback() {
                                        @Override
                                        public void response() {
                                            TapsellPlus.showAd(getActivity(),
                                                    holder, "YOUR_TAPSELL_NATIVE_ZONE_ID");

                                        }

                                        @Override
                                        public void error(String message) {

                                        }
                                    });

                        } catch (Exception ignored) {

                        }

                    }

                    retrytext.setVisibility(TextView.GONE);
                    progressBar.setVisibility(SpinKitView.GONE);

                    // Stored before any handler that reads it is installed below, so those
                    // handlers see the loaded product.
                    productInfoActorMain = productInfoActor;

                    nestedScrollView.setVisibility(NestedScrollView.VISIBLE);
                    toolbar.setOnMenuItemClickListener(menuItem -> {


                       if(menuItem.getItemId() == R.id.flag_menu){

                            // Reporting needs an account: with user id 0 the sign-up screen opens.
                            // Otherwise the report sheet opens for the fragment's product id.
                            if (userInfo.getuserIntegerId() == 0) {
                                Intent intent = new Intent(context, SignupActivity.class);
                                startActivity(intent);

                            } else {
                                report(id, userInfo, themeOptions.getCurrentTheme(), restApi2, languageManage);
                            }
                            return true ;

                        }
                        else if(menuItem.getItemId() == R.id.share_menu){
                           // The share string resource holds the placeholders OWN and OUN, which
                           // are replaced with the product title and its numeric id before the
                           // text is sent through the system chooser.
                           String msg =getResources().getString(R.string.share_jamedadi_product).replace("OWN",productInfoActor.getTitle()).replace("OUN",""+productInfoActor.getId());
                           Intent sendIntent = new Intent();
                           sendIntent.setAction(Intent.ACTION_SEND);
                           sendIntent.setType("text/plain");
                           sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                           sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                           startActivity(Intent.createChooser(sendIntent, "Share"));
                           return true ;
                       }

                        return false ;

                    });

                    name.setText(productInfoActor.getTitle());

                    // The owner block is shown only when an owner exists with a positive user id;
                    // in every other case it is hidden, and tapping it opens the owner's page.
                    if (productInfoActor.getOwner() != null && productInfoActor.getOwner().getUserid() > 0) {


                        userInfoLayout.setVisibility(LinearLayout.VISIBLE);
                        owner.setText(productInfoActor.getOwner().getFirstname() + " " + productInfoActor.getOwner().getLastname());

                        // Clearing the compound drawables removes any icon the layout placed
                        // beside the owner name, so only verified owners keep it.
                        if (!productInfoActor.getOwner().isVerified())
                            owner.setCompoundDrawables(null, null, null, null);

                        owner.setVisibility(TextView.VISIBLE);
                        if (productInfoActor.getOwner().getPhoto() != null)
                            Picasso.get().load(productInfoActor.getOwner().getPhoto()).placeholder(R.drawable.lod).into(tool_img);

                        userInfoLayout.setOnClickListener(view -> {
                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(OwnerChild.newInstance(productInfoActor.getOwner().getUserid(), productInfoActor.getOwner().getFirstname() + " " + productInfoActor.getOwner().getLastname(), productInfoActor.getOwner().isVerified()));
                            }
                        });
                    } else
                        userInfoLayout.setVisibility(LinearLayout.GONE);


                    // Chooses the title icon and the usage guide by product type. HANDWRITTEN
                    // reuses the sticker guide text and image. A type not listed here leaves the
                    // icon and guide as the layout set them.
                    switch (productInfoActor.getProductType()) {

                        case FONT:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_font, 0);
                            user_guide_text.setText(getResources().getString(R.string.jfs));
                            user_guide_image.setImageResource(R.drawable.jfs);
                            break;
                        case PHOTO:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_photo, 0);
                            user_guide_text.setText(getResources().getString(R.string.jbs));
                            user_guide_image.setImageResource(R.drawable.jbs);
                            break;
                        case PROJECT:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_proj, 0);
                            user_guide_text.setText(getResources().getString(R.string.jps));
                            user_guide_image.setImageResource(R.drawable.jps);
                            break;
                        case STICKER:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_sticker, 0);
                            user_guide_text.setText(getResources().getString(R.string.jss));
                            user_guide_image.setImageResource(R.drawable.jss);
                            break;
                        case HANDWRITTEN:
                            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_hand, 0);
                            user_guide_text.setText(getResources().getString(R.string.jss));
                            user_guide_image.setImageResource(R.drawable.jss);
                            break;

                    }


                    // When isPaid is true the button only gets new text and is dimmed; no click
                    // listener is set, so tapping it does nothing.
                    if (productInfoActor.isPaid()) {
                        download.setText(getResources().getString(R.string.updater));
                        download.setAlpha(0.7f);

                    } else
                        download.setOnClickListener(view -> {
                            // On API 23 and above, storage permission is checked first. If it is
                            // missing, only the request is made and nothing downloads; the user
                            // has to tap again once permission is granted.
                            if (Build.VERSION.SDK_INT >= 23) {
                                // Marshmallow+
                                if (!PermissionUtils.checkPermission(getContext())) { // Permission is not granted
                                    PermissionUtils.requestPermission(getActivity());

                                } else {
                                    // The isPro flag fills downloadProduct's isPaid parameter, and
                                    // the file extension is passed for both the name and extension
                                    // parameters.
                                    downloadProduct(id, productInfoActor.isPro(), productInfoActor.getProductDownloadName().getExt(), productInfoActor.getProductDownloadName().getExt(),
                                            productInfoActor.getProductType(), productInfoActor.getId(), productInfoActor.getProductDownloadName().getFileSize(), false);
                                }
                            } else {
                                downloadProduct(id, productInfoActor.isPro(), productInfoActor.getProductDownloadName().getExt(), productInfoActor.getProductDownloadName().getExt(),
                                        productInfoActor.getProductType(), productInfoActor.getId(), productInfoActor.getProductDownloadName().getFileSize(), false);
                            }
                        });
                    cat.setText(productInfoActor.getCat().getTitle());
                    catLayout.setOnClickListener(view -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(productInfoActor.getCat().getId(), productInfoActor.getCat().getTitle()));
                        }
                    });
                    // Size text comes from humanReadableByteCount; for example 1,572,864 bytes
                    // shows as "1.5 MB".
                    filesiz.setText(humanReadableByteCount(productInfoActor.getProductDownloadName().getFileSize(), true));

                    Picasso.get().load(productInfoActor.getPhoto()).placeholder(R.drawable.lod).into(productlogo);

                    // Tapping the logo hides the info block and loads the full image into the
                    // large view. If loading fails the page returns to the info view; a tap on the
                    // large image, or the back button, does the same.
                    productlogo.setOnClickListener(view -> {

                        lininfo.setVisibility(LinearLayout.GONE);
                        bigphoto.setVisibility(ImageView.VISIBLE);
                        progressBar5.setVisibility(SpinKitView.VISIBLE);
                        Picasso.get().load(productInfoActor.getImage()).placeholder(R.drawable.lodsq).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                bigphoto.setImageBitmap(bitmap);
                                progressBar5.setVisibility(SpinKitView.GONE);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                lininfo.setVisibility(LinearLayout.VISIBLE);
                                bigphoto.setVisibility(ImageView.GONE);
                                progressBar5.setVisibility(SpinKitView.GONE);


                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });

                    });

                    bigphoto.setOnClickListener(view -> {
                        lininfo.setVisibility(LinearLayout.VISIBLE);
                        bigphoto.setVisibility(ImageView.GONE);
                        progressBar5.setVisibility(SpinKitView.GONE);
                    });
                    // Passing this fragment as the image getter makes fromHtml call getDrawable
                    // for each img tag. Those images load later, and getDrawable re-sets the text
                    // when each one arrives.
                    Spanned spanned = Html.fromHtml(productInfoActor.getDescription(), ProductChild.this, null);

                    desc.setText(centerImageSpans(spanned));
                    // Link movement makes anchors in the description clickable.
                    desc.setMovementMethod(LinkMovementMethod.getInstance());


                    // A stored user rating of null or 0 leaves the stars as they are, so a rating
                    // the user just picked is not reset.
                    if (productInfoActor.getRate().getUserRated() != null && productInfoActor.getRate().getUserRated() > 0)
                        ratingBar.setRating(productInfoActor.getRate().getUserRated());

                    // Similar products appear only when the list is non-empty. A tap pushes a new
                    // ProductChild for that item; a long press opens a preview dialog, but only
                    // while a navigation host is attached.
                    if (productInfoActor.getSimilarProducts() != null && productInfoActor.getSimilarProducts().size() > 0) {
                        similarproductsAdapter = new ProductsAdapter(context, productInfoActor.getSimilarProducts(), languageManage, 1);
                        simirec.setAdapter(similarproductsAdapter);
                        similarproductsAdapter.setOnItemClickListener((items, position, v) -> {
                            if (fraggerNavigation != null)
                                fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position).getId()));
                        });

                        similarproductsAdapter.setOnItemLongClickListener((items, position, v) -> {
                            if (fraggerNavigation != null) {
                                VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                                vitrinDialog.productPreview(items.get(position), fraggerNavigation).show();
                            }
                        });
                    }
                    // Tag chips appear only when tags exist; tapping one opens the category screen
                    // filtered by that tag's id and title.
                    if (productInfoActor.getTags() != null && productInfoActor.getTags().size() > 0) {
                        tagsAdapter = new TagsAdapter(context, productInfoActor.getTags());
                        tagsrec.setAdapter(tagsAdapter);
                        tagsAdapter.setOnItemClickListener((items, position) -> {

                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithTag(items.get(position).getId(), items.get(position).getTitle()));
                            }

                        });
                    }

                    // Download count is shortened by format; for example 1,500 shows as "1k".
                    dls.setText(format(productInfoActor.getDownloads()));
                    rates.setText(productInfoActor.getRate().getRate());


                }

                @Override
                public void onNotFound() {
                    // Not-found and error are handled the same way: the spinner goes and the retry
                    // text appears, while the content stays hidden.
                    retrytext.setVisibility(TextView.VISIBLE);
                    progressBar.setVisibility(SpinKitView.GONE);
                }

                @Override
                public void onError() {
                    retrytext.setVisibility(TextView.VISIBLE);
                    progressBar.setVisibility(SpinKitView.GONE);
                }
            }, id, null);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the REST client when the fragment is destroyed; the null check covers a
        // fragment whose view was never built.
        if (restApi2 != null)
            restApi2.destroy();
    }

    /**
     * Returns the text unchanged when it holds no image spans. Otherwise it copies it into a
     * SpannableString and adds a centre alignment span over exactly the range of each image span,
     * leaving other text alignment untouched.
     */
    public static Spanned centerImageSpans(Spanned text) {
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        if (spans == null || spans.length == 0) {
            return text;
        }

        final SpannableString ss = new SpannableString(text);
        for (ImageSpan span : spans) {
            ss.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    ss.getSpanStart(span),
                    ss.getSpanEnd(span), 0);
        }

        return ss;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        final int width = display.getWidth() / 2;
        final int height = display.getWidth() / 4;


        d.addLevel(0, 0, empty);
        // Until the real image loads, the drawable takes the placeholder's intrinsic size, so the
        // text can be laid out straight away.
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

        Picasso.get().load(source).into(new Target() {

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // The image can arrive after the fragment has left its activity; returning early
                // avoids touching a missing window manager.
                if (getActivity() == null) {
                    return;
                }
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                // Width is the screen width less 50 px, and height keeps the bitmap's aspect
                // ratio. For example, on a 1080 px screen a 515 x 300 bitmap gets a multiplier of
                // 1030 / 515 = 2, giving bounds of 1030 x 600.
                int width = display.getWidth() - 50; // screen width minus 50 px padding

                double mMultiplier;
                if (bitmap != null) {

                    mMultiplier = (width * 1.0f) / (bitmap.getWidth() * 1.0f);

                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    d.addLevel(1, 1, bitmapDrawable);
                    d.setBounds(0, 0, width, (int) Math.abs(bitmap.getHeight() * mMultiplier));
                    d.setLevel(1);
                    // The TextView does not measure a drawable's new bounds by itself; setting the
                    // same text again forces a layout pass so the larger image shows.
                    desc.setText(desc.getText());

                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });

        return d;
    }


    /**
     * Download gate. When isPaid is true, a signed-in subscriber downloads, any other signed-in
     * user is sent to the subscription screen, and a signed-out user to sign-up. When it is false,
     * a signed-in user downloads at once if subscribed, if the shared ad flag is already set or if
     * ignorupdate is true; otherwise an interstitial is requested first. Signed-out users always
     * go to sign-up.
     */
    final void downloadProduct(int idpro, boolean isPaid, String name, String ex, ProductType type, int id, long size, boolean ignorupdate) {


        if (isPaid) {

            if (userInfo.getuserIntegerId() > 0) {

                if (userInfo.getusersubscribed())
                    downloadVitrineFile(name, ex, type, id, size);
                else {
                    Intent intent = new Intent(context, Subscribe.class);
                    intent.putExtra("utm_source", "download_product");
                    startActivity(intent);
                }

            } else {
                Intent intent = new Intent(context, SignupActivity.class);
                startActivity(intent);

            }

        } else {
            if (userInfo.getuserIntegerId() > 0) {

                // ignorupdate is true only when called back from the ad flow, so that call skips
                // the ad check instead of looping into another ad request.
                if (userInfo.getusersubscribed() || TapsellInfos.isAdShown || ignorupdate)
                    downloadVitrineFile(name, ex, type, id, size);
                else {

                    // Starts the ad flow with 3 retries; whether the ad shows or every attempt
                    // fails, it ends by calling this method again with ignorupdate set to true.
                    requestAd(3, idpro, isPaid, name, ex, type, id, size);

                }

            } else {
                Intent intent = new Intent(context, SignupActivity.class);
                startActivity(intent);
            }
        }

    }


    @Override
    public void onTaskCompleted() {
        if (!isOK) {

            if (shouldsubscribe) {

                userInfo.setusersubscribemarket(0);
                userInfo.setusersubscribed(false);
                userInfo.setusersubscribedays(0);

                Intent intent = new Intent(context, Subscribe.class);
                intent.putExtra("utm_source", "download_product");
                startActivity(intent);

            } else if (retry) {

                downloadProduct(productInfoActorMain.getId(), productInfoActorMain.isPro(), productInfoActorMain.getProductDownloadName().getExt(), productInfoActorMain.getProductDownloadName().getExt(),
                        productInfoActorMain.getProductType(), productInfoActorMain.getProductDownloadName().getId(), productInfoActorMain.getProductDownloadName().getFileSize(), false);
            }
        }
    }

    /**
     * Shows a progress dialog, picks the target folder by product type, downloads into a file
     * named from the type and id, and unpacks archives when the download ends. The dialog's cancel
     * button closes the connection.
     */
    private void downloadVitrineFile(String name, String ext, ProductType productType, int id, long lenghtOfFile) {

        pDialog = new GalnenorDialog(context, false);
        pDialog.setTitle(getResources().getString(R.string.downloading));
        pDialog.setMax(100);
        pDialog.setProgress(0);
        // The dialog cannot be dismissed by back or outside taps; its own cancel button is the
        // only way to stop the download.
        pDialog.setCancelable(false);
        if (!pDialog.isShowing())
            pDialog.show();

        VitrineDownloader vitrinServices = new VitrineDownloader();

        pDialog.setCancelButton(getResources().getString(R.string.cance));

        pDialog.setOnCancelClickListener(() -> {
            vitrinServices.closeConnection();
            pDialog.dismiss();
        });

        // The project folder is the default, so a product type not matched below still gets a
        // valid directory.
        File dir = FileUtils.fileDirectory(Downloads.JMD_PROJECT, context);

        if (productType == ProductType.PROJECT)
            dir = FileUtils.fileDirectory(Downloads.JMD_PROJECT, context);
        else if (productType == ProductType.HANDWRITTEN)
            dir = FileUtils.fileDirectory(Downloads.JMD_PAINT, context);
        else if (productType == ProductType.STICKER)
            dir = FileUtils.fileDirectory(Downloads.JMD_STICKER, context);
        else if (productType == ProductType.PHOTO)
            dir = FileUtils.fileDirectory(Downloads.JMD_BACKGROUND, context);
        else if (productType == ProductType.FONT)
            dir = FileUtils.fileDirectory(Downloads.JMD_FONT, context);

        final File finalDir = dir;
        // A new folder also gets an empty .nomedia file, which tells the Android media scanner to
        // leave its files out of galleries. A failure to create it is only logged.
        if (!finalDir.exists()) {
            finalDir.mkdirs();

            File nomedia = new File(finalDir, ".nomedia");
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // For example, a FONT product with id 42 and extension ttf is saved as FONT_42.ttf.
        String fileName = productType.name() + "_" + id + "." + ext;
        final File file = new File(finalDir, fileName);

        vitrinServices.downloadVitrine(new VitrineDownloader.DownloadVitrine() {
            @Override
            public void onFileDownloaded() {


                // matches needs the whole extension to equal the pattern, so only the exact
                // lowercase "zip" or "mnpz" triggers unpacking; any other extension keeps the file
                // as downloaded.
                if (ext.matches("zip")) {
                    unzipFiles(file.getPath(), finalDir.getPath(), "");
                } else if (ext.matches("mnpz")) {
                    // Project archives are unpacked into the project folder under the file name
                    // without .mnpz, for example PROJECT_42.
                    unzipProject(file.getPath(), FileUtils.fileDirectory(Downloads.JMD_PROJECT, context).getAbsolutePath(), fileName.replace(".mnpz", ""));
                }
                if (ext.matches("mnpz"))
                    new CustomFontToast(fileName.replace(".mnpz", "") + " " + context.getResources().getString(R.string.projadded), context);
                else
                    new CustomFontToast(getResources().getString(R.string.projsaved), context);

                // After a successful download the guide for this product type becomes visible, and
                // owners with a positive user id get the thanks sheet.
                user_guide.setVisibility(LinearLayout.VISIBLE);

                if (productInfoActorMain.getOwner() != null && productInfoActorMain.getOwner().getUserid() > 0) {
                    sayThanks(productInfoActorMain.getOwner().getFirstname() + " " + productInfoActorMain.getOwner().getLastname(), productInfoActorMain.getOwner().isVerified(), productInfoActorMain.getOwner().getUserid(), productInfoActorMain.getOwner().getPhoto());
                }
                pDialog.dismiss();

            }

            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.errored), context);
                pDialog.dismiss();
            }

            // An unauthorised reply clears the stored user and sends them to the subscription
            // screen.
            @Override
            public void onUnAuth() {

                userInfo.resetUser();
                Intent intent = new Intent(context, Subscribe.class);
                intent.putExtra("utm_source", "download_product");
                startActivity(intent);
                pDialog.dismiss();
            }

            @Override
            public void onProgressUpdate(int downloadProgress, int loadLength) {
                pDialog.setMax(lenghtOfFile);
                // Progress is shown as a percentage of the expected length; for example 512 of
                // 2048 gives 0.25 x 100 = 25.
                pDialog.setProgress((int) ((downloadProgress * 1.0f / lenghtOfFile) * 100));

            }
        }, context, id, file, finalDir, null);

    }

    /**
     * Extracts without a password into the given folder. The archive is deleted only when
     * extraction reports success, so a failed extraction keeps the downloaded file.
     */
    public void unzipFiles(String zipFile, String folderPath, String projectName) {


        if (ZipArchive.unzip(zipFile, folderPath, null)) {
            File filezip = new File(zipFile);
            filezip.delete();
        }
    }

    /**
     * Same as unzipFiles but passes a password built from the app's package name plus a fixed
     * suffix; the archive is kept if extraction fails.
     */
    public void unzipProject(String zipFile, String folderPath, String projectName) {


        ZipArchive zipArchive = new ZipArchive();

        if (zipArchive.unzip(zipFile, folderPath, context.getPackageName() + "YOUR_PROJECT_ARCHIVE_PASSWORD")) {
            File filezip = new File(zipFile);
            filezip.delete();
        }
    }

    /**
     * Counts powers of 1024 with logarithms and formats with at most one decimal. For example,
     * 1536 gives log10(1536) / log10(1024) ≈ 1.06, so 1 group, and 1536 / 1024 = 1.5, shown as
     * "1.5 KB". Zero or negative input returns "0" with no unit.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        if (bytes <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Shortens a count for display, picking the unit by value / 10 and truncating with int casts
     * rather than rounding.
     */
    public static String format(double value) {
        if (value < 1000) {
            // Below 1000 the value drops to whole tens; for example 347 becomes (int) 34.7 = 34,
            // then 34 x 10 = 340.
            int round = Math.round((int) (value / 10.0));
            return MessageFormat.format("{0}", round * 10);
        } else {

            // For example 1,500 gives roundL 150, so the first branch gives (int) 1.5 = 1 and
            // returns "1k"; 2,500,000 gives roundL 250,000, so the second branch gives (int) 2.5 =
            // 2 and returns "2m".
            int roundL = (int) (value / 10.0);
            if (roundL < 99999) {
                int round = Math.round((int) (value / 1000.0));
                return MessageFormat.format("{0}", round) + suffix[1];
            } else if (roundL < 999999) {
                int round = Math.round((int) (value / 1000000.0));
                return MessageFormat.format("{0}", round) + suffix[2];
            } else if (roundL < 9999999) {
                int round = Math.round((int) (value / 100000.0));
                return MessageFormat.format("{0}", round) + suffix[3];
            } else {
                int round = Math.round((int) (value / 1000000.0));
                return MessageFormat.format("{0}", round) + suffix[4];
            }
        }
    }

    /**
     * Thanks sheet shown after a download, pointing to the owner's page. Its title, name, photo
     * and link are filled only when the dialog window exists; if it does not, the sheet is never
     * shown.
     */
    public void sayThanks(String name, boolean verfied, int own, String photo) {

        BottomSheetDialog mDialog = new BottomSheetDialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_vitrin_say_thanks);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            mDialog.setCanceledOnTouchOutside(false);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet reach the windows behind it,
            // while the sheet itself stays open because outside-touch cancel is off.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            TextView moreownerproducts = mDialog.findViewById(R.id.teedb);
            TextView title = mDialog.findViewById(R.id.title);
            TextView owner = mDialog.findViewById(R.id.ownername);
            ImageView user_photo = mDialog.findViewById(R.id.user_photo);
            ImageView closeModal = mDialog.findViewById(R.id.closeModal);

            if (closeModal != null)
                closeModal.setOnClickListener(view -> mDialog.dismiss());
            // Both strings contain the placeholder OWNER, which is replaced with the owner's full
            // name.
            title.setText(getResources().getString(R.string.moreownerproducts).replace("OWNER", name));
            moreownerproducts.setText(getResources().getString(R.string.ownerpage).replace("OWNER", name));
            owner.setText(name);

            if (!verfied) {
                owner.setCompoundDrawables(null, null, null, null);
            }

            if (photo != null)
                Picasso.get().load(photo).into(new Target() {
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


            // The link, the name and the photo each do the same thing: close the sheet and open
            // the owner page with the id, name and verified flag.
            moreownerproducts.setOnClickListener(vi -> {
                mDialog.dismiss();
                if (fraggerNavigation != null) {
                    fraggerNavigation.pushFragment(OwnerChild.newInstance(own,name,verfied));
                }
            });

            owner.setOnClickListener(vi -> {
                mDialog.dismiss();
                if (fraggerNavigation != null) {
                    fraggerNavigation.pushFragment(OwnerChild.newInstance(own,name,verfied));
                }
            });

            user_photo.setOnClickListener(vi -> {
                mDialog.dismiss();
                if (fraggerNavigation != null) {
                    fraggerNavigation.pushFragment(OwnerChild.newInstance(own,name,verfied));
                }
            });


            mDialog.show();
        }
    }

    /**
     * Requests an interstitial. On success it moves to showAd with a fresh count of 3. On error it
     * retries with one try fewer; from 3 that makes four requests in all (3, 2, 1, 0). After the
     * last failure it downloads anyway with ignorupdate set.
     */
    private void requestAd(final int tries, int idpro, boolean isPaid, String name, String ex, ProductType type, int id, long size) {

        TapsellPlus.requestInterstitial(getActivity(), TapsellInfos.tapsell_Interstitial_banner,
                new AdRequestCallback() {
                    @Override
                    public void response() {
                        showAd(3, idpro, isPaid, name, ex, type, id, size);

                    }

                    @Override
                    public void error(String message) {
                        if (tries > 0) {
                            requestAd(tries - 1, idpro, isPaid, name, ex, type, id, size);
                        } else {

                            downloadProduct(idpro, isPaid, name, ex, type, id, size, true);
                        }
                    }
                });
    }

    /**
     * Shows the loaded interstitial. Closing it sets the shared ad flag and starts the download; a
     * show error retries with one try fewer and finally downloads anyway, so the user always gets
     * the file.
     */
    private void showAd(final int tries, int idpro, boolean isPaid, String name, String ex, ProductType type, int id, long size) {
        TapsellPlus.showAd(getActivity(), TapsellInfos.tapsell_Interstitial_banner,
                new AdShowListener() {
                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onClosed() {
                        // The flag lives in a static field, so while it stays true later free
                        // downloads skip the ad step in downloadProduct.
                        TapsellInfos.isAdShown = true;
                        downloadProduct(idpro, isPaid, name, ex, type, id, size, true);
                    }

                    @Override
                    public void onRewarded() {
                        // A reward sets the flag but does not download; the download starts from
                        // onClosed.
                        TapsellInfos.isAdShown = true;
                    }

                    @Override
                    public void onError(String message) {
                        if (tries > 0) {
                            showAd(tries - 1, idpro, isPaid, name, ex, type, id, size);
                        } else {

                            downloadProduct(idpro, isPaid, name, ex, type, id, size, true);
                        }
                    }
                });
    }

    @Override
    public boolean backButtonPressed() {
        if (bigphoto.getVisibility() == ImageView.VISIBLE) {
            lininfo.setVisibility(LinearLayout.VISIBLE);
            bigphoto.setVisibility(ImageView.GONE);
            progressBar5.setVisibility(SpinKitView.GONE);
            return true ;
        } else {
           return super.backButtonPressed();
        }
    }
}
