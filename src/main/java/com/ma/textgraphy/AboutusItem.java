/*
 * Shows one text page of the about section. onCreate reads the item key and value from the
 * launching intent, asks RestApi for that item in the current language, and renders the returned
 * HTML into a TextView with tappable links. A spinner shows until the response arrives; on error a
 * toast appears and the activity finishes.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

public class AboutusItem extends BaseLocalizationActivity implements Html.ImageGetter {
   final Context context=this;
    TextView textView;
    /**
     * These defaults apply when the intent carries no item extra: the about-us page with the nill
     * placeholder value.
     */
    String aboutus="aboutus";
    String val="nill";
    SpinKitView spinKitView;
    RestApi restApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        themeOptions.getCurrentTheme();

        setContentView(R.layout.aboutus_items);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        textView = findViewById(R.id.textview);
        spinKitView = findViewById(R.id.wgew);
        Intent intent = getIntent();
        // Only the item extra is checked. If value is missing, getStringExtra returns null and val
        // becomes null.
        if (intent.hasExtra("item")) {
           aboutus =intent.getStringExtra("item");
            val=intent.getStringExtra("value");
        }
        // The changelog is requested for the installed version
        if(aboutus.equals("changes")){
            PackageInfo pInfo = null;
            // If the package lookup fails, val keeps the value passed in the intent.
            try {
                pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
                val = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        restApi = new RestApi(getApplicationContext());
        restApi.getAboutUsItem(new RestApi.OnAboutUsReceived() {
            @Override
            public void onAboutUsReceived(String response) {
                spinKitView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                String descHtml = response;
                // Html.fromHtml turns the response into styled text and calls getDrawable below
                // for each img tag; LinkMovementMethod then makes the anchors tappable.
                Spanned s = Html.fromHtml(descHtml, AboutusItem.this, null);
                textView.setText(com.ma.textgraphy.ui.blog.post.NewsView.centerImageSpans(s));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            @Override
            public void onError() {
                // The network-check message is shown and the screen closes instead of staying on
                // the spinner.
                new CustomFontToast(getResources().getString(R.string.networkch),AboutusItem.this);
                finish();
            }
        },languageManage.getLanguage(),aboutus,val);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // restApi is assigned partway through onCreate, so this check covers destruction before
        // that point.
        if(restApi!=null){
            restApi.destroy();
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;

    }
}
