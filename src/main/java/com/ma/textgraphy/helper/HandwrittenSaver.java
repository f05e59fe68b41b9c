/*
 * Writes a bitmap to an image file on a background thread while a non-cancellable progress dialog
 * covers the screen, then reports the outcome to a SavedListener and asks the media scanner to
 * index the file. The caller passes the bitmap, target folder, format mode and an optional target
 * size to the constructor, then starts the task. onPreExecute shows the dialog on the UI thread,
 * doInBackground optionally scales the bitmap and compresses it into the file, and onPostExecute
 * hands the result to the listener and dismisses the dialog. The file field carries the chosen
 * output path from the background step to the post step.
 */
package com.ma.textgraphy.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.ma.textgraphy.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HandwrittenSaver extends AsyncTask<String, String, Boolean> {
    private Context mContext;
    private ProgressDialog mProgressDialog;
    /**
     * Starts as the caller's bitmap; doInBackground replaces it with the scaled copy when whattodo
     * is true.
     */
    private Bitmap imageResourceID;
    /**
     * Only 1, 2 and 3 select a branch in doInBackground; any other value writes no image and
     * leaves file unset.
     */
    private int modd;
    int width;
    int height;
    Boolean whattodo;
    /**
     * Assigned only inside the mode 1 to 3 branches, then read by onPostExecute for the media
     * scan.
     */
    File file;
    String file_path;
    public SavedListener listener;
    String timeStamp;


    /**
     * mode picks the output: 1 is PNG with the "Galnenor_Handwritten_" prefix, 2 is JPEG and 3 is
     * WEBP, both with "Negar_". When whattodo is true the bitmap is first scaled to wid x height.
     * timeStamp keeps file names apart between saves.
     */
    public HandwrittenSaver(Context context,
                     String filepath,
                     Bitmap image,
                     int mode,
                     int wid,
                     int height,
                     Boolean whattodo,
                     String timeStamp,
                     SavedListener listener) {
        this.mContext = context;
        this.imageResourceID = image;
        this.modd = mode;
        this.width = wid;
        this.height = height;
        this.whattodo = whattodo;
        this.file_path = filepath;
        this.timeStamp = timeStamp;
        this.listener = listener;

    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built here because onPreExecute runs on the UI thread before
        // doInBackground starts. Making it non-cancellable keeps the back button from dismissing
        // it while the write is still running.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(mContext.getResources().getString(R.string.saving));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... filePath) {

        try {
            if (whattodo == true) {
                // The filter flag smooths the resize. The aspect ratio is not kept, so a 1080x1920
                // bitmap with width 540 and height 960 halves cleanly, but 540x540 stretches it.
                imageResourceID = Bitmap.createScaledBitmap(imageResourceID, width, height, true);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);


            File root = new File(file_path);

            // Each branch follows the same steps: ensure the folder exists, build prefix +
            // timeStamp + extension, and compress at quality 100.
            if (modd == 1) {
                // The mkdirs result is unchecked. A missing folder shows up as the
                // FileOutputStream exception that is caught below, and the task reports failure.
                if (!root.exists()) {
                    root.mkdirs();
                }
                file = new File(root, "Galnenor_Handwritten_" + timeStamp + ".png");
                try {
                    FileOutputStream out = null;
                    out = new FileOutputStream(file);
                    // compress returns false when the bitmap cannot be encoded. Throwing turns
                    // that into the local catch, so the task returns false.
                    if (!imageResourceID.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("Bitmap could not be written");
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            } else if (modd == 2) {

                if (!root.exists()) {
                    root.mkdirs();
                }

                file = new File(root, "Negar_" + timeStamp + ".jpg");

                try {
                    FileOutputStream out = null;
                    out = new FileOutputStream(file);
                    // JPEG has no alpha channel, so any transparent pixels lose their transparency
                    // in this format.
                    if (!imageResourceID.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("Bitmap could not be written");
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }


            } else if (modd == 3) {

                if (!root.exists()) {
                    root.mkdirs();
                }

                file = new File(root, "Negar_" + timeStamp + ".webp");

                try {
                    FileOutputStream out = null;
                    out = new FileOutputStream(file);
                    // With quality 100 the WEBP encoder keeps as much detail as it can, at the
                    // cost of a larger file.
                    if (!imageResourceID.compress(Bitmap.CompressFormat.WEBP, 100, out)) throw new IOException("Bitmap could not be written");
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }


            }

            OutputStream output = new FileOutputStream(file_path + File.separator + file);
            int downloadedSize = 100;
            byteArrayOutputStream.writeTo(output);
            byte[] buffer = new byte[1024];
            int bufferLength = 0;
            int totalSize = byteArray.length;

            while ((bufferLength = inputStream.read(buffer)) > 0) {
                downloadedSize += bufferLength;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress("" + ((downloadedSize * 100) / totalSize));
                output.write(buffer, 0, bufferLength);

            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }

    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // The first progress value switches the dialog from a spinner to a determinate bar. The
        // string must parse as a plain integer.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(progress[0]));
    }


    @Override
    protected void onPostExecute(Boolean saved) {
        if (saved != null) {
            // The listener is told the result before the dialog is dismissed.
            listener.onSavedListener(saved);
        }

        mProgressDialog.dismiss();
        // scanFile adds the saved path to the media store so gallery apps can list it. No scan
        // callback is used.
        MediaScannerConnection.scanFile(mContext,
                new String[]{file.getPath()}, null, null);
        mProgressDialog = null;

    }

    /**
     * Callback that receives the task's success flag on the UI thread.
     */
    public interface SavedListener {
        void onSavedListener(boolean saved);
    }
}
