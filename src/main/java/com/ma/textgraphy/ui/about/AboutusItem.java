/*
 * Shows one HTML page fetched from the server, chosen by the "item" and "value" extras, under a
 * toolbar whose back arrow closes the screen. onCreate settles the request key and argument, asks
 * RestApi for the page in the current language, and swaps the spinner for the rendered text once
 * it arrives. A failed request shows a network toast and closes the screen, and onDestroy releases
 * the RestApi instance.
 */
package com.ma.textgraphy.ui.about;

import android.content.Context;
import android.content.Intent;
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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.challenge.show.ChallengeView;
import com.ma.textgraphy.view.customViews.CustomFontToast;

public class AboutusItem extends BaseLocalizationActivity  implements Html.ImageGetter {
    final Context context = this;
    RestApi restApi;
    SpinKitView spinKitView;
    TextView textView;
    /**
     * Request key and argument; without an "item" extra, page "aboutus" is requested with "nill".
     */
    String aboutus="aboutus";
    String val="nill";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         new ThemeOptions(getApplicationContext()).getCurrentTheme();
          setContentView(R.layout.aboutus_items);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> finish());
        textView = findViewById(R.id.textview);
        spinKitView = findViewById(R.id.wgew);

        Intent intent = getIntent();
        if (intent.hasExtra("item")) {
           aboutus = intent.getStringExtra("item");
          // getStringExtra yields null when "value" is absent, and that null is then passed on to
          // the request.
          val = intent.getStringExtra("value");
         }

        // The changelog is requested for the installed version
        if (aboutus.equals("changes")){
            try {
                val = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, val keeps the value it got from the extras or its
                // default.
                e.printStackTrace();
            }
        }


        restApi = new RestApi(getApplicationContext());
        restApi.getAboutUsItem(new RestApi.OnAboutUsReceived() {
            @Override
            public void onAboutUsReceived(String str) {
                spinKitView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);

                // Each img tag is resolved through getDrawable below, which supplies no drawable,
                // so only text and links are rendered.
                Spanned spanned = Html.fromHtml(str, AboutusItem.this,null);
                textView.setText(ChallengeView.centerImageSpans(spanned));
                textView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.networkch), AboutusItem.this);
                 finish();
            }
        }, languageManage.getLanguage(), aboutus,val);


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before onCreate reached the RestApi
        // construction.
        if (restApi != null) {
            restApi.destroy();
        }
    }
    @Override
    public Drawable getDrawable(String source) {
        return null;
    }




}
