/*
 * Shows one featured photo with its designer and caption and lets the user save it. The photo id
 * comes from the "id_image" extra or from the last segment of an opening link. getTopPhoto
 * delivers the details to ontopphotoreceived or onError. When the page is opened with "id_image",
 * the passed thumbnail is shown first and swapped for the full image; from a link, the image loads
 * only after the details arrive. Saving asks for storage permission on Android 6.0 and up, then
 * savePhoto writes the image into the TOP downloads folder. Users without a subscription also get
 * a native banner ad.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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

import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.TopPhotoActor;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.downloads.FileSaver;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;

import java.io.File;

import okhttp3.ResponseBody;

public class TopView extends BaseLocalizationActivity implements RestApi.OnTopPhotoReceived {
    RestApi restApi;
    Toolbar toolbar;
    ImageView mainimage, userlogo, downloadlogo;
    TextView designer, caption,dltv;
    ProgressBar pb;
    CardView dl;
    int idName;
    NestedScrollView nsvv;
    /**
     * Stays true when the page is opened from a link; cleared when "id_image" is passed, which
     * decides how ontopphotoreceived loads the image.
     */
    boolean isDirect = true;
    /**
     * Thumbnail link passed by the caller, reused as the placeholder once the server's photo link
     * arrives.
     */
    String imageUrl2;
    private static final int REQ_CODE = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        idName = new ThemeOptions(getApplicationContext()).getCurrentTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_view);
        toolbar = findViewById(R.id.toolbar);
        languageManage = new LanguageManage(getApplicationContext());
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        Intent intent = getIntent();

        int idImage;

        if(intent.hasExtra("id_image")) {
            idImage = intent.getIntExtra("id_image",0);
        }else{
            // opened from a link: the image id is the last path segment
            Uri data =intent.getData();
            String s = data.getPath();
            String[] b=s.split("/");
            // String.split drops trailing empty strings, so both ".../123" and ".../123/" give
            // 123. If the segment does not parse as an int, the page shows an error and closes.
            try {
                idImage = Integer.parseInt(b[b.length-1]);
            } catch (NumberFormatException e) {
                onError();
                return;
            }
        }


        // Created only after the id is known, so an early return on a bad id leaves it null;
        // onDestroy checks for that.
        restApi = new RestApi(this);

        mainimage = findViewById(R.id.imgmain);
        userlogo = findViewById(R.id.desimg);
        downloadlogo = findViewById(R.id.btnimg);
        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        if (themeOptions.isDarkMode()){
            downloadlogo.setColorFilter(ContextCompat.getColor(TopView.this, R.color.global_black));
        }

        designer = findViewById(R.id.designer);
        caption = findViewById(R.id.textmain);
        dltv = findViewById(R.id.btn_tv);
        pb = findViewById(R.id.progressBar5);
        dl = findViewById(R.id.btnnews);
        nsvv = findViewById(R.id.nested);

        UserInfo userInfo = new UserInfo(getApplicationContext());
        // The ad is only requested for users without a subscription. Any failure creating the
        // holder or sending the request is ignored, so the photo page still opens.
        if (!userInfo.getusersubscribed()) {
            try {
                final FrameLayout adHolder = findViewById(R.id.adholder);
                final AdHolder tapsellAdHolder = TapsellPlus.createAdHolder(TopView.this, adHolder, R.layout.widget_tapsell_ad_layout_text);
                TapsellPlus.requestNativeBanner(TopView.this, "5f4771546e561d0001890bf1", new AdRequestCallback() {
                    @Override
                    public void response() {
                        // The holder is made visible only once an ad has loaded, so a failed
                        // request leaves no empty space.
                        adHolder.setVisibility(View.VISIBLE);
                       TapsellPlus.showAd(TopView.this, tapsellAdHolder, "5f4771546e561d0001890bf1");
                    }
                    @Override
                    public void error(String message) {
                    }
                });
            }catch (Exception ignored){}
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null && intent.hasExtra("id_image")) {
            isDirect = false;

            String imageUrl = intent.getStringExtra("imglink");
            imageUrl2= intent.getStringExtra("small");
            // On API 21 and up, the caller's full-size link is used as the image's transition name
            // for the shared-element animation.
            if (Build.VERSION.SDK_INT >= 21) {
                String imageTransitionName = extras.getString("imglink");
                mainimage.setTransitionName(imageTransitionName);
            }
            // The small thumbnail loads first with no fade. On success, its bitmap becomes the
            // placeholder for the full image, so the view does not go blank while the large file
            // loads. The postponed enter transition is started on both success and error, so it
            // cannot stay waiting.
            Picasso.get()
                    .load(imageUrl2)
                    .noFade()
                    .into(mainimage, new Callback() {
                        @Override
                        public void onSuccess() {
                            supportStartPostponedEnterTransition();
                            Bitmap imageBitmap = ((BitmapDrawable) mainimage.getDrawable()).getBitmap();
                            BitmapDrawable background = new BitmapDrawable(getResources(), imageBitmap);

                            Picasso.get()
                                    .load(imageUrl)
                                    .placeholder(background)
                                    .into(mainimage);
                        }

                        @Override
                        public void onError(Exception e) {
                            supportStartPostponedEnterTransition();
                        }
                    });

        }

        // Runs in both modes; the response fills in the designer, caption and download button.
        restApi.getTopPhoto(this, languageManage.getLanguage(), idImage);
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

        // From a link nothing is shown yet, so a local loading image is set first and then
        // replaced by the server photo.
        if (isDirect) {
            mainimage.setImageResource(R.drawable.lod);
            Picasso.get()
                    .load(onlineKhabar.getPhotolink())
                    .placeholder(R.drawable.lodsq)
                    .into(mainimage);
        }
        else {
            // Otherwise the thumbnail is loaded again and the server's photo link replaces it,
            // with the thumbnail as placeholder. If setting up that request throws, the server
            // photo is loaded directly instead.
            try{

                Picasso.get()
                        .load(imageUrl2)
                        .noFade()
                        .into(mainimage, new Callback() {
                            @Override
                            public void onSuccess() {
                                supportStartPostponedEnterTransition();
                                Bitmap imageBitmap = ((BitmapDrawable) mainimage.getDrawable()).getBitmap();
                                BitmapDrawable background = new BitmapDrawable(getResources(), imageBitmap);

                                Picasso.get()
                                        .load(onlineKhabar.getPhotolink())
                                        .placeholder(background)
                                        .into(mainimage);
                            }

                            @Override
                            public void onError(Exception e) {
                                supportStartPostponedEnterTransition();
                            }
                        });

            }catch (Exception ignored){
                Picasso.get()
                        .load(onlineKhabar.getPhotolink())
                        .placeholder(R.drawable.lodsq)
                        .into(mainimage);
            }

        }
        // Below Android 6.0 the storage permission is granted at install, so the download starts
        // directly. When the permission is missing, only the request is made: a later grant does
        // not start the download, and the user has to tap again.
        dl.setOnClickListener((o) -> {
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

        // The progress bar is hidden and the button shown only now, so the download cannot be
        // tapped before the photo id is known.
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
        // Also reached from onCreate when the link's id does not parse.
        new CustomFontToast(getResources().getString(R.string.networkch), this);
        finish();
    }


    /**
     * Shows a non-cancelable dialog while RestApi downloads the "top" photo with this id; the
     * dialog is only dismissed in onEnd.
     */
    public void savePhoto(int id){
        RestApi restApi = new RestApi(this);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.downloading));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.show();
        restApi.downloadPhotos(new RestApi.DownloadsInterface() {
            @Override
            public void onDownloaded(ResponseBody responseBody) {
                File dir = FileUtils.fileDirectory(Downloads.TOP,G.getContext());
                if (!dir.exists())
                    dir.mkdir();
                // The file name comes from the photo id; for example, id 57 is saved as
                // TOP_57.png, and saving the same photo again reuses that name.
                File photo = new File(dir, "TOP_" + id + ".png");
                // Save errors are swallowed, so a failed write shows no toast at all.
                try {
                    new FileSaver(Downloads.TOP,G.getContext(), photo).saveImage(responseBody);
                    // The media scan makes the new file visible to gallery apps.
                    MediaScannerConnection.scanFile(G.getContext(), new String[]{photo.getAbsolutePath()}, null, (path, uri) -> {
                    });
                    new CustomFontToast(getResources().getString(R.string.projsaved), TopView.this);
                } catch (Exception ignored) {
                }

            }
            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.networkch), TopView.this);
            }
            @Override
            public void onNotFound() {
                new CustomFontToast(getResources().getString(R.string.errored), TopView.this);
            }
            @Override
            public void onEnd() {
                dialog.dismiss();
            }
            @Override
            public void onUpdateProgress(int progress) {
            }

        }, "top", id);
    }


    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQ_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_CODE) {
            // Only a denial, or an empty result from a cancelled request, produces a toast; after
            // a grant, nothing happens until the next tap.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                new CustomFontToast(getResources().getString(R.string.acceptperm), this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // restApi stays null when onCreate returned early after a bad link id.
        if (restApi!= null){
            restApi.destroy();
        }
    }
}
