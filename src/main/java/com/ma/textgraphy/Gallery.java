/*
 * Shows the PNG, JPG and WEBP images in the app's download directory as a three-column vertical
 * grid. onCreate gets that directory from FileUtils only when external storage is mounted;
 * otherwise it shows a toast and closes. It then filters the directory listing by extension,
 * collects absolute paths, reverses their order and hands them to the Gladpter adapter.
 */
package com.ma.textgraphy;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Adapters.Gladpter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

public class Gallery extends BaseLocalizationActivity {
	/**
	 * Stays null when the directory can't be listed, and in that case no adapter or layout manager
	 * is attached to the grid.
	 */
	private String[] FilePathStrings;
	File file;
	RecyclerView grid;
	Gladpter adapter;
	int theem = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		theem = new ThemeOptions(getApplicationContext()).getCurrentTheme();
		setContentView(R.layout.activity_gallery);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.leftarrow);
		toolbar.setNavigationOnClickListener(v -> finish());
		toolbar.setNavigationOnClickListener(v -> finish());

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			file = FileUtils.fileDirectory(Downloads.MAIN_PATH, this);
			// Creates the directory on first use so that a first visit lists an empty folder; if
			// the directory already exists, this does nothing.
			file.mkdirs();
		} else {
			new CustomFontToast(getResources().getString(R.string.notfound), Gallery.this);
			finish();
			return;
		}

		if (file.isDirectory()) {
			// The extension match ignores case, so "IMG.JPG" passes but "photo.jpeg" does not,
			// because only the three exact suffixes are checked.
			File[] listFile = file.listFiles((dir, name) -> {
				//Convert the uppercase to lowercase and compare it if it's true, allow it to put in the array
				return name.toLowerCase().endsWith(".png") || name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".webp");
			});
			if (listFile != null) {
				FilePathStrings = new String[listFile.length];
				for (int i = 0; i < listFile.length; i++) {
					//FilePathStrings is the value of one of the file
					FilePathStrings[i] = listFile[i].getAbsolutePath();
				}
			}

		}

		grid = findViewById(R.id.recyct);
		if (FilePathStrings != null) {
			LinkedList<String> finalList = new LinkedList<>(Arrays.asList(FilePathStrings));
			// Reverses whatever order listFiles returned; File.listFiles promises no ordering, so
			// the order shown depends on the file system.
			Collections.reverse(finalList);
			adapter = new Gladpter(Gallery.this, this, finalList);
			grid.setAdapter(adapter);
			GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3, RecyclerView.VERTICAL, false);
			grid.setLayoutManager(gridLayoutManager);
		}
	}

}
