/*
 * Saves a bitmap as a PNG in the background under the external-storage directory named by a string
 * resource, using the file name the caller passes in. A non-cancelable progress dialog stays on
 * screen from onPreExecute until onPostExecute. The task takes no parameters and returns nothing.
 * Write and encode errors are only logged, so the caller cannot tell whether the file was
 * produced, and the dialog closes in either case.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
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

public class Saveonlinet extends AsyncTask<Void, String, Void> {

    final String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
    private Context mContext;
    private Bitmap imageResourceID;
    private ProgressDialog mProgressDialog;
    File file;
    String fname;

    public Saveonlinet(Context context, Bitmap imageResID, String fname1){
        mContext = context;

        imageResourceID = imageResID;
        // Used directly as the file name, extension included; a file with the same name in that
        // directory is overwritten.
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
    protected Void doInBackground(Void... params) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = stream.toByteArray();

            ByteArrayInputStream is = new ByteArrayInputStream(buffer);


            String root= Environment.getExternalStorageDirectory().getAbsolutePath()+mContext.getResources().getString(R.string.direst);
            File dir = new File(root);

            // mkdirs creates any missing parents. Its result is ignored, so a failure appears as
            // an exception when the file is opened.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir,fname);

            int total = 0;

            try {
                FileOutputStream out = new FileOutputStream(file);

                // total is reused here as the quality argument of 100; PNG ignores it, and total
                // is reset for progress further down.
                total = 100;
                imageResourceID.compress(Bitmap.CompressFormat.PNG, total, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                // Only logged; the task keeps going, and the dialog is still dismissed afterwards.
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

        // The first update switches the dialog from spinner to bar; the string must be a decimal
        // integer or parseInt throws.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(params[0]));
    }

    @Override
    protected void onPostExecute(Void result) {
        // Called on the UI thread after the background work, regardless of whether the file was
        // written.
        mProgressDialog.dismiss();
    }
}
