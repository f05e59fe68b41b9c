/*
 * Shows one blog post. onCreate reads the post id and a preview image link from the intent, shows
 * that image at once, and requests the full post from RestApi with this activity as the callback.
 * onPostReceived fills in the title, writer, date and view count, configures the optional action
 * button, and renders the HTML body. Inline images go through getDrawable, which returns a
 * placeholder and starts a LoadImage task that later swaps in the downloaded bitmap and re-sets
 * the text. Users without a subscription also get a TapsellPlus native ad, whose response id is
 * kept so that onDestroy can release the banner along with RestApi.
 */
package com.ma.textgraphy.ui.blog.post;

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
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.NewsActor;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

public class NewsView extends BaseLocalizationActivity implements RestApi.OnPostReceived, Html.ImageGetter{
    CoordinatorLayout coordinatorLayout;
    RestApi restApi;
    ImageView imag;
    TextView matn;
     /**
      * Set once the post arrives; onResume uses it to tell whether loading has finished.
      */
     NewsActor onlineKhabarer;
     ProgressBar pb;
    Toolbar toolbar;
    TextView remddays,writer,date,seen,tv_card;
    CardView sends;
    ImageView btnimg,dimg,eimg,pimg;
    String titkt;
    int khabar_id,idName;
    Animation fadeIn,fadeOut;
    LinearLayout whly;
    ThemeOptions themeOptions;
    /**
     * Id of the shown native ad; it stays null when no ad response arrived and is passed to
     * destroyNativeBanner either way.
     */
    private String responseId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        themeOptions=new ThemeOptions(getApplicationContext());
         idName=themeOptions.getCurrentTheme();
         super.onCreate(savedInstanceState);

