/*
 * Saves a bitmap to disk as an AsyncTask and shows a progress dialog that can't be cancelled while
 * it runs. The constructor stores all inputs, and onPreExecute builds the dialog on the UI thread.
 * doInBackground may rescale the bitmap, then compresses it into a file under file_path.
 * onPostExecute passes the boolean result to the SavedListener, dismisses the dialog and asks the
 * media scanner to index the file. The file field is set during the background step and read
 * afterwards in onPostExecute.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap into file_path on a background thread. modd picks the format: 1 is PNG named
 * "Galnenor_Handwritten_<timeStamp>", 2 is JPEG and 3 is WEBP, both named "Negar_<timeStamp>".
 */
public class HandwrittenSaver extends AsyncTask<String, String, Boolean> {
	/**
	 * Implemented by the caller to learn the outcome: it receives false when one of the compress
	 * branches fails, and true otherwise.
	 */
	public interface SavedListener {
		public void onSavedListener(boolean _result) ;
	}

	public SavedListener listener;
	private ProgressDialog mProgressDialog;
	private Context mContext;
	private Bitmap imageResourceID;
	/**
	 * When true, the bitmap is rescaled to width x height before compression; when false, width
	 * and height are not used.
	 */
	Boolean whattodo;
	File file;
	String file_path;
	String timeStamp;
	private int modd;
	int width;
	int height;

	public HandwrittenSaver(Context context, String fapth, Bitmap bitmap, int mode, int mwidth, int mheight, Boolean _whattodo, String _timeStamp, SavedListener _listener) {
		mContext = context;
		imageResourceID = bitmap;
		modd = mode;
		width = mwidth;
		height = mheight;
		whattodo = _whattodo;
		file_path = fapth;
		timeStamp = _timeStamp;
		listener = _listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		mProgressDialog = new ProgressDialog(mContext);
		mProgressDialog.setMessage(mContext.getResources().getString(R.string.saving));
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}


	@Override
	protected Boolean doInBackground(String... params) {

		try {
			if (whattodo) {
				// createScaledBitmap returns a new bitmap, so the field now points at the scaled
				// copy; for example, a 1000x500 source with width 200 and height 100 becomes
				// 200x100, and filtering smooths the downscale.
				imageResourceID = Bitmap.createScaledBitmap(imageResourceID, width, height, true);
			}


			ByteArrayOutputStream outstr = new ByteArrayOutputStream();
			byte[] x = outstr.toByteArray();

			ByteArrayInputStream inp = new ByteArrayInputStream(x);
			int total = 100;
			File pictureFileDir = new File(file_path);

			if (modd == 1) {

				if (!pictureFileDir.exists()) {
					pictureFileDir.mkdirs();
				}
				file = new File(pictureFileDir, "Galnenor_Handwritten_" + timeStamp + ".png");
				try {

					FileOutputStream output = new FileOutputStream(file);
					// compress returns false rather than throwing when it can't encode; turning
					// that into an IOException sends it to the catch, so the task reports false.
					// PNG is lossless and ignores the quality value.
					if (!imageResourceID.compress(Bitmap.CompressFormat.PNG, 100, output)) throw new IOException("Bitmap could not be written");
					output.flush();
					output.close();

				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			} else if (modd == 2) {
				if (!pictureFileDir.exists()) {
					pictureFileDir.mkdirs();
				}
				file = new File(pictureFileDir, "Negar_" + timeStamp + ".jpg");
				try {
					FileOutputStream output = new FileOutputStream(file);
					// Quality 100 is the highest JPEG setting, giving the largest output for a
					// given image.
					if (!imageResourceID.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException("Bitmap could not be written");
					output.flush();
					output.close();

				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			} else if (modd == 3) {
				if (!pictureFileDir.exists()) {
					pictureFileDir.mkdirs();
				}
				file = new File(pictureFileDir, "Negar_" + timeStamp + ".webp");
				try {
					FileOutputStream output = new FileOutputStream(file);
					if (!imageResourceID.compress(Bitmap.CompressFormat.WEBP, 100, output)) throw new IOException("Bitmap could not be written");
					output.flush();
					output.close();

				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}


			FileOutputStream out = new FileOutputStream(file_path + File.separator + file);
			outstr.writeTo(out);
			// You can show progress to user and improve UX
			byte data[] = new byte[1024];
			int count;
			while ((count = inp.read(data)) > 0) {
				total += count;
				int p = total * 100 / x.length;
				publishProgress(Integer.toString(p));

				out.write(data, 0, count);
			}


		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}

	@Override
	protected void onProgressUpdate(String... progress) {
		// The first progress value switches the dialog from the spinning indeterminate style to a
		// determinate bar.
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setProgress(Integer.parseInt(progress[0]));
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The listener runs before the dialog is
		// dismissed.
		if (result != null) {
			listener.onSavedListener(result);
		}
		// The dialog is dismissed whether or not the listener ran.
		mProgressDialog.dismiss();
		// Passes the path of the file chosen by the modd branch to the media scanner, so the new
		// image appears in gallery apps.
		MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);
		mProgressDialog = null;
	}
}
