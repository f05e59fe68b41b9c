/*
 * Saves a bitmap as a PNG in the background into an external-storage directory from a string
 * resource, using the caller's file name, while a non-cancelable progress dialog is shown.
 * onPreExecute displays the dialog, doInBackground makes sure the directory exists and writes the
 * encoded image, onProgressUpdate changes the dialog to a determinate bar, and onPostExecute
 * closes it. No result reaches the caller; doInBackground returns null, and exceptions are logged
 * and swallowed.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Saveonlinextu extends AsyncTask<String, String, String> {

    final String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
    private Context mContext;
    private Bitmap imageResourceID;
    private ProgressDialog mProgressDialog;
    File file;
    String fname;
    Typeface typeface;

    public Saveonlinextu(Context context, Bitmap imageResID, String fname1){
        mContext = context;

        imageResourceID = imageResID;
        // Taken as the full file name including its extension; saving again with the same name
        // overwrites the earlier file.
        fname = fname1;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(""+mContext.getResources().getString(R.string.saving));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = stream.toByteArray();

            ByteArrayInputStream is = new ByteArrayInputStream(buffer);


            String root= Environment.getExternalStorageDirectory().getAbsolutePath()+mContext.getResources().getString(R.string.diretxtu);
            File dir = new File(root);

            // mkdirs also builds parent directories. Its boolean result is ignored, so a failure
            // only shows up when the file is opened.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir,fname);

            int total = 0;

            try {
                FileOutputStream out = new FileOutputStream(file);

                // PNG compression is lossless, so the quality value of 100 is ignored; the success
                // flag returned by compress is not checked.
                imageResourceID.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                // Only logged; the task continues, and the dialog is still dismissed when it ends.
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

        // The first progress value makes the dialog determinate; the string must be a decimal
        // integer for parseInt.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(params[0]));
    }

    @Override
    protected void onPostExecute(String result) {
        // Executes on the UI thread once doInBackground returns, whether or not the image was
        // saved.
        mProgressDialog.dismiss();
    }
}
