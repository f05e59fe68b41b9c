package com.ma.textgraphy.view.customViews;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.helper.utils.AdUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.text.MessageFormat;

/**
 * Ad container that inflates one of three layouts, chosen by the adtype given to the constructor.
 * The close button starts disabled and is only enabled by adShown, either at once or after a
 * countdown of wait seconds.
 */
public class GalnenorAdLayout extends FrameLayout {

    String ad_logo_adr, ad_title, ad_btn_text, ad_packge_name, ad_package_link, ad_browser_link;
    CardView mn_ad_card_view;
    Context context;
    private ImageView icon;
    private Button ad_btn;
    private TextView title;
    private LoadingButton close_btn;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onCloseClickListener;
    private String closeText;
    private View inflateView;
    private Activity activity;
    private int adtype;
    private boolean isTapsellAd = false;
    /**
     * Accepted adtype values. Any other value matches no branch in initView, so no layout is
     * inflated and the view fields stay null.
     */
    public static byte
            AD_TYPE_SMALL = 1,
            AD_TYPE_BIG = 2,
            AD_TYPE_TAP = 3;
    /**
     * Seconds the close button stays disabled. Both request methods cast wait to a byte, so values
     * above 127 wrap. For example, 200 becomes -56, which skips the countdown entirely.
     */
    private byte wait = 1;
    private LoadingButton mn_remove_ads;
    private String removeAdText;
    private View.OnClickListener onRemoveAdsClickListener;
    /**
     * Set only once a Tapsell response arrives. releaseMemory needs both this and activity before
     * it can destroy the banner.
     */
    private String responseId = null;


    /**
     * adtype has to be assigned before initView, because initView uses it to pick the layout.
     */
    public GalnenorAdLayout(Context context, byte adtype) {
        super(context);
        this.adtype = adtype;
        initView(context);
    }

    public GalnenorAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setGalnenorAdClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setGalnenorAdCloseClickListener(View.OnClickListener onClickListener) {
        this.onCloseClickListener = onClickListener;
    }


    public void setGalnenorRemoveAdsClickListener(View.OnClickListener onClickListener) {
        this.onRemoveAdsClickListener = onClickListener;
    }

    private void initView(final Context context) {
        this.context = context;
        removeAdText = context.getResources().getString(R.string.remove_ads);
        if (adtype == AD_TYPE_SMALL) {
            inflateView = LayoutInflater.from(Application.getContext()).inflate(R.layout.widget_galnenor_ad, this, false);
            addView();
            initViewSmall();
        } else if (adtype == AD_TYPE_BIG) {
            inflateView = LayoutInflater.from(Application.getContext()).inflate(R.layout.widget_galnenor_big_ad, this, false);
            addView();
            initViewBig();
        } else if (adtype == AD_TYPE_TAP) {
            inflateView = LayoutInflater.from(Application.getContext()).inflate(R.layout.widget_tapsell_ad, this, false);
            addView();
            initViewTap();
        }
    }

    /**
     * Removes any earlier child so that only the current inflated layout is shown.
     */
    private void addView() {
        removeAllViews();
        addView(inflateView);
    }

    /**
     * Copies the ad fields and reports the result once the logo image has loaded or failed. Only
     * the small layout has a title and an action button, so only it gets their text. The close
     * button shows the wait value until adShown starts the countdown.
     */
    public void adRequest(GalnenorAd galnenorAd, String closebutton, String removeAdText, final GalnenorAdListener galnenorAdListener) {
        ad_logo_adr = galnenorAd.getAd_logo_adr();
        ad_title = galnenorAd.getAd_title();
        ad_btn_text = galnenorAd.getAd_btn_text();
        ad_packge_name = galnenorAd.getAd_packge_name();
        ad_package_link = galnenorAd.getAd_package_link();
        ad_browser_link = galnenorAd.getAd_browser_link();
        wait = (byte) galnenorAd.getWait();
        closeText = closebutton;
        this.removeAdText = removeAdText;

        if (adtype == AD_TYPE_SMALL) {
            ad_btn.setText(ad_btn_text);
            title.setText(ad_title);
        }

        if (wait > 0) {
            close_btn.setEnabled(false);
            close_btn.setText(wait + "");
        }

        Picasso.get().load(ad_logo_adr).into(icon, new Callback() {
            @Override
            public void onSuccess() {
                galnenorAdListener.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                galnenorAdListener.onError();
            }
        });
    }

