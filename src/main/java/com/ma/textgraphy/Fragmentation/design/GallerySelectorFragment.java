/*
 * Shows a bottom sheet with three photo source options and a close button. Each option sends its
 * own index, 1, 2 or 3, to PhotoChooseSelected and then asks the host to close the sheet through
 * CloseListener. The close button only closes. Both listeners are optional: when one is null, its
 * call is skipped.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class GallerySelectorFragment extends GalnenorFragment {


    private PhotoChooseSelected photoChooseListener = null;
    private CloseListener closeListener = null;
    SeekBar textSizeSeekBar;
    public void setListener(PhotoChooseSelected photoChooseSelected){
        this.photoChooseListener = photoChooseSelected;
    }
    public void setCloseListener(CloseListener closeListener){
        this.closeListener = closeListener;
    }



    /**
     * Only maxTextSize is put in the arguments, under text_size. onViewCreated here doesn't read
     * it.
     */
    public static GallerySelectorFragment newInstance(int position, int maxTextSize) {
        Bundle bundle = new Bundle();
        bundle.putInt("text_size", maxTextSize);
        GallerySelectorFragment fragment = new GallerySelectorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GallerySelectorFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        GallerySelectorFragment fragment = new GallerySelectorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.bottomsheet_choose_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ImageView closeToolView = view.findViewById(R.id.closeModal);
        LinearLayout internalBtn = view.findViewById(R.id.bor);
        LinearLayout backImageBtn = view.findViewById(R.id.bibor);
        LinearLayout libBtn = view.findViewById(R.id.bbor);

        closeToolView.setOnClickListener(view1 -> {
            if(closeListener != null){
                closeListener.onCloseListenerr();
            }
        });

        // The rows with ids bor, bbor and bibor send 1, 2 and 3. The choice is delivered before
        // the close request, so the listener gets the index while the sheet is still open.
        internalBtn.setOnClickListener(view14 -> {
            if(photoChooseListener != null){
                photoChooseListener.onPhotoChooseSelected(1);
            }
            if(closeListener != null){
                closeListener.onCloseListenerr();
            }
        });
        libBtn.setOnClickListener(view14 -> {
            if(photoChooseListener != null){
                photoChooseListener.onPhotoChooseSelected(2);
            }
            if(closeListener != null){
                closeListener.onCloseListenerr();
            }
        });
        backImageBtn.setOnClickListener(view14 -> {
            if(photoChooseListener != null){
                photoChooseListener.onPhotoChooseSelected(3);
            }
            if(closeListener != null){
                closeListener.onCloseListenerr();
            }
        });

    }
    public void setTextSize(int progress) {
        textSizeSeekBar.setProgress(progress);
    }
    /**
     * Clears both listeners and the seek bar reference. After this, taps on the rows no longer
     * send anything.
     */
    @Override
    public void releaseMemory() {
        photoChooseListener = null;
        closeListener = null;
        textSizeSeekBar = null;
    }
    public interface CloseListener{
        void onCloseListenerr();
    }
    public interface PhotoChooseSelected{
        /**
         * chosenIndex is 1, 2 or 3, matching the three option rows.
         */
        void onPhotoChooseSelected(int chosenIndex);
    }
}
