/*
 * Shows a fixed strip of 19 effect previews built from one image. The constructor scales the given
 * bitmap to 100 by 100 and JPEG-compresses it at quality 70 into a byte stream. Each bind has
 * Glide decode those bytes with that row's EffectsHolder effect, with caching turned off. A tap
 * fetches the effect at the same index again and passes the position and the Transformation to a
 * static listener shared by all instances.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.adapters.utils.EffectsHolder;

import java.io.ByteArrayOutputStream;

public class Effectadapter
        extends
        RecyclerView.Adapter<Effectadapter.ViewHolder> {

    private final Context mContext;
    private static OnItemClickListener listener;
    /**
     * Static, so creating another Effectadapter replaces this bitmap for all instances; binding
     * reads only the compressed bytes in stream.
     */
    static Bitmap bitmap;
    ByteArrayOutputStream stream;
    /**
     * Entries run from 1 to 19, and bind subtracts one, so row n asks EffectsHolder for effect n;
     * for example, row 0 gets effect 0.
     */
    int[] items = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19};

    public Effectadapter(Context mContext, Bitmap bitmap) {
        this.mContext = mContext;
        // Scaling to a fixed 100 by 100 ignores the aspect ratio, so a non-square source is
        // stretched in every preview.
        Effectadapter.bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        stream = new ByteArrayOutputStream();
        Effectadapter.bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);


    }

    Transformation<Bitmap> transformation = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.item_effect_photo, viewGroup, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {


        Transformation<Bitmap> blurtransformation = new EffectsHolder().getEffect(items[position] - 1);

        // Memory and disk caching are both off, so every bind decodes the byte array again.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_ARGB_8888);

        // When EffectsHolder returns null, the preview is shown untransformed.
        if (blurtransformation != null)
            options = options.transform(blurtransformation);


        // Both callbacks return false, so Glide still handles success and failure itself and sets
        // the result into the image view.
        Glide.with(mContext).asBitmap().load(stream.toByteArray()).apply(options).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        }).into(viewHolder.image);

    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ittt);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getPosition equals the layout position, so the index matches the
                    // items[position] - 1 used at bind time; the result is also kept in the
                    // transformation field.
                    transformation = new EffectsHolder().getEffect(getPosition());
                    listener.onItemClick(getLayoutPosition(), transformation);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Transformation<Bitmap> transformation);
    }


}
