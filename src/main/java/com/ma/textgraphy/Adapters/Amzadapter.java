/*
 * Binds a list of Amouzactor items to RecyclerView rows, each showing a name and an image fetched
 * over HTTP from the item's address. onBindViewHolder tags the row's ImageView with that address
 * and starts a DownloadImageTask. The task shows a placeholder, downloads and decodes the bitmap
 * off the main thread, and applies it only if the view's tag still matches. Row clicks go to a
 * listener held in a static field, so it is shared by every instance of this adapter.
 */
package com.ma.textgraphy.Adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Actor.Amouzactor;
import com.ma.textgraphy.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class Amzadapter extends RecyclerView.Adapter<Amzadapter.RecyclerViewHolders> {
    private List<Amouzactor> itemList;
    View layoutView;
    /**
     * Static, so setting it on one adapter replaces it for all of them; while it is null, clicks
     * are ignored.
     */
    private static OnItemClickListener listener;

    public Amzadapter(List<Amouzactor> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        Amzadapter.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_vitrin, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
        // The tag records which address this row currently wants. A recycled row gets its new tag
        // before its old download finishes, which lets onPostExecute discard the stale image.
        holder.spick.setTag(itemList.get(position).getaddr());
        new DownloadImageTask(holder.spick, itemList.get(position).getaddr()).execute(itemList.get(position).getaddr());
        holder.nam.setText(" "+itemList.get(position).getnam()+" ");
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView spick;
        public TextView nam;
        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            spick = itemView.findViewById(R.id.im1);
            nam = itemView.findViewById(R.id.tt1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemClick(itemList, getPosition());
                    }
                }
            });
        }
    }

    private class DownloadImageTask extends AsyncTask<String,Void,Bitmap> {
        ImageView bmImage;
        String phurl;
        int pos;
        Bitmap mIcon11;
        TextView tt;

        public DownloadImageTask(ImageView bmImage,String phurl) {
            this.bmImage = bmImage;
            this.phurl= phurl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            bmImage.setImageResource(R.drawable.lod);
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            mIcon11 = null;
            try {
                // Uses the address given to the constructor; the urls varargs passed to execute
                // are not read.
                URL url = new URL(phurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                mIcon11 = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                mIcon11 = null;
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Skips the bitmap if decoding failed or if the row has since been rebound to another
            // address.
            if (result!=null && phurl.equals(bmImage.getTag())) {
                bmImage.setImageBitmap(mIcon11);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<Amouzactor> itemList, int pos);
    }
}
