package com.ma.textgraphy.Fragmentation.design;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.io.File;

/**
 * Bottom-sheet panel shown after the design is saved: the saved picture, where it was written and
 * a share button. onVisibleListener asks the caller for the file once the panel's views exist; a
 * save made by the share button opens the share chooser at once.
 */
public class SavePhotoFragment extends GalnenorFragment {
    private CloseListener closer_listener;
    private ImageView photo;
    private TextView path;
    private File file;

    public interface CloseListener {
        void onCloseListenerr();

        void onVisibleListener();
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    public static SavePhotoFragment newInstance(boolean subscribed, int deviceId) {
        Bundle args = new Bundle();
        args.putBoolean("subscribed", subscribed);
        args.putInt("device_id", deviceId);
        SavePhotoFragment fragment = new SavePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_save_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        photo = view.findViewById(R.id.savedPhoto);
        path = view.findViewById(R.id.savedPath);
        ImageView close = view.findViewById(R.id.closeModal);
        view.findViewById(R.id.shareSaved).setOnClickListener(v -> share());
        close.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
        if (closer_listener != null)
            closer_listener.onVisibleListener();
    }

    /**
     * The saved file and its picture (scaled down by the caller).
     */
    public void fileSaved(File file, Bitmap bitmap, boolean sharePressed) {
        this.file = file;
        photo.setImageBitmap(bitmap);
        path.setText(getString(R.string.prin) + " " + file.getAbsolutePath() + " " + getString(R.string.phs));
        if (sharePressed)
            share();
    }

    private void share() {
        if (file == null)
            return;
        Uri uri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider_authority), file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.share_design)));
    }

    @Override
    public void releaseMemory() {
        closer_listener = null;
        photo = null;
        path = null;
    }
}
