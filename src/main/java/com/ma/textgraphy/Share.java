/*
 * Writes a bitmap to a fixed file named temp in a fixed folder under external storage, then opens
 * the system share chooser for it. onPreExecute shows a non-cancelable loading dialog, and
 * doInBackground PNG-encodes the bitmap into that file. onPostExecute closes the dialog, turns the
 * file into a content URI through FileProvider, and starts an ACTION_SEND chooser. Each run
 * overwrites the same temp file.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Share extends AsyncTask<Void, String, Void> {

    private Context mContext;
    private Bitmap imageResourceID;
    private ProgressDialog mProgressDialog;
    File file;

    public Share(Context context, Bitmap imageResID){
        mContext = context;

        imageResourceID = imageResID;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(""+mContext.getResources().getString(R.string.loadd));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = stream.toByteArray();

            ByteArrayInputStream is = new ByteArrayInputStream(buffer);


            // The folder name is a hard-coded literal here, while the other save tasks read their
            // directory from string resources.
            String root= Environment.getExternalStorageDirectory().getAbsolutePath()+"/\u0645\u062a\u0646\u200c\u0646\u06af\u0627\u0631";
            File dir = new File(root);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The file has no extension; the share intent declares a generic image type instead.
            file = new File(dir,"temp");

            int total = 0;

            try {
                FileOutputStream out = new FileOutputStream(file);

                total = 100;
                // total is reused as the quality argument of 100, which PNG ignores; the success
                // flag from compress is not checked.
                imageResourceID.compress(Bitmap.CompressFormat.PNG, total, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                // Only logged; onPostExecute still runs and shares whatever the temp file holds.
                e.printStackTrace();
            }



            OutputStream output = new FileOutputStream(root+File.separator+file);
            stream.writeTo(output);
            byte[] readBuffer = new byte[1024];

            total = 100;
            int lenghtOfFile = buffer.length;
            int count ;

            while ((count = is.read(readBuffer)) > 0) {

                total += count;
                publishProgress(""+((total*100)/lenghtOfFile));
                output.write(readBuffer, 0, count);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... params) {

        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(params[0]));
    }

    @Override
    protected void onPostExecute(Void result) {
        mProgressDialog.dismiss();
        Uri.fromFile(file);
        // FileProvider maps the file to a content URI under the authority named in resources. The
        // file must lie inside a path the provider's configuration exposes, or getUriForFile
        // throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getResources().getString(R.string.file_provider_authority), file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The chooser title comes from resources; the chooser lets the user pick which app
        // receives the image.
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.sharer)));
        mProgressDialog = null;
    }
}
