/*
 * Saves a bitmap in the background as a PNG, JPEG or WebP file with a timestamped name under
 * external storage, while a modal progress dialog blocks the screen. The mode value picks the
 * format. The constructor fixes every input. onPreExecute shows the dialog, and doInBackground
 * optionally rescales the bitmap, draws it onto the supplied canvas and encodes the file.
 * onPostExecute closes the dialog, logs an analytics event, asks the media scanner to index the
 * file, and passes the file, the bitmap and the share flag to the listener, which must be set
 * before the task finishes.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LongTask extends AsyncTask<String, String, File> {


    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Formatted once when the task is constructed, so the file name reflects construction time
     * rather than run time. Two tasks built within the same second get the same name, and the
     * later write replaces the earlier file.
     */
    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    private Context mContext;
    private Bitmap imageResourceID;
    private ProgressDialog mProgressDialog;
    File file;
    private Canvas canv;
    /**
     * Output mode: 1 writes PNG, 2 writes JPEG, 3 writes WebP.
     */
    private int modd;
    int width;
    int height;
    /**
     * When true, doInBackground first rescales the bitmap to width by height before encoding.
     */
    Boolean whattodo;

    /**
     * Passed through unchanged to the listener; it is true only when the two-argument constructor
     * is used.
     */
    boolean isShare;

    /**
     * Share path: PNG mode at the bitmap's own size, with no canvas, no rescale and no analytics
     * instance.
     */
    public LongTask(Context context, Bitmap imageResID){
        mContext = context;
        imageResourceID = imageResID;
        modd = 1;
        width=imageResID.getWidth();
        height=imageResID.getHeight();
        isShare=true;
        whattodo=false;
    }

    /**
     * Full save path: m chooses the format, and w and h are the target size, applied only when be
     * is true. The canvas c receives the bitmap just before it is encoded.
     */
    public LongTask(Context context, Bitmap imageResID, Canvas c, int m,int w,int h,Boolean be){
        mContext = context;
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(mContext);
        imageResourceID = imageResID;
        modd = m;
        width = w;
        height = h;
        whattodo = be;
        canv = c;
        isShare=false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Not cancelable, so the user cannot dismiss it; onPostExecute is the only place that
        // closes it.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(""+mContext.getResources().getString(R.string.saving));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected File doInBackground(String... params) {
        try {

            if(whattodo){
                // With filtering on, a 1080x1080 bitmap with w=540 and h=540 becomes a new 540x540
                // bitmap. That scaled copy is what gets encoded and later handed to the listener.
                imageResourceID = Bitmap.createScaledBitmap(imageResourceID,width,height,true);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = stream.toByteArray();

            ByteArrayInputStream is = new ByteArrayInputStream(buffer);

            int total = 100;


            // The external storage root plus a path from string resources; all three modes write
            // into this same directory.
            String root= Environment.getExternalStorageDirectory().getAbsolutePath()+mContext.getResources().getString(R.string.direim);
            File dir = new File(root);

            // Any modd other than 1, 2 or 3 writes nothing and leaves file null, so onPostExecute
            // skips the scan and the listener.
            if (modd == 1) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir,"Negar_"+timeStamp+".png");

                try {
                    FileOutputStream out = new FileOutputStream(file);

                    if (canv != null) {
                        // Drawing only copies pixels into the canvas's own target; the bitmap
                        // being compressed is left unchanged.
                        canv.drawBitmap(imageResourceID, 0, 0, null);
                    }

                    // compress returns false instead of throwing when encoding fails. Turning that
                    // into an IOException sends it to the catch, which removes the partial file.
                    // PNG is lossless, so the quality value of 100 has no effect.
                    if (!imageResourceID.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("Bitmap could not be written");

                    out.flush();
                    out.close();


                } catch (Exception e) {
                    // Encoding failures remove the file and return null, so onPostExecute skips
                    // the scan and the listener.
                    e.printStackTrace();
                    file.delete();
                    file = null;
                    return null;
                }
            }else if(modd==2){
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Same naming scheme as the PNG branch but with a .jpg extension; quality 100 is
                // the highest JPEG setting.
                file = new File(dir,"Negar_"+timeStamp+".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);

                    canv.drawBitmap(imageResourceID, 0, 0, null);
                    if (!imageResourceID.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("Bitmap could not be written");

                    out.flush();
                    out.close();


                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    file = null;
                    return null;
                }
            }else if(modd==3){
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                canv.drawBitmap(imageResourceID, 0, 0, null);
                // Same naming scheme with a .webp extension; here the canvas draw happens before
                // the file object is built.
                file = new File(dir,"Negar_"+timeStamp+".webp");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    if (!imageResourceID.compress(Bitmap.CompressFormat.WEBP, 100, out)) throw new IOException("Bitmap could not be written");


                    out.flush();
                    out.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    file = null;
                    return null;
                }

            }



            OutputStream output = new FileOutputStream(root+File.separator+file);

            stream.writeTo(output);

            byte[] readBuffer = new byte[1024];

            int count;
            int lenghtOfFile = buffer.length;

            // Copies the in-memory stream to the output while reporting progress
            while ((count = is.read(readBuffer)) > 0) {

                total += count;
                publishProgress(""+((total*100)/lenghtOfFile));
                output.write(readBuffer, 0, count);

            }

        } catch (IOException e) {
            // Only logged; the method still returns whatever file was set up to that point.
            e.printStackTrace();
        }

        return file;
    }

    @Override
    protected void onProgressUpdate(String... params) {

        // The first update turns the spinner into a determinate bar. The value must be a decimal
        // integer string, or parseInt throws on the UI thread.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(params[0]));
    }

    @Override
    protected void onPostExecute(File file) {
        // Dismissed before the null check, so the dialog also closes when saving failed.
        mProgressDialog.dismiss();
        if (file == null) {
            return;
        }
        try {
            // Any exception is swallowed. The two-argument constructor never assigns the analytics
            // field, so on the share path nothing is logged here.
            mFirebaseAnalytics.logEvent("Photo_Saved", null);
        }catch (Exception e){}
        // Scanning makes the new image visible to gallery apps; no completion callback is passed.
        MediaScannerConnection.scanFile(mContext, new String[] { this.file.getPath()}, null, null);

        if(onSavedPhotoListener!=null) {
            // The listener gets the in-memory bitmap, which may be the rescaled copy, not the file
            // read back.
            onSavedPhotoListener.onSavedPhotoListener(file,imageResourceID,isShare);
        }
    }

    public OnSavedPhotoListener onSavedPhotoListener;

    public interface OnSavedPhotoListener{
        void onSavedPhotoListener(File file,Bitmap bitmap,boolean isShare);
    }
    /**
     * Assigns the same public field, so a later call replaces any earlier listener.
     */
    public void setSavedPhotoListener(OnSavedPhotoListener onSavedPhotoListener1){
        onSavedPhotoListener=onSavedPhotoListener1;
    }
}
