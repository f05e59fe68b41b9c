/*
 * Writes a Bitmap as a project image named name + ".jpeg" inside the H_PROJECTS folder, or in a
 * subfolder of it named by themp, on a background thread. While y is 0, a non-cancelable progress
 * dialog is shown in onPreExecute and dismissed in onPostExecute; progress strings from
 * doInBackground update it. The constructor that takes y can turn the dialog off, while the one
 * that takes themp always leaves y at 0.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveShareProj extends AsyncTask<String, String, String> {
    private ProgressDialog mProgressDialog;
    private Context mContext;
    private Bitmap imageResourceID;
    private String name;
    private String themp;
    File file;
    /**
     * 0 shows the progress dialog, and any other value suppresses it in every UI callback.
     */
    int y=0;

    public SaveShareProj(Context mContext, Bitmap imageResourceID, String name, int y) {
        this.mContext = mContext;
        this.imageResourceID = imageResourceID;
        this.name = name;
        this.y = y;
    }

    /**
     * This constructor leaves y at 0, so the dialog is always shown.
     */
    public SaveShareProj(Context mContext, Bitmap imageResourceID, String name,String themp) {
        this.mContext = mContext;
        this.imageResourceID = imageResourceID;
        this.name = name;
        this.themp=themp;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built on the UI thread before the background work starts, and the user
        // cannot cancel it.
        if(y==0) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getResources().getString(R.string.saving));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }
    @Override
    protected String doInBackground(String... aurl) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] databyte = bytes.toByteArray();

            ByteArrayInputStream inputStream = new ByteArrayInputStream(databyte);

            // A null themp becomes an empty child path, so the file goes straight into the
            // H_PROJECTS folder.
            File dir= new File(FileUtils.fileDirectory(Downloads.H_PROJECTS,mContext),themp == null ? "" : themp);
            if(!dir.exists()) {
                dir.mkdirs();
            }
             // An existing file with the same name is overwritten by the stream below.
             file = new File(dir, name+".jpeg");

          try (FileOutputStream os = new FileOutputStream(file)) {
                // Errors from the image write are only printed, and the method then carries on to
                // the steps below.
                imageResourceID.compress(Bitmap.CompressFormat.PNG, 90, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // append so the image written above is kept
            OutputStream output = new FileOutputStream(file, true);

            bytes.writeTo(output);

            byte[] buffer = new byte[1024];
            int progress = 100;
            int count, total = databyte.length;


            for (; (count = inputStream.read(buffer)) > 0; ) {
                progress += count;
                publishProgress("" + ((progress * 100) / total));
                output.write(buffer, 0, count);
            }

            output.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }
    @Override
    protected void onProgressUpdate(String... progress) {
// Same y check as onPreExecute, since the dialog only exists when y is 0.
if(y==0) {
    mProgressDialog.setIndeterminate(false);
    mProgressDialog.setProgress(Integer.parseInt(progress[0]));
}
    }

    @Override
    protected void onPostExecute(String args) {
if(y==0) {
    // Dismissed once the background work returns; the task's result is always null.
    mProgressDialog.dismiss();
    mProgressDialog = null;
}
    }


}
