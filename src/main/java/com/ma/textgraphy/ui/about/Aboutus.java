/*
 * Builds an about screen with several parts: a toolbar item that names the market the app came
 * from and opens its page, and a version line read from the package manager. It also has help and
 * terms links, links to several social channels, entries that open AboutusItem on a chosen
 * section, a rate link, an update button and a share action. All wiring happens once in onCreate.
 * The choice of listeners, made from stored user state such as whether an update exists or the
 * user is subscribed, is not revisited while the activity stays open.
 */
package com.ma.textgraphy.ui.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Markets;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.text.MessageFormat;

public class Aboutus extends BaseLocalizationActivity {
    TextView about_us;
    LoadingButton downloadButton;
    TextView privacy_policy;
    TextView changes;
    TextView share_friends;
    TextView rate_us;
    ImageView ins;
    ImageView tel;
    ImageView apa;
    ImageView sap;
    ImageView gap;
    ImageView rub;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar aboutToolbar = findViewById(R.id.toolbar);

        // The menu item's title and icon come from TapsellInfos.markets, and tapping it opens that
        // market's page through goToMarketPage.
        aboutToolbar.inflateMenu(R.menu.flag);
        MenuItem menuItem = aboutToolbar.getMenu().findItem(R.id.marketInfo);
        menuItem.setTitle(getResources().getString(R.string.downloaded_from) + " " + getMarketName());
        menuItem.setIcon(TapsellInfos.markets.getMarketIcon());
        menuItem.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.marketInfo) {
                goToMarketPage(TapsellInfos.markets);
                return true;
            }
            return false;
        });
        aboutToolbar.setNavigationIcon(R.drawable.leftarrow);
        aboutToolbar.setNavigationOnClickListener(view -> finish());

        about_us = findViewById(R.id.about_us);
        downloadButton = findViewById(R.id.downloadButton);
        privacy_policy = findViewById(R.id.privacy_policy);
        TextView current_version = findViewById(R.id.current_version);
        // versionName is read for this app's own package. If the lookup throws, the label is shown
        // without a number.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            current_version.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.vers), versionName));
        } catch (PackageManager.NameNotFoundException notFound) {
            current_version.setText(getResources().getString(R.string.vers));
        }

        changes = findViewById(R.id.latest_changes);
        share_friends = findViewById(R.id.share_friends);
        rate_us = findViewById(R.id.rate_us);
        TextView report_problem = findViewById(R.id.report_problem);
        TextView terms_of_use = findViewById(R.id.terms_of_use);
        ins = findViewById(R.id.instagram);
        sap = findViewById(R.id.soroush);
        tel = findViewById(R.id.telegram);
        apa = findViewById(R.id.aparat);
        gap = findViewById(R.id.gap);
        rub = findViewById(R.id.rubika);

        // Each channel link first targets the client app's package with its own scheme. If no
        // activity can handle that intent, startActivity throws and the catch opens the web
        // address instead.
        ins.setOnClickListener(view -> {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/_u/exampleapp"));
                intent.setPackage("com.instagram.android");
                startActivity(intent);
            } catch (Exception excep) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/exampleapp")));
            }

        });
        // The help and terms pages open in whatever activity handles the web address, with no
        // app-first attempt.
        report_problem.setOnClickListener(view -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://exampleapp.example/help/"))));
        terms_of_use.setOnClickListener(view -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://exampleapp.example/terms/"))));

        // Uses the same pattern as the previous link: a scheme link into the named package, with a
        // web page on failure. The next links that use try/catch follow it too.
        tel.setOnClickListener(view -> {
            try {
                Uri e = Uri.parse("tg://resolve?domain=exampleapp");
                Intent org = new Intent("android.intent.action.VIEW", e);
                org.setPackage("org.telegram.messenger");

                startActivity(org);
            } catch (Exception e) {
                String org = "http://www.telegram.me/exampleapp";
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(org)));
            }

        });

        sap.setOnClickListener(view -> {
            try {
                Uri e = Uri.parse("soroush://channel/exampleapp");
                Intent org = new Intent("android.intent.action.VIEW", e);
                org.setPackage("mobi.mmdt.ott");
                startActivity(org);
            } catch (Exception e) {
                String org = "https://www.sapp.ir/exampleapp";
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(org)));
            }

        });

        // Opens the web address directly, with no package target and no fallback.
        apa.setOnClickListener(view -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://aparat.com/exampleapp"))));

        gap.setOnClickListener(view -> {
            try {
                Uri e = Uri.parse("gap://@exampleapp");
                Intent org = new Intent("android.intent.action.VIEW", e);
                org.setPackage("com.gapafzar.messenger");
                startActivity(org);
            } catch (Exception e) {
                String org = "http://gap.im/exampleapp";
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(org)));
            }

        });
        rub.setOnClickListener(view -> {
            try {
                Uri e = Uri.parse("rubika://l.rubika.ir/exampleapp");
                Intent org = new Intent("android.intent.action.VIEW", e);
                org.setPackage("ir.resaneh1.iptv");
                startActivity(org);
            } catch (Exception e) {
                String org = "http://rubika.ir/exampleapp";
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(org)));
            }

        });

        // AboutusItem receives the section key in the item extra. These three entries pass the
        // same value extra and differ only in item.
        about_us.setOnClickListener(view -> {
            Intent intent = new Intent(Aboutus.this, AboutusItem.class);
            intent.putExtra("item", "aboutus");
            intent.putExtra("value", "nill");
            startActivity(intent);
        });
        privacy_policy.setOnClickListener(view -> {
            Intent intent = new Intent(Aboutus.this, AboutusItem.class);
            intent.putExtra("item", "privacypolicy");
            intent.putExtra("value", "nill");
            startActivity(intent);
        });
        changes.setOnClickListener(view -> {
            Intent intent = new Intent(Aboutus.this, AboutusItem.class);
            intent.putExtra("item", "changes");
            intent.putExtra("value", "nill");
            startActivity(intent);
        });

        // Rating uses the market's own rate intent, and goToMarketRatePage starts nothing when
        // that intent is null.
        rate_us.setOnClickListener(view -> goToMarketRatePage(TapsellInfos.markets));

        UserInfo userInfo = new UserInfo(getApplication());
        UserSawAds userSawAds = new UserSawAds(getApplication());
        // With no update reported, the button is disabled and gets no listener. hasUpdate is read
        // twice, once for each of these decisions.
        downloadButton.setEnabled(userSawAds.hasUpdate());
        if (userSawAds.hasUpdate()) {
            downloadButton.setOnClickListener(view -> goToMarketPage(TapsellInfos.markets));
        }
        // Subscribed users share a message with their refer code appended, read at click time.
        // Other users get a different message without a code. In both cases the {MARKET_APP_LINK}
        // and {MARKET_NAME} placeholders are replaced with string resources.
        if (userInfo.getusersubscribed()) {
            share_friends.setOnClickListener(view -> {
                String market_name = getResources().getString(R.string.mktname);
                String market_appLink = getResources().getString(R.string.market_app_link);
                // The refer code is appended before the placeholders are replaced, so any
                // placeholder text inside the code would be replaced as well.
                String share_message = getResources().getString(R.string.sharemessage) + userInfo.getuserrefercode();
                share_message = share_message.replace("{MARKET_APP_LINK}", market_appLink);
                share_message = share_message.replace("{MARKET_NAME}", market_name);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // An empty subject is sent explicitly. createChooser shows the picker every time,
                // even when a default share target exists.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, share_message);

                startActivity(Intent.createChooser(shareIntent, "Share"));
            });
        } else {
            share_friends.setOnClickListener(view -> {
                String market_name = getResources().getString(R.string.mktname);
                String market_appLink = getResources().getString(R.string.market_app_link);
                String share_message = getResources().getString(R.string.sharemessage_no_signed);
                share_message = share_message.replace("{MARKET_APP_LINK}", market_appLink);
                share_message = share_message.replace("{MARKET_NAME}", market_name);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, share_message);

                startActivity(Intent.createChooser(shareIntent, "Share"));
            });
        }

    }

    /**
     * The Markets value supplies the intent, and a null result means nothing is started.
     */
    private void goToMarketPage(Markets currentMarkets) {
        Intent intent;
        intent = currentMarkets.goToMarket();
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void goToMarketRatePage(Markets currentMarkets) {
        Intent intent;
        intent = currentMarkets.goToMarketRate();
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Maps the current market to its localized display name. Any market not listed falls through
     * to the same string used for Google_Play.
     */
    private String getMarketName() {
        switch (TapsellInfos.markets) {
            case Bazaar:
                return getResources().getString(R.string.bazaar);
            case Google_Play:
                return getResources().getString(R.string.google_play);
            case Website:
                return getResources().getString(R.string.website);
            case Telegram:
                return getResources().getString(R.string.telegram);
            case Samsung_apps:
                return getResources().getString(R.string.galaxy_apps);
            case Myket:
                return getResources().getString(R.string.myket);

            case Jhoobin:
                return getResources().getString(R.string.jhoobin);

            case IRANAPPS:
                return getResources().getString(R.string.iranapps);

        }
        return getResources().getString(R.string.google_play);
    }

}
