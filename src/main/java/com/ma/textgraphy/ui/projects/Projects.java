/*
 * Lists saved project files for one of two bottom-bar tabs and hands them to ProjectsAdapter,
 * which filters them as the user types in the search field. Each tab selection or reselection
 * calls getProjectFiles. It resets the views, resolves and creates the storage directories,
 * collects files by extension, wraps them in PairFile, orders them and installs a fresh adapter.
 * The activity's fileList is given to the adapter as its full list, so removals made there also
 * shrink fileList. Tab index 1 selects the JMD_PROJECT set, and the first load uses the other set.
 */
package com.ma.textgraphy.ui.projects;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.PairFile;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.ui.projects.adapters.ProjectsAdapter;
import com.ma.textgraphy.ui.vitrine.VitrinActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Shows a RecyclerView list of all stored projects <br/>
 *   {@link R.layout#activity_projects}
 */
public class Projects extends BaseLocalizationActivity {

    // Initialize Variables, Declare Views
    List<PairFile> fileList = new ArrayList<>();
    /**
     * file holds the directories scanned for the current tab: one entry for tab 1, two otherwise.
     * filesList is replaced on each scan whose directories exist.
     */
    File[] file; List<File> filesList = new ArrayList<>();
    LinearLayout linearLayout, emptyAlert; EditText search;
    LoadingButton goToVitrine; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects_v2);

        Toolbar Projecttoolbar = findViewById(R.id.toolbar);
        Projecttoolbar.setNavigationIcon(R.drawable.leftarrow);
        Projecttoolbar.setNavigationOnClickListener(v -> finish());

        // Find RecyclerView, Set RecyclerView Styles, Find Views
        RecyclerView recyclerView = findViewById(R.id.recyct);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager); search = findViewById(R.id.searchtext);
        linearLayout = findViewById(R.id.linearLayout); emptyAlert = findViewById(R.id.emptyAlert);
        goToVitrine = findViewById(R.id.goToVitrine);

        AnimatedBottomBar tabs = findViewById(R.id.tabs);
        tabs.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
                // Index 1 is the JMD_PROJECT tab; any other index loads the H_PROJECTS and
                // PROJECTS set.
                getProjectFiles(recyclerView, search, newIndex == 1);
            }

            @Override
            public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
                // Reselecting a tab rescans storage, so files added or removed since the last scan
                // show up.
                getProjectFiles(recyclerView, search, index == 1);
            }
        });

        recyclerView.setLayoutManager(mLayoutManager); recyclerView.hasFixedSize();

        // The first load shows the non-JMD set before any tab event fires.
        getProjectFiles(recyclerView, search, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Rebuilds the list for one tab. When isJamedadi is true it lists only "mnp" files from the
     * JMD_PROJECT directory; otherwise it lists "galnenor" and "mnp" files from H_PROJECTS plus
     * "mnpz" archives from PROJECTS.
     */
    private void getProjectFiles(RecyclerView recyclerView, EditText search, boolean isJamedadi) {

        // Restore the list and hide the empty alert, since an earlier scan of tab 1 may have
        // swapped them.
        linearLayout.setVisibility(View.VISIBLE);
        emptyAlert.setVisibility(View.GONE);

        // The adapter is detached before clearing because it holds fileList itself as its full
        // list.
        recyclerView.setAdapter(null);
        fileList.clear();

        // Resolve Project Directories
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Without mounted external storage nothing is scanned and the list stays empty.
            new CustomFontToast(getResources().getString(R.string.notfound), Projects.this);
            return;
        } else {
            if (isJamedadi) {
                file = new File[1];
                file[0] = FileUtils.fileDirectory(Downloads.JMD_PROJECT, this);
                // mkdirs creates the directory on first use so the isDirectory checks below can
                // pass.
                file[0].mkdirs();
            } else {
                file = new File[2];

                file[0] = FileUtils.fileDirectory(Downloads.H_PROJECTS, this);
                file[0].mkdirs();

                file[1] = FileUtils.fileDirectory(Downloads.PROJECTS, this);
                file[1].mkdirs();
            }
        }

        if (isJamedadi && file[0].isDirectory()) {
            // For tab 1 only mnp files are listed; a directory holding a.mnp and b.jpeg yields
            // just a.mnp.
            filesList = FileUtils.getFiles(file[0], "mnp");
        } else if (file[0].isDirectory() && file[1].isDirectory())
        {
            // The non-JMD tab combines galnenor and mnp projects from H_PROJECTS with mnpz
            // archives from PROJECTS.
            filesList = FileUtils.getFiles(file[0] ,"galnenor", "mnp");
            filesList.addAll(FileUtils.getFiles(file[1] , "mnpz"));
        }

        // Files List => File[]
        PairFile[] fls = new PairFile[filesList.size()];
        int i = 0;
        for (File f : filesList) {
            fls[i++] = new PairFile(f);
        }

        // Sort File[]
        Arrays.sort(fls);

        // Create fileList In Reverse Order
        fileList.addAll(Arrays.asList(fls));
        // The array is sorted by PairFile's natural ordering and then reversed, so the list runs
        // in descending order of that ordering.
        Collections.reverse(fileList);


        // Set Adapter RecyclerView List Of All Stored Projects
        if (fileList.size() >= 1) {
            // A new adapter is built per scan with the tab's isJamedadi flag, which it uses when
            // opening and deleting mnp files.
            ProjectsAdapter projectsAdapter = new ProjectsAdapter(getBaseContext(), Projects.this, fileList, isJamedadi);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke reruns the adapter's filter with the whole current search
                    // text.
                    projectsAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            recyclerView.setAdapter(projectsAdapter);
        } else {
            // With no files the recycler stays without an adapter and a toast reports the empty
            // state.
            new CustomFontToast(getResources().getString(R.string.emptyprojt), Projects.this);
        }

        // Only tab 1 replaces the list with the empty alert and a button that opens
        // VitrinActivity.
        if (isJamedadi && (fileList == null || fileList.size() == 0)) {
            linearLayout.setVisibility(View.GONE);
            emptyAlert.setVisibility(View.VISIBLE);

            goToVitrine.setOnClickListener(v -> startActivity(new Intent(this, VitrinActivity.class)));
        }
    }
}