    /**
     * Requests a native ad and shows it inside tapholder. The listener gets onError in four cases:
     * the activity is destroyed before the response, either SDK callback reports an error, no
     * NativeAdView is found, or setup throws.
     */
    public void tadRequest(final Activity activity, int wait, String closebutton, String removeAdText, final GalnenorAdListener galnenorAdListener) {
        this.activity = activity;

        closeText = closebutton;
        this.removeAdText = removeAdText;
        mn_remove_ads.setText(removeAdText);

        FrameLayout relativeLayout = this.inflateView.findViewById(R.id.tapholder);
        try {
            final AdHolder adHolder = TapsellPlus.createAdHolder(activity,
                    relativeLayout, R.layout.widget_tapsell_ad_layout);
            TapsellPlus.requestNativeAd(activity, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    // The ad is not shown into a destroyed activity; the load is reported as
                    // failed instead.
                    if (activity.isDestroyed()) {
                        galnenorAdListener.onError();
                    } else {
                        // Kept so that releaseMemory can destroy this particular banner.
                        GalnenorAdLayout.this.responseId = tapsellPlusAdModel.getResponseId();
                        TapsellPlus.showNativeAd(activity, GalnenorAdLayout.this.responseId, adHolder, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                                NativeAdView nativeAdView = AdUtils.getNativeAdView(relativeLayout, 1);

                                if (nativeAdView == null) {
                                    galnenorAdListener.onError();
                                } else {

                                    galnenorAdListener.onSuccess();
                                    // Marks the ad as rendered. adShown checks this before
                                    // resizing the media and wiring up the overlay.
                                    isTapsellAd = true;
                                    View childAt = nativeAdView.getChildAt(0);
                                    AdMobMediaView adMobMediaView = childAt.findViewById(R.id.tapsell_nativead_banner_admob);
                                    // Lets the media images keep their aspect ratio when adShown
                                    // resizes the media view.
                                    for (int i = 0; i < adMobMediaView.getChildCount(); i++) {
                                        View iView = adMobMediaView.getChildAt(i);
                                        if (iView instanceof ImageView) {
                                            ((ImageView) iView).setAdjustViewBounds(true);
                                        }
                                    }

                                    adMobMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // A tap anywhere on the ad is forwarded to its call-to-action
                                    // view. The click and close listeners are then notified, so
                                    // the host can dismiss the ad after a click. Nothing happens
                                    // if there is no call-to-action view.
                                    childAt.setOnClickListener(v -> {
                                        View view = childAt.findViewById(R.id.tapsell_nativead_cta);
                                        if (view != null) {

                                            view.performClick();
                                            if (onClickListener != null) {
                                                onClickListener.onClick(mn_ad_card_view);
                                            }

                                            if (onCloseClickListener != null) {
                                                onCloseClickListener.onClick(close_btn);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                                galnenorAdListener.onError();
                            }
                        });
                    }
                }

                @Override
                public void error(String s) {
                    galnenorAdListener.onError();
                }
            });
            // Stored for the countdown in adShown. The same byte wrap applies here as in
            // adRequest.
            this.wait = (byte) wait;

            if (wait > 0) {
                close_btn.setEnabled(false);
                close_btn.setText(wait + "");
            }
        } catch (Exception e) {
            // An exception from creating the holder or starting the request is reported through
            // onError and not rethrown.
            e.printStackTrace();
            galnenorAdListener.onError();
        }

    }

    /**
     * Small layout. The card and the action button both go to the same click listener, each
     * passing itself as the clicked view.
     */
    private void initViewSmall() {
        title = (TextView) inflateView.findViewById(R.id.mn_ad_textview);
        ad_btn = inflateView.findViewById(R.id.mn_ad_btn);
        icon = inflateView.findViewById(R.id.mn_ad_imageview);
        close_btn = inflateView.findViewById(R.id.mn_ad_closebtn);
        mn_ad_card_view = inflateView.findViewById(R.id.mn_ad_card_view);
        mn_remove_ads = inflateView.findViewById(R.id.mn_remove_ads);

        close_btn.setEnabled(false);

        close_btn.setOnClickListener(view -> {
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(close_btn);
            }
        });

        mn_remove_ads.setOnClickListener(v -> {
            if (onRemoveAdsClickListener != null) {
                // The remove-ads listener receives close_btn as its view, not mn_remove_ads.
                onRemoveAdsClickListener.onClick(close_btn);
            }
        });

        mn_ad_card_view.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(mn_ad_card_view);
            }
        });

        ad_btn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(ad_btn);
            }
        });
    }

    /**
     * The big layout has no title and no action button, so ad_btn and title stay null.
     */
    private void initViewBig() {
        icon = inflateView.findViewById(R.id.mn_ad_imageview);
        close_btn = inflateView.findViewById(R.id.mn_ad_closebtn);
        mn_ad_card_view = inflateView.findViewById(R.id.mn_ad_card_view);
        mn_remove_ads = inflateView.findViewById(R.id.mn_remove_ads);

        close_btn.setEnabled(false);

        mn_remove_ads.setOnClickListener(v -> {
            if (onRemoveAdsClickListener != null) {
                onRemoveAdsClickListener.onClick(close_btn);
            }
        });
        close_btn.setOnClickListener(view -> {
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(close_btn);
            }
        });

        mn_ad_card_view.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(mn_ad_card_view);
            }
        });
    }

    /**
     * The Tapsell layout has no icon. The ad content is placed into tapholder by tadRequest.
     */
    private void initViewTap() {
        close_btn = inflateView.findViewById(R.id.mn_ad_closebtn);
        mn_ad_card_view = inflateView.findViewById(R.id.mn_ad_card_view);
        mn_ad_card_view.setCardBackgroundColor(ContextCompat.getColor(Application.getContext(), R.color.colorPrimaryDark));
        mn_remove_ads = inflateView.findViewById(R.id.mn_remove_ads);

        close_btn.setEnabled(false);

        mn_remove_ads.setOnClickListener(v -> {
            if (onRemoveAdsClickListener != null) {
                onRemoveAdsClickListener.onClick(close_btn);
            }
        });
        close_btn.setOnClickListener(view -> {
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(close_btn);
            }
        });
    }

    /**
     * Call this once the ad is on screen. For a rendered Tapsell ad it resizes the media and wires
     * up the overlay. It then starts the close countdown, or enables the close button straight
     * away when wait is not positive.
     */
    public void adShown() {
        mn_remove_ads.setText(removeAdText);
        FrameLayout relativeLayout = this.inflateView.findViewById(R.id.tapholder);
        NativeAdView nativeAdView = (NativeAdView) relativeLayout.getChildAt(0);
        View childAt = nativeAdView.getChildAt(0);
        AdMobMediaView adMobMediaView = childAt.findViewById(R.id.tapsell_nativead_banner_admob);
        // A media height of zero means the view has not been measured yet, so resizing is skipped.
        if (isTapsellAd && adMobMediaView.getHeight() > 0) {
            // The new height is the width plus a fifth of it. For example, a width of 1000 gives
            // 1000 + 200 = 1200, using integer division.
            int h = childAt.getWidth() + childAt.getWidth() / 5;
            // Only children taller than 300px get the computed height. Shorter children are fixed
            // at their current height.
            if (childAt.getHeight() > 300) {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        h);
                adMobMediaView.setLayoutParams(layoutParams2);
                childAt.setLayoutParams(new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        h));
            } else {
                childAt.setLayoutParams(new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        childAt.getHeight()));
            }

            // The overlay is brought to the front so that it receives taps. Each tap clicks the
            // media, then notifies the click listener and the close listener.
            View ad = childAt.findViewById(R.id.adView);
            ad.setVisibility(VISIBLE);
            ad.bringToFront();
            ad.setOnClickListener(view -> {
                adMobMediaView.performClick();
                if (onClickListener != null) {
                    onClickListener.onClick(mn_ad_card_view);
                }
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(close_btn);
                }
            });
        }
        if (wait > 0) {
            close_btn.setEnabled(false);
            close_btn.setText(MessageFormat.format("{0}", wait));

            // Labels show the remaining time in whole seconds, truncated. When the timer finishes,
            // the button is enabled and shows closeText.
            new CountDownTimer(wait * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // releaseMemory nulls close_btn, and the timer can still fire after that, so
                    // each callback checks for null first.
                    if (close_btn == null) {
                        return;
                    }
                    close_btn.setEnabled(false);
                    close_btn.setText(millisUntilFinished / 1000 + "");

                }

                public void onFinish() {
                    if (close_btn == null) {
                        return;
                    }
                    close_btn.setEnabled(true);
                    close_btn.setText(closeText);

                }

            }.start();
        } else {
            if (close_btn == null) {
                return;
            }
            close_btn.setEnabled(true);
            close_btn.setText(closeText);
        }
    }

    /**
     * Destroys the Tapsell banner only when both activity and responseId are set, then drops the
     * view and data references. Afterwards, only the timer callbacks tolerate the nulled fields.
     */
    public void releaseMemory() {
        if (activity != null) {
            if (responseId != null)
                TapsellPlus.destroyNativeBanner(activity, responseId);

        }
        title = null;
        activity = null;
        responseId = null;
        ad_btn = null;
        close_btn = null;
        icon = null;
        closeText = null;
        context = null;
        mn_ad_card_view = null;
        onClickListener = null;
        onCloseClickListener = null;
        ad_logo_adr = null;
        ad_title = null;
        ad_btn_text = null;
        ad_packge_name = null;
        ad_package_link = null;
        ad_browser_link = null;
    }

    /**
     * Load outcome. onSuccess fires when the logo image loads, or when the Tapsell ad opens with a
     * native view.
     */
    public interface GalnenorAdListener {
        void onSuccess();

        void onError();
    }

}
