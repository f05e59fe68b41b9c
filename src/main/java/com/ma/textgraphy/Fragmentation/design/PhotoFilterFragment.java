/*
 * Shows a horizontal strip of filter previews for one image file and reports the user's choices to
 * a listener. newInstance records the file both in a static field and as a path argument;
 * onViewCreated prefers the argument, decodes the file and hands the bitmap to Effectadapter.
 * Tapping an item remembers its position and passes its Glide Transformation on at once, while
 * savePhotoFilter later confirms the last remembered position.
 */
package com.ma.textgraphy.Fragmentation.design;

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
import com.ma.textgraphy.ui.design.adapters.Effectadapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

import java.io.File;

public class PhotoFilterFragment extends GalnenorFragment {
    private CloseListener closer_listener;
    private PhotoFilterChanged listener;
    /**
     * -1 means no filter has been tapped yet, and savePhotoFilter stays silent until one is.
     */
    int latest_filter =-1;
    SeekBar sb;
    /**
     * Static, so it is shared by every instance. newInstance also keeps its path in the arguments,
     * which onViewCreated reads first.
     */
    private static File bitmape;
    public interface PhotoFilterChanged {
        void onFilterSelected(int position, Transformation<Bitmap> trans);
        void onSaveFilterSelected(int position);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }

    public void setListener(PhotoFilterChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * A null file leaves the fragment without arguments, so onViewCreated falls back to the static
     * field, which is then null as well.
     */
    public static PhotoFilterFragment newInstance(File bitmape) {
        PhotoFilterFragment.bitmape=bitmape;
        PhotoFilterFragment fragment = new PhotoFilterFragment();
        if (bitmape!=null) {
            Bundle args = new Bundle();
            args.putString("bitmape_path", bitmape.getPath());
            fragment.setArguments(args);
        }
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        ImageView modal_close = view.findViewById(R.id.closeModal);

        modal_close.setOnClickListener(v->{
            if (closer_listener!=null) {
                closer_listener.onCloseListenerr();
            }
        });

        RecyclerView recyclerView=view.findViewById(R.id.effrecyc);
        // A grid with one row and horizontal orientation, so the filters scroll sideways.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),1,GridLayoutManager.HORIZONTAL,false);

        // The argument path wins over the static field, because a later newInstance call may
        // already have replaced the static one.
        String path = getArguments()!=null ? getArguments().getString("bitmape_path") : null;
        if (path==null && bitmape!=null) {
            path = bitmape.getPath();
        }
        Bitmap bitmap= BitmapFactory.decodeFile(path);

        Effectadapter adapter=new Effectadapter(getContext(),bitmap);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new Effectadapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Transformation<Bitmap> thumb) {
                // The position is stored so savePhotoFilter can confirm this choice later, while
                // the listener receives the Transformation right away.
                latest_filter =pos;
                if (listener!=null) {
                    listener.onFilterSelected(pos,thumb);
                }
            }
        });
    }

    public void setTextSize(int size) {
        // The layout has no seek bar, so sb stays null.
        if (sb!=null) {
            sb.setProgress(size);
        }
    }

    /**
     * Confirms only the most recently tapped position; earlier taps are overwritten.
     */
    public void savePhotoFilter() {
        if (latest_filter >-1) {
            if (listener!=null) {
                listener.onSaveFilterSelected(latest_filter);
            }
        }
    }

    @Override
    public void releaseMemory() {
        this.listener=null;
        this.closer_listener=null;
        this.sb=null;
        // bitmape is static, so clearing it here also removes the fallback path for every other
        // instance of this fragment.
        bitmape=null;
    }
}
