/*
 * Shows one featured photo with its designer name and caption, and lets the user save the photo to
 * device storage. onCreate takes the photo id from the "id_image" extra or from a link, requests a
 * native ad for unsubscribed users, and asks RestApi for the photo details. RestApi answers
 * through ontopphotoreceived, which fills the screen and wires the download button, or through
 * onError. When another screen opens this one, the small image passed in the extras is shown first
 * so the shared-element transition has content, and the full image then replaces it. The download
 * button checks the storage permission before savePhoto fetches and writes the file.
 */
package com.ma.textgraphy.ui.tops.topview;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.downloads.FileSaver;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.io.File;

import okhttp3.ResponseBody;

public class TopView extends BaseLocalizationActivity implements RestApi.OnTopPhotoReceived {

    ImageView img, userlogo, downloadlogo;
    TextView caption, designer, dltv;
    CardView dl;
    ProgressBar pb;
    RestApi restApi;
    NestedScrollView nsvv;
    Toolbar toolbar;
    int idName;
    /**
     * Set when the native ad response arrives, and passed to destroyNativeBanner in onDestroy so
     * that banner is released.
     */
    private String responseId;

    /**
     * URL from the "small" extra: a low-resolution preview, shown at once in onCreate and loaded
     * again in ontopphotoreceived.
     */
    String imageUrl2;

    /**
     * Stays true when the activity was opened from a link. It turns false once the "id_image"
     * extra is found, which switches ontopphotoreceived to the preview-then-full loading path.
     */
    boolean isDirect = true;

    /**
     * Request code that ties the storage permission request to its answer in
     * onRequestPermissionsResult.
     */
    private static final int REQ_CODE = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        idName = themeOptions.getCurrentTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // languageManage is set here but not declared in this class. Its language goes to
        // getTopPhoto at the end of onCreate.
        languageManage = new LanguageManage(getApplicationContext());
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setNavigationOnClickListener(v -> finish());
        int idname;
        Intent mIntent = getIntent();
        // Opened from inside the app, the id comes with the image URLs as extras. getIntExtra
        // falls back to 0 if the value is not an int.
        if (mIntent.hasExtra("id_image")) {
            idname = mIntent.getIntExtra("id_image", 0);
        } else {
            // Opened from a link: the photo id is the last path segment
            Uri data = mIntent.getData();
            // Empty path segments, the query and the fragment are skipped, so ".../photo/42/" and
            // ".../photo/42?x=1" both give "42" and then 42. Missing data or a non-numeric last
            // segment closes the activity.
            String lastWord = data != null ? data.getLastPathSegment() : null;
            try {
                idname = Integer.parseInt(lastWord);
            } catch (NumberFormatException e) {
                finish();
                return;
            }
        }

        // RestApi reports back to this activity through OnTopPhotoReceived, and onDestroy destroys
        // it.
        restApi = new RestApi(this);

        img = (ImageView) findViewById(R.id.imgmain);
        userlogo = (ImageView) findViewById(R.id.desimg);
        downloadlogo = (ImageView) findViewById(R.id.btnimg);
        // In dark mode the download icon is tinted with the global black color.
        if (themeOptions.isDarkMode()) {
            downloadlogo.setColorFilter(ContextCompat.getColor(this, (R.color.global_black)));
        }
        designer = (TextView) findViewById(R.id.designer);
        caption = (TextView) findViewById(R.id.textmain);
        dltv = (TextView) findViewById(R.id.btn_tv);
        pb = (ProgressBar) findViewById(R.id.progressBar5);
        dl = (CardView) findViewById(R.id.btnnews);
        nsvv = (NestedScrollView) findViewById(R.id.nested);
        UserInfo userInfo = new UserInfo(getApplicationContext());
        boolean isSubscribed = userInfo.getusersubscribed();
        // Only unsubscribed users get an ad. Any exception from creating the holder or sending the
        // request is caught here, so the photo still loads.
        if (isSubscribed == false) {
            try {
                AdHolder adHolder = TapsellPlus.createAdHolder(this, (FrameLayout) findViewById(R.id.adholder), R.layout.widget_tapsell_ad_layout_text);

                TapsellPlus.requestNativeAd(this, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.response(tapsellPlusAdModel);
                        // The ad response can arrive after the user has left. Showing it into a
                        // destroyed activity is skipped.
                        if (TopView.this.isDestroyed()) {
                            return;
                        }
                        responseId = tapsellPlusAdModel.getResponseId();
                        TapsellPlus.showNativeAd(TopView.this, responseId, adHolder, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                            }
                        });
                    }

