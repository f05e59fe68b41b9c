/*
 * Lists the background-image folder that FileUtils.fileDirectory returns for
 * Downloads.JMD_BACKGROUND in a three-column grid, with subfolders first and then .jpg, .png,
 * .webp and .jpeg files. Each time a folder is opened, getFilesList rebuilds whole_files and makes
 * a new JamedadiPhotoAdapter over it. Tapping a folder opens it. Tapping an image passes it to the
 * JamedadiBGSelected listener and then asks the CloseListener to close. A long press offers to
 * delete the entry. Below the root, the parent path is put first in the list and kept in
 * upperFile, and onBackPressed uses it to go up one level.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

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

public class JamedadiPhotosFragment extends GalnenorFragment implements FragmentsCallback {

    private RecyclerView recyclerView;
    /**
     * Paths shown in the grid, in this order: the optional parent entry, then subfolders, then
     * images. The list is handed to the adapter, and a confirmed delete removes from it by the
     * adapter position.
     */
    List<String> whole_files;
    LinearLayout emptyAlert;
    int lanng;
    SeekBar sb;
    LoadingButton goToVitrine;
    private JamedadiPhotosFragment.JamedadiBGSelected listener;

    /**
     * Parent path of the folder now shown, or null at the root. It is both the "up" entry at index
     * 0 and the folder onBackPressed returns to.
     */
    private String upperFile;
    /**
     * True only while a non-null path other than the root is shown. It is passed to the adapter
     * and checked first by onBackPressed.
     */
    private boolean hasUpperFile=false;

    public void setListener(JamedadiPhotosFragment.JamedadiBGSelected listener) {
        this.listener = listener;
    }

    private JamedadiPhotosFragment.CloseListener closer_listener;

    public void setCloseListener(JamedadiPhotosFragment.CloseListener lis){
        closer_listener =lis;
    }

    /**
     * Only lang is put into the arguments, under "lang", and onViewCreated reads it back into
     * lanng.
     */
    public static JamedadiPhotosFragment newInstance(int sn, int mxsize, int lang) {

        Bundle args = new Bundle();
        args.putInt("lang", lang);
        JamedadiPhotosFragment fragment = new JamedadiPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static JamedadiPhotosFragment newInstance(int typeids) {

        Bundle args = new Bundle();
        JamedadiPhotosFragment fragment = new JamedadiPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is created here so that the first getFilesList call can clear it.
     */
    public JamedadiPhotosFragment() {
        whole_files = new ArrayList<String>();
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

        TextView ts=(TextView) view.findViewById(R.id.txtads);
        Button njm=(Button)view.findViewById(R.id.btnads);
        ProgressBar bar=(ProgressBar)view.findViewById(R.id.progressBarglr);
        emptyAlert=view.findViewById(R.id.emptyAlert);
        goToVitrine=(LoadingButton) view.findViewById(R.id.goToVitrine);

            // Without arguments, lanng stays 0.
            Bundle mArgs = getArguments();
            if (mArgs != null) {
                lanng = mArgs.getInt("lang");
            }

            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view5);
            recyclerView.setVisibility(View.VISIBLE);
            bar.setVisibility(View.INVISIBLE);
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mLayoutManager.setReverseLayout(false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.hasFixedSize();

            // An unmounted external storage only produces a toast, and only if setListener was
            // called before the view was created. The listing below still runs.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if(listener!=null)
                    listener.onToast(getResources().getString(R.string.notfound), null);
            }

        // Null means start at the root folder.
        getFilesList(null);

    }

    private void getFilesList(File path){

        emptyAlert.setVisibility(View.GONE);

        // The old adapter is detached before the list it shares is cleared and refilled.
        recyclerView.setAdapter(null);
        whole_files.clear();

        // Example with root R: path null gives false, path R gives false, and path R/a gives true,
        // so only a real subfolder gets an up entry.
        hasUpperFile=(path!=null && !path.getAbsolutePath().equals(FileUtils.fileDirectory(Downloads.JMD_BACKGROUND, Application.getContext()).getAbsolutePath()));
        File file;

        upperFile=null;

        if(path!=null)
            file= path;
        else
            file=FileUtils.fileDirectory(Downloads.JMD_BACKGROUND, Application.getContext());

        // A parent entry is a directory, so tapping it goes through the folder branch of the click
        // handler and navigates up.
        if(hasUpperFile) {
            if (path != null && path.getParentFile() != null) {
                whole_files.add(path.getParentFile().getAbsolutePath());
                upperFile= path.getParentFile().getAbsolutePath();

            }
        }


        // A missing root or a plain file adds nothing. With no parent entry the list stays empty,
        // and the empty alert is shown.
        if (file.isDirectory()) // if its a directory need to get the files under that directory
        {
            listf(file);
        }


        if (whole_files != null && whole_files.size() > 0) {
            final JamedadiPhotoAdapter fontadapter = new JamedadiPhotoAdapter(getContext(), whole_files, hasUpperFile, Downloads.JMD_BACKGROUND);
            recyclerView.setAdapter(fontadapter);

            // A directory re-enters getFilesList with that folder. A file goes to the listener
            // first, and the panel is closed only when a listener is set.
            fontadapter.setOnItemClickListener((List<String> fontlist, int position) -> {

                File file2 = new File(fontlist.get(position));
                if(file2.isDirectory()){
                    getFilesList(file2);
                }else {

                    if (listener != null) {
                        listener.onJamedadiBGSelected(file2, fontlist.get(position));
                        if (closer_listener != null)
                            closer_listener.onCloseListenerr();
                    }

                }

            });

            // Deletion asks for confirmation and cannot be dismissed by tapping outside.
            // File.delete returns false for a non-empty folder, and in that case the grid is left
            // unchanged.
            fontadapter.setOnItemLongClickListener((List<String> fontlist, int position) -> {


                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getLifecycleActivity());
                builder.setMessage(getResources().getString(R.string.removejamedadiphoto));

                builder.setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes),
                                (DialogInterface dialog, int id) -> {

                                    File deleteFile = new File(fontlist.get(position));
                                    if(deleteFile.delete()) {
                                        // whole_files is trimmed at the adapter position and the
                                        // whole grid is redrawn.
                                        whole_files.remove(position);
                                        fontadapter.notifyDataSetChanged();
                                    }

                                })
                        .setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int id) -> dialog.cancel());

                builder.show();

            });


        }else if(upperFile==null) {
            // This is reached only with an empty list, which means no parent entry was added. The
            // alert's button opens VitrinActivity.
            emptyAlert.setVisibility(View.VISIBLE);
            goToVitrine.setOnClickListener((v -> {

                Intent i = new Intent(getLifecycleActivity(), VitrinActivity.class);
                startActivity(i);

            }));

        }
    }

    /**
     * Returns true when back was used to go up one folder, and false so the host handles back
     * itself. Example: at R/a/b, back lists R/a; the next back lists R and clears hasUpperFile;
     * the third back returns false.
     */
    @Override
    public boolean onBackPressed(){

        if(hasUpperFile){
            if(upperFile!=null) {
                File file = new File(upperFile);
                getFilesList(file);
                return true;
            }else
                return false;

        }else
            return false;
    }

    public interface JamedadiBGSelected{
        void onJamedadiBGSelected(File file, String path);
        void onToast(String str, Buttons bts);
    }

    public interface CloseListener{
        void onCloseListenerr();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Scans the folder twice: first all subdirectories, then images matched by extension ignoring
     * case (e.g. "Photo.JPG"). So folders always come before images, and the order within each
     * group is whatever listFiles returns.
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
     * Clears listeners and the list. After this, getFilesList, onBackPressed navigation and the
     * click handlers must not run, because whole_files is null.
     */
    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        sb = null;
        whole_files = null;
    }
}
