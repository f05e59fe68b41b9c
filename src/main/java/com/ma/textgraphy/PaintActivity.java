/*
 * Hosts a freehand drawing screen whose canvas, a DrawableView, is driven by one shared
 * DrawableViewConfig. The brush-mode icons, the thickness slider and the colour picker all change
 * fields on that same config object, and the slider and colour picker also redraw a small
 * PaintViewPreview oval. Save hands the canvas bitmap to HandwrittenSaver and returns the saved
 * file name to the caller through setResult; exit returns RESULT_CANCELED instead. A connectivity
 * receiver is registered in onResume and unregistered in onPause, and its first connect triggers a
 * delayed pushed-ad request whose display, click and close events are reported through
 * pushedactions.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerClickListener;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.GalnenorAdLayout;
import com.ma.textgraphy.view.customViews.PaintViewPreview;
import com.ma.textgraphy.view.customViews.drawableview.DrawableView;
import com.ma.textgraphy.view.customViews.drawableview.DrawableViewConfig;
import com.ma.textgraphy.view.customViews.drawableview.gestures.DrawingMode;
import com.ma.textgraphy.Functionary.ContextWrapper;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements SeekBar.OnSeekBarChangeListener so that onProgressChanged can turn slider steps into
 * stroke widths; the empty onClick satisfies View.OnClickListener.
 */
