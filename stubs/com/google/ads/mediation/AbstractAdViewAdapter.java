// Stand-in for the Google Mobile Ads SDK (play-services-ads): com.google.ads.mediation.AbstractAdViewAdapter, the AdMob mediation adapter base.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
