/*
 * Receives the result of a pushed-ad request from RestApi and builds an ad view over
 * DesignActivity's rell container. When there is an ad, it creates a small or big GalnenorAdLayout
 * and loads it through PushedAdLayoutListener. It then wires click, close and remove-ads handlers,
 * each of which starts the unslick exit animation and leaves cleanup to a matching animation
 * listener. When there is no ad, it builds a tap-type layout in the same way, using the Tap
 * listeners and making no pushedactions reports.
 */
package com.ma.textgraphy.ui.design;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

class PushedAdReceiver implements RestApi.OnPushedReceived
{
    /**
     * Every listener created here reaches the activity through this field.
     */
    final DesignActivity designActivity;

    PushedAdReceiver(final DesignActivity designActivity)
    {
        this.designActivity = designActivity;
    }

    @Override
    public void onPushedReceived(final GalnenorAd galnenorAd)
    {
        final GalnenorAdLayout finalGalnenorAdLayout;
        // The same container is passed to the load listener and to every cleanup listener, so
        // adding and removing act on one view group.
        final RelativeLayout liner = designActivity.findViewById(R.id.rell);

        // isSmall chooses the small layout type; any other ad gets the big type.
        if (galnenorAd.isSmall())
            finalGalnenorAdLayout = new GalnenorAdLayout(designActivity.getApplicationContext(), GalnenorAdLayout.AD_TYPE_SMALL);
        else
            finalGalnenorAdLayout = new GalnenorAdLayout(designActivity.getApplicationContext(), GalnenorAdLayout.AD_TYPE_BIG);

        // The layout is not attached here. It is added to liner only if
        // PushedAdLayoutListener.onSuccess runs.
        finalGalnenorAdLayout.adRequest(galnenorAd, designActivity.getResources().getString(R.string.bastan), designActivity.getResources().getString(R.string.remove_ads),
                new PushedAdLayoutListener(this, galnenorAd, liner, finalGalnenorAdLayout));

        // Opening the ad first tries an ACTION_VIEW on the package link restricted to the ad's
        // package name.
        finalGalnenorAdLayout.setGalnenorAdClickListener(v ->
        {
            try
            {
                Uri uri = Uri.parse(galnenorAd.getAd_package_link());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(galnenorAd.getAd_packge_name());
                designActivity.context.startActivity(intent);
            }
            catch (Exception e)
            {
                designActivity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(galnenorAd.getAd_browser_link())));
            }
            // The exit animation runs whichever intent was used, and detaching waits for
            // PushedAdClickAnimationListener at its end.
            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);

            anim2.setAnimationListener(new PushedAdClickAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));

            // The click is reported as soon as the animation starts, not when it ends.
            designActivity.pushedactions(3, 3, galnenorAd.getAdid());
        });
        // Closing opens nothing. It only animates the ad out, hands cleanup to
        // PushedAdCloseAnimationListener, and reports the close with the ad's id.
        finalGalnenorAdLayout.setGalnenorAdCloseClickListener(v ->
        {
            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);

            anim2.setAnimationListener(new PushedAdCloseAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));
            designActivity.pushedactions(3, 4, galnenorAd.getAdid());
        });
        // Remove-ads opens Subscribe with asBanner set to true and utm_source set to
        // design_remove_ad, then animates the ad out like the other handlers.
        finalGalnenorAdLayout.setGalnenorRemoveAdsClickListener(v ->
        {
            // This is started from designActivity itself, while the ad-link intents go through
            // designActivity.context.
            Intent intent = new Intent(designActivity, Subscribe.class);
            intent.putExtra("asBanner", true);
            intent.putExtra("utm_source", "design_remove_ad");
            designActivity.startActivity(intent);

            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);
            anim2.setAnimationListener(new PushedAdRemoveAdsAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));
            // Each handler passes a different second argument (3 for click, 4 for close, 5 for
            // remove-ads), which keeps the reported events distinct.
            designActivity.pushedactions(3, 5, galnenorAd.getAdid());
        });
    }

    /**
     * Fallback when no pushed ad is available: it builds a tap-type layout and, unlike
     * onPushedReceived, sends no pushedactions reports.
     */
    @Override
    public void onNoAd()
    {
        final RelativeLayout liner = designActivity.findViewById(R.id.rell);
        final GalnenorAdLayout finalGalnenorAdLayout;

        finalGalnenorAdLayout = new GalnenorAdLayout(designActivity.getApplicationContext(), GalnenorAdLayout.AD_TYPE_TAP);

        // tadRequest takes the activity and the number 3 along with the same two strings.
        // TapAdLayoutListener decides whether the view is attached.
        finalGalnenorAdLayout.tadRequest(designActivity, 3, designActivity.getResources().getString(R.string.bastan), designActivity.getResources().getString(R.string.remove_ads),
                new TapAdLayoutListener(this, liner, finalGalnenorAdLayout));

        // In this handler a tap-ad click only animates the view out; it opens no intent.
        finalGalnenorAdLayout.setGalnenorAdClickListener(v ->
        {
            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);

            anim2.setAnimationListener(new TapAdClickAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));
        });
        finalGalnenorAdLayout.setGalnenorAdCloseClickListener(v ->
        {
            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);

            anim2.setAnimationListener(new TapAdCloseAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));
        });
        // Same Subscribe extras as the pushed-ad path, with cleanup going to
        // TapAdRemoveAdsAnimationListener.
        finalGalnenorAdLayout.setGalnenorRemoveAdsClickListener(v ->
        {
            Intent intent = new Intent(designActivity, Subscribe.class);
            intent.putExtra("asBanner", true);
            intent.putExtra("utm_source", "design_remove_ad");
            designActivity.startActivity(intent);

            Animation anim2 = AnimationUtils.loadAnimation(designActivity.getApplicationContext(), R.anim.unslick);
            finalGalnenorAdLayout.startAnimation(anim2);

            anim2.setAnimationListener(new TapAdRemoveAdsAnimationListener(PushedAdReceiver.this, finalGalnenorAdLayout, liner));
        });
    }
}
