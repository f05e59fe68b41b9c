/*
 * Writes a project bitmap in the background into a hidden .projects folder under the
 * resource-named save directory, using a name chosen by the caller. The optional y argument
 * decides whether any dialog appears. With y equal to 0, a non-cancelable progress dialog is shown
 * in onPreExecute, updated and then dismissed. Any other value runs silently. Nothing is reported
 * back to the caller, and errors are only logged.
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

public class SaveProj extends AsyncTask<Void, String, Void> {

    private Context mContext;
    private Bitmap imageResourceID;
    private ProgressDialog mProgressDialog;

    File file;

    private String name;
    /**
     * 0, the default from the three-argument constructor, means the dialog is shown; any other
     * value suppresses every dialog call.
     */
    int y=0;

    public SaveProj(Context context, Bitmap imageResID, String name1){
        mContext = context;

        imageResourceID = imageResID;
        name = name1;
    }
    public SaveProj(Context context, Bitmap imageResID, String name1,int y1){
        mContext = context;

        imageResourceID = imageResID;
        name = name1;
        y=y1;
    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(y==0) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("" + mContext.getResources().getString(R.string.saving));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = stream.toByteArray();

            ByteArrayInputStream is = new ByteArrayInputStream(buffer);


            // A leading dot marks a hidden directory on Unix-like file systems.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + mContext.getResources().getString(R.string.direim) + "/.projects";
            File dir = new File(root);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // FileOutputStream truncates an existing file, so saving twice under one name replaces
            // the earlier project image.
            file = new File(dir, name + ".jpeg");

            try {
                FileOutputStream out = new FileOutputStream(file);

                // The boolean result of compress is not checked, so an encoding failure goes
                // unnoticed. PNG is lossless, so the quality value of 80 is not applied.
                imageResourceID.compress(Bitmap.CompressFormat.PNG, 80, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                // Only logged; execution continues to the stream steps below.
                e.printStackTrace();
            }


            OutputStream output = new FileOutputStream(root + File.separator + file);
            stream.writeTo(output);
            byte[] readBuffer = new byte[1024];

            int total = 100;
            int lenghtOfFile = buffer.length;
            int count;

            while ((count = is.read(readBuffer)) > 0) {

                total += count;
                publishProgress("" + ((total * 100) / lenghtOfFile));
                output.write(readBuffer, 0, count);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... params) {
        // Guards every access to the dialog, because with a nonzero y the dialog was never
        // created.
        if(y==0) {
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setProgress(Integer.parseInt(params[0]));
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if(y==0) {
            try {
                // Exceptions from dismiss, for example when the hosting window is already gone,
                // are swallowed.
                mProgressDialog.dismiss();
            } catch (Exception e) {
            }
            // Cleared so the finished task no longer holds the dialog or its context.
            mProgressDialog = null;
        }
    }
}
