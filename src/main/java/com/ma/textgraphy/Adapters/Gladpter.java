/*
 * Shows saved image files, given by path, in a RecyclerView; each row has a thumbnail, a share
 * button and a delete button. onBindViewHolder decodes each file through Glide and wires the share
 * button. On API 24 and above sharing uses a FileProvider content URI; below that it uses a plain
 * file URI. Each holder forwards row taps to the click listener and wires the delete button to a
 * confirmation dialog. That dialog deletes the file and drops its path from the list passed to the
 * constructor, so the caller's list changes as well.
 */
package com.ma.textgraphy.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.R;

import java.io.File;
import java.util.List;

public class Gladpter extends RecyclerView.Adapter<com.ma.textgraphy.Adapters.Gladpter.RecyclerViewHolders> {
    View layoutView;
    private Context context;
    private Activity activity;
    /**
     * Static, so one listener is shared by every Gladpter instance; the latest
     * setOnItemClickListener call on any instance replaces it for all of them.
     */
    private static OnItemClickListener listener;
    /**
     * Absolute file paths, one per row. A null entry yields a row where no image is loaded and no
     * share action is wired.
     */
    private List<String> filepath;

    public Gladpter(Context context, Activity activity, List<String> filepath) {
        this.context = context;
        this.activity =activity;
        this.filepath = filepath;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public com.ma.textgraphy.Adapters.Gladpter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutView only keeps the most recently inflated row; each holder keeps its own child
        // views.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(com.ma.textgraphy.Adapters.Gladpter.RecyclerViewHolders holder, int position) {
        if (filepath.get(position)!=null) {
            // Memory and disk caching are both turned off, so every bind reads and decodes the
            // file again, at a 300 by 300 target size rather than the file's full resolution.
            Glide
                    .with(context)
                    .asBitmap()
                    .load(new File(filepath.get(position)))
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(300, 300).format(DecodeFormat.PREFER_ARGB_8888))
                    .into(holder.spick);
            // The click handler captures position from this bind. It stays correct because a
            // delete calls notifyDataSetChanged, which rebinds every row.
            holder.shr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // API 24+ shares the image through the FileProvider
                    if (Build.VERSION.SDK_INT>23) {
                        File file = new File(filepath.get(position));
                        Intent share = new Intent();
                        // getUriForFile needs a FileProvider declared under the authority in
                        // R.string.file_provider_authority whose paths cover this file; otherwise
                        // it throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), file);
                        share.setAction(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from context even when
                        // that context is not an Activity.
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.sharer)));
                    }else {
                        Uri uri = Uri.fromFile(new File(filepath.get(position)));
                        Intent Sharing = new Intent();
                        Sharing.setAction(Intent.ACTION_SEND);
                        Sharing.setType("image/*");
                        Sharing.putExtra(Intent.EXTRA_STREAM, uri);
                        activity.startActivity(Intent.createChooser(Sharing, context.getResources().getString(R.string.sharer)));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filepath.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView spick;
        public ImageView nam;
        public ImageView shr;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            spick = itemView.findViewById(R.id.im1);
            nam = itemView.findViewById(R.id.tt1);
            shr = itemView.findViewById(R.id.tt2);
            // Reports the position at tap time, not the position from the last bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onItemClick(getPosition());
                    }
                }
            });

            nam.setOnClickListener(v -> {
                // The dialog cannot be cancelled from outside, so only the Yes and No buttons
                // close it.
                MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(activity);
                alert.setMessage(R.string.rempicmess);
                alert.setCancelable(false)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // Reads the layout position at the moment Yes is pressed. The path
                            // leaves the list only if the file was really deleted, so a failed
                            // delete leaves the list and the screen unchanged;
                            // notifyDataSetChanged then rebinds every row.
                            File fdelete = new File(filepath.get(getLayoutPosition()));
                            if (fdelete.delete()) {
                                filepath.remove(getLayoutPosition());
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
                alert.show();
            });

        }
    }
}