                    @Override
                    public void error(String s) {

                    }
                });
            } catch (Exception e) {
            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (mIntent.hasExtra("id_image")) {
                isDirect = false;
                String imageUrl = mIntent.getStringExtra("imglink");
                imageUrl2 = mIntent.getStringExtra("small");
                if (Build.VERSION.SDK_INT >= 21) {
                    // The transition name is the full image URL from the extras. A shared-element
                    // transition only runs when this name matches the one on the view in the
                    // screen that started this activity.
                    String imageTransitionName = extras.getString("imglink");
                    img.setTransitionName(imageTransitionName);
                }
                // The preview loads without fade. Both outcomes resume the postponed enter
                // transition, so the transition does not keep waiting for an image.
                Picasso.get().load(imageUrl2).noFade().into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        supportStartPostponedEnterTransition();
                        // The preview's bitmap becomes the placeholder for the full image, so the
                        // view is not blank while the larger file downloads.
                        Bitmap bm = ((BitmapDrawable) img.getDrawable()).getBitmap();
                        BitmapDrawable d = new BitmapDrawable(getResources(), bm);
                        Picasso.get().load(imageUrl).placeholder(d).into(img);
                    }

                    @Override
                    public void onError(Exception e) {
                        supportStartPostponedEnterTransition();
                    }
                });
            }
        }
        // Runs on both paths. With no "id_image" extra the id is the one parsed from the link.
        restApi.getTopPhoto(this, languageManage.getLanguage(), idname);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void ontopphotoreceived(final TopPhotoActor onlineKhabar) {
        nsvv.setVisibility(View.VISIBLE);
        if (isDirect) {
            // Link path: a loading drawable shows at once, then the server's photo link loads over
            // the square placeholder.
            img.setImageResource(R.drawable.lod);
            Picasso.get().
                    load(onlineKhabar.getPhotolink())
                    .placeholder(R.drawable.lodsq)
                    .into(img);
        } else {
            // From inside the app, the preview is loaded again and the full image now comes from
            // the server's link, not from the "imglink" extra. If building the request throws, the
            // link-path loading in the catch block is used.
            try {
                Picasso.get().load(imageUrl2).noFade().into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        supportStartPostponedEnterTransition();
                        Bitmap bm = ((BitmapDrawable) img.getDrawable()).getBitmap();
                        BitmapDrawable d = new BitmapDrawable(getResources(), bm);
                        Picasso.get().load(onlineKhabar.getPhotolink()).placeholder(d).into(img);
                    }

                    @Override
                    public void onError(Exception e) {
                        supportStartPostponedEnterTransition();
                    }
                });
            } catch (Exception e) {
                Picasso.get().
                        load(onlineKhabar.getPhotolink())
                        .placeholder(R.drawable.lodsq)
                        .into(img);
            }

        }

        // The listener is set here because it needs the id from the response. On API 23+ without
        // the permission, a tap only asks for it. A granted answer does not start the download, so
        // the user taps again.
        dl.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    startDownload(onlineKhabar.getId());
                }
            } else {
                startDownload(onlineKhabar.getId());
            }


        });

        // The spinner is hidden and the texts and button are set only after the data has arrived.
        pb.setVisibility(View.GONE);
        designer.setText(onlineKhabar.getName());
        caption.setText(onlineKhabar.getCaption());
        dl.setVisibility(View.VISIBLE);
    }

    private void startDownload(int id) {
        savePhoto(id);
    }

    @Override
    public void onError() {
        // A failed detail request shows the network message and closes the screen.
        new CustomFontToast(getResources().getString(R.string.networkch), this);
        this.finish();
    }

    /**
     * Shows a progress dialog that cannot be cancelled and asks RestApi for the photo of type
     * "top" with this id. The body is written as TOP_<id>.png in the TOP downloads directory, so
     * id 42 gives TOP_42.png. The dialog is dismissed only in onEnd.
     */
    public void savePhoto(int id) {
        RestApi bug = new RestApi(this);
        ProgressDialog pd;
        pd = new ProgressDialog(this);
        pd.setMessage(getResources().getString(R.string.downloading));
        pd.setCancelable(false);
        pd.setIndeterminate(false);
        pd.show();
        bug.downloadPhotos(new RestApi.DownloadsInterface() {
            @Override
            public void onDownloaded(ResponseBody responseBody) {
                File directory = FileUtils.fileDirectory(Downloads.TOP, getApplicationContext());
                if (!directory.exists()) {
                    // mkdir creates only the last directory level, so the parent returned by
                    // fileDirectory must already exist.
                    directory.mkdir();
                }
                File file = new File(directory, "TOP_" + id + ".png");
                try {
                    FileSaver fileSaver = new FileSaver(Downloads.TOP, getApplicationContext(), file);

                    fileSaver.saveImage(responseBody);

                    // The media scan makes the new file visible to gallery apps. Its completion
                    // callback does nothing.
                    MediaScannerConnection.scanFile(Application.getContext(), new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                    });
                    // The success toast shows only if saveImage returned without throwing. An
                    // exception ends the download with no message.
                    new CustomFontToast(getResources().getString(R.string.projsaved),
                            TopView.this);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.networkch),
                        TopView.this);
            }

            @Override
            public void onNotFound() {
                new CustomFontToast(getResources().getString(R.string.errored),
                        TopView.this);
            }

            @Override
            public void onEnd() {
                pd.dismiss();
            }


            @Override
            public void onUpdateProgress(int progress) {

            }
        }, "top", id);
    }

    private boolean checkPermission() {
        // Checks only WRITE_EXTERNAL_STORAGE, and is called only on API 23 and later.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQ_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_CODE) {
            // A grant does nothing more here. A denial, or an empty result from a cancelled
            // prompt, shows a toast asking the user to accept.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                new CustomFontToast(getResources().getString(R.string.acceptperm),
                        this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad banner is released before super.onDestroy. The RestApi instance is destroyed
        // after it.
        TapsellPlus.destroyNativeBanner(this, responseId);
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }
}