public class PaintActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "PaintActivity";
    private static final int ALPHA_MAX = 255;
    private static final int ALPHA_MIN = 0;
    private static final int ALPHA_STEP = 1;
    /**
     * Thickness range in pixels, mapped onto slider steps: the maximum step is (80 - 4) / 2 = 38,
     * and step n gives a stroke width of n * 2 + 4.
     */
    private static final int THICKNESS_MAX = 80;
    private static final int THICKNESS_MIN = 4;
    private static final int THICKNESS_STEP = 2;
    /**
     * Request code passed with the WRITE_EXTERNAL_STORAGE permission request in requestPermission.
     */
    private static final byte REQ_CODE = 9;

    PaintViewPreview paintViewPreview;
    final Context context = this;
    private Menu mMenu;
    private ProgressBar mProgressBar;
    private DrawableView mFreeDrawView;

    /**
     * Measured size of the drawing view, filled in by the post runnable in onCreate once layout
     * has run, and used as the canvas size.
     */
    int width;
    int height;
    /**
     * Single config instance handed to mFreeDrawView; later changes to mode, width and colour are
     * made on this object after it was passed to the view.
     */
    private DrawableViewConfig config = new DrawableViewConfig();
    Typeface typeface;
    LanguageManage languageManage;
    private SeekBar mThicknessBar;
    ImageView circle, square, blur, erase, dashed;
    TextView textView;
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;
    /**
     * Guards the ad flow so that repeated connectivity events start at most one ad request until
     * an ad load reports an error.
     */
    boolean isAdShown = false;
    /**
     * Theme index read in onCreate; 0 selects the light layout and any other value selects the
     * dark one.
     */
    Byte theem = 0;
    byte lanng = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView, because Android applies an
        // activity theme only when it is set before the views are created.
        ThemeOptions themeOptions=new ThemeOptions(getApplicationContext());
        byte themet=(byte)themeOptions.getCurrentTheme();
        if (themet==0){
            setTheme(R.style.AppTheme);

        }else {
            setTheme(R.style.AppTheme_bl);
        }

        languageManage=new LanguageManage(getApplicationContext());
        // Reads the stored language, then calls setLanguage to apply it. attachBaseContext has
        // already wrapped the context with the matching Locale.
        lanng=(byte)languageManage.getLanguage();
        languageManage.setLanguage();
        theem=themet;
        super.onCreate(savedInstanceState);

        // Picks the light or dark layout to match the theme chosen above; both layouts must define
        // the same view ids, because every findViewById below assumes they exist.
        if (theem==0){
            setContentView(R.layout.paint_activity);
        }else {
            setContentView(R.layout.paint_activity_dark);
        }

        typeface =languageManage.getDefaultTypefaceLight();
        ((TextView) findViewById(R.id.toolbar_save_text)).setTypeface(typeface);
        ((TextView) findViewById(R.id.toolbar_exit_text)).setTypeface(typeface);




        LinearLayout btn_save = (LinearLayout)findViewById(R.id.toolbar_save);
        LinearLayout btn_exit = (LinearLayout)findViewById(R.id.toolbar_exit);

        // Both the toolbar exit button and the back key go through doExit, so leaving the screen
        // always asks for confirmation first.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doExit();
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        paintViewPreview = (PaintViewPreview) findViewById(R.id.preview);
        mFreeDrawView = findViewById(R.id.draw_view);


        circle = findViewById(R.id.circle);
        square = findViewById(R.id.square);
        blur = findViewById(R.id.blur);
        erase = findViewById(R.id.erase);
        dashed = findViewById(R.id.dashed);
        textView = findViewById(R.id.seek_bar_width);


        // The canvas is configured inside post because the view has no size during onCreate. The
        // runnable runs after layout, so getWidth and getHeight return the real size, and the
        // canvas matches the visible view with zoom limited to 1x to 3x.
        mFreeDrawView.post(new Runnable() {
            @Override
            public void run() {
                // code that the main thread is responsible to execute
                height = mFreeDrawView.getHeight();
                width = mFreeDrawView.getWidth();
                config.setStrokeColor(getResources().getColor(android.R.color.black));
                config.setShowCanvasBounds(false);
                config.setStrokeWidth(10f);
                config.setMinZoom(1f);
                config.setMaxZoom(3f);
                config.setCanvasWidth(width);
                config.setCanvasHeight(height);
                config.setDrawingMode(DrawingMode.ROUND);
                mFreeDrawView.setConfig(config);
            }
        });


        // Save does nothing when the canvas is empty. Otherwise it builds a timestamp of the form
        // ddMMyyyy_HHmmss, which names the file and is returned to the caller.
        btn_save.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            if (!mFreeDrawView.isEmpty()) {
                                                String DATE_FORMAT = "ddMMyyyy_HHmmss";
                                                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
                                                final String timeStamp = sdf.format(new Date());
                                                // Target folder is the external storage root
                                                // followed by the direim string resource, a slash
                                                // and the paint string resource.
                                                String newPath = Environment.getExternalStorageDirectory().getAbsolutePath()+getResources().getString(R.string.direim)+"/"+getResources().getString(R.string.paint);
                                                // From API 23 on, writing needs the runtime storage
                                                // permission. If it is missing, this click only
                                                // requests it and saves nothing, so the user must
                                                // press save again after granting it.
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    if (checkPermission()) {
                                                        new HandwrittenSaver(context,newPath,mFreeDrawView.obtainBitmap(),1,mFreeDrawView.getWidth(),mFreeDrawView.getHeight(),false,timeStamp, new HandwrittenSaver.SavedListener() {
                                                            @Override
                                                            public void onSavedListener(boolean success) {
                                                                // On success the result carries only the file name,
                                                                // Galnenor_Handwritten_ plus the timestamp plus
                                                                // .png, under the extra key paintsrc; the caller
                                                                // must join it with the folder. On failure the
                                                                // activity still finishes, with RESULT_CANCELED.
                                                                if (success){
                                                                    Intent returnIntent = new Intent();
                                                                    returnIntent.putExtra("paintsrc", "Galnenor_Handwritten_"+timeStamp+".png");
                                                                    setResult(RESULT_OK, returnIntent);
                                                                    finish();
                                                                }else {
                                                                    Intent returnIntent = new Intent();
                                                                    setResult(RESULT_CANCELED, returnIntent);
                                                                    finish();
                                                                }
                                                            }
                                                        }).execute();
                                                    } else {
                                                        requestPermission();
                                                    }
                                                } else {
                                                    // Before API 23 the permission is granted at install
                                                    // time, so this branch saves directly with the same
                                                    // arguments and result handling as the branch above.
                                                    new HandwrittenSaver(context,newPath,mFreeDrawView.obtainBitmap(),1,mFreeDrawView.getWidth(),mFreeDrawView.getHeight(),false,timeStamp, new HandwrittenSaver.SavedListener() {
                                                        @Override
                                                        public void onSavedListener(boolean success) {
                                                            if (success){
                                                                Intent returnIntent = new Intent();
                                                                returnIntent.putExtra("paintsrc", "Galnenor_Handwritten_"+timeStamp+".png");
                                                                setResult(RESULT_OK, returnIntent);
                                                                finish();
                                                            }else {
                                                                Intent returnIntent = new Intent();
                                                                setResult(RESULT_CANCELED, returnIntent);
                                                                finish();
                                                            }
                                                        }
                                                    }).execute();
                                                }

                                            }

                                        }
                                    });


        // The slider listener is not attached yet, so setProgress(10) does not call
        // onProgressChanged; the explicit updatePreview call draws the first preview instead. The
        // default maximum of 100 still applies here, so 10 is in range.
        mThicknessBar = findViewById(R.id.slider_thickness);
        mThicknessBar.setProgress(10);
        updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());

        // o1 opens the colour picker and o2 undoes the last stroke; the undo listener is attached
        // at the end of onCreate.
        TextView txt_bgcci =(TextView)findViewById(R.id.o1);
        TextView txt_buti =(TextView)findViewById(R.id.o2);

        txt_bgcci.setTypeface(typeface);
        txt_buti.setTypeface(typeface);


        txt_bgcci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgcol();

            }
        });


        textView.setTypeface(typeface);




        final ImageView tophider = (ImageView)findViewById(R.id.tophider);
        final RelativeLayout optionsholder = (RelativeLayout)findViewById(R.id.fastholder);

        // Each tap rotates the arrow by a further 180 degrees and toggles the options panel
        // between VISIBLE and GONE, so the arrow direction tracks the panel state.
        tophider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tophider.animate().rotationBy(180).setDuration(100).start();
                if (optionsholder.getVisibility()==View.VISIBLE){
                    optionsholder.setVisibility(View.GONE);
                }else {
                    optionsholder.setVisibility(View.VISIBLE);
                }
            }
        });

        // The receiver is only prepared here; registration happens in onResume and removal in
        // onPause, so it listens only while the activity is in the foreground.
        intentFilter=new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver=new NetworkChangeReceiver();
        receiver.setOnConnectionListener(new NetworkChangeReceiver.OnNetworkChangedListener() {
            @Override
            public void onConnect() {
                // isAdShown is set before the one-second delay, so connect events that arrive
                // during the wait do not queue more requests. onError in the ad callbacks clears
                // it again, which lets a later connect retry.
                if (!isAdShown){
                    isAdShown=true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPushedAd();
                        }
                    }, 1000);

                }
            }

            @Override
            public void onDisconenct() {

            }
        });

        // Highlights the round brush icon to match the ROUND mode that the canvas config receives
        // in the post runnable.
        setCurrentTab(1);

        // Each mode icon first highlights itself through setCurrentTab with its own index from 1
        // to 5, then switches the drawing mode on the shared config.
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(1);
                config.setDrawingMode(DrawingMode.ROUND);
            }
        });

        square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(2);
                config.setDrawingMode(DrawingMode.SQUARE);
            }
        });

        blur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(3);
                config.setDrawingMode(DrawingMode.BLURRY);
            }
        });


        erase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(4);
                config.setDrawingMode(DrawingMode.ERASER);
            }
        });

        dashed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(5);
                config.setDrawingMode(DrawingMode.DASHED);
            }
        });

        // Makes the slider 0 to 38 steps. The canvas post runnable has not run yet at this point,
        // so strokeWidth is whatever config held before it sets 10f. A width of 10 would map to
        // step (10 - 4) / 2 = 3.
        mThicknessBar.setMax((THICKNESS_MAX - THICKNESS_MIN) / THICKNESS_STEP);
        int strokeWidth = (int) config.getStrokeWidth();
        int thicknessProgress = (strokeWidth - THICKNESS_MIN) / THICKNESS_STEP;
        mThicknessBar.setProgress(thicknessProgress);
        // From here on, every slider move goes through onProgressChanged.
        mThicknessBar.setOnSeekBarChangeListener(this);
        txt_buti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreeDrawView.undo();
            }
        });
    }



    private void showLoadingSpinner() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingSpinner() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Inflates menu_main and keeps the Menu in mMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mMenu = menu;
        return true;
    }





    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Turns a slider step into pixels: step 3 gives 3 * 2 + 4 = 10 and step 38 gives 80. The
     * preview is updated with the raw step, so the label and the oval size follow the step number,
     * not the pixel width.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == mThicknessBar.getId()) {
            config.setStrokeWidth((progress * THICKNESS_STEP) + THICKNESS_MIN);
            updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());
        }
        else
            config.setStrokeWidth(progress * ALPHA_STEP + ALPHA_MIN);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onBackPressed() {
        doExit();
    }



    /**
     * Opens a flower-wheel colour picker that always starts at white, not at the current stroke
     * colour. Confirming sets the stroke colour on the shared config and recolours the preview
     * oval; cancelling changes nothing.
     */
    private void bgcol() {

            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
            builder
                    .initialColor(Color.WHITE)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setColorEditTextColor(Color.WHITE)
                    .setPositiveButton(getResources().getString(R.string.okate), new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            config.setStrokeColor(selectedColor);
                            updatePreview(selectedColor, mThicknessBar.getProgress());

                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            // The button typefaces are set after show(), because the dialog's button views are
            // looked up only once the dialog is showing.
            AlertDialog dialog = builder.build();
            dialog.show();
            ((Button)dialog.findViewById(android.R.id.button1)).setTypeface(typeface, Typeface.BOLD);
            ((Button)dialog.findViewById(android.R.id.button2)).setTypeface(typeface);



    }


    /**
     * Reapplies the language each time the activity resumes and registers the receiver; this pairs
     * with unregisterReceiver in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        languageManage.setLanguage();
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Positions and sizes the preview oval from the preview view's size and width, which here is
     * the slider step. Single-element arrays let the posted runnable assign the coordinates.
     * Example: a 200-pixel-wide preview with width 10 gives x = (200 - 5) / 2 = 97 and a size
     * argument of 10 * 2 + 4 = 24.
     */
    private void updatePreview(int color, final int width) {
        final int[] x = {paintViewPreview.getWidth()};
        final int[] y = {paintViewPreview.getHeight()};
        textView.setText(width+"");
        // A width of 0 means the preview has not been laid out yet, as on the first call from
        // onCreate, so the calculation is posted until after layout. Otherwise it runs
        // immediately.
        if (x[0] == 0) {
            paintViewPreview.post(new Runnable() {
                @Override
                public void run() {
                    x[0] = (paintViewPreview.getWidth()-(width/2))/2;
                    y[0] = (paintViewPreview.getHeight()-(width/2))/2;
                    paintViewPreview.setOval(x[0], y[0], width*2+4);
                    paintViewPreview.setOvalColor(color);
                    paintViewPreview.invalidate();
                }
            });
        } else {
            x[0] = (paintViewPreview.getWidth()-(width/2))/2;
            y[0] = (paintViewPreview.getHeight()-(width/2))/2;
            paintViewPreview.setOval(x[0], y[0], width*2+4);
            paintViewPreview.setOvalColor(color);
            paintViewPreview.invalidate();
        }
    }

    /**
     * Wraps the base context with the Locale named by LanguageManage before the activity attaches,
     * so resources resolve in the chosen language from the first lookup onward.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LanguageManage  languageManage= new LanguageManage(newBase);
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(languageManage.LanguageName())));
    }



    /**
     * Resets all five mode icons to no tint and 0.8 alpha, then tints the selected one with the
     * logocols colour at full alpha. val must be 1 to 5 (circle, square, blur, erase, dashed); any
     * other value leaves imtohigh null and the dereference below throws a NullPointerException.
     */
    public void setCurrentTab(int val){
        erase.setColorFilter(Color.TRANSPARENT);
        square.setColorFilter(Color.TRANSPARENT);
        circle.setColorFilter(Color.TRANSPARENT);
        blur.setColorFilter(Color.TRANSPARENT);
        dashed.setColorFilter(Color.TRANSPARENT);

        erase.setAlpha(0.8f);
        circle.setAlpha(0.8f);
        square.setAlpha(0.8f);
        blur.setAlpha(0.8f);
        dashed.setAlpha(0.8f);

        ImageView imtohigh=null;

        switch (val){
            case 1:
                imtohigh=circle;
                break;
            case 2:
                imtohigh=square;
                break;
            case 3:
                imtohigh=blur;
                break;
            case 4:
                imtohigh=erase;
                break;
            case 5:
                imtohigh=dashed;

                break;

        }

        imtohigh.setColorFilter(context.getResources().getColor(R.color.logocols));
        imtohigh.setAlpha(1f);
    }

    /**
     * Confirmation dialog that cannot be dismissed by touching outside it. Yes ends the activity
     * with RESULT_CANCELED and a slide-left transition, whatever the canvas holds; No closes only
     * the dialog.
     */
    private void doExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView tt = new TextView(context);
        builder.setMessage(getResources().getString(R.string.exitpaint));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.exityes),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent returnIntent = new Intent();
                        setResult(RESULT_CANCELED, returnIntent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cance),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });

        // The message and button views are looked up after show(), once the dialog has created
        // them, to apply the app typeface.
        AlertDialog alert = builder.create();
        alert.show();
        ((TextView)alert.findViewById(android.R.id.message)).setTypeface(typeface);
        ((Button)alert.findViewById(android.R.id.button1)).setTypeface(typeface);
        ((Button)alert.findViewById(android.R.id.button2)).setTypeface(typeface);
    }

    /**
     * On API 23 and up, Context.getColor resolves the colour with the current theme; older
     * versions fall back to Resources.getColor, which has no theme argument.
     */
    public static int getColorWrapper(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }


    /**
     * Requests a pushed ad only for users who are not subscribed. onPushedReceived shows the
     * server ad, and onNoAd shows a tap-type ad instead. Each new layout is added to the rell
     * container only after its load succeeds.
     */
    public void getPushedAd(){
        UserInfo userInfo=new UserInfo(getApplicationContext());
        if (!userInfo.getusersubscribed()){
            RestApi restApi=new RestApi(getApplicationContext());
            restApi.getPushedAd(new RestApi.OnPushedReceived() {
                @Override
                public void onPushedReceived(GalnenorAd galnenorAd) {
                    RelativeLayout rello=(RelativeLayout)findViewById(R.id.rell);
                    final GalnenorAdLayout galnenorAdLayout;
                    // The ad's isSmall flag picks the small or big layout type.
                    if (galnenorAd.isSmall()){
                        galnenorAdLayout=new GalnenorAdLayout(getApplicationContext(),GalnenorAdLayout.AD_TYPE_SMALL);
                    }else {
                        galnenorAdLayout=new GalnenorAdLayout(getApplicationContext(),GalnenorAdLayout.AD_TYPE_BIG);
                    }

                    // For this ad, each event is reported through pushedactions with retry count 3
                    // and an action code: 1 when loading fails, 2 after the slide-in ends, 3 on
                    // click and 4 on close.
                    galnenorAdLayout.adRequest(galnenorAd, getResources().getString(R.string.bastan), getResources().getString(R.string.remove_ads), new GalnenorAdLayout.GalnenorAdListener() {
                        @Override
                        public void onError() {
                            // Clearing isAdShown lets the next connectivity event try again.
                            isAdShown=false;
                            pushedactions(3,1,galnenorAd.getAdid());
                        }

                        @Override
                        public void onSuccess() {
                            isAdShown=true;
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            rello.addView(galnenorAdLayout,params);
                            Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slick);
                            galnenorAdLayout.startAnimation(slicker);
                            // The listener is attached after startAnimation but before the first
                            // frame runs, so onAnimationEnd still fires. The shown report and
                            // adShown happen only once the ad is fully on screen.
                            slicker.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    pushedactions(3,2,galnenorAd.getAdid());
                                    galnenorAdLayout.adShown();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    });
                    // A click first tries to open the link in the app named by the ad.
                    // startActivity throws when no activity can handle that intent, and any
                    // exception falls back to opening the browser link. The ad then slides out and
                    // is removed from the container when the animation ends.
                    galnenorAdLayout.setGalnenorAdClickListener((v)->{
                        try {
                            Uri uri = Uri.parse(galnenorAd.getAd_package_link());
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            intent.setPackage(galnenorAd.getAd_packge_name());
                            context.startActivity(intent);

                        }catch (Exception e){
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(galnenorAd.getAd_browser_link()));
                            context.startActivity(i);
                        }
                        Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.unslick);
                        galnenorAdLayout.startAnimation(slicker);
                        slicker.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rello.removeView(galnenorAdLayout);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        pushedactions(3,3,galnenorAd.getAdid());

                    });
                    // Closing slides the ad out, removes it from rell when the animation ends, and
                    // reports action 4.
                    galnenorAdLayout.setGalnenorAdCloseClickListener((v)->{
                        Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.unslick);
                        galnenorAdLayout.startAnimation(slicker);
                        slicker.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rello.removeView(galnenorAdLayout);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        pushedactions(3,4,galnenorAd.getAdid());
                    });
                }

                // With no pushed ad, a tap-type layout is requested with this activity and the
                // value 3. Its load error, click and close are not reported through pushedactions.
                @Override
                public void onNoAd() {
                    RelativeLayout rello=(RelativeLayout)findViewById(R.id.rell);
                    final GalnenorAdLayout galnenorAdLayout;
                    galnenorAdLayout=new GalnenorAdLayout(getApplicationContext(),GalnenorAdLayout.AD_TYPE_TAP);
                    galnenorAdLayout.tadRequest(PaintActivity.this, 3, getResources().getString(R.string.bastan), getResources().getString(R.string.remove_ads), new GalnenorAdLayout.GalnenorAdListener() {
                        @Override
                        public void onError() {
                            isAdShown=false;
                        }

                        @Override
                        public void onSuccess() {
                            isAdShown=true;
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            rello.addView(galnenorAdLayout,params);
                            Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slick);
                            galnenorAdLayout.startAnimation(slicker);
                            slicker.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    galnenorAdLayout.adShown();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    });
                    // A click on the tap-type ad only slides it out and removes it; no link is
                    // opened in this code.
                    galnenorAdLayout.setGalnenorAdClickListener((v)->{
                        Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.unslick);
                        galnenorAdLayout.startAnimation(slicker);
                        slicker.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rello.removeView(galnenorAdLayout);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    });
                    galnenorAdLayout.setGalnenorAdCloseClickListener((v)->{
                        Animation slicker= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.unslick);
                        galnenorAdLayout.startAnimation(slicker);
                        slicker.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rello.removeView(galnenorAdLayout);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    });
                }
            },userInfo.getuserDeviceIntegerid());
        }

    }

    /**
     * Reports an ad action for this device and ad id, retrying itself on each error while limer is
     * above zero. A first call with limer 3 makes up to 4 attempts in total: 3, 2, 1 and 0.
     */
    public void pushedactions(int limer, final int closed, final int adid){
        TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext().getSystemService(
                Context.TELEPHONY_SERVICE));
        String carrier = telephonyManager.getNetworkOperatorName();
        RestApi restApi=new RestApi(getApplicationContext());
        UserInfo userInfo =new UserInfo(getApplicationContext());
        restApi.pushedAdActioned(new RestApi.OnDoneJob() {
            @Override
            public void onDone() {

            }

            @Override
            public void onError() {
                if (limer>0){
                    pushedactions(limer-1,closed,adid);
                }
            }
        }, userInfo.getuserDeviceIntegerid(), adid, closed);
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted.
     */
    private boolean checkPermission() {
        return( ContextCompat.checkSelfPermission(context,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==   PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Both branches issue the same request under REQ_CODE, so the request is made whether or not a
     * rationale should be shown.
     */
    private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},REQ_CODE);
        } else {
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},REQ_CODE);
        }
    }

    /**
     * Unregisters the receiver registered in onResume; the two must stay paired, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

}
