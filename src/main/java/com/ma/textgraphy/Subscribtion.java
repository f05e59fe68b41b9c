/*
 * Shows a subscription screen whose main content is an auto-scrolling slider of three slides, each
 * pairing an image with a title and a description. onCreate reads the stored theme id and applies
 * AppTheme or AppTheme_bl before inflating the layout, because a theme must be set before
 * setContentView. It then hides the loading card, shows the details section, and builds the slider
 * with its circle indicator. attachBaseContext wraps the base context in the locale named by
 * LanguageManage, so this activity's resources resolve in the chosen language.
 */
package com.ma.textgraphy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ma.textgraphy.Adapters.ViewPagerSliderAdapter;
import com.ma.textgraphy.Functionary.ContextWrapper;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.viewpagers.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class Subscribtion extends AppCompatActivity {

    static final int RC_REQUEST = 10001;
    Typeface typeface;
    SharedPreferences lan;
    TextView title, button;
    RelativeLayout liner;
    CardView cardView;
    AutoScrollViewPager viewPager;
    CircleIndicator circleIndicator;
    static final String SKU_PREMIUM = "premium";
    /**
     * Holds the theme id read in onCreate, where zero means the default AppTheme.
     */
    int theem = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppTheme is applied before super.onCreate and may be replaced below once the preference
        // has been read.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("themes", MODE_PRIVATE);
        // If the preference is missing it reads as 0, which selects the default theme.
        int new_tem = prefs.getInt("themeid", 0);
        if (new_tem == 0) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppTheme_bl);
        }
        theem = new_tem;
        setContentView(R.layout.user_subscribtion);
        cardView = (CardView) findViewById(R.id.cardLoading);

        liner = (RelativeLayout) findViewById(R.id.profiledetails);
        title = (TextView) findViewById(R.id.header);
        button = (TextView) findViewById(R.id.subscribtion);
        viewPager = (AutoScrollViewPager) findViewById(R.id.vpager);
        circleIndicator = (CircleIndicator) findViewById(R.id.indicator_default);
        cardView.setVisibility(View.GONE);
        liner.setVisibility(View.VISIBLE);
        LanguageManage manage = new LanguageManage(getApplicationContext());
        typeface = manage.getTypefaceMedium();
        title.setTypeface(typeface);
        button.setTypeface(typeface);

        // The three lists are parallel, so entries 0, 1 and 2 of image, vp_title and vp_desc
        // together make one slide each, and the lists must keep the same length and order.
        List<Integer> image = new ArrayList<>();
        image.add(R.drawable.vp_p);
        image.add(R.drawable.vp_g);
        image.add(R.drawable.vp_r);

        List<Integer> vp_title = new ArrayList<>();
        vp_title.add(R.string.vp_p);
        vp_title.add(R.string.vp_g);
        vp_title.add(R.string.vp_r);

        List<Integer> vp_desc = new ArrayList<>();
        vp_desc.add(R.string.desc_p);
        vp_desc.add(R.string.desc_g);
        vp_desc.add(R.string.desc_r);

        // The adapter inflates pages and looks up strings through the application context rather
        // than through this activity.
        ViewPagerSliderAdapter adapter = new ViewPagerSliderAdapter(getApplicationContext(),
                vp_title,
                vp_desc,
                image,
                typeface);

        viewPager.setAdapter(adapter);
        // The indicator is bound after setAdapter so that it sees the three slides.
        circleIndicator.setViewPager(viewPager);
        viewPager.startAutoScroll();
        viewPager.setInterval(3000);
        viewPager.setAutoScrollDurationFactor(5);


    }

    @Override
    protected void attachBaseContext(Context base) {
        // LanguageManage is built from the raw base context, because the activity's own context is
        // not usable yet at this point.
        LanguageManage manage=new LanguageManage(base);
        super.attachBaseContext(ContextWrapper.wrap(base,new Locale( manage.LanguageName())));
    }
}
