/*
 * Browses a sticker or paint folder in a five-column grid, and an AnimatedBottomBar chooses which
 * Downloads folder is the root. The downloads field is the shared state: every getFilesList call
 * works out the root from it, and every tab event resets to that root. getFilesList refills
 * whole_files, adds the parent path first when below the root, and builds a new
 * JamedadiPhotoAdapter. Folder taps navigate, image taps send the file and the isChange flag to
 * the JamedadiStckerSelected listener and then close the panel, and long presses offer deletion.
 * onBackPressed climbs one level using upperFile until the root is reached.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.Application;
import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.ui.design.adapters.JamedadiPhotoAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.FragmentsCallback;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.ui.vitrine.VitrinActivity;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public class JamedadiStickersFragment extends GalnenorFragment implements FragmentsCallback {

    private RecyclerView recyclerView;
    /**
     * Grid contents in this order: the optional parent entry, subfolders, then images. A confirmed
     * delete removes from this list by adapter position.
     */
    List<String> whole_files;
    LinearLayout emptyAlert;
    int lanng;
    SeekBar sb;
    /**
     * Read from the "wname" argument and passed unchanged with every selected sticker.
     */
    private boolean isChange=false;
    LoadingButton goToVitrine;
    private JamedadiStckerSelected listener;
    /**
     * Root folder type used by getFilesList. onViewCreated sets it to JMD_STICKER before the first
     * listing, and the tab listener changes it afterwards.
     */
    private Downloads downloads=Downloads.STICKER;

    /**
     * Parent path of the shown folder, or null at the root. It is also the first grid entry and
     * the target of onBackPressed.
     */
    private String upperFile;
    private boolean hasUpperFile=false;

    public void setListener(JamedadiStickersFragment.JamedadiStckerSelected listener) {
        this.listener = listener;
    }

    private JamedadiStickersFragment.CloseListener closer_listener;

    public void setCloseListener(JamedadiStickersFragment.CloseListener lis) {
        closer_listener = lis;
    }

    /**
     * Stores lang under "lang" and wchange under "wname"; both are read back in onViewCreated.
     */
    public static JamedadiStickersFragment newInstance(boolean wchange, int lang) {

        Bundle args = new Bundle();
        args.putInt("lang", lang);
        args.putBoolean("wname", wchange);
        JamedadiStickersFragment fragment = new JamedadiStickersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static JamedadiStickersFragment newInstance(int fff) {

        Bundle args = new Bundle();
        JamedadiStickersFragment fragment = new JamedadiStickersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list exists from construction so that getFilesList can always clear it first.
     */
    public JamedadiStickersFragment() {
        whole_files = new ArrayList<String>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_items_3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ProgressBar bar = (ProgressBar) view.findViewById(R.id.progressBarglr);
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            lanng = mArgs.getInt("lang");
            isChange = mArgs.getBoolean("wname");
        }

        emptyAlert = view.findViewById(R.id.emptyAlert);
        goToVitrine = (LoadingButton) view.findViewById(R.id.goToVitrine);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view5);
        recyclerView.setVisibility(View.VISIBLE);
        bar.setVisibility(View.INVISIBLE);
        // Five columns, laid out top to bottom.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 5);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.hasFixedSize();

        // Only produces a toast, and only when a listener is already set; the listing still goes
        // ahead.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if(listener!=null)
            listener.onToast(getResources().getString(R.string.notfound), null);
        }

        AnimatedBottomBar tabs = view.findViewById(R.id.tabs);
        tabs.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            // onTabSelected is given both the tab left and the tab entered. Tab 0 is stickers and
            // tab 1 is paint, which is the same pairing onTabReselected uses directly. Example:
            // moving from tab 0 to tab 1 gives lastIndex 0, which selects JMD_PAINT.
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {

                // decided by the tab being left: with two tabs, the other one is now active
                if (lastIndex == 0) {
                    downloads = Downloads.JMD_PAINT;
                } else if (lastIndex == 1) {
                    downloads = Downloads.JMD_STICKER;
                }

                // Always goes back to the new root, dropping any subfolder that was open, so
                // hasUpperFile becomes false.
                getFilesList(null);
            }

            @Override
            public void onTabReselected(int position, AnimatedBottomBar.Tab tab) {
                if (position == 0) {
                    downloads = Downloads.JMD_STICKER;

                } else if (position == 1) {
                    downloads = Downloads.JMD_PAINT;

                }


                // Reselecting the current tab reloads its root, which also leaves any open
                // subfolder.
                getFilesList(null);
            }
        });

        // Matches tab 0 as the starting tab.
        downloads=Downloads.JMD_STICKER;
        getFilesList(null);

    }

    private void getFilesList(File path) {

        emptyAlert.setVisibility(View.GONE);

        recyclerView.setAdapter(null);
        whole_files.clear();

        // The root is compared against the current downloads value. Example with sticker root S:
        // path null or S gives false, and S/a gives true.
        hasUpperFile = (path != null && !path.getAbsolutePath().equals(FileUtils.fileDirectory(downloads, Application.getContext()).getAbsolutePath()));
        File file;

        upperFile = null;

        if (path != null)
            file = path;
        else
            file = FileUtils.fileDirectory(downloads, Application.getContext());


        if (hasUpperFile) {
            if (path != null && path.getParentFile() != null) {
                // The parent entry goes at index 0. It is a directory, so tapping it navigates up
                // through the folder branch.
                upperFile = path.getParentFile().getAbsolutePath();
                whole_files.add(upperFile);

            }
        }


        // A missing root adds nothing. With no parent entry the list stays empty, and the empty
        // alert is shown.
        if (file.isDirectory()) // if its a directory need to get the files under that directory
        {
            listf(file);
        }


        if (whole_files != null && whole_files.size() > 0) {
            // The adapter is given hasUpperFile and the current downloads value together with the
            // list.
            final JamedadiPhotoAdapter fontadapter = new JamedadiPhotoAdapter(getContext(), whole_files, hasUpperFile, downloads);
            recyclerView.setAdapter(fontadapter);

            fontadapter.setOnItemClickListener((List<String> fontlist, int position) -> {

                File file2 = new File(fontlist.get(position));
                // A folder re-enters getFilesList. A file goes to the listener with isChange, and
                // the panel closes only if a listener is set.
                if (file2.isDirectory()) {
                    getFilesList(file2);
                } else {

                    if (listener != null) {
                        listener.onJamedadiStckerSelected(file2, fontlist.get(position), isChange);
                        if (closer_listener != null)
                            closer_listener.onCloseListenerr();
                    }

                }

            });

            // Confirmation cannot be dismissed by tapping outside. A folder that still holds files
            // is not deleted, so the list is left unchanged.
            fontadapter.setOnItemLongClickListener((List<String> fontlist, int position) -> {


                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getLifecycleActivity());
                builder.setMessage(getResources().getString(R.string.removejamedadiphoto));

                builder.setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes),
                                (DialogInterface dialog, int id) -> {

                                    File deleteFile = new File(fontlist.get(position));
                                    if (deleteFile.delete()) {
                                        // The fragment's list is trimmed at the adapter position
                                        // and the grid is fully redrawn.
                                        whole_files.remove(position);
                                        fontadapter.notifyDataSetChanged();
                                    }

                                })
                        .setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int id) -> dialog.cancel());

                builder.show();

            });


        } else if (upperFile == null) {
            // Only reached with an empty list, so no parent entry exists. The button opens
            // VitrinActivity.
            emptyAlert.setVisibility(View.VISIBLE);
            goToVitrine.setOnClickListener((v -> {

                Intent i = new Intent(getLifecycleActivity(), VitrinActivity.class);
                startActivity(i);

            }));

        }
    }

    /**
     * Returns true when it moved up one folder, and false to let the host handle back. Example:
     * S/a/b goes to S/a, then to S, and the next back returns false.
     */
    @Override
    public boolean onBackPressed() {

        if (hasUpperFile) {
            if (upperFile != null) {
                File file = new File(upperFile);
                getFilesList(file);
                return true;
            } else
                return false;

        } else
            return false;
    }

    public interface JamedadiStckerSelected {
        void onJamedadiStckerSelected(File file, String path, boolean chan);

        void onToast(String str, Buttons bts);
    }

    public interface CloseListener {
        void onCloseListenerr();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds subdirectories first, then images whose names end in .jpg, .png, .webp or .jpeg in any
     * letter case. Order inside each group follows listFiles.
     */
    public void listf(File directory) {

        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory())
                    whole_files.add(file.getAbsolutePath());
            }
        }

        File[] filess = directory.listFiles(((dir, name) ->
                name.toLowerCase().endsWith(".jpg") ||
                        name.toLowerCase().endsWith(".png") ||
                        name.toLowerCase().endsWith(".webp") ||
                        name.toLowerCase().endsWith(".jpeg")));

        if (filess != null)
            for (File f : filess) {
                whole_files.add(f.getAbsolutePath());
            }
    }

    /**
     * Clears listeners and the list. No listing or navigation may run afterwards, because
     * whole_files is null.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sb = null;
        whole_files = null;
    }
}
