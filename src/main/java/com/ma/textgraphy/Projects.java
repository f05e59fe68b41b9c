/*
 * Lists saved project files in a RecyclerView with a search box, using a bottom bar with two tabs.
 * Tab 0 scans two app folders, one for .galnenor and .mnp files and one for .mnpz files; tab 1
 * scans a third folder for .mnp files. The matches are wrapped in PairFile, sorted with PairFile's
 * own ordering, reversed, and handed to Projesadapter, whose filter is driven by text typed in the
 * search field. Selecting or reselecting a tab reruns its scan, and tab 0 is loaded on start.
 */
package com.ma.textgraphy;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Adapters.Projesadapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Models.PairFile;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public class Projects extends BaseLocalizationActivity {
/**
 * Folders used by the latest scan; each scan replaces this array with a new one sized for its tab.
 */
File[]file;
    private File[] listFile;
    EditText search;
    /**
     * Reused by tab 0 and cleared at the start of each scan; tab 1 builds its own local list
     * instead.
     */
    List<PairFile> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyct);
        LinearLayoutManager mlayManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mlayManager);
        search = findViewById(R.id.searchtext);
        AnimatedBottomBar tabs = findViewById(R.id.tabs);
        tabs.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {

               // Selecting and reselecting behave the same, so tapping the current tab rescans its
               // folder.
               if (newIndex == 0) {
                   getProjectFiles(recyclerView, search);
				} else if (newIndex == 1) {
                   getProjectFilesJamedadi(recyclerView, search);

                }
            }

            @Override
            public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
                if (index == 0) {
                    getProjectFiles(recyclerView, search);
                } else if (index == 1) {
                    getProjectFilesJamedadi(recyclerView, search);

                }
                }
        });
        recyclerView.setLayoutManager(mlayManager);
        recyclerView.hasFixedSize();

        getProjectFiles(recyclerView, search);
        }

    private void getProjectFiles(RecyclerView recyclerView, EditText editText) {
       // Clearing the adapter first means that when storage is missing or no files match, the list
       // shows empty rather than the previous tab's files.
       recyclerView.setAdapter(null);
       fileList.clear();
           // Without mounted external storage a toast is shown, and the method returns before any
           // folder is touched.
           if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
               new CustomFontToast(getResources().getString(R.string.notfound), this);
               return;

           } else {
               file = new File[2];
               file[0] = FileUtils.fileDirectory(Downloads.H_PROJECTS, this);
               // mkdirs makes sure both folders exist, so the isDirectory check below passes even
               // on first use.
               file[0].mkdirs();
               file[1] = FileUtils.fileDirectory(Downloads.PROJECTS, this);
               file[1].mkdirs();

           }
       if (file[0].isDirectory() && file[1].isDirectory()) {
           // Matching is case-insensitive: ".MNP" counts as ".mnp". This folder takes .galnenor
           // and .mnp; the other takes only .mnpz.
           listFile = file[0].listFiles((dir, filename) ->
                   filename.toLowerCase().endsWith(".galnenor") ||
                           filename.toLowerCase().endsWith(".mnp"));
           File[] listFileV = file[1].listFiles((dir, filename) -> filename.toLowerCase().endsWith(".mnpz"));
           // listFiles returns null on an I/O error, and that folder counts as 0 here. Example: 3
           // matches in the first folder and a null from the second give an array of 3.
           PairFile[] pairFiles = new PairFile[(listFile != null ? listFile.length : 0) + (listFileV != null ? listFileV.length : 0)];

           int i = 0;
           if (listFile != null) {
               for (File file : listFile) {
                   pairFiles[i] = new PairFile(file);
                   i++;
               }
           }
           if (listFileV != null) {
               for (File file : listFileV) {
                   pairFiles[i] = new PairFile(file);
                   i++;
               }
           }
           // Sorted by PairFile's own comparison; the reverse below then shows that order
           // backwards.
           Arrays.sort(pairFiles);

           if (listFile != null || listFileV != null) {
               fileList.addAll(Arrays.asList(pairFiles));
           }
           Collections.reverse(fileList);
       }
       // An adapter is only created when at least one file matched; otherwise the list stays empty
       // and a toast says so.
       if (fileList.size() >= 1) {

           Projesadapter mAdapter = new Projesadapter(getBaseContext(), this, fileList, false);
           editText.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // Each change to the search text reruns the adapter's filter with the whole
                   // current text.
                   mAdapter.getFilter().filter(s);
               }

               @Override
               public void afterTextChanged(Editable s) {

               }
           });

           recyclerView.setAdapter(mAdapter);
       } else {
           new CustomFontToast(getResources().getString(R.string.emptyprojt), this);
       }
           }
    private void getProjectFilesJamedadi(RecyclerView recyclerView, EditText editText) {
        recyclerView.setAdapter(null);
           if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
               new CustomFontToast(getResources().getString(R.string.notfound), this);
               return;

           } else {
               // Tab 1 replaces the folder array with one entry, so file[1] from tab 0 is no
               // longer present.
               file = new File[1];
               file[0] = FileUtils.fileDirectory(Downloads.JMD_PROJECT, this);
               file[0].mkdirs();

           }
        List<PairFile> PairFileList = new ArrayList<>();
       if (file[0].isDirectory()) {
           // Unlike tab 0, only .mnp files are listed here, with the same case-insensitive suffix
           // check.
           listFile = file[0].listFiles((dir, filename) ->
                   filename.toLowerCase().endsWith(".mnp"));
           PairFile[] pairFiles = new PairFile[listFile != null ? listFile.length : 0];

           int i = 0;
           if (listFile != null) {
               for (int j = 0; j < listFile.length; j++, i++) {
                   pairFiles[i] = new PairFile(listFile[j]);
               }
           }
           Arrays.sort(pairFiles);

           if (listFile != null) {
               PairFileList.addAll(Arrays.asList(pairFiles));
           }
           Collections.reverse(PairFileList);
       }
       if (PairFileList.size() > 0) {

           // Passes true where tab 0 passes false, with its own list instead of fileList.
           Projesadapter mAdapter = new Projesadapter(getBaseContext(), this, PairFileList, true);
           editText.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                   mAdapter.getFilter().filter(s);
               }

               @Override
               public void afterTextChanged(Editable s) {

               }
           });

           recyclerView.setAdapter(mAdapter);
       } else {
           new CustomFontToast(getResources().getString(R.string.emptyprojt), this);
       }
           }

    /**
     * The toolbar home item acts as back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
