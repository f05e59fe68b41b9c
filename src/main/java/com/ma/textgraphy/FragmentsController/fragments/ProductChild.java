/*
 * Shows one storefront product by id: it loads the product's details over the network, fills the
 * page with them, and lets the user rate, share, browse related items and download the product
 * file. `getProduct` asks `RestApi` for the product, then fills the views and wires click handlers
 * from the received `ProductInfoActor`. A download goes through `downloadProduct`, which may first
 * play an interstitial ad through `requestAd`/`showAd` and then runs `DownloadFileFromURL` on a
 * background thread. That task reports back through `onTaskCompleted`, using the shared `isOK`,
 * `retry` and `shouldsubscribe` flags to decide whether to restart the download or open the
 * subscription screen. Downloaded archives are unpacked into per-type folders under
 * `TapsellInfos.jmd_folder`.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.RatingEvent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Actor.ProductInfoActor;
import com.ma.textgraphy.Actor.ProductType;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Adapters.TagsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.CustomViews.CustomTypefaceSpan;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.FragmentsController.Interface.OnTaskComplete;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.Functionary.PermissionChecker;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.ZipArchive;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.SignupActivity;
import com.ma.textgraphy.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductChild extends BaseFragment implements Html.ImageGetter , OnTaskComplete.OnTaskCompleted {

    TextView download,desc_tool,title_tool;

    TextView name;
    TextView owner;
    TextView cat;
    TextView dls,rates,insertrate;
    /**
     * Set by `DownloadFileFromURL.onPostExecute` when the server refuses a download for lack of a
     * subscription; `onTaskCompleted` reads it to open the `Subscribe` screen.
     */
    boolean shouldsubscribe = false;
    /**
     * Set by `onPostExecute` when the server reports an active subscription and a fresh download
     * token; `onTaskCompleted` then restarts the same download.
     */
    boolean retry = false;
    /**
     * Product id taken from the fragment arguments in `onCreate` and sent to `getProductInfo`.
     */
    int id;
    LinearLayout lininfo;
    ImageView bigphoto;

    TextView desctitle,tagstitle,simititle;
    TextView desc,download_name, rate_name, size_name,filesiz,cat_name;
    RecyclerView simirec;

    RatingBar ratingBar;

    UserInfo userInfo;
    RestApi restApi2;
    ImageView productlogo;
    LinearLayout toobar_image,toolbar_items;
    public static final int progress_bar_type = 0;
    RelativeLayout adholder;
    CircleImageView tool_img;
    ImageView user_guide_image,share_product;
    TextView  user_guide_text;
    ProductsAdapter similarproductsAdapter;
    Context context;
    RecyclerView tagsrec;
    TagsAdapter tagsAdapter;
    TextView retrytext;
    LanguageManage languageManage;
    private boolean mInAtTop = true;
    Typeface typefacemd,typefacelg;
    SpinKitView progressBar,progressBar5;
    SpinKitView phn;
    NestedScrollView nestedScrollView;
    LinearLayout user_guide;
    /**
     * Download progress dialog, created in `onPreExecute` and updated and dismissed from the other
     * task callbacks. It is shared by whichever `DownloadFileFromURL` ran last.
     */
    private ProgressDialog pDialog;

    /**
     * Null until `onProductReceived` runs. The rating callbacks, `onTaskCompleted` and
     * `onPostExecute` all dereference it, so they assume a product has loaded.
     */
    ProductInfoActor productInfoActorMain;
    private static final String ARG_ITEM = "arg_item";
    ThemeOptions themeOptions;
    /**
     * The view inflated the first time. Later `onCreateView` calls return it unchanged, so the
     * product is not fetched again when this fragment's view is recreated.
     */
    private View cachedView;
    /**
     * Theme index read once in `initView`; `sayThanks` uses value 1 to pick the dark button
     * background.
     */
    byte idName = 0;
    /**
     * False only when the last download ended in "subscribe" or "retry"; `onTaskCompleted` acts
     * only in that case.
     */
    boolean isOK = false;

    /**
     * Passes the product id through the argument bundle rather than a constructor, so the platform
     * can recreate the fragment with the same id.
     */
    public static ProductChild newInstance(int i) {

        Bundle args = new Bundle();
        args.putInt(ARG_ITEM,i);
        ProductChild shoesHomeChild = new ProductChild();
        shoesHomeChild.setArguments(args);
        return shoesHomeChild;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments were set by `newInstance`; without them `getArguments()` returns
        // null and this line throws.
        Bundle args = getArguments();
        id = args.getInt(ARG_ITEM);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and `initView` happen only once per fragment instance, so listeners and the
        // network request are set up a single time.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_product_page_fragment_child, container,false);
            initView(cachedView);
        }
        return cachedView;
    }

    /**
     * Looks up every view, applies the language's medium and light typefaces, and installs the
     * rating and retry handlers. Its last step starts the product request.
     */
    private void initView(View MyView) {
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        // Stored as a byte; the theme indices compared against here are small (`sayThanks` checks
        // for 1).
        idName = (byte) themeOptions.getCurrentTheme();
        languageManage = new LanguageManage(getContext());
        typefacemd = languageManage.getTypefaceMedium();
        typefacelg = languageManage.getTypefaceLight();
        tagsrec = MyView.findViewById(R.id.tags);
        progressBar = MyView.findViewById(R.id.progressBar3);
        progressBar5 = MyView.findViewById(R.id.progressBar7);
        retrytext  = MyView.findViewById(R.id.retrytext);
        nestedScrollView  = MyView.findViewById(R.id.nested);
        productlogo = MyView.findViewById(R.id.imageview);

        bigphoto = MyView.findViewById(R.id.imageviewbig);
        lininfo = MyView.findViewById(R.id.linearinfo);
        adholder = MyView.findViewById(R.id.adholder);
        toobar_image = MyView.findViewById(R.id.toolbar_images);
        toolbar_items = MyView.findViewById(R.id.toolbar_items);
        this.title_tool = MyView.findViewById(R.id.title_vitrin);
        this.desc_tool = MyView.findViewById(R.id.desc_vitrin);
        this.tool_img = MyView.findViewById(R.id.user_photo);

        user_guide_image = MyView.findViewById(R.id.ug_image);
        user_guide_text = MyView.findViewById(R.id.ug_text);

        this.user_guide = MyView.findViewById(R.id.user_guide);
        this.share_product = MyView.findViewById(R.id.share_product);


        this.name  = MyView.findViewById(R.id.productname);
        this.owner  = MyView.findViewById(R.id.ownername);
        this.cat = MyView.findViewById(R.id.catname);
        this.download = MyView.findViewById(R.id.downloadbutton);

        this.insertrate = MyView.findViewById(R.id.insertrate);


        this.desctitle = MyView.findViewById(R.id.descstitle);

        this.desc = MyView.findViewById(R.id.descs);

        this.tagstitle = MyView.findViewById(R.id.tagstitle);
        this.simititle = MyView.findViewById(R.id.simtitle);
        this.dls = MyView.findViewById(R.id.downloadcount);
        this.rates = MyView.findViewById(R.id.productrate);
        this.cat_name = MyView.findViewById(R.id.catnametext);
        this.download_name = MyView.findViewById(R.id.downloadtext);
        this.rate_name = MyView.findViewById(R.id.productratetext);
        this.size_name = MyView.findViewById(R.id.sizefiletext);

        this.filesiz = MyView.findViewById(R.id.sizefile);
        this.simirec = MyView.findViewById(R.id.recyclersim);
        ratingBar = MyView.findViewById(R.id.ratingbar);



        userInfo = new UserInfo(getContext());
        restApi2 = new RestApi(getContext());
        // Rating submission. Signed-out users are sent to sign-up, and signed-in users can submit
        // only when at least one star is selected.
        insertrate.setOnClickListener(view -> {
            // A user id of 0 is treated as "not signed in".
            if(userInfo.getuserIntegerId() == 0){
                Intent intent = new Intent(getContext(), SignupActivity.class);
                startActivity(intent);
            } else {
                // A rating of 0 means no stars were picked, so the click does nothing.
                if(ratingBar.getRating() > 0){
                    // The button stays disabled until `onDone` or `onError` re-enables it, which
                    // prevents a second submission while one is pending.
                    insertrate.setEnabled(false);
                    restApi2.userRatedProduct(new RestApi.OnDoneJob() {
                        @Override
                        public void onDone() {
                            insertrate.setEnabled(true);
                            CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.rated), getContext());

                            // Analytics logging is wrapped so that any failure, including a null
                            // `productInfoActorMain`, cannot affect the rating flow.
                            try {
                                Answers.getInstance().logRating(new RatingEvent()
                                        .putRating((int) ratingBar.getRating())
                                        .putContentName(productInfoActorMain.getName())
                                        .putContentType(productInfoActorMain.getProductType() + "")
                                        .putContentId("j-product-" + productInfoActorMain.getId()));



                            } catch (Exception e){

                            }
                        }

                        @Override
                        public void onError() {
                            insertrate.setEnabled(true);
                            // On failure the stars are cleared so the UI does not show a rating
                            // the server did not store.
                            ratingBar.setRating(0);
                            CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.errored), getContext());

                        }
                    },productInfoActorMain.getId(),(int) ratingBar.getRating(),userInfo);
                }
            }
        });


        // A grid with span count 1 and horizontal orientation lays the similar products and the
        // tags out as single scrolling rows.
        GridLayoutManager mLayoutManagersim = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        GridLayoutManager mLayoutManagertg = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        tagsrec.setLayoutManager(mLayoutManagertg);
        tagsrec.hasFixedSize();
        simirec.setLayoutManager(mLayoutManagersim);
        simirec.hasFixedSize();

        retrytext.setTypeface(languageManage.getTypefaceMedium());
        simititle.setTypeface(languageManage.getTypefaceMedium());
        dls.setTypeface(languageManage.getTypefaceMedium());
        rates.setTypeface(languageManage.getTypefaceMedium());

        title_tool.setTypeface(languageManage.getTypefaceMedium());




        name.setTypeface(languageManage.getTypefaceMedium());
        download.setTypeface(languageManage.getTypefaceMedium());

        insertrate.setTypeface(languageManage.getTypefaceMedium());

        desctitle.setTypeface(languageManage.getTypefaceMedium());
        tagstitle.setTypeface(languageManage.getTypefaceMedium());


        owner.setTypeface(languageManage.getTypefaceLight());
        cat.setTypeface(languageManage.getTypefaceLight());
        desc.setTypeface(languageManage.getTypefaceLight());
        filesiz.setTypeface(languageManage.getTypefaceLight());
        desc_tool.setTypeface(languageManage.getTypefaceLight());
        user_guide_text.setTypeface(languageManage.getTypefaceLight());

        cat_name.setTypeface(languageManage.getTypefaceLight());
        download_name.setTypeface(languageManage.getTypefaceLight());
        rate_name.setTypeface(languageManage.getTypefaceLight());
        size_name.setTypeface(languageManage.getTypefaceLight());
        // Retry hides its own label and shows the spinner again before re-requesting. `onError`
        // reverses this if the request fails again.
        retrytext.setOnClickListener(view -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProduct();
        });




        // The first load runs as soon as the views are ready; `onCreateView` caches the view, so
        // this normally runs once per fragment.
        getProduct();

    }
    /**
     * Hides the content and shows the spinner, then asks `RestApi` for the product in the current
     * language on behalf of the current user id. The callback fills the page on success or shows
     * the retry label on error. Any exception thrown while starting the request is swallowed.
     */
    private void getProduct(){
        try{
            nestedScrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            restApi2.getProductInfo(new RestApi.OnProductReceived() {
                @Override
                public void onProductReceived(ProductInfoActor product, List<ProductsCatsActor> list, final List<ProductsActor> similarlist) {
                    try {
                        Answers.getInstance().logContentView(new ContentViewEvent()
                                .putContentName(product.getTitle())
                                .putContentType(product.getProductType() + "")
                                .putContentId("j-product-" + product.getId()));
                    } catch (Exception e){

                    }

                    // Only users without a subscription get an ad banner. It is added to
                    // `adholder` and stays hidden until the ad SDK reports a filled request.
                    if(!userInfo.getusersubscribed()){
                        try {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.tapsellad2, adholder, false);
                            TapsellBannerView banner2 = (TapsellBannerView) view.findViewById(R.id.bannertapsell1);
                            adholder.addView(view);
                            // Every event except `onRequestFilled` keeps or sets the banner as
                            // `GONE`, so an empty or failed ad takes no space.
                            banner2.setVisibility(View.GONE);
                            banner2.setEventListener(new TapsellBannerViewEventListener() {
                                @Override
                                public void onNoAdAvailable() {

                                    banner2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNoNetwork() {
                                    banner2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(String s) {
                                    banner2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onRequestFilled() {
                                    banner2.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onHideBannerView() {
                                    banner2.setVisibility(View.GONE);
                                }
                            });
                        } catch (Exception e){

                        }
                    }

                    retrytext.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // Saved for later use by the rating handler, `onTaskCompleted` and
                    // `onPostExecute`.
                    productInfoActorMain = product;
                    nestedScrollView.setVisibility(View.VISIBLE);
                    toobar_image.setVisibility(View.GONE);
                    toolbar_items.setVisibility(View.VISIBLE);

                    title_tool.setText(product.getTitle());

                    // The share text comes from a string resource in which "OWN" is replaced by
                    // the title and "OUN" by the product id, and it is sent through a plain-text
                    // chooser.
                    share_product.setOnClickListener(tol -> {
                        String txtsh = getResources().getString(R.string.share_jamedadi_product)
                                .replace("OWN",product.getTitle()).replace("OUN",product.getId() + "");
                        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                        txtIntent.setType("text/plain");
                        txtIntent .putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                        txtIntent .putExtra(android.content.Intent.EXTRA_TEXT, txtsh);
                        startActivity(Intent.createChooser(txtIntent ,"Share"));
                    });

                    name.setText(product.getTitle());

                    // `INVISIBLE` keeps the toolbar layout stable. The owner name is shown only
                    // when the product has an owner (owner id > 0).
                    desc_tool.setVisibility(View.INVISIBLE);
                    if(product.getOwnerid() >0){
                        owner.setText(product.getName() + " " + product.getLastname());
                        desc_tool.setText(product.getName() + " " + product.getLastname());

                        // The text views carry a compound drawable from the layout; removing all
                        // compound drawables hides it for unverified owners.
                        if(!product.isIsverified()){
                            owner.setCompoundDrawables(null, null, null, null);
                            desc_tool.setCompoundDrawables(null, null, null, null);
                        }
                        owner.setVisibility(View.VISIBLE);
                        desc_tool.setVisibility(View.VISIBLE);
                    }

                    Picasso.get().load(product.getPhoto())
                            .placeholder(R.drawable.lod)
                            .into(tool_img);

                    // Each product type gets its own badge next to the name and its own usage hint
                    // for the guide shown after a download. Types not listed keep the layout
                    // defaults.
                    if(product.getProductType() == ProductType.STICKER){
                        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_sticker, 0);
                        user_guide_text.setText(getResources().getString(R.string.jss));
                        user_guide_image.setImageResource(R.drawable.jss);

                    } else  if(product.getProductType() == ProductType.FONT){
                        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_font, 0);

                        user_guide_text.setText(getResources().getString(R.string.jfs));
                        user_guide_image.setImageResource(R.drawable.jfs);


                    } else  if(product.getProductType() == ProductType.PROJECT){
                        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_proj, 0);

                        user_guide_text.setText(getResources().getString(R.string.jps));
                        user_guide_image.setImageResource(R.drawable.jps);

                    } else  if(product.getProductType() == ProductType.PHOTO){
                        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_photo, 0);
                        user_guide_text.setText(getResources().getString(R.string.jbs));
                        user_guide_image.setImageResource(R.drawable.jbs);

                    } else  if(product.getProductType() == ProductType.HANDWRITTEN){
                        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vti_hand, 0);
                        // Handwritten products reuse the sticker guide text and image, with only
                        // the badge differing.
                        user_guide_text.setText(getResources().getString(R.string.jss));
                        user_guide_image.setImageResource(R.drawable.jss);

                    }

                    owner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mFragmentNavigation != null){
                                mFragmentNavigation.pushFragment(OwnerChild.newInstance(product.getOwnerid(),product.getName() + " " + product.getLastname(),product.isIsverified()));
                            }
                        }
                    });

                    // Paid products get the alternate label and a dimmed button, and no click
                    // listener is attached, so tapping does nothing.
                    if(product.isPaid()){
                        download.setText(getResources().getString(R.string.updater));
                        download.setAlpha(0.7f);
                    } else{
                        download.setOnClickListener(view -> {

                            PermissionChecker permissionChecker = new PermissionChecker(getContext(),getActivity());
                            // On API 23 and later, storage permission is requested first and the
                            // user must tap again once it is granted. Older versions install with
                            // permissions already granted.
                            if(Build.VERSION.SDK_INT >= 23 && !permissionChecker.checkPermission()){
                                permissionChecker.requestPermission();
                            } else {
                                // `isskip` is false here, so a free download by a non-subscriber
                                // may first go through the ad flow.
                                downloadProduct(product.getId(),product.isPro(),
                                        product.getDownloadname(),
                                        product.getDownloadext(),
                                        product.getProductType(),
                                        product.getFileid(),product.getFilesize(),false);
                            }
                        });
                    }

                    cat.setText(product.getCatname());
                    cat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mFragmentNavigation != null){
                                mFragmentNavigation.pushFragment(CatHomeChild.newInstanceWithCat(product.getCatid(), product.getCatname()));
                            }
                        }
                    });

                    // SI units are used, for example 1,500,000 bytes is shown as "1.5 MB".
                    filesiz.setText(humanReadableByteCount(product.getFilesize(),true));

                    Picasso.get().load(product.getPhoto()).placeholder(R.drawable.lod).into(productlogo);

                    // Tapping the logo swaps the info block for a large photo, with its own
                    // spinner while the main photo loads.
                    productlogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lininfo.setVisibility(View.GONE);
                            bigphoto.setVisibility(View.VISIBLE);
                            progressBar5.setVisibility(View.VISIBLE);

                            Picasso.get().load(product.getMainphoto())
                                    .placeholder(R.drawable.lodsq)
                                    .into(new Target() {
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            bigphoto.setImageBitmap(bitmap);
                                            progressBar5.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                            // If the large photo fails to load, the info block
                                            // comes back, so the user is never left with an empty
                                            // image.
                                            lininfo.setVisibility(View.VISIBLE);
                                            bigphoto.setVisibility(View.GONE);
                                            progressBar5.setVisibility(View.GONE);
                                        }
                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                                        }
                                    });


                        }
                    });

                    bigphoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lininfo.setVisibility(View.VISIBLE);
                            bigphoto.setVisibility(View.GONE);
                            progressBar5.setVisibility(View.GONE);
                        }
                    });

                    // Passing this fragment as the `ImageGetter` routes every `<img>` in the
                    // description through `getDrawable`. `LinkMovementMethod` then makes links in
                    // the description clickable.
                    Spanned spanned = Html.fromHtml(product.getDescription(), ProductChild.this,null);


                    desc.setText(centerImageSpans(spanned));

                    desc.setMovementMethod(LinkMovementMethod.getInstance());
                    // Only a positive stored rating is shown; 0 leaves the bar as it is.
                    if(product.getUserrate() > 0){
                        ratingBar.setRating(product.getUserrate());
                    }

                    // The similar-products row is filled only when the list is non-empty, so a
                    // null or empty list leaves the row without an adapter.
                    if(similarlist != null && similarlist.size() > 0){
                        similarproductsAdapter = new ProductsAdapter(getContext(), similarlist,languageManage,1);
                        simirec.setAdapter(similarproductsAdapter);
                        similarproductsAdapter.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(List<ProductsActor> doublelist, int position, ImageView shoeImageview) {
                                if(mFragmentNavigation != null){
                                    // Tapping a similar product pushes a new `ProductChild` for
                                    // that item onto the navigation stack instead of reloading
                                    // this one.
                                    mFragmentNavigation.pushFragment(newInstance(doublelist.get(position).getId()));
                                }
                            }
                        });

                        // A long press opens a preview dialog for the item. Both handlers do
                        // nothing when no navigation host is attached.
                        similarproductsAdapter.setOnItemLongClickListener((doublelist, position, shoeImageview) -> {
                            if(mFragmentNavigation != null){
                                VitrinDialog drinkDialog = new VitrinDialog(context,themeOptions,languageManage,userInfo);
                                drinkDialog.productPreview(doublelist.get(position),mFragmentNavigation).show();
                            }
                        });
                    }

                    // Tags are shown only when present. Tapping one opens the category screen
                    // filtered by that tag's id and title.
                    if(list != null && list.size() > 0){
                        tagsAdapter = new TagsAdapter(getContext(), list);
                        tagsrec.setAdapter(tagsAdapter);
                        tagsAdapter.setOnItemClickListener(new TagsAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(List<ProductsCatsActor> doublelist, int position) {
                                if(mFragmentNavigation != null){
                                    mFragmentNavigation.pushFragment(CatHomeChild.newInstanceWithTag(doublelist.get(position).getId(), doublelist.get(position).getTitle()));
                                }
                            }
                        });

                    }


                    // Download counts use the compact form from `format`, for example 5821 becomes
                    // "5.8k".
                    dls.setText(format(product.getDownloades()));
                    rates.setText(product.getRates() + "");


                }

                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onNotFound() {

                }
            },languageManage.getLanguage(),id,userInfo.getuserIntegerId());
        } catch (Exception e){

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi2 != null){
            restApi2.destroy();
        }
    }

    @NonNull
    public static Spanned centerImageSpans(@NonNull final Spanned spanned) {
        final ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);

        if(spans == null || spans.length == 0)
            return spanned;

        final SpannableString processedText = new SpannableString(spanned);

        // Flags 0 are passed to `setSpan`, and the spans are set on the copy only; the original
        // `Spanned` is left untouched.
        for(ImageSpan imageSpan : spans) {
            processedText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    processedText.getSpanStart(imageSpan),
                    processedText.getSpanEnd(imageSpan),
                    0
            );
        }

        return processedText;
    }
    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable d = new LevelListDrawable();
            Drawable empty = getResources().getDrawable(R.drawable.lod);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = display.getWidth()/2;

            int height =  display.getWidth()/4;

            // The placeholder's bounds are its intrinsic size, so the text lays out with a small
            // box until the real image is ready.
            d.addLevel(0, 0, empty);
            d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

            Picasso.get().load(source).into(new Target() {

                @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The fragment may have been detached by the time the bitmap arrives; without
                    // an activity there is no display to measure, so the update is dropped.
                    if(getActivity() == null){
                        return;
                    }
                    int width=getActivity().getWindowManager().getDefaultDisplay().getWidth()- 50;

                    if(bitmap != null)
                    {
                        // scale the image to the screen width, keeping its aspect ratio
                        double ratio = width * 1.0f / (bitmap.getWidth() * 1.0f);

                        Drawable drawable = new BitmapDrawable(bitmap);
                        d.addLevel(1, 1, drawable);
                        d.setBounds(0, 0, width, (int)  Math.abs((double) bitmap.getHeight() * ratio));
                        d.setLevel(1);
                        // Setting the same text again makes the `TextView` lay out once more with
                        // the new drawable bounds. Without it, the placeholder size would remain.
                        desc.setText(desc.getText());
                    }
                }

                @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }

                @Override public void onPrepareLoad(Drawable placeHolderDrawable) { }
            });

        return d;
    }




    /**
     * Decides whether and how a download may start. Pro products need a signed-in, subscribed user
     * and a URL carrying the file id and download token. Free products need a signed-in user and
     * may first show an ad. Otherwise the user is sent to sign-up or to the `Subscribe` screen
     * instead.
     */
    private void downloadProduct(int id,boolean Ispro,
                                 String name,String ext,ProductType productType,int fileid,long filesize,boolean isskip){
        String path;

        if(Ispro){
            if(userInfo.getuserIntegerId() >0){
                if(userInfo.getusersubscribed() ){
                    // The pro URL path is: product id, file id, user id, device id and download
                    // token.
                    path = RestApi.link_url + "downloadproduct/" + id + "/" + fileid + "/" + userInfo.getuserIntegerId() + "/" + userInfo.getuserDeviceIntegerid() + "/" + userInfo.getuserdownloadtoken();
                    new DownloadFileFromURL(name,ext,productType,fileid,filesize,this).execute(path);
                } else {
                    Intent intent = new Intent(getContext(), Subscribe.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), SignupActivity.class);
                startActivity(intent);
            }

        } else {
            if(userInfo.getuserIntegerId() >0){
                // The ad is skipped for subscribers, once an ad has been shown in this process (a
                // static flag), or when called back from the ad flow with `isskip` true, which
                // keeps the ad step from repeating.
                if(!userInfo.getusersubscribed() && !TapsellInfos.isAdShown && !isskip){
                    requestAd(3,id,Ispro,name,ext,productType,fileid,filesize);
                } else {
                    // The free download URL has no file id or token, only product, user and device
                    // ids.
                    path = RestApi.link_url + "downloadproduct/" + id + "/" + userInfo.getuserIntegerId() + "/" + userInfo.getuserDeviceIntegerid();
                    new DownloadFileFromURL(name,ext,productType,fileid,filesize,this).execute(path);
                }
            } else {
                Intent intent = new Intent(getContext(), SignupActivity.class);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onTaskCompleted() {
        if(!isOK){
            if(shouldsubscribe){
                // The server said the subscription is no longer valid, so the locally cached
                // subscription state is cleared before the user is sent to subscribe.
                userInfo.setusersubscribemarket(0);
                userInfo.setusersubscribed(false);
                userInfo.setusersubscribedays(0);
                Intent intent = new Intent(getContext(), Subscribe.class);
                startActivity(intent);
            } else {
                // After a "retry" the task has already stored the new token, so calling
                // `downloadProduct` again rebuilds the URL with it.
                if(retry){
                    downloadProduct(productInfoActorMain.getId(),productInfoActorMain.isPro(),
                            productInfoActorMain.getDownloadname(),
                            productInfoActorMain.getDownloadext(),
                            productInfoActorMain.getProductType(),
                            productInfoActorMain.getFileid(),
                            productInfoActorMain.getFilesize(),false);
                }
            }

        }

    }

    /**
     * Downloads one product file to local storage with a progress dialog and unpacks it when it is
     * an archive. The result string ("ok", "canceled", "retry", "subscribe" or null) drives
     * `onPostExecute`, which sets the fragment's flags and then calls the listener.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private OnTaskComplete.OnTaskCompleted listener;
        String name;String ext;ProductType productType;
        int fileid =0;
        long lenghtOfFile;
        /**
         * Set from the dialog's cancel button on the UI thread and polled by the background loop
         * between reads.
         */
        boolean canceled = false;
        public DownloadFileFromURL(String name,String ext,ProductType productType,int fileid,long lenghtOfFile, OnTaskComplete.OnTaskCompleted listener){
            this.name = name;
            this.ext = ext;
            this.productType = productType;
            this.fileid = fileid;
            this.lenghtOfFile = lenghtOfFile;
            this.listener = listener;
        }
        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The message gets a relative size of 1 and the light typeface. The bar runs from 0 to
            // 100, matching the percentages published in `doInBackground`.
            pDialog = new ProgressDialog(getContext());
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.downloading));
            spannableString.setSpan(new RelativeSizeSpan(1f), 0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new CustomTypefaceSpan("", languageManage.getTypefaceLight()), 0, spannableString.length(), 0);
            pDialog.setMessage(spannableString);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // A non-cancelable dialog can only be closed by its button, which also sets the task's
            // cancel flag.
            pDialog.setCancelable(false);
            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, getResources().getString(R.string.cance),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setCanceled(true);
                            dialog.dismiss();
                        }
                    });

            if(!pDialog.isShowing()){
                pDialog.show();
            }
            // `android.R.id.button1` is the dialog's positive button; it exists only after
            // `show()`, which is why the typeface is applied afterwards.
            Button positiveButton = (Button) pDialog.findViewById(android.R.id.button1);
            positiveButton.setTypeface(languageManage.getTypefaceMedium());
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // First picks the destination folder, checks that the target path stays inside it, and
            // opens the connection. Any `IOException` in that stage returns null. It then streams
            // the body to a file, publishes progress, and unpacks archives. On an HTTP error it
            // reads the server's JSON error body to tell "retry" from "subscribe".
            int count;
            File jamedadi;
            File zipfile;
            HttpURLConnection conexion;
            try {
                // A cancel before the connection opens returns null, which `onPostExecute` reports
                // as an error.
                if(canceled){
                    return null;
                }
                String journalname = "";
                // Each product type is saved in its own subfolder, named by a string resource. An
                // unlisted type leaves the name empty, so the file goes into the base folder
                // itself.
                if(productType == ProductType.PROJECT){
                    journalname = getResources().getString(R.string.jamedadiprojects);
                } else if(productType == ProductType.HANDWRITTEN){
                    journalname = getResources().getString(R.string.jamedadipaint);
                } else if(productType == ProductType.STICKER){
                    journalname = getResources().getString(R.string.jamedadisticker);

                } else if(productType == ProductType.PHOTO){
                    journalname = getResources().getString(R.string.jamedadiphoto);

                } else  if(productType == ProductType.FONT){
                    journalname = getResources().getString(R.string.jamedadifonts);
                }

                jamedadi = new File(TapsellInfos.jmd_folder + "/" + journalname + "/");

                // A newly created folder gets an empty `.nomedia` file so media scanners skip its
                // contents.
                if(!jamedadi.exists()){
                    jamedadi.mkdirs();
                    File noMedia_file = new File(jamedadi, ".nomedia");
                    noMedia_file.createNewFile();
                }

                URL url = new URL(f_url[0]);
                zipfile = new File(jamedadi,name);
                // `name` comes from the product data; a name such as "../x" would resolve outside
                // the folder, so such paths are rejected before any connection is made.
                if(!isInsideFolder(jamedadi, zipfile)){
                    return null;
                }

                conexion = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 5 s to connect and 10 s without data while
                // reading.
                conexion.setReadTimeout(10000);
                conexion.setConnectTimeout(5000);
            } catch (IOException e) {
                return null;
            }

            InputStream input = null;
            OutputStream output = null;
            try {
                // `HttpURLConnection.getInputStream` throws an `IOException` for error statuses
                // (400 and above), which sends control to the error-body handling below.
                input = conexion.getInputStream();

                output = new FileOutputStream(new File(jamedadi,name));

                byte data[] = new byte[1024];

                long total = 0;

                // Reads 1 KB at a time until the stream ends or the user cancels. A read of 0 or
                // −1 ends the loop.
                while (true && !canceled){
                    count = input.read(data);
                    if(count <= 0){
                        break;
                    }
                    total += count;
                    output.write(data, 0, count);
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress(""+(int)((total*100)/ this.lenghtOfFile));
                    // A cancel during the transfer closes both streams and deletes the partial
                    // file, so no half-written product remains.
                    if(canceled){
                        closeQuietly(input);
                        closeQuietly(output);
                        zipfile.delete();
                        return "canceled";
                    }
                }

                output.flush();
                output.close();
                input.close();
                // `String.matches` tests the whole string, so these are exact comparisons with
                // "zip" and "mnpz". Any other extension leaves the file as downloaded.
                if(ext.matches("zip")){
                    unzipFiles(zipfile.getPath(),jamedadi.getPath(),"");
                } else if(ext.matches("mnpz")){
                    String journalfile = TapsellInfos.jmd_folder + "/" + getResources().getString(R.string.jamedadiprojects);
                    // Project archives always go into the projects folder, whatever the product
                    // type, unpacked by `unzipProject`.
                    unzipProject(zipfile.getPath(),journalfile,name.replace(".mnpz",""));
                }

                // Checked again because the user may cancel while unpacking; the files are kept,
                // but the result is reported as canceled.
                if(!canceled){
                    return "ok";
                } else {
                    return "canceled";
                }

            } catch (IOException e) {
                // Both streams are closed before anything else. The target file is removed only if
                // its output stream was opened, since before that no file was created.
                closeQuietly(input);
                closeQuietly(output);
                if(output != null){
                    zipfile.delete();
                }
                if(canceled){
                    return "canceled";
                }
                // the server explains a refused download in the error body
                try{
                    // The error body is read line by line and joined without separators, then
                    // parsed as JSON. An unreadable body, missing key or bad JSON each produce
                    // null, which is reported as a generic error.
                    InputStream in = conexion.getErrorStream();

                    BufferedReader input2 = new BufferedReader(new InputStreamReader(in));
                    String c;
                    String buffeted = "";
                    while ((c = input2.readLine()) != null){
                        buffeted += c;
                        if(canceled){
                            return "canceled";
                        }
                    }
                    try{
                        JSONObject response = new JSONObject(buffeted);
                        // The key is matched exactly as spelled here.
                        if(response.has("subscribtion")){
                            JSONObject subsjson = response.getJSONObject("subscribtion");
                            // When the server reports the subscription is valid, its days, token
                            // and market are stored locally and "retry" is returned, so the next
                            // attempt uses the new token.
                            if(subsjson.getBoolean("ok")){
                                userInfo.setusersubscribedays(subsjson.getInt("days"));
                                userInfo.setusersubscribed(true);
                                userInfo.setuserdownloadtoken(subsjson.getString("downloadtoken"));
                                userInfo.setusersubscribemarket(subsjson.getInt("market"));
                                pDialog.dismiss();
                                return  "retry";
                            } else {
                                return "subscribe";
                            }
                        } else  {
                            return null;
                        }
                    } catch (JSONException exess){
                        return null;
                    }
                } catch (Exception ca){
                    return  null;

                }

            }
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pDialog.dismiss();
            // All three flags are reset first, so each branch only has to set what differs. An
            // unrecognised result string leaves `isOK` true, which makes `onTaskCompleted` do
            // nothing.
            isOK = true;
            shouldsubscribe = false;
            retry = false;
            // Null covers setup failures, rejected paths and unexplained HTTP errors alike.
            if(file_url == null){
                isOK = true;
                CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.errored), getContext());
            } else if(file_url.matches("ok")){
                isOK = true;
                if(ext.matches("mnpz")){
                    CustomFontToast toast = new CustomFontToast(name.replace(".mnpz","") + " " + getContext().getResources().getString(R.string.projadded), getContext());
                    user_guide.setVisibility(View.VISIBLE);
                } else {
                    CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.projsaved), getContext());
                    user_guide.setVisibility(View.VISIBLE);
                }
                // After a successful download of a product with an owner, a dialog invites the
                // user to visit the owner's page.
                if(productInfoActorMain.getOwnerid() > 0){
                    sayThanks(productInfoActorMain.getName() + " " + productInfoActorMain.getLastname(),productInfoActorMain.isIsverified(),productInfoActorMain.getOwnerid(),productInfoActorMain.getOwnerphoto());
                }

            } else if(file_url.matches("canceled")){
                isOK = true;
                CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.cance), getContext());
            } else if(file_url.matches("subscribe")){
                // `isOK` false with `shouldsubscribe` true makes `onTaskCompleted` clear the local
                // subscription and open `Subscribe`.
                isOK = false;
                shouldsubscribe = true;
                CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.plesesubscribe), getContext());
            } else if(file_url.matches("retry")){
                isOK = false;
                retry = true;
            }
            // Always called last, after the flags are set, so `onTaskCompleted` sees this result's
            // state.
            listener.onTaskCompleted();
        }

    }
    /**
     * Closes a stream while ignoring a null argument and any `IOException`. It is used on paths
     * that are already ending, where a close failure would change nothing.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
    /**
     * Compares canonical paths, which resolve ".." and links. For folder `/a/b`, `/a/b/../c`
     * becomes `/a/c` and is rejected. The appended separator also stops the sibling folder `/a/bc`
     * from passing as inside `/a/b`.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
    /**
     * Extracts into `location` without a password. The archive is deleted only when
     * `ZipArchive.unzip` reports success, so a failed extraction leaves it in place.
     */
    public void unzipFiles(String zipFile, String location, String password) {
        if(ZipArchive.unzip( zipFile, location, null)){
            new File(zipFile).delete();
        }
    }
    public void unzipProject(String zipFile, String location, String password) {
        ZipArchive zipArchive =  new ZipArchive();
        String pass = getContext().getPackageName();
        // Project archives are extracted with a password built from the package name plus a fixed
        // suffix. As with `unzipFiles`, the archive is deleted only on success.
        if(ZipArchive.unzip(zipFile, location, pass + "mnp+passw@441!1-18-2018#1")) {
            new File(zipFile).delete();
        }
    }

    /**
     * Formats a byte count with the largest prefix that keeps the value at 1 or more. For example,
     * with `si` true, 1,500,000 gives `exp = floor(log 1.5e6 / log 1000) = 2`, prefix 'M', and
     * "1.5 MB". With `si` false, units are 1024 and the prefix gets an "i", as in "KiB".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit skip the logarithm, so 0 and small counts print as plain bytes,
        // for example "999 B".
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // The prefix string starts at kilo, so the index is `exp - 1`. Exponents up to 6 (exa)
        // fit.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
    /**
     * Indexed by the engineering exponent divided by 3: E0 gives no suffix, E3 gives "k", E6 "m",
     * E9 "b", E12 "t".
     */
    private static String[] suffix = new String[]{"", "k", "m", "b", "t"};
    private static int MAX_LENGTH = 4;
    /**
     * Turns a number into at most 4 characters with a magnitude suffix. If formatting yields
     * "5.821E3", the exponent digit 3 selects "k", giving "5.821k". The loop then drops the
     * character before the suffix: "5.82k", then "5.8k". 1000 formats as "1E3" and becomes "1k".
     */
    private static String format(double number) {
        String r = new DecimalFormat("##0E0").format(number);
        // Only the exponent's last digit is read and only one digit is replaced, so the suffix
        // lookup assumes single-digit exponents.
        r = r.replaceAll("E[0-9]", suffix[Character.getNumericValue(r.charAt(r.length() - 1)) / 3]);
        // Besides shortening, this removes a trailing dot left before the suffix, for example
        // "1.k" becomes "1k".
        while(r.length() > MAX_LENGTH || r.matches("[0-9]+\\.[a-z]")){
            r = r.substring(0, r.length()-2) + r.substring(r.length() - 1);
        }
        return r;
    }

    /**
     * A thank-you dialog after a successful download, showing the owner's name, verification badge
     * and photo. The button, the name and the photo all close the dialog and open the owner's
     * page.
     */
    public void sayThanks(final String name,final boolean verify,final int Ownerid,String ownerphoto){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.saythanks);
        Button btn = (Button) dialog.findViewById(R.id.teedb);
        TextView done = (TextView) dialog.findViewById(R.id.done);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView owner = (TextView) dialog.findViewById(R.id.ownername);
        final ImageView user_photo = (ImageView) dialog.findViewById(R.id.user_photo);

        ThemeOptions themeOptions = new ThemeOptions(getContext());
        try{
            // Theme 1 gets the dark button background; any error reading the theme keeps the
            // default.
            if(themeOptions.getCurrentTheme() == 1){
                btn.setBackgroundResource(R.drawable.btnss_dark);
            }
        } catch (Exception ee){

        }


        title.setText(getResources().getString(R.string.moreownerproducts).replace("OWNER",name));
        btn.setText(getResources().getString(R.string.ownerpage).replace("OWNER",name));

        title.setTypeface(typefacelg);
        done.setTypeface(typefacemd);
        owner.setTypeface(typefacemd);
        btn.setTypeface(typefacemd);
        owner.setText(name);

        if(!verify){
            owner.setCompoundDrawables(null, null, null, null);
        }

        // Without a photo URL the layout's default image stays.
        if(ownerphoto != null){
            Picasso.get().load(ownerphoto)
                    .into(new Target() {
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

        if(idName == 1){
            btn.setBackgroundResource(R.drawable.btnss_dark);
        }

        // Each entry point dismisses the dialog before navigating, so it does not stay over the
        // owner page. Without a navigation host the dialog simply closes.
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            if(mFragmentNavigation != null){
                mFragmentNavigation.pushFragment(OwnerChild.newInstance(Ownerid, name, verify));
            }
        });

        owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(mFragmentNavigation != null){
                    mFragmentNavigation.pushFragment(OwnerChild.newInstance(Ownerid, name, verify));
                }
            }
        });

        user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(mFragmentNavigation != null){
                    mFragmentNavigation.pushFragment(OwnerChild.newInstance(Ownerid, name, verify));
                }
            }
        });



        dialog.show();

    }

    /**
     * Requests an interstitial ad and shows it when one is ready. On a request error it retries
     * until `tries` reaches 0, then downloads anyway with `isskip` true. Starting from 3, that is
     * up to four requests before falling back.
     */
    private void requestAd(final int tries, final int id, final boolean Ispro,
                                 final String name, final String ext, final ProductType productType, final int fileid, final long filesize){

        TapsellPlus.requestInterstitial(getActivity(), TapsellInfos.tapsell_Interstitial_banner,
                new AdRequestCallback() {
                    @Override
                    public void response() {
                        // Showing starts with its own budget of 3 retries, independent of the
                        // request retries already used.
                        showAd(3, id,Ispro,name, ext,productType, fileid,filesize);
                    }

                    @Override
                    public void error(String message) {
                        // For example, `tries` 3 → 2 → 1 → 0: the fourth failure takes the else
                        // branch and downloads without the ad.
                        if (tries > 0) {
                            requestAd( tries - 1, id,Ispro,name, ext,productType, fileid,filesize);

                        } else {

                            // `isskip` true makes `downloadProduct` go straight to the file, so a
                            // failed ad never blocks the download.
                            downloadProduct(id,Ispro,name, ext,productType, fileid,filesize,true);
                        }
                    }
                });
    }
    /**
     * Shows the loaded interstitial. Closing it marks the ad as shown and starts the download, and
     * show errors retry with the same countdown as `requestAd`.
     */
    private void showAd(final int tries, final int id, final boolean Ispro,
                              final String name, final String ext, final ProductType productType, final int fileid, final long filesize) {
        TapsellPlus.showAd(getActivity(), TapsellInfos.tapsell_Interstitial_banner, new AdShowListener() {
            @Override
            public void onOpened() {
                try {
                    Answers.getInstance().logCustom(new CustomEvent("VideoInADViewed").putCustomAttribute("TAPSELL","Opened"));
                } catch (Exception e){

                }

            }

            @Override
            public void onClosed() {
                // Marking the static flag means later free downloads in this process skip the ad.
                // `downloadProduct` is then called with `isskip` true so this download proceeds at
                // once.
                TapsellInfos.isAdShown = true;

                downloadProduct(id,Ispro,name, ext,productType, fileid,filesize,true);

            }

            @Override
            public void onRewarded() {
                // A reward only sets the flag; the download starts when the ad is closed.
                TapsellInfos.isAdShown = true;

            }

            @Override
            public void onError(String error) {
                // After the last failed show attempt the download proceeds without the ad, as in
                // `requestAd`.
                if (tries > 0) {
                    showAd(tries - 1, id,Ispro,name, ext,productType, fileid,filesize);

                } else {

                    downloadProduct(id,Ispro,name, ext,productType, fileid,filesize,true);
                }
            }
        });
    }

}
