/*
 * Shows a bottom sheet for a text texture: a width bar, a gallery picker, a toggle for an online
 * texture panel, and close and remove buttons. The width is reported only when a drag ends, as the
 * bar value plus 20. An image picked from the gallery is resolved to a File and reported through
 * onTextureChanged. latestTextColorGradient holds the state given by initText or textChanged.
 * saveLastColor passes it to onSaveTextColorChanged. textChanged saves the previous value before
 * replacing it.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.Functionary.GetPathFunctions;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.R;

import java.io.File;

public class TextureFooterFragment extends GalnenorFragment {
    private TextColorChanged listener;
    private CloseListener closer_listener;


    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closerListener) {
        closer_listener = closerListener;
    }

    SeekBar sb;
    /**
     * Starts true, so the first click on the online label asks to show the panel.
     */
    boolean header_is_showing = true;
    /**
     * Holds the bar position, not the reported width, which adds 20.
     */
    int texturewidth = 20;

    private LatestTextColorGradient latestTextColorGradient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_texture, container, false);
    }

    /**
     * The value stored under "color" is read back as the starting bar position; the one-argument
     * overload leaves it out, so the bar starts at 20.
     */
    public static TextureFooterFragment newInstance(int layout, int size) {

        Bundle args = new Bundle();
        args.putInt("color", size);
        TextureFooterFragment textureFooterFragment = new TextureFooterFragment();
        textureFooterFragment.setArguments(args);
        return textureFooterFragment;
    }

    public static TextureFooterFragment newInstance(int layout) {

        Bundle args = new Bundle();
        TextureFooterFragment textureFooterFragment = new TextureFooterFragment();
        textureFooterFragment.setArguments(args);
        return textureFooterFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        setLayoutDirection(getContext(), view);
        TextView txonline = view.findViewById(R.id.tx_fr_on);
        TextView txgalery = view.findViewById(R.id.tx_fr_gl);
        sb = view.findViewById(R.id.seeksi);
        ImageView closer = view.findViewById(R.id.closeModal);
        ImageView remove = view.findViewById(R.id.remove);


        Bundle h = getArguments();
        if (h != null && h.containsKey("color")) {
            texturewidth = h.getInt("color");
        }
        sb.setProgress(texturewidth);

        txonline.setOnClickListener((V) -> {
            if (closer_listener != null) {


                // Alternates: the first click sends true and flips the flag, the next sends false.
                if (header_is_showing) {
                    header_is_showing = false;
                    closer_listener.onOnlineTexture(true);
                } else {
                    header_is_showing = true;
                    closer_listener.onOnlineTexture(false);
                }
            }
        });
        txgalery.setOnClickListener((V) -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Request code 14 is what onActivityResult matches.
            startActivityForResult(Intent.createChooser(intent, "Choose Photo"), 14);
        });

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progressChangedValue, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only drag release reports, so moves from setTextureWidth send nothing. Releasing at
            // 10 reports 30.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onTextureWidthChanged(seekBar.getProgress() + 20);
                }
            }
        });


        closer.setOnClickListener((V) -> {
            if (closer_listener != null) closer_listener.onCloseListenerr();
        });
        remove.setOnClickListener((V) -> {
            if (closer_listener != null) closer_listener.onCloseListenerr(true);
        });

    }


    public void setTextureWidth(int s) {
        // Needs sb to be non-null.
        texturewidth = s;
        sb.setProgress(texturewidth);
    }

    /**
     * Stores without saving, unlike textChanged.
     */
    public void initText(LatestTextColorGradient latestTextColorGradient) {
        this.latestTextColorGradient = latestTextColorGradient;

    }

    public void textChanged(LatestTextColorGradient latestTextColorGradient) {
        // Sends the previous state before the new one replaces it.
        saveLastColor();
        this.latestTextColorGradient = latestTextColorGradient;
    }


    @Override
    public void saveAction() {
        super.saveAction();
        saveLastColor();
    }


    public void saveLastColor() {
        if (listener != null)
            listener.onSaveTextColorChanged(latestTextColorGradient);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the picker returned data and a listener is set.
        if (requestCode == 14 && data != null) {

            final Uri imageUri = data.getData();
            if (listener != null) {

                GetPathFunctions getPathFunctions = new GetPathFunctions(getContext());
                // The image file goes in the File argument, with an empty name and position 0.
                File image_file = new File(getPathFunctions.getPathFromUri(imageUri));
                listener.onTextureChanged(image_file, "", 0);
            }
        }
    }


    @Override
    public void releaseMemory() {
        // sb stays set, so setTextureWidth still works after this.
        listener = null;
        closer_listener = null;
        latestTextColorGradient = null;
    }


    public interface TextColorChanged {
        void onTextureWidthChanged(int texturewidth);

        void onTextureChanged(File font_path, String font_name, int selectedPos);

        void onSaveTextColorChanged(LatestTextColorGradient latestTextColorGradient);
    }


    public interface CloseListener {
        void onCloseListenerr();

        void onCloseListenerr(boolean clearAll);


        /**
         * show is true when the online panel should appear, false to hide it.
         */
        void onOnlineTexture(boolean show);
    }

}
