/*
 * Lists image files from two storage folders in a five-column grid and lets the user pick or
 * delete one. On creation, the JMD_STICKER folder is scanned with listf into whole_files, reversed
 * and shown through a JamedadiPhotoAdapter. The bottom bar's tab listener repeats these steps for
 * index 0 (JMD_STICKER) or index 1 (JMD_PAINT), both on selection and on reselection. Every path
 * shares the single whole_files list, which each tab change empties before rescanning. A tap
 * reports the path to the JamedadiStckerSelected listener and then to the CloseListener, and a
 * long press confirms before deleting the file.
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
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.G;
import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public class JamedadiStickersFragment extends GalnenorFragment {
    int language;
    SeekBar seekBar;
    /**
     * Paths of the images shown for the current folder. listf appends to this list, and each tab
     * change clears and refills it rather than creating a new one.
     */
    List<String> whole_files = new ArrayList<>();
    private JamedadiStickersFragment.JamedadiStckerSelected listener;
    private JamedadiStickersFragment.CloseListener closer_listener;

    public void setListener(JamedadiStickersFragment.JamedadiStckerSelected listener) {
        this.listener = listener;
    }

    public void setCloseListener(JamedadiStickersFragment.CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Only the third argument is stored, under "lang", and onViewCreated reads it back into
     * language.
     */
    public static JamedadiStickersFragment newInstance(int param1, int param2, int param3) {
        Bundle args = new Bundle();
        args.putInt("lang", param3);
        JamedadiStickersFragment fragment = new JamedadiStickersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle is left empty, so language stays 0.
     */
    public static JamedadiStickersFragment newInstance(int param1) {
        Bundle args = new Bundle();
        JamedadiStickersFragment fragment = new JamedadiStickersFragment();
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
        // Inflates fragment_online_items_3, whose tabs view holds the AnimatedBottomBar wired up
        // below.
        return inflater.inflate(R.layout.fragment_online_items_3, container, false);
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


        new ThemeOptions(getContext());
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        JamedadiPhotoAdapter recyclerViewAdapter;

        // Five columns, so each cell is narrower than in the three-column background grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setReverseLayout(false);
        recyclerView.setLayoutManager(manager);

        recyclerView.hasFixedSize();

        // Only a toast is requested when storage is not mounted; scanning and tab setup still go
        // ahead.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (listener != null)
                listener.onToast(getResources().getString(R.string.notfound), null);
        }

        // tab 0 lists downloaded stickers, tab 1 lists saved paintings
        AnimatedBottomBar topBar = view.findViewById(R.id.tabs);
        // The first grid is built after this block from the JMD_STICKER folder, matching index 0,
        // without passing through this listener.
        topBar.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
                JamedadiPhotoAdapter recyclerViewAdapter;
                // Index 0 rebuilds the grid from JMD_STICKER and index 1 from JMD_PAINT; any other
                // index leaves the grid unchanged.
                if (newIndex == 0) {
                    // The old adapter is detached before the list is cleared, so a folder with no
                    // images leaves the grid empty instead of showing the previous tab's adapter.
                    recyclerView.setAdapter(null);
                    whole_files.clear();
                    // If the resolved path is not a directory, nothing is added and the grid stays
                    // empty.
                    File files = new File(FileUtils.fileDirectory(Downloads.JMD_STICKER, G.getContext()).getAbsolutePath());
                    if (files.isDirectory()) {
                        listf(files.getAbsolutePath());
                    }
                    // Reversing puts each folder's own images before those of its subfolders,
                    // because listf appends subfolders first.
                    Collections.reverse(whole_files);
                    // If the folder is empty or missing, no adapter is attached and no click
                    // handlers are installed for this tab.
                    if (whole_files != null && whole_files.size() > 0) {
                        recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        // Each tab builds a new adapter with fresh handlers; the chosen path goes
                        // out as both a File and the raw string, before the close request.
                        recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                            if (listener != null)
                                listener.onJamedadiStckerSelected(new File(data.get(position)), data.get(position));
                            if (closer_listener != null)
                                closer_listener.onCloseListenerr();
                        });
                        recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                            MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(G.getContext());
                            customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                            // Because cancelable is false, only the yes or no button closes the
                            // dialog.
                            customBuilder.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                                        // A failed delete leaves both the file and its grid entry
                                        // in place; on success the whole grid is redrawn.
                                        if (new File(data.get(position)).delete()) {
                                            whole_files.remove(position);
                                            recyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
                            customBuilder.show();


                        });
                    }
                } else if (newIndex == 1) {
                    // Same steps as index 0 but for the JMD_PAINT folder, so picks from this tab
                    // also go through onJamedadiStckerSelected.
                    recyclerView.setAdapter(null);
                    whole_files.clear();
                    File files = new File(FileUtils.fileDirectory(Downloads.JMD_PAINT, G.getContext()).getAbsolutePath());
                    if (files.isDirectory()) {
                        listf(files.getAbsolutePath());
                    }
                    Collections.reverse(whole_files);
                    if (whole_files != null && whole_files.size() > 0) {
                        recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                            if (listener != null)
                                listener.onJamedadiStckerSelected(new File(data.get(position)), data.get(position));
                            if (closer_listener != null)
                                closer_listener.onCloseListenerr();
                        });
                        recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                            MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(G.getContext());
                            customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                            customBuilder.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                                        if (new File(data.get(position)).delete()) {
                                            whole_files.remove(position);
                                            recyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.cance), (dialog, id) -> dialog.cancel());
                            customBuilder.show();


                        });
                    }
                }
            }

            // Tapping the current tab again rescans its folder from disk, so files added or
            // removed since the last scan show up.
            @Override
            public void onTabReselected(int i, AnimatedBottomBar.Tab tab) {
                JamedadiPhotoAdapter recyclerViewAdapter;
                // Same index rule as onTabSelected: 0 for JMD_STICKER, 1 for JMD_PAINT, anything
                // else does nothing.
                if (i == 0) {
                    recyclerView.setAdapter(null);
                    whole_files.clear();
                    File files = new File(FileUtils.fileDirectory(Downloads.JMD_STICKER, G.getContext()).getAbsolutePath());
                    if (files.isDirectory()) {
                        listf(files.getAbsolutePath());
                    }
                    Collections.reverse(whole_files);
                    if (whole_files != null && whole_files.size() > 0) {
                        recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                            if (listener != null)
                                listener.onJamedadiStckerSelected(new File(data.get(position)), data.get(position));
                            if (closer_listener != null)
                                closer_listener.onCloseListenerr();
                        });
                        recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                            MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(G.getContext());
                            customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                            customBuilder.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                                        if (new File(data.get(position)).delete()) {
                                            whole_files.remove(position);
                                            recyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
                            customBuilder.show();


                        });
                    }
                } else if (i == 1) {
                    // Rescanning JMD_PAINT on reselect picks up paintings saved since the tab was
                    // last shown.
                    recyclerView.setAdapter(null);
                    whole_files.clear();
                    File files = new File(FileUtils.fileDirectory(Downloads.JMD_PAINT, G.getContext()).getAbsolutePath());
                    if (files.isDirectory()) {
                        listf(files.getAbsolutePath());
                    }
                    Collections.reverse(whole_files);
                    if (whole_files != null && whole_files.size() > 0) {
                        recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                            if (listener != null)
                                listener.onJamedadiStckerSelected(new File(data.get(position)), data.get(position));
                            if (closer_listener != null)
                                closer_listener.onCloseListenerr();
                        });
                        recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                            MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(G.getContext());
                            customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                            customBuilder.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                                        if (new File(data.get(position)).delete()) {
                                            whole_files.remove(position);
                                            recyclerViewAdapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.cance), (dialog, id) -> dialog.cancel());
                            customBuilder.show();


                        });
                    }
                }
            }
        });

        // Initial fill from the JMD_STICKER folder, the same folder index 0 shows, built without
        // waiting for any tab event.
        File files = new File(FileUtils.fileDirectory(Downloads.JMD_STICKER, G.getContext()).getAbsolutePath());
        if (files.isDirectory()) {
            listf(files.getAbsolutePath());
        }

        // After reversing, the top folder's images come first: [st/pack/a.webp, st/b.png] becomes
        // [st/b.png, st/pack/a.webp].
        Collections.reverse(whole_files);
        // An empty folder leaves the grid without an adapter until a tab change finds images.
        if (whole_files != null && whole_files.size() > 0) {
            recyclerViewAdapter = new JamedadiPhotoAdapter(getContext(), whole_files);
            recyclerView.setAdapter(recyclerViewAdapter);

            // A tap passes the path to the stickers listener first and then requests closing.
            recyclerViewAdapter.setOnItemClickListener((data, position) -> {
                if (listener != null)
                    listener.onJamedadiStckerSelected(new File(data.get(position)), data.get(position));
                if (closer_listener != null)
                    closer_listener.onCloseListenerr();
            });
            // A long press asks for confirmation before the file is deleted from storage.
            recyclerViewAdapter.setOnItemLongClickListener((data, position) -> {
                MaterialAlertDialogBuilder customBuilder = new MaterialAlertDialogBuilder(G.getContext());
                customBuilder.setMessage(getResources().getString(R.string.removejamedadiphoto));
                customBuilder.setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                            // The entry at the position the adapter passed in is removed only when
                            // the file was actually deleted.
                            if (new File(data.get(position)).delete()) {
                                whole_files.remove(position);
                                recyclerViewAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cance), (dialog, id) -> dialog.cancel());
                customBuilder.show();

            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Recursive depth-first scan in which subfolders are walked before the folder's own matching
     * files are appended to whole_files. For st/b.png and st/pack/a.webp the list becomes
     * [st/pack/a.webp, st/b.png]. Order within one folder is whatever File.listFiles returns.
     */
    public void listf(String directoryName) {
        File directory = new File(directoryName);
        // get all the files from a directory
        File[] fList = directory.listFiles();
        // listFiles returns null for a folder that cannot be read, which is treated here as an
        // empty folder.
        if (fList != null) {
            for (File file : fList) {
                if (file.isDirectory()) {
                    listf(file.getAbsolutePath());
                }
            }
        }
        // Names are lower-cased before matching, so STICKER.WEBP is included; accepted endings are
        // .jpg, .jpeg, .png and .webp.
        fList = directory.listFiles((dir, name) -> name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png") || name.toLowerCase().endsWith(".webp") || name.toLowerCase().endsWith(".jpeg"));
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
     * Host callback: picks from either tab arrive through onJamedadiStckerSelected with the file
     * and its absolute path, and the missing-storage message arrives through onToast with a null
     * button position.
     */
    public interface JamedadiStckerSelected {
        void onJamedadiStckerSelected(File file, String pureName);

        void onToast(String msg, Buttons butPosition);
    }

    /**
     * Called right after each pick has been reported to the selection listener.
     */
    public interface CloseListener {
        void onCloseListenerr();
    }

}
