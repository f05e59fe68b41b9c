/*
 * Shows a single scrolling row of filter previews built from one image file and passes each tap to
 * the PhotoFilterChanged listener as a filter index plus a Glide Transformation. The last tapped
 * index is kept so that savePhotoFilter can report it later as the choice to save. The image is
 * found through the static File set by newInstance, falling back to the path copied into the
 * arguments.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.adapters.Effectadapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.io.File;

public class PhotoFilterFragment extends GalnenorFragment {
    /**
     * -1 means no filter has been tapped yet, and savePhotoFilter stays silent until the adapter
     * reports one.
     */
    int latest_filter=-1;
    private PhotoFilterChanged listener;
    private CloseListener closer_listener;
    SeekBar sb;
    /**
     * Static, so it is shared by every instance. It is set only through newInstance, which also
     * keeps its path in the arguments Bundle.
     */
    private static File bitmap;
    public interface CloseListener {
        void onCloseListenerr();

    }

    public interface PhotoFilterChanged {
        void onFilterSelected(int fil, Transformation<Bitmap> transformation);
        void onSaveFilterSelected(int fil);
    }
    public void setListener(PhotoFilterChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public PhotoFilterFragment() {
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the static file,
     * or the path kept in the arguments when that file is gone.
     */
    public static PhotoFilterFragment newInstance(File bit) {
        bitmap=bit;
        PhotoFilterFragment fragment = new PhotoFilterFragment();
        Bundle args = new Bundle();
        args.putString("file_path", bit != null ? bit.getPath() : null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottomsheet_effects, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        ImageView closer = (ImageView) view.findViewById(R.id.closeModal);
        closer.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });

        RecyclerView effect_recycler = (RecyclerView) view.findViewById(R.id.effrecyc);
        // A span count of 1 with HORIZONTAL orientation lays the previews out as one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // The static file takes precedence; when it is null, as after releaseMemory, the path
        // saved in the arguments is used instead.
        String path = PhotoFilterFragment.bitmap != null ? PhotoFilterFragment.bitmap.getPath()
                : (getArguments() != null ? getArguments().getString("file_path") : null);
        // decodeFile returns null for a missing or undecodable file; in that case no adapter is
        // attached and no filter can be picked.
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            final Effectadapter adapter = new Effectadapter(getContext(), bitmap);
            effect_recycler.setLayoutManager(layoutManager);
            effect_recycler.setAdapter(adapter);
            // The index is recorded even when no listener is set, so a listener attached later can
            // still get it from savePhotoFilter.
            adapter.setOnItemClickListener((fil, transformation) -> {
                latest_filter=fil;
                if(listener!=null)
                    listener.onFilterSelected(fil,transformation);

            });
        }


    }

    public void setTextSize(final int size) {
        // The layout has no seek bar, so sb stays null.
        if (sb != null)
            sb.setProgress(size);
    }

    public void savePhotoFilter() {
        if(latest_filter>-1) {
            if(listener!=null)
                listener.onSaveFilterSelected(latest_filter);
        }
    }

    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
        // Clearing the static field affects every instance; any instance whose view is created
        // afterwards falls back to its arguments path.
        bitmap = null;
    }
}
