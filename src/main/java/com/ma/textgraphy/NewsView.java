/*
 * Shows one news post. onCreate reads the post id and an image link from the launching Intent,
 * shows that image at once, and asks RestApi for the post in the current language; the reply comes
 * back through onPostReceived or onError. onPostReceived fills the text views, sets up the
 * optional action card by link type, and renders the HTML body. For each image in the body,
 * getDrawable hands back a placeholder LevelListDrawable and starts a LoadImage task, which later
 * switches it to the downloaded bitmap scaled to the container width. A banner ad is requested for
 * users without a subscription, and onDestroy releases the RestApi instance.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Models.NewsActor;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

public class NewsView extends BaseLocalizationActivity implements RestApi.OnPostReceived, Html.ImageGetter {
    /**
     * Theme id read from ThemeOptions in onCreate.
     */
    int idName=0;

    ImageView tabligh_image;
    TextView tv_card;
    int khabar_id;
    RestApi restApi;
    NewsActor onlineKhabarer;
    TextView matn;
    TextView date;
    String titkt;
    ProgressBar pb;
    TextView writer;
    TextView remddays;
    ImageView imag;
    ImageView btnimg,pimg,eimg,dimg;
    LinearLayout whly;
    CardView sends;

    Animation fadeOut;
    Animation fadeIn;
    TextView seen;

    LinearLayout banner;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    ThemeOptions themeOptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ThemeOptions is created before super.onCreate, so idName is already set when the base
        // activity's own onCreate runs.
        themeOptions=new ThemeOptions(this.getApplicationContext());
        idName=themeOptions.getCurrentTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> NewsView.this.finish());
         toolbar.setNavigationOnClickListener(v -> finish());
        coordinatorLayout=(CoordinatorLayout)findViewById(R.id.coordinate_online_khabar_view);
        Intent i=getIntent();
        // With no "id_news" extra the id is 0, and that id is still requested.
        khabar_id=i.getIntExtra("id_news",0);
        restApi=new RestApi(this);
        // Results arrive through onPostReceived or onError, with this activity as the listener;
        // both use fields assigned further down in this method.
        restApi.getPost(this, languageManage.getLanguage(),khabar_id);
        imag=findViewById(R.id.imageView);
        matn=(TextView)findViewById(R.id.matn_online_khabar_view);
        pb=(ProgressBar)findViewById(R.id.progressBar2);
        String diimg=i.getStringExtra("imglink");

        // The preview image from the list screen shows at once; onPostReceived later loads the
        // post's own image using this one as placeholder.
        Picasso.get().load(diimg).into(imag);

        remddays = (TextView) findViewById(R.id.title);
        writer=(TextView)findViewById(R.id.writer);
        date=(TextView)findViewById(R.id.date);
        seen=(TextView)findViewById(R.id.seen);
        tv_card = (TextView) findViewById(R.id.btn_tv);

        dimg=findViewById(R.id.calimg);

        eimg=(ImageView)findViewById(R.id.eyeimg);
        pimg=(ImageView)findViewById(R.id.penimg);
        btnimg=findViewById(R.id.btnimg);
        UserInfo userInfo=new UserInfo(this.getApplicationContext());
        // Ads are only requested for users who are not subscribed; any exception thrown while
        // setting up the banner is swallowed, so the page still loads.
        if(!userInfo.getusersubscribed()){
          try {
              AdHolder adHolder;
              ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.standardBanner);
              adHolder = TapsellPlus.createAdHolder(NewsView.this, bannerContainer, R.layout.widget_tapsell_ad_layout_text);
              TapsellPlus.requestNativeBanner(this, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
                  @Override
                  public void response() {
                      // The banner container is only made visible once an ad response arrives; on
                      // error it keeps whatever visibility the layout gives it.
                      bannerContainer.setVisibility(View.VISIBLE);
                      TapsellPlus.showAd(NewsView.this, adHolder, "YOUR_TAPSELL_ZONE_ID");

                  }

                  @Override
                  public void error(String message) {

                  }
              });
          }
          catch (Exception ignored){

          }
    }
        whly=(LinearLayout)findViewById(R.id.whlly);
        sends=(CardView)findViewById(R.id.btnnews);

        fadeOut = new AlphaAnimation(1, 0);
        // setFillAfter keeps the view at alpha 0 after the fade ends instead of snapping back to
        // visible.
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(1000);

        fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);



    }

    protected void onResume(){
        super.onResume();
        // A non-null post means the reply has already been handled, so the spinner stays hidden on
        // return to this screen.
        if(onlineKhabarer!=null) {
            pb.setVisibility(View.INVISIBLE);

        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public Drawable getDrawable(String source) {

        LevelListDrawable mDrawable = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.lod);
        int w = whly.getWidth()/2;
        int h=whly.getWidth()/4;
        mDrawable.addLevel(0, 0, empty);
        mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

        // Each image gets its own task, which receives the drawable so it can fill it in later.
        new LoadImage().execute(source, mDrawable);

        return mDrawable;
    }



    @Override
    public void onPostReceived(NewsActor khabarer) {
        // Stored so onResume can tell that the post has arrived.
        onlineKhabarer=khabarer;
        pb.setVisibility(View.INVISIBLE);
        titkt = khabarer.getTitr();
       remddays.setText(khabarer.getTitr());

        writer.setText(khabarer.getWriter());
        date.setText(khabarer.getDate());
        // MessageFormat turns the seen value into text; a numeric value gets locale digit
        // grouping, for example 12345 becomes "12,345" in an English locale.
        seen.setText(MessageFormat.format("{0}", khabarer.getSeen()));

        // In dark mode every text turns white except the button label, which turns black.
        if (themeOptions.isDarkMode()) {
            remddays.setTextColor(Color.WHITE);

            writer.setTextColor(Color.WHITE);
            date.setTextColor(Color.WHITE);
            seen.setTextColor(Color.WHITE);
            matn.setTextColor(Color.WHITE);
            tv_card.setTextColor(Color.BLACK);
        }
        // measure(0,0) passes UNSPECIFIED specs, so the view is measured at its natural
        // wrap-content size.
        seen.measure(0,0);

        // The action card is only set up and shown when the button text is non-null and non-empty.
        if (khabarer.getBtntext() != null) {
            if (!khabarer.getBtntext().equals("")) {

                // Type 1 is a video. Non-subscribers with an ad browser link go to VideoPlayer
                // with the ad extras, and those without one go to TapVideo; subscribers go to
                // VideoPlayer with only the video URL and news id.
                if (khabarer.getBtnurltyp() == 1) {
                    btnimg.setImageResource(R.drawable.playnews);
                    sends.setOnClickListener(v -> {
                        UserInfo userInfo = new UserInfo(getApplicationContext());
                        if (!userInfo.getusersubscribed()) {
                            if(khabarer.getAd_btn_browser_link()!=null&&!khabarer.getAd_btn_browser_link().equals("")) {
                                Intent tapsel_ads = new Intent(this, VideoPlayer.class);
                                tapsel_ads.putExtra("videourl", khabarer.getBtnurl());
                                tapsel_ads.putExtra("newsid", khabar_id);
                                tapsel_ads.putExtra("adid", khabarer.getAdid());
                                tapsel_ads.putExtra("adlink", khabarer.getAd_btn_browser_link());
                                tapsel_ads.putExtra("adlimit", khabarer.getAdlimit());
                                // The extra ad-button fields are only sent when the post says the
                                // video has a button.
                                if(khabarer.isVideohasbutton()) {
                                    tapsel_ads.putExtra("ad_btn_package_link", khabarer.getAd_btn_package_link());
                                    tapsel_ads.putExtra("ad_btn_package_name", khabarer.getAd_btn_package_name());
                                    tapsel_ads.putExtra("ad_btn_browser_link", khabarer.getAd_btn_browser_link());
                                    tapsel_ads.putExtra("ad_title", khabarer.getAd_title());
                                    tapsel_ads.putExtra("ad_btn_title", khabarer.getAd_btn_title());
                                    tapsel_ads.putExtra("ad_logo", khabarer.getAd_logo());
                                    tapsel_ads.putExtra("ad_btn_time", khabarer.getAd_btn_time());
                                }
                                startActivity(tapsel_ads);
                            }else {
                                Intent tapsel_ads = new Intent(this, TapVideo.class);
                                tapsel_ads.putExtra("videourl", khabarer.getBtnurl());
                                tapsel_ads.putExtra("newsid", khabar_id);
                                startActivity(tapsel_ads);
                            }
                        } else {
                            Intent vip_ads = new Intent(this, VideoPlayer.class);
                            vip_ads.putExtra("videourl", khabarer.getBtnurl());
                            vip_ads.putExtra("newsid", khabar_id);
                            startActivity(vip_ads);
                        }
                    });
                } else if (khabarer.getBtnurltyp() == 2) {
                    btnimg.setImageResource(R.drawable.downloadnews);

                    sends.setOnClickListener(v -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(khabarer.getBtnurl())));
                    });
                } else if (khabarer.getBtnurltyp() == 3) {
                    btnimg.setImageResource(R.drawable.browsenews);

                    sends.setOnClickListener(v -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(khabarer.getBtnurl())));
                    });
                } else if (khabarer.getBtnurltyp() == 4) {
                    btnimg.setImageResource(R.drawable.updatenews);

                    sends.setOnClickListener(v -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(khabarer.getBtnurl())));
                    });
                }
                tv_card.setText(khabarer.getBtntext());
                sends.setVisibility(View.VISIBLE);
            }
        }