          setContentView(R.layout.activity_news_view);
        toolbar = findViewById(R.id.toolbar);
          toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setNavigationOnClickListener(view -> finish());
        coordinatorLayout = findViewById(R.id.coordinate_online_khabar_view);
        Intent intent = getIntent();
        // A missing "id_news" extra requests post 0.
        khabar_id = intent.getIntExtra("id_news", 0);
        restApi = new RestApi(this);
        // The request starts before the views below are looked up, and onPostReceived needs pb,
        // matn and the text views, so it depends on the reply arriving after onCreate returns.
        restApi.getPost(this, languageManage.getLanguage(),khabar_id);
         imag=findViewById(R.id.imageView);
        matn = findViewById(R.id.matn_online_khabar_view);
        pb = findViewById(R.id.progressBar2);
         String stringExtra = intent.getStringExtra("imglink");
        // The preview image from the list shows immediately; onPostReceived later reuses its
        // bitmap as the placeholder for the full image.
        Picasso.get().load(stringExtra).into(imag);
        remddays = findViewById(R.id.title);
        writer = findViewById(R.id.writer);
        date = findViewById(R.id.date);
        seen = findViewById(R.id.seen);
        tv_card = findViewById(R.id.btn_tv);
        dimg=findViewById(R.id.calimg);
        eimg=findViewById(R.id.eyeimg);
        pimg=findViewById(R.id.penimg);
        btnimg=findViewById(R.id.btnimg);
        // Ads are shown only to users without a subscription
        if (!new UserInfo(getApplicationContext()).getusersubscribed()){
            try {
                   final AdHolder adHolder = TapsellPlus.createAdHolder(this,
                        (ViewGroup) findViewById(R.id.standardBanner), R.layout.widget_tapsell_ad_layout_text);

                TapsellPlus.requestNativeAd(this, "YOUR_TAPSELL_ZONE_ID",
                        new AdRequestCallback() {
                            @Override
                            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.response(tapsellPlusAdModel);
                                // The ad reply can arrive after the screen was closed, and in that
                                // case showing the ad is skipped.
                                if (isDestroyed()) return;

                                 responseId = tapsellPlusAdModel.getResponseId();
                                TapsellPlus.showNativeAd(NewsView.this, responseId, adHolder,
                                        new AdShowListener() {
                                            @Override
                                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                                super.onOpened(tapsellPlusAdModel);
                                            }

                                            @Override
                                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                                super.onError(tapsellPlusErrorModel);
                                            }
                                        });
                            }

                            // Ad request failures are ignored, as is any exception while setting
                            // up the ad, so the post still loads without an ad.
                            @Override
                            public void error(String s) {
                            }
                        });
            } catch (Exception e) {

            }
        }
         whly=findViewById(R.id.whlly);
         sends=findViewById(R.id.btnnews);
        // setFillAfter keeps fadeOut at full transparency after it ends; both animations last 1000
        // ms.
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(1000);
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);




    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the post has already arrived, for example when returning to this screen, the progress
        // bar stays hidden.
        if (onlineKhabarer != null) {
            pb.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
          if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


     // Downloads an inline image and swaps it into the placeholder drawable
     class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        /**
         * The LevelListDrawable handed out by getDrawable; the TextView's ImageSpan keeps
         * referencing it, so changing it here changes the shown image.
         */
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... args) {
             // args must be the image URL string followed by the LevelListDrawable, as passed by
             // getDrawable.
             String source = (String) args[0];
             mDrawable = (LevelListDrawable) args[1];
            InputStream is;
            try {
                is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);

            } catch (FileNotFoundException e) {
                 e.printStackTrace();
            } catch (MalformedURLException e) {
                 e.printStackTrace();
            } catch (IOException e) {
                 e.printStackTrace();
            }
            // Any failure to open or read the URL returns null, and onPostExecute then leaves the
            // placeholder level showing.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            // Images are scaled to the container width minus 30 px with their aspect ratio kept:
            // with whly 1110 px wide and a 540×300 bitmap, screenWidth is 1080, ratio is 2.0 and
            // the drawable becomes 1080×600.
            int screenWidth = whly.getWidth()-30;
            int WidthHeight= whly.getWidth()/4;
            if (bitmap != null) {
                double ratio = (float) screenWidth * 1.0f / (bitmap.getWidth() * 1.0f);


                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Level 0 holds the placeholder and level 1 the bitmap, so setLevel(1) switches
                // the span from placeholder to image.
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, screenWidth, (int) Math.abs(bitmap.getHeight() * ratio));
                mDrawable.setLevel(1);
                // Re-setting the text forces the TextView to re-layout with the loaded image
                CharSequence t = matn.getText();
                matn.setText(t);

            }
        }
    }

    /**
     * Called by Html.fromHtml for each img tag. It returns a LevelListDrawable whose level 0 is
     * the lod placeholder at its intrinsic size, and starts one LoadImage download per image,
     * which later fills level 1.
     */
    @Override
    public Drawable getDrawable(String source) {
         LevelListDrawable mDrawable = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        int screenWidth = whly.getWidth()/2;
        int WidthHeight = whly.getWidth()/4;
        mDrawable.addLevel(0, 0, empty);
        mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        new LoadImage().execute(source, mDrawable);
        return mDrawable;
    }

    @Override
    public void onPostReceived(final NewsActor onlineKhabar) {
        onlineKhabarer = onlineKhabar;
         pb.setVisibility(View.INVISIBLE);
        titkt = onlineKhabar.getTitr();
        remddays.setText(onlineKhabar.getTitr());
         writer.setText(onlineKhabar.getWriter());
         date.setText(onlineKhabar.getDate());
         // MessageFormat formats a numeric count with the locale's grouping, so 12345 shows as
         // 12,345 in English.
         seen.setText(MessageFormat.format("{0}", onlineKhabar.getSeen()));
         // Dark mode turns the labels and body text white, while the button text and icon are set
         // to black.
         if (themeOptions.isDarkMode()) {
             remddays.setTextColor(0xffffffff);
             writer.setTextColor(0xffffffff);
             date.setTextColor(0xffffffff);
             seen.setTextColor(0xffffffff);
             matn.setTextColor(0xffffffff);
             tv_card.setTextColor(0xff000000);
         }

        seen.measure(0, 0);
        // The action button appears only when the post has non-empty button text. Types 1 to 4
        // choose the play, download, browse or update icon, and each opens getBtnurl through
        // ACTION_VIEW. Any other type shows the button text but sets no click listener.
        if (onlineKhabar.getBtntext() != null && !onlineKhabar.getBtntext().equals("")) {
            if (onlineKhabar.getBtnurltyp() == 1){
                btnimg.setImageResource(R.drawable.playnews);
                sends.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(onlineKhabar.getBtnurl()))));
            }else   if (onlineKhabar.getBtnurltyp() == 2){
                btnimg.setImageResource(R.drawable.downloadnews);
                sends.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(onlineKhabar.getBtnurl()))));
            }else   if (onlineKhabar.getBtnurltyp() == 3){
                btnimg.setImageResource(R.drawable.browsenews);
                sends.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(onlineKhabar.getBtnurl()))));
            }else   if (onlineKhabar.getBtnurltyp() == 4){
                btnimg.setImageResource(R.drawable.updatenews);
                sends.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(onlineKhabar.getBtnurl()))));
            }
            tv_card.setText(onlineKhabar.getBtntext());
             sends.setVisibility(View.VISIBLE);
        }
        if (themeOptions.isDarkMode()) {
            btnimg.setColorFilter(0xff000000);
        }
         // Each img tag goes to getDrawable, so image downloads start during this parse;
         // centerImageSpans then centers each image.
         Spanned spanned = Html.fromHtml(onlineKhabar.getText(), NewsView.this,null);
        matn.setText(centerImageSpans(spanned));
        matn.setMovementMethod(LinkMovementMethod.getInstance());

        // Keep the currently shown image as placeholder while the full one loads
        try {
          // Reuses the preview bitmap as the placeholder so the header does not go blank while the
          // full image loads. If the view holds no BitmapDrawable, the cast or null access throws
          // and the lod placeholder is used instead.
          final Bitmap bitmap = ((BitmapDrawable) imag.getDrawable()).getBitmap();
           BitmapDrawable bitmapDrawable=new BitmapDrawable(getResources(),bitmap);
          Picasso.get().load(onlineKhabar.getImage()).placeholder(bitmapDrawable).into(imag);

         } catch (Exception e){
           Picasso.get().load(onlineKhabar.getImage()).placeholder(R.drawable.lod).into(imag);

     }

    }

    @Override
    public void onError() {
        // A failed request shows the network message and closes the post.
        new CustomFontToast(getResources().getString(R.string.networkch), NewsView.this);
        finish();
    }

    /**
     * Copies the text into a new SpannableString and adds a centered AlignmentSpan over each
     * ImageSpan's exact range, so images sit centered on their lines. Text without images is
     * returned unchanged, as the same object.
     */
    public static Spanned centerImageSpans(Spanned sp) {
        ImageSpan[] spans = sp.getSpans(0, sp.length(), ImageSpan.class);
        if (spans == null || spans.length == 0) return sp;

        SpannableString ss = new SpannableString(sp);
        for (ImageSpan span : spans) {
            ss.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    ss.getSpanStart(span),
                    ss.getSpanEnd(span),
                    0);
        }

        return ss;
    }
    @Override
    protected void onDestroy(){
        // The native banner is released before the activity teardown; responseId is null when no
        // ad was shown.
        TapsellPlus.destroyNativeBanner(NewsView.this, responseId);
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

}
