/*
 * Shows the image files found under the JMD_BACKGROUND folder from FileUtils.fileDirectory as a
 * three-column grid. onViewCreated scans that folder recursively with listf into whole_files,
 * reverses the list and gives it to a JamedadiPhotoAdapter. A tap reports the chosen path to the
 * JamedadiBGSelected listener and then to the CloseListener. A long press asks for confirmation,
 * then deletes the file and removes it from the grid. Both listeners are optional and are checked
 * for null each time they would fire.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.Adapters.JamedadiPhotoAdapter;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JamedadiPhotosFragment extends GalnenorFragment {
    int language;
    SeekBar seekBar;
    /**
     * Absolute paths of the images found by listf, in display order once onViewCreated has
     * reversed them; releaseMemory sets it to null.
     */
    List<String> whole_files = new ArrayList<>();
    private JamedadiPhotosFragment.JamedadiBGSelected listener;
    private JamedadiPhotosFragment.CloseListener closer_listener;

    public void setListener(JamedadiPhotosFragment.JamedadiBGSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(JamedadiPhotosFragment.CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Only the third argument is stored, under "lang", and onViewCreated copies it into language.
     */
    public static JamedadiPhotosFragment newInstance(int param1, int param2, int param3) {
        Bundle args = new Bundle();
        args.putInt("lang", param3);
        JamedadiPhotosFragment fragment = new JamedadiPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The argument bundle is left empty, so language keeps its default of 0.
     */
    public static JamedadiPhotosFragment newInstance(int param1) {
        Bundle args = new Bundle();
        JamedadiPhotosFragment fragment = new JamedadiPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_items_2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView = view.findViewById(R.id.txtads);
        Button button = view.findViewById(R.id.btnads);
        ProgressBar progressBar = view.findViewById(R.id.progressBarglr);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            language = bundle.getInt("lang");
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view5);

        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        JamedadiPhotoAdapter recyclerViewAdapter;

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setReverseLayout(false);
        recyclerView.setLayoutManager(manager);

        recyclerView.hasFixedSize();

        // When external storage is not mounted, the listener only gets a toast with a null button
        // position, and the scan below still runs.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (listener != null)
                listener.onToast(getResources().getString(R.string.notfound), null);
        }


        // A new list replaces any paths left from an earlier view of this same fragment instance,
        // so recreating the view does not list files twice.
        whole_files = new ArrayList<>();
        File files = new File(FileUtils.fileDirectory(Downloads.JMD_BACKGROUND, getContext()).getAbsolutePath());
        if (files.isDirectory()) {
            listf(files.getAbsolutePath());
        }

        // listf appends a folder's own images after those of its subfolders, so reversing puts the
        // top folder first: [bg/old/a.png, bg/b.jpg] becomes [bg/b.jpg, bg/old/a.png].
        Collections.reverse(whole_files);
        // With no images, no adapter is attached, so the grid stays empty and no click handlers
        // exist.
        if (whole_files != null && whole_files.size() > 0) {
            recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
            recyclerView.setAdapter(recyclerViewAdapter);

            // The listener receives the path both as a File and as the raw string, and the close
            // request comes after the selection call.
            recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                if (listener != null)
                    listener.onJamedadiBGSelected(new File(data.get(position)), data.get(position));
                if (closer_listener != null)
                    closer_listener.onCloseListenerr();
            });
            recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(getContext());
                customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                // Because cancelable is false, back and outside taps do not close the dialog, so
                // only the yes or no button ends it.
                customBuilder.setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                            // The entry leaves the list only if File.delete reports success, so a
                            // failed delete keeps the item shown; on success the whole grid is
                            // redrawn, not just one item.
                            if (new File(data.get(position)).delete()) {
                                whole_files.remove(position);
                                recyclerViewAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
                customBuilder.show();

            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Depth-first walk in which every subdirectory is visited before this directory's own images
     * are appended, which sets the order that onViewCreated reverses. Order within one folder is
     * whatever File.listFiles returns, and an unreadable folder yields null and adds nothing.
     */
    public void listf(String directoryName) {
        File directory = new File(directoryName);
        // get all the files from a directory
        File[] fList = directory.listFiles();
        if (fList != null) {
            for (File file : fList) {
                if (file.isDirectory()) {
                    listf(file.getAbsolutePath());
                }
            }
        }
        // Matching uses the file name only and is case-insensitive, so PHOTO.JPG counts; accepted
        // endings are .jpg, .jpeg and .png.
        fList = directory.listFiles((dir, name) -> name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png") || name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".jpeg"));
        if (fList != null) {
            for (File file : fList) {
                whole_files.add(file.getAbsolutePath());
            }
        }
    }


    @Override
    public void releaseMemory() {
        listener = null;
        seekBar = null;
        closer_listener = null;
        whole_files = null;
    }

    /**
     * Host callback in which a chosen image arrives through onJamedadiBGSelected and the
     * missing-storage message arrives through onToast.
     */
    public interface JamedadiBGSelected {
        void onJamedadiBGSelected(File file, String pureName);

        void onToast(String msg, Buttons butPosition);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }
}