// This tint is applied in dark mode even when the action card stays hidden.
if(themeOptions.isDarkMode()){
    btnimg.setColorFilter(Color.BLACK);
}
        // Passing this as the ImageGetter triggers getDrawable for every image; centerImageSpans
        // centres those images, and LinkMovementMethod makes the links in the body clickable.
        Spanned spanned = Html.fromHtml(khabarer.getText(), this, null);
        matn.setText(NewsView.centerImageSpans(spanned));
        matn.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            // The bitmap already shown from the intent link becomes the placeholder while the
            // post's image loads; if the current drawable is null or not a BitmapDrawable, the
            // cast throws and the loading drawable is used instead.
            Bitmap bitmap = ((BitmapDrawable) imag.getDrawable()).getBitmap();
            Drawable placeholder = new BitmapDrawable(this.getResources(), bitmap);

            Picasso.get().load(khabarer.getImage()).placeholder(placeholder).into(imag);
        } catch (Exception e) {
            Picasso.get().load(khabarer.getImage()).placeholder(R.drawable.lod).into(imag);
        }
    }


    @Override
    public void onError() {
        // On a network failure the user gets a toast and the screen closes.
        new CustomFontToast(getResources().getString(R.string.networkch), this);
        this.finish();
    }

    /**
     * Downloads one inline body image on a background thread, then on the main thread puts it into
     * the placeholder drawable created by getDrawable.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... args) {
            // Argument order matches the execute(source, mDrawable) call in getDrawable.
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];

            try {
                return BitmapFactory.decodeStream(new URL(source).openStream());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On any failure null is returned, and the placeholder stays at level 0.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
           getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
           // The target width is the container width minus 30 px, and the height keeps the image's
           // aspect ratio. Example: ww = 1050 with a 700×400 bitmap gives a ratio of 1.5 and
           // bounds of 1050×600.
           int ww = whly.getWidth()- 30;
            int h=whly.getWidth()/4;

            if (bitmap != null) {
                // scale the image to the container width, keeping its aspect ratio
                double widthRatio =  (float)ww  / (float)(bitmap.getWidth()*1f);

                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, ww , (int)Math.abs(bitmap.getHeight() * (widthRatio *1)));
                mDrawable.setLevel(1);
                // Setting the same text again makes the TextView lay out again, so the new bounds
                // and level show up.
                CharSequence t = matn.getText();
                matn.setText(t);
            }
        }
    }
    /**
     * Puts a centre AlignmentSpan over the exact range of every ImageSpan. Text with no images is
     * returned unchanged; otherwise a SpannableString copy is returned, with flags 0 on the added
     * spans.
     */
    public static Spanned centerImageSpans(Spanned text) {
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);

        if (spans == null || spans.length == 0) return text;

        SpannableString spannable = new SpannableString(text);

        for (ImageSpan span : spans) {
            AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);

            spannable.setSpan(alignmentSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }

        return spannable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check guards the case where onCreate never reached the line that creates the
        // RestApi.
        if (restApi!=null){
            restApi.destroy();
        }
    }
}
