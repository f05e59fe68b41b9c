/*
 * A bottom-sheet panel for a text texture. One button toggles an online texture panel, another
 * opens the in-app gallery, and a slider sets the texture width. A gallery result is turned into a
 * file path and handed to TextColorChanged.onTextureChanged, while the slider reports only when
 * released. The panel also holds the current LatestTextColorGradient, which saveAction,
 * saveLastColor and textChanged pass to onSaveTextColorChanged. Close and remove taps and the
 * online toggle go to CloseListener.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.helper.utils.BitmapUtils;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.ui.gallery.InAppGalleryActivity;

import java.io.File;

public class TextureFooterFragment extends GalnenorFragment {

    private TextColorChanged listener;
    private CloseListener closer_listener;
    /**
     * Registered as a field so that it exists before the fragment starts, as the Activity Result
     * API requires. Every result is routed to onGalnenorActivityResult.
     */
    ActivityResultLauncher<Intent> photoCropIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onGalnenorActivityResult(result.getResultCode(), result.getData());
    });

    /**
     * Set by initText or textChanged. It is null before that and after releaseMemory, and it is
     * sent as is on save.
     */
    private LatestTextColorGradient latestTextColorGradient;


    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    SeekBar sb;
    /**
     * Toggle state for the online button. It starts true, so the first tap reports
     * onOnlineTexture(true).
     */
    boolean header_is_showing=true;
    /**
     * The texture width shown on the slider; it is 20 unless the "color" argument or
     * setTextureWidth changes it.
     */
    int texturewidth=20;

    /**
     * text_size is stored under "color" and read back as the initial texture width; unit is not
     * stored.
     */
    public static TextureFooterFragment newInstance(int unit, int text_size) {
        Bundle args = new Bundle();
        args.putInt("color", text_size);
        TextureFooterFragment fragment = new TextureFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextureFooterFragment newInstance(int unit) {
        Bundle args = new Bundle();
        TextureFooterFragment fragment = new TextureFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottomsheet_texture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        TextView online = view.findViewById(R.id.tx_fr_on);
        TextView gallery = view.findViewById(R.id.tx_fr_gl);
        sb = view.findViewById(R.id.seeksi);
        ImageView closeModal = (ImageView) view.findViewById(R.id.closeModal);
        ImageView remove = (ImageView) view.findViewById(R.id.remove);

        Bundle b = getArguments();
        if (b!=null&&b.containsKey("color")){
             texturewidth=b.getInt("color");
        }
        // The slider takes the width value directly, with no offset.
        sb.setProgress(texturewidth);


        online.setOnClickListener(i -> {
            if (closer_listener != null) {
                // Alternates on each tap: the first sets false and sends onOnlineTexture(true),
                // the next sets true and sends onOnlineTexture(false). Without a close listener
                // the state does not change.
                if(header_is_showing)
                {
                    header_is_showing=false;
                    closer_listener.onOnlineTexture(true);
                }else {
                    header_is_showing=true;
                    closer_listener.onOnlineTexture(false);
                }

            }
        });
        gallery.setOnClickListener(i -> {
            // The picked image comes back through photoCropIntent.
            Intent intent = new Intent(requireActivity(), InAppGalleryActivity.class);
            photoCropIntent.launch(intent);
        });
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Left empty, so nothing is sent while the bar is dragged.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Adds 20 to the bar position: progress 15 reports width 35, and progress 0
                    // reports 20.
                    listener.onTextureWidthChanged(seekBar.getProgress()+20);
                }

            }
        });
        closeModal.setOnClickListener(v -> {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });
        remove.setOnClickListener(v -> {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr(true);
            }
        });
    }


    /**
     * Moves the bar without a report, since only onStopTrackingTouch reports. sb exists only after
     * onViewCreated.
     */
    public void setTextureWidth(int parseInt) {
        this.texturewidth=parseInt;
        sb.setProgress(texturewidth);
    }

    /**
     * Replaces the gradient without saving the previous one.
     */
    public void initText(LatestTextColorGradient latestTextColorGradient) {
       this.latestTextColorGradient=latestTextColorGradient;
    }

    /**
     * Saves the outgoing gradient before taking the new one, so the previous selection's value is
     * reported first.
     */
    public void textChanged(LatestTextColorGradient latestTextColorGradient) {
        saveLastColor();
        this.latestTextColorGradient = latestTextColorGradient;
    }



    public interface TextColorChanged {
        void onTextureChanged(File file,String path,int type);

        void onSaveTextColorChanged(LatestTextColorGradient latestTextColorGradient);

        void onTextureWidthChanged(int width);

    }

    public interface CloseListener {
        void onCloseListenerr();
        void onCloseListenerr(boolean remove);

        void onOnlineTexture(boolean isOpen);
    }

    @Override
    public void saveAction() {
        super.saveAction();
        saveLastColor();
    }

    /**
     * Sends the held gradient, which may be null.
     */
    public void saveLastColor() {
        if (listener != null) {
            listener.onSaveTextColorChanged(latestTextColorGradient);
        }
    }

    /**
     * Returns early on a missing intent or on any result other than RESULT_OK. The Uri is resolved
     * to a file path, and a null path sends nothing. A found path is reported as a File, with an
     * empty string and type 0.
     */
    public void onGalnenorActivityResult(final int resultCode, final Intent data) {
        if (data == null) return;
        if (resultCode != Activity.RESULT_OK) return;
        final Uri resultUri = data.getData();
        String path = BitmapUtils.getPathFromUri(getContext(), resultUri);
        if (listener != null) {
            if(path!=null){
                listener.onTextureChanged(new File(path),"",0);
            }

        }
    }

    @Override
    public void releaseMemory() {
        // The listener checks then drop texture and save reports; sb keeps its reference.
        listener = null;
        closer_listener = null;
        latestTextColorGradient = null;
    }
}
