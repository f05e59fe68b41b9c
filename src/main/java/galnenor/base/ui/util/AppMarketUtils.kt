/*
 * Builds ordered fallback lists of intents that open this app's store page or rating screen in an
 * app market, and launches the first one that starts. getAppIntent and getAppRateIntent map one
 * AppMarket to one intent. getMarketUrl and getMarketRateUrl place the requested market first,
 * then two other markets for GooglePlay, Bazaar and Myket, and then Website, all wrapped in an
 * AppMarketIntent. The openMarket and openMarketRate extensions try that list in order and stop at
 * the first startActivity that does not throw. If every entry fails, nothing opens and only stack
 * traces are printed.
 */
package galnenor.base.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import galnenor.base.ui.model.AppMarketIntent
import galnenor.domain.model.AppMarket
import java.util.Objects

/**
 * setPackage limits each intent to that market's app, so an uninstalled market makes startActivity
 * throw and the caller moves on. Jhoobin and Website set no package, so any handler of the URI may
 * take them.
 */
private fun getAppIntent(appIntent: AppMarket): Intent {

    return when (appIntent) {
        AppMarket.GooglePlay -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("market://details?id=com.example.app"))
        ).apply {
            setPackage("com.android.vending")
        }

        AppMarket.Bazaar -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("bazaar://details?id=com.example.app"))
        ).apply {
            setPackage("com.farsitel.bazaar")
        }

        AppMarket.Myket -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("myket://details?id=com.example.app"))
        ).apply {
            setPackage("ir.mservices.market")
        }

        // SamsungApps and Telegram reuse the Bazaar intent, and the recursion ends after one step
        // because Bazaar is built directly.
        AppMarket.SamsungApps -> getAppIntent(
            AppMarket.Bazaar
        )

        AppMarket.Jhoobin -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("jhoobin://search?q=com.example.app"))
        )

        AppMarket.Website -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("https://app.example/"))
        )

        AppMarket.Telegram -> getAppIntent(AppMarket.Bazaar)
    }

}

/**
 * This is the rating variant of getAppIntent. Markets differ in URI path and action: Bazaar uses
 * ACTION_EDIT, and Myket and Jhoobin use a comment path.
 */
private fun getAppRateIntent(appRateIntent: AppMarket): Intent {
    return when (appRateIntent) {
        AppMarket.GooglePlay -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("market://details?id=com.example.app"))
        ).apply {
            // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK lets it
            // open in a separate task.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            setPackage("com.android.vending")
        }

        AppMarket.Bazaar -> Intent(
            Intent.ACTION_EDIT,
            Objects.requireNonNull(Uri.parse("bazaar://details?id=com.example.app"))
        ).apply {
            setPackage("com.farsitel.bazaar")
        }

        AppMarket.Myket -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("myket://comment?id=com.example.app"))
        ).apply {
            setPackage("ir.mservices.market")
        }

        // These cases fall back to the plain details intents, not to rating intents.
        AppMarket.SamsungApps -> getAppIntent(AppMarket.Bazaar)

        AppMarket.Jhoobin -> Intent(
            Intent.ACTION_VIEW,
            Objects.requireNonNull(Uri.parse("jhoobin://comment?q=com.example.app"))
        )

        AppMarket.Website -> getAppIntent(AppMarket.Website)

        AppMarket.Telegram -> getAppIntent(AppMarket.Bazaar)
    }
}

/**
 * For example, Bazaar yields [Bazaar rate, GooglePlay rate, Myket rate, Website], while Jhoobin
 * yields only [Jhoobin rate, Website]. Fresh Intent objects are built on each call.
 */
fun getMarketRateUrl(marketRateUrl: AppMarket): AppMarketIntent {
    return buildList {
        add(getAppRateIntent(marketRateUrl))
        when (marketRateUrl) {
            AppMarket.GooglePlay -> {
                add(getAppRateIntent(AppMarket.Bazaar))
                add(getAppRateIntent(AppMarket.Myket))
            }

            AppMarket.Bazaar -> {
                add(getAppRateIntent(AppMarket.GooglePlay))
                add(getAppRateIntent(AppMarket.Myket))
            }

            AppMarket.Myket -> {
                add(getAppRateIntent(AppMarket.GooglePlay))
                add(getAppRateIntent(AppMarket.Bazaar))
            }

            AppMarket.Jhoobin -> {}
            AppMarket.SamsungApps -> {}
            AppMarket.Website -> {}
            AppMarket.Telegram -> {}
        }
        // Website is appended last for every market, as the final fallback.
        add(getAppRateIntent(AppMarket.Website))
    }.let {
        AppMarketIntent(it)
    }
}

fun getMarketUrl(marketUrl: AppMarket): AppMarketIntent {
    return buildList {
        add(getAppIntent(marketUrl))
        when (marketUrl) {
            AppMarket.GooglePlay -> {
                add(getAppIntent(AppMarket.Bazaar))
                add(getAppIntent(AppMarket.Myket))
            }

            AppMarket.Bazaar -> {
                add(getAppIntent(AppMarket.GooglePlay))
                add(getAppIntent(AppMarket.Myket))
            }

            AppMarket.Myket -> {
                add(getAppIntent(AppMarket.GooglePlay))
                add(getAppIntent(AppMarket.Bazaar))
            }

            AppMarket.Jhoobin -> {}
            AppMarket.SamsungApps -> {}
            AppMarket.Website -> {}
            AppMarket.Telegram -> {}
        }
        add(getAppIntent(AppMarket.Website))
    }.let {
        AppMarketIntent(it)
    }
}

fun AppMarket.openMarket(activity: Activity) {
    getMarketUrl(this).marketUrl.forEach {
        try {
            activity.startActivity(it)
            // This is a non-local return from the inline forEach, so it ends openMarket and skips
            // the remaining fallbacks.
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun AppMarket.openMarket(context: Context) {
    getMarketUrl(this).marketUrl.forEach {
        try {
            // Starting an activity from a non-Activity context needs NEW_TASK. The flag changes
            // only this call's freshly built intents.
            if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun AppMarket.openMarketRate(activity: Activity) {
    getMarketRateUrl(this).marketUrl.forEach {
        try {
            activity.startActivity(it)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
