/*
 * Builds the about screen. It shows the installed version and the store this build is tied to,
 * read from TapsellInfos.markets and shown as a logo plus a name in bold, and it connects every
 * tap target to an external intent or to AboutusItem. The social icons and store entries each try
 * an app-specific intent first; when startActivity throws because no matching app is installed,
 * they retry with a web page. goToMarketPage opens the store listing for the configured market,
 * while goToMarketRatePage walks a chain of markets until one accepts the rating intent. Whether
 * the update button is active and which share text is sent are both decided once, in onCreate,
 * from UserSawAds and UserInfo.
 */
package com.ma.textgraphy;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ma.textgraphy.Enums.Markets;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import java.text.MessageFormat;

public class Aboutus extends BaseLocalizationActivity {
    /**
     * These views are bound in onCreate after setContentView, and they stay null before that
     * point.
     */
    TextView about_us, changes, market, rate_us, share_friends, downloadbutton, privacy_policy;
    ImageView ins, soroush, tel, apa, market_logo, gap, rub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        about_us = findViewById(R.id.about_us);
        downloadbutton = findViewById(R.id.downloadbutton);
        privacy_policy = findViewById(R.id.privacy_policy);
        TextView current_version = findViewById(R.id.current_version);
        // The versionName of this package fills the label; if the package lookup fails, the label
        // is shown alone with no version.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // MessageFormat puts one space between label and version, so a label Version and
            // versionName 2.1 give Version 2.1.
            current_version.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.vers), version));
        } catch (PackageManager.NameNotFoundException e) {
            current_version.setText((getResources().getString(R.string.vers)));
        }
        changes = findViewById(R.id.latest_changes);
        share_friends = findViewById(R.id.share_friends);
        market = findViewById(R.id.version_name);
        rate_us = findViewById(R.id.rate_us);
        TextView reportproblem = findViewById(R.id.report_problem);

        String downloaded_from = (getResources().getString(R.string.downloaded_from));
        // market_name begins with exactly the downloaded_from text, so that text's length marks
        // where the store name starts. With a 13-character label, the bold span runs from 13 to
        // the end and also covers the separating space.
        String market_name = (getResources().getString(R.string.downloaded_from)) + " " + getMarketName();
        Spannable spannable = new SpannableString(market_name);
        // Only the market name after the label is shown in bold
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                downloaded_from.length(),
                market_name.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        market.setText(spannable);
        market_logo = findViewById(R.id.market_logo);
        // There is no default branch, so a Markets value without a case here keeps whatever image
        // the layout assigns.
        switch (TapsellInfos.markets) {
            case Google_Play:
                market_logo.setImageResource(R.drawable.gpl);
                break;
            case Myket:
                market_logo.setImageResource(R.drawable.mkt);
                break;
            case Website:
                market_logo.setImageResource(R.drawable.mtn);
                break;
            case Bazaar:
                market_logo.setImageResource(R.drawable.bazaar);
                break;
            case Samsung_apps:
                market_logo.setImageResource(R.drawable.gap);
                break;
            case Telegram:
                market_logo.setImageResource(R.drawable.tlg);
                break;
            case IRANAPPS:
                market_logo.setImageResource(R.drawable.iap);
                break;
            case Jhoobin:
                market_logo.setImageResource(R.drawable.prsh);
                break;
        }
        ins = findViewById(R.id.instagram);
        soroush = findViewById(R.id.soroush);
        tel = findViewById(R.id.telegram);
        apa = findViewById(R.id.aparat);
        gap = findViewById(R.id.gap);
        rub=findViewById(R.id.rubika);
        // setPackage limits the intent to the Instagram app. If that app is absent, startActivity
        // throws ActivityNotFoundException and the catch opens the profile page in a browser
        // instead.
        ins.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/exampleapp"));
                intent.setPackage("com.instagram.android");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/exampleapp")));
            }
        });
        // The help page opens directly, with no app-specific attempt and no catch.
        reportproblem.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://exampleteam.example/help/"))));
        tel.setOnClickListener(view -> {
            try {
                // The tg scheme with setPackage targets the Telegram app, and the catch covers the
                // app being absent.
                Uri uri = Uri.parse("tg://resolve?domain=exampleapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/exampleapp")));
            }

        });
        // This follows the same app-first, web-fallback pattern, with the scheme and package of
        // that messenger.
        soroush.setOnClickListener(view -> {
            try {
                Uri msgUri = Uri.parse("soroush://channel/exampleapp");
                Intent sharingIntent2 = new Intent(Intent.ACTION_VIEW, msgUri);
                sharingIntent2.setPackage("mobi.mmdt.ott");
                startActivity(sharingIntent2);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sapp.ir/exampleapp")));
            }
        });
        // This icon is web-only, so there is no try block and no fallback.
        apa.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://aparat.com/exampleapp"))));
        // This uses the same app-then-web pattern as the icons above.
        gap.setOnClickListener(view -> {
            try {
                Uri msgUri = Uri.parse("gap://@exampleapp");
                Intent sharingIntent2 = new Intent(Intent.ACTION_VIEW, msgUri);
                sharingIntent2.setPackage("com.gapafzar.messenger");
                startActivity(sharingIntent2);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://gap.im/exampleapp")));
            }
        });

        // This also uses the app-then-web pattern, with its own scheme and package.
        rub.setOnClickListener(view -> {
            try {
                Uri msgUri = Uri.parse("rubika://l.rubika.ir/exampleapp");
                Intent sharingIntent2 = new Intent(Intent.ACTION_VIEW, msgUri);
                sharingIntent2.setPackage("ir.resaneh1.iptv");
                startActivity(sharingIntent2);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://rubika.ir/exampleapp")));
            }
        });
        // Each of these three entries opens AboutusItem with a different item key. value is the
        // placeholder nill, which AboutusItem replaces with the installed versionName only for the
        // changes item.
        privacy_policy.setOnClickListener(view -> {
            Intent i = new Intent(this, AboutusItem.class);
            i.putExtra("item", "privacypolicy");
            i.putExtra("value", "nill");
            startActivity(i);
        });
        about_us.setOnClickListener(view -> {
            Intent i = new Intent(this, AboutusItem.class);
            i.putExtra("item", "aboutus");
            i.putExtra("value", "nill");
            startActivity(i);
        });
        changes.setOnClickListener(view -> {
            Intent i = new Intent(this, AboutusItem.class);
            i.putExtra("item", "changes");
            i.putExtra("value", "nill");
            startActivity(i);
        });
        // The store name and its logo both open the listing for the configured market; rate_us
        // goes to the rating chain instead.
        market.setOnClickListener(view -> goToMarketPage(TapsellInfos.markets));
        market_logo.setOnClickListener(view -> goToMarketPage(TapsellInfos.markets));
        rate_us.setOnClickListener(view -> goToMarketRatePage(TapsellInfos.markets));
        UserInfo userInfo = new UserInfo(getApplication());
        UserSawAds userSawAds = new UserSawAds(getApplication());
        // Only when UserSawAds reports an update does the button become fully opaque and
        // clickable. Otherwise it keeps the layout's alpha and has no listener.
        if (userSawAds.hasUpdate()) {
            downloadbutton.setAlpha(1);
            downloadbutton.setOnClickListener(view -> goToMarketPage(TapsellInfos.markets));
        }
        // The subscription check runs once here, so the chosen share listener stays the same until
        // the activity is recreated, even if the status changes meanwhile.
        if (userInfo.getusersubscribed()) {
            share_friends.setOnClickListener(v -> {
                String nameofmarket = getResources().getString(R.string.mktname);
                String link_to_world_markets = getResources().getString(R.string.market_app_link);
                // For subscribed users the refer code is appended after the message before
                // placeholders are replaced. String.replace swaps every {MARKET_APP_LINK} and
                // {MARKET_NAME} occurrence and leaves the text unchanged when a placeholder is
                // absent.
                String message = (getResources().getString(R.string.sharemessage) + userInfo.getuserrefercode());
                message = message.replace("{MARKET_APP_LINK}", link_to_world_markets).replace("{MARKET_NAME}", nameofmarket);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                // createChooser makes the system show the app picker for ACTION_SEND instead of
                // going straight to a default app.
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            });
        } else {
            share_friends.setOnClickListener(v -> {
                String nameofmarket = getResources().getString(R.string.mktname);
                String link_to_world_markets = getResources().getString(R.string.market_app_link);
                // This is the same flow as the subscribed branch, but it uses a separate message
                // resource and adds no refer code.
                String message = getResources().getString(R.string.sharemessage_no_signed);
                message = message.replace("{MARKET_APP_LINK}", link_to_world_markets).replace("{MARKET_NAME}", nameofmarket);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            });
        }
    }

    /**
     * Opens the store listing for the given market. It tries the store's own scheme first and uses
     * the store's web page when startActivity throws; a value matching no branch does nothing.
     */
    private void goToMarketPage(Markets markets) {
        if (markets == Markets.Telegram) {
            try {
                Uri uri = Uri.parse("tg://resolve?domain=exampleapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            } catch (Exception e) {
                // The Telegram build falls back to the Play Store web listing, not to a Telegram
                // web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Google_Play) {
            try {
                Uri uri = Uri.parse("market://details?id=" + "com.ma.textgraphy");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Samsung_apps) {
            try {
                // There is no setPackage here or for Jhoobin, so any app registered for the scheme
                // may handle it, and the catch fires only when none is.
                Uri uri = Uri.parse(("samsungapps://ProductDetail/" + "com.ma.textgraphy"));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://galaxy.store/exampleapp")));
            }
        } else if (markets == Markets.IRANAPPS) {
            try {
                Intent LaunchIntent = new Intent(android.content.Intent.ACTION_VIEW);
                LaunchIntent.setData(Uri.parse("iranapps://app/" + "com.ma.textgraphy"));
                LaunchIntent.setPackage("ir.tgbs.android.iranapp");
                startActivity(LaunchIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://iranapps.ir/app/com.ma.textgraphy/")));
            }
        } else if (markets == Markets.Jhoobin) {
            try {
                Intent LaunchIntent = new Intent(android.content.Intent.ACTION_VIEW);
                LaunchIntent.setData(Uri.parse("jhoobin://search?q=" + "com.ma.textgraphy"));
                startActivity(LaunchIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parshub.com/content/PARSHUB_APP_ID")));
            }
        } else if (markets == Markets.Bazaar) {
            try {
                Intent LaunchIntent = new Intent(android.content.Intent.ACTION_VIEW);
                LaunchIntent.setData(Uri.parse("bazaar://details?id=" + "com.ma.textgraphy"));
                LaunchIntent.setPackage("com.farsitel.bazaar");
                startActivity(LaunchIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/com.ma.textgraphy/")));
            }
        } else if (markets == Markets.Myket) {
            try {
                Intent LaunchIntent = new Intent(android.content.Intent.ACTION_VIEW);
                LaunchIntent.setData(Uri.parse("myket://details?id=" + "com.ma.textgraphy"));
                LaunchIntent.setPackage("ir.mservices.market");
                startActivity(LaunchIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Website) {
            // Website opens the homepage with no app attempt and no catch.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://exampleapp.example/")));
        }
    }

    // Falls back to another market's rating page when the current one can't be opened
    private void goToMarketRatePage(Markets markets) {
        // Fallback chain: Jhoobin and IRANAPPS go to Bazaar, Bazaar goes to Myket, Myket goes to
        // Google_Play, and any market without a branch (for example Website) starts at Bazaar.
        // Google_Play ends in the browser, so there are at most three recursive calls. For
        // example, a failing Jhoobin intent tries Bazaar, then Myket, then the Play app, then the
        // Play web page.
        if (markets == Markets.Bazaar) {
            try {
                // ACTION_EDIT is used here, whereas goToMarketPage sends ACTION_VIEW with the same
                // details address.
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=" + "com.ma.textgraphy"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);
            } catch (Exception e) {
                goToMarketRatePage(Markets.Myket);
            }
        } else if (markets == Markets.Jhoobin) {
            try {
                Intent LaunchIntent = new Intent(android.content.Intent.ACTION_VIEW);
                LaunchIntent.setData(Uri.parse("jhoobin://comment?q=" + "com.ma.textgraphy"));
                startActivity(LaunchIntent);
            } catch (Exception e) {
                goToMarketRatePage(Markets.Bazaar);
            }
        } else if (markets == Markets.IRANAPPS) {
            try {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                // The query passes a=comment and r=5 to the IRANAPPS app along with the package
                // id.
                intent.setData(Uri.parse("iranapps://app/" + "com.ma.textgraphy" + "?a=comment&r=5"));
                intent.setPackage("ir.tgbs.android.iranapp");
                startActivity(intent);
            } catch (Exception e) {
                goToMarketRatePage(Markets.Bazaar);
            }
        } else if (markets == Markets.Myket) {
            try {
                String url = "myket://comment?id=" + "com.ma.textgraphy";
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                goToMarketRatePage(Markets.Google_Play);
            }
        } else if (markets == Markets.Google_Play) {
            try {
                Uri uri = Uri.parse("market://details?id=" + "com.ma.textgraphy");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                // FLAG_ACTIVITY_NO_HISTORY drops the store screen from the history stack once the
                // user leaves it.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                intent.addFlags(flags);
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ma.textgraphy")));
            }
        } else goToMarketRatePage(Markets.Bazaar);
    }

    /**
     * Maps TapsellInfos.markets to a localized store name. Any value without a case falls back to
     * the Google Play name, whereas the logo switch in onCreate has no such default.
     */
    private String getMarketName() {
        switch (TapsellInfos.markets) {
            case Google_Play:
                return getResources().getString(R.string.google_play);
            case Myket:
                return getResources().getString(R.string.myket);
            case Website:
                return getResources().getString(R.string.website);
            case Bazaar:
                return getResources().getString(R.string.bazaar);
            case Samsung_apps:
                return getResources().getString(R.string.galaxy_apps);
            case Telegram:
                return getResources().getString(R.string.telegram);
            case IRANAPPS:
                return getResources().getString(R.string.iranapps);
            case Jhoobin:
                return getResources().getString(R.string.jhoobin);
            default:
                return getResources().getString(R.string.google_play);
        }
    }
}
