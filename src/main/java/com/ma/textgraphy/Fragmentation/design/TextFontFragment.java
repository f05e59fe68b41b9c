/*
 * Shows a font picker whose horizontal list is refilled on each tab change, either from the fonts
 * database (by category or favourites) or from .otf/.ttf files found in two app font directories.
 * Picking an item builds a Typeface, from assets for database entries or from the file path for
 * directory entries, passes it to TypefaceChangedListener, and records it in path_, id_, typeface_
 * and latestselected. A search field filters whichever adapters exist, and CloseListener is told
 * when the view is wired and when the close icon is tapped. Hosts should call setListener and
 * setCloseListener before the view is created, because onViewCreated fires onFragmentReady only
 * when a close listener is already set. update and updateData store an id list that saveAction
 * hands back to the listener, and releaseMemory drops the held references.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.ui.design.adapters.CustomListAdapter;
import com.ma.textgraphy.Adapters.PersonalFontsAdapter;
import com.ma.textgraphy.view.customViews.GalnenorEditText;
import com.ma.textgraphy.data.database.FontsDao;
import com.ma.textgraphy.data.database.FontsDatabase;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextFontFragment extends GalnenorFragment {

    /**
     * Adapter for the database-backed tabs. Every selection of tabs 0, 1, 4 or 5 replaces it with
     * a new instance, and the search watcher always filters whichever instance is current.
     */
    CustomListAdapter trdapter;
    /**
     * Receives picked typefaces, toasts and saved id lists; every call site checks it for null
     * first, so an unset listener silently drops those events.
     */
    TypefaceChangedListener listener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CloseListener closer_listener;
    SeekBar sb;
    ImageView searcher;
    /**
     * Last picked font: path_ holds the file path for directory fonts and is null for asset fonts,
     * id_ is -1 for directory fonts and the adapter id plus one for database fonts, and typeface_
     * holds the loaded Typeface in both cases.
     */
    String path_ = null;
    Typeface typeface_ = null;
    int id_ = -1;
    /**
     * Adapter for the two file-backed tabs. It stays null until one of those tabs lists at least
     * one file, and from then on search text filters it as well; it is kept when switching back to
     * a database tab.
     */
    PersonalFontsAdapter adapter2 = null;
    /**
     * Id list set by update or updateData and sent out by saveAction; it is null until one of
     * those has run.
     */
    List<String> latestFont;

    /**
     * Holds either a font file path, the text form of id_ (for example "4"), or the first entry of
     * latestFont, depending on which of those set it last.
     */
    String latestselected;

    /**
     * The framework recreates fragments through a public no-argument constructor, so arguments
     * must travel in the Bundle built by newInstance rather than through constructor parameters.
     */
    public TextFontFragment() {  }

    public void setListener(TypefaceChangedListener listener){
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener){
        this.closer_listener = closer_listener;
    }

    /**
     * For directory fonts onTypefaceChangedListener receives id -1 and the full file path; for
     * database fonts it receives the adapter id and the asset file name. onToast is always called
     * with a null Buttons value here.
     */
    public interface TypefaceChangedListener {
        void onTypefaceChangedListener(int id, Typeface newTypeface, String type);
        void onToast(String text, Buttons metbtn);
        void onSaveTypefaceChangedListener(List<String> idsIds);
    }

    public interface CloseListener {
        void onCloseListenerr();
        void onFragmentReady();
    }

    /**
     * Packs the values into the arguments Bundle. onViewCreated reads scrolledfa and scrolleden as
     * scroll positions for tabs 0 and 1 and applies them only when greater than zero, so 0 leaves
     * the list at its start.
     */
    public static TextFontFragment newInstance(int layout, int scrolledfa, int scrolleden, String latestFont) {
        TextFontFragment frag = new TextFontFragment();
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("scrolledfa", scrolledfa);
        args.putInt("scrolleden", scrolleden);
        args.putString("latestFont",latestFont);
        frag.setArguments(args);
        return frag;
    }


    /**
     * The analytics instance is fetched only when a context is attached; otherwise it stays null,
     * and the logEvent call in the item click sits inside a try block that absorbs the resulting
     * exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContext() != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        }
    }

    /**
     * Inflates with attachToRoot false, since the fragment manager attaches the returned view
     * itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup rootView,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_fonts, rootView, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);

        // Builds the initial list from the Farsi query. Each database read in this class follows
        // the same pattern of getDatabase, query, closeDatabase.
        FontsDao dao = FontsDatabase.getDatabase().fontsDao();
        this.trdapter = new CustomListAdapter(getContext(),dao.getFarsiFonts(),1);
        FontsDatabase.closeDatabase();

        ImageView close = view.findViewById(R.id.closeModal);
        searcher = view.findViewById(R.id.search);
        GalnenorEditText searchfilternter = view.findViewById(R.id.searchfilter);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        TabLayout tabLayout = view.findViewById(R.id.tabs);

        // Toggles between search mode and tab mode: when the filter field is hidden it is shown,
        // the tabs are hidden and the icon becomes a close icon; the next tap reverses all three.
        // Hiding the field does not clear its text.
        searcher.setOnClickListener(v -> {
            if(searchfilternter.getVisibility() == View.GONE){
                searchfilternter.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                searcher.setImageResource(R.drawable.ic_baseline_close_24);
            }else{
                searchfilternter.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                searcher.setImageResource(R.drawable.vitrin_search);
            }
        });

        // The order of these six addTab calls fixes the positions 0 to 5 checked in both
        // onTabSelected and onTabReselected, so reordering tabs means updating every position
        // check in both methods.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.per)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.eng)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.vitrin_name)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.personal)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.likeds)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.symb)));

        // The lambdas below capture this Bundle and call getInt on it, so the fragment must be
        // created through newInstance; a fragment without arguments would get null here.
        Bundle args = getArguments();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 reloads the Farsi list and restores the scrolledfa position, so switching
                // away and back returns to the same place.
                if(tab.getPosition() == 0) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getFarsiFonts(),1);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                    if(args.getInt("scrolledfa") > 0) {
                        list.scrollToPosition(args.getInt("scrolledfa"));
                    }
                }
                else if(tab.getPosition() == 1) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getEnglishFonts(),1);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                    if(args.getInt("scrolleden") > 0) {
                        list.scrollToPosition(args.getInt("scrolleden"));
                    }
                }
                else if(tab.getPosition() == 5) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getSymbolFonts(),1);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                }
                else if(tab.getPosition() == 4) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getFavouriteFonts(),3);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                }
                else if(tab.getPosition() == 3) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.checkPermission(getContext())) {
                            List<String> listFiles = new ArrayList<>();
                            List<String> listFiles2 = new ArrayList<>();
                            File evFiles = null;
                            // With storage mounted, the FONT directory is resolved and created if
                            // missing. Otherwise a toast is shown and evFiles stays null, which
                            // skips the listing below.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                evFiles = FileUtils.fileDirectory(Downloads.FONT, getContext());
                                if (!evFiles.exists()) {
                                    evFiles.mkdir();
                                }
                            } else {
                                if(listener != null) {
                                    listener.onToast(getResources().getString(R.string.notfound),null);
                                }
                            }
                            if (evFiles != null && evFiles.isDirectory()) {
                                // The suffix match is case-insensitive, so "Sample.TTF" is
                                // accepted, and its display name becomes "Sample": the text before
                                // the last dot. The filter guarantees a dot, so lastIndexOf never
                                // returns -1 here.
                                File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                                for (File ImFile : files) {
                                    listFiles.add(ImFile.getAbsolutePath());
                                    listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                                }
                            }
                            // Both lists are reversed together so that each path stays at the same
                            // index as its display name. File.listFiles promises no order, so this
                            // flips whatever order the file system returned.
                            if(listFiles.size() > 0) {
                                Collections.reverse(listFiles);
                                Collections.reverse(listFiles2);

                                // Each listing builds a new adapter2, which replaces the one the
                                // search watcher filters.
                                adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                                list.setAdapter(adapter2);
                                // createFromFile throws for files it cannot load. In that case a
                                // "nosupport" toast is shown, and because the state fields are
                                // assigned only after the listener call, the previous selection
                                // stays recorded.
                                adapter2.setOnItemClickListener((v, path) -> {
                                    try {
                                        Typeface typeface = Typeface.createFromFile(path);
                                        if(listener != null) {
                                            listener.onTypefaceChangedListener(-1, typeface,path);
                                        }
                                        path_ = path;
                                        id_ = -1;
                                        typeface_ = typeface;
                                        latestselected = path;
                                    }
                                    catch(Exception ex) {
                                        if(listener != null) {
                                            listener.onToast(getResources().getString(R.string.nosupport),null);
                                        }
                                    }
                                });
                            }else{
                                // With no matching files, the list is emptied by removing its
                                // adapter; adapter2 still refers to the last file adapter built.
                                list.setAdapter(null);
                            }
                        } else {
                            PermissionUtils.requestPermission(getActivity());
                        }
                    }else{
                        List<String> listFiles = new ArrayList<>();
                        List<String> listFiles2 = new ArrayList<>();
                        File evFiles = null;
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            evFiles = FileUtils.fileDirectory(Downloads.FONT, getContext());
                            if (!evFiles.exists()) {
                                evFiles.mkdir();
                            }
                        } else {
                            if(listener != null) {
                                listener.onToast(getResources().getString(R.string.notfound),null);
                            }
                        }
                        if (evFiles != null && evFiles.isDirectory()) {
                            File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                            for (File ImFile : files) {
                                listFiles.add(ImFile.getAbsolutePath());
                                listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                            }
                        }
                        if(listFiles.size() > 0) {
                            Collections.reverse(listFiles);
                            Collections.reverse(listFiles2);

                            adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                            list.setAdapter(adapter2);
                            adapter2.setOnItemClickListener((v, path) -> {
                                try {
                                    Typeface typeface = Typeface.createFromFile(path);
                                    if(listener != null) {
                                        listener.onTypefaceChangedListener(-1, typeface,path);
                                    }
                                    path_ = path;
                                    id_ = -1;
                                    typeface_ = typeface;
                                    latestselected = path;
                                }
                                catch(Exception ex) {
                                    if(listener != null) {
                                        listener.onToast(getResources().getString(R.string.nosupport),null);
                                    }
                                }
                            });
                        }else{
                            list.setAdapter(null);
                        }
                    }
                }
                else if(tab.getPosition() == 2) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.checkPermission(getContext())) {
                            List<String> listFiles = new ArrayList<>();
                            List<String> listFiles2 = new ArrayList<>();
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                if(listener != null) {
                                    listener.onToast(getResources().getString(R.string.notfound),null);
                                }
                            }
                            File evFiles = FileUtils.fileDirectory(Downloads.JMD_FONT, getContext());
                            if (evFiles.isDirectory()) {
                                File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                                for (File ImFile : files) {
                                    listFiles.add(ImFile.getAbsolutePath());
                                    listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                                }
                            }
                            // listFiles2 is tested here instead of listFiles; both are filled in
                            // pairs, so their sizes are always equal.
                            if(listFiles2.size() > 0) {
                                Collections.reverse(listFiles);
                                Collections.reverse(listFiles2);
                                adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                                list.setAdapter(adapter2);
                                adapter2.setOnItemClickListener((v, path) -> {
                                    try {
                                        Typeface typeface = Typeface.createFromFile(path);
                                        if(listener != null) {
                                            listener.onTypefaceChangedListener(-1, typeface,path);
                                        }
                                        path_ = path;
                                        id_ = -1;
                                        typeface_ = typeface;
                                        latestselected = path;
                                    }
                                    catch(Exception ex) {
                                        if(listener != null) {
                                            listener.onToast(getResources().getString(R.string.nosupport),null);
                                        }
                                    }
                                });
                            }else{
                                list.setAdapter(null);
                            }
                        } else {
                            PermissionUtils.requestPermission(getActivity());
                        }
                    }else{
                        List<String> listFiles = new ArrayList<>();
                        List<String> listFiles2 = new ArrayList<>();
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            if(listener != null) {
                                listener.onToast(getResources().getString(R.string.notfound),null);
                            }
                        }
                        File evFiles = FileUtils.fileDirectory(Downloads.JMD_FONT, getContext());
                        if (evFiles.isDirectory()) {
                            File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                            for (File ImFile : files) {
                                listFiles.add(ImFile.getAbsolutePath());
                                listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                            }
                        }
                        if(listFiles2.size() > 0) {
                            Collections.reverse(listFiles);
                            Collections.reverse(listFiles2);
                            adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                            list.setAdapter(adapter2);
                            adapter2.setOnItemClickListener((v, path) -> {
                                try {
                                    Typeface typeface = Typeface.createFromFile(path);
                                    if(listener != null) {
                                        listener.onTypefaceChangedListener(-1, typeface,path);
                                    }
                                    path_ = path;
                                    id_ = -1;
                                    typeface_ = typeface;
                                    latestselected = path;
                                }
                                catch(Exception ex) {
                                    if(listener != null) {
                                        listener.onToast(getResources().getString(R.string.nosupport),null);
                                    }
                                }
                            });
                        }else{
                            list.setAdapter(null);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the active tab repeats the full load, so tapping it again refreshes the
            // list, rereads the files and restores the scroll position.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Unlike onTabSelected, tab 0 here sets the adapter before closing the database;
                // the list was already returned by the query, so the order makes no difference to
                // its contents.
                if(tab.getPosition() == 0) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getFarsiFonts(),1);
                    list.setAdapter(TextFontFragment.this.trdapter);
                    FontsDatabase.closeDatabase();
                    if(args.getInt("scrolledfa") > 0) {
                        list.scrollToPosition(args.getInt("scrolledfa"));
                    }
                }
                else if(tab.getPosition() == 1) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getEnglishFonts(),1);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                    if(args.getInt("scrolleden") > 0) {
                        list.scrollToPosition(args.getInt("scrolleden"));
                    }
                }
                else if(tab.getPosition() == 5) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getSymbolFonts(),1);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                }
                else if(tab.getPosition() == 4) {
                    FontsDao dao = FontsDatabase.getDatabase().fontsDao();
                    TextFontFragment.this.trdapter = new CustomListAdapter(getContext(), dao.getFavouriteFonts(),3);
                    FontsDatabase.closeDatabase();
                    list.setAdapter(TextFontFragment.this.trdapter);
                }
                else if(tab.getPosition() == 3) {
                    // Combines the API-level branch and the permission check into one condition:
                    // below API 23 it short-circuits to true, so the listing code appears once
                    // instead of twice.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.checkPermission(getContext())) {
                        List<String> listFiles = new ArrayList<>();
                        List<String> listFiles2 = new ArrayList<>();
                        File evFiles = null;
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            evFiles = FileUtils.fileDirectory(Downloads.FONT, getContext());
                            if (!evFiles.exists()) {
                                evFiles.mkdir();
                            }
                        } else {
                            if(listener != null) {
                                listener.onToast(getResources().getString(R.string.notfound),null);
                            }
                        }
                        if (evFiles != null && evFiles.isDirectory()) {
                            File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                            for (File ImFile : files) {
                                listFiles.add(ImFile.getAbsolutePath());
                                listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                            }
                        }
                        if(listFiles.size() > 0) {
                            Collections.reverse(listFiles);
                            Collections.reverse(listFiles2);
                            adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                            list.setAdapter(adapter2);
                            adapter2.setOnItemClickListener((v, path) -> {
                                try {
                                    Typeface typeface = Typeface.createFromFile(path);
                                    if(listener != null) {
                                        listener.onTypefaceChangedListener(-1, typeface,path);
                                    }
                                    path_ = path;
                                    id_ = -1;
                                    typeface_ = typeface;
                                    latestselected = path;
                                }
                                catch(Exception ex) {
                                    if(listener != null) {
                                        listener.onToast(getResources().getString(R.string.nosupport),null);
                                    }
                                }
                            });
                        }else{
                            list.setAdapter(null);
                        }
                    }else{
                        PermissionUtils.requestPermission(getActivity());
                    }
                }
                else if(tab.getPosition() == 2) {
                    // Same combined condition for the JMD_FONT directory tab.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.checkPermission(getContext())) {
                        List<String> listFiles = new ArrayList<>();
                        List<String> listFiles2 = new ArrayList<>();
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            if(listener != null) {
                                listener.onToast(getResources().getString(R.string.notfound),null);
                            }
                        }
                        File evFiles = FileUtils.fileDirectory(Downloads.JMD_FONT, getContext());
                        if (evFiles.isDirectory()) {
                            File[] files = evFiles.listFiles((dir, filename) -> filename.toLowerCase().endsWith(".otf") || filename.toLowerCase().endsWith(".ttf"));
                            for (File ImFile : files) {
                                listFiles.add(ImFile.getAbsolutePath());
                                listFiles2.add(ImFile.getName().substring(0,ImFile.getName().lastIndexOf(".")));
                            }
                        }
                        if(listFiles2.size() > 0) {
                            Collections.reverse(listFiles);
                            Collections.reverse(listFiles2);
                            adapter2 = new PersonalFontsAdapter(getContext(),listFiles,listFiles2,5);
                            list.setAdapter(adapter2);
                            adapter2.setOnItemClickListener((v, path) -> {
                                try {
                                    Typeface typeface = Typeface.createFromFile(path);
                                    if(listener != null) {
                                        listener.onTypefaceChangedListener(-1, typeface,path);
                                    }
                                    path_ = path;
                                    id_ = -1;
                                    typeface_ = typeface;
                                    latestselected = path;
                                }
                                catch(Exception ex) {
                                    if(listener != null) {
                                        listener.onToast(getResources().getString(R.string.nosupport),null);
                                    }
                                }
                            });
                        }else{
                            list.setAdapter(null);
                        }
                    }else{
                        PermissionUtils.requestPermission(getActivity());
                    }
                }
            }
        });

        // A one-row horizontal grid gives a single scrolling strip of fonts.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        // TabLayout selects the first tab as soon as it is added, and that happens before the
        // selection listener is attached, so no callback fires for tab 0; its list and scrolledfa
        // position are therefore set up by hand here.
        list.setAdapter(this.trdapter);
        if(args.getInt("scrolledfa") > 0) {
            list.scrollToPosition(args.getInt("scrolledfa"));
        }

        // Every edit refilters the lists, and the warning state depends on whether the trimmed
        // query is empty.
        searchfilternter.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A query made only of spaces counts as empty and calls clearWarns; any other
                // query calls setReset. The untrimmed text is still passed to the filters.
                boolean isSearchEmpty = s.toString().trim().isEmpty();
                if (isSearchEmpty){
                    searchfilternter.clearWarns();
                }else{
                    searchfilternter.setReset();
                }
                // Filters the current database adapter, and also the file adapter once one has
                // been built, so both stay in step with the same query.
                TextFontFragment.this.trdapter.getFilter().filter(s);
                if(TextFontFragment.this.adapter2 != null) {
                    TextFontFragment.this.adapter2.getFilter().filter(s);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the text fires onTextChanged with an empty query, which resets both filters to
        // show everything.
        searchfilternter.getIcon().setOnClickListener(v -> {
            searchfilternter.getEditText().setText("");
            searchfilternter.clearWarns();
        });

        close.setOnClickListener(v -> {
            if(closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        });

        // A database item loads its Typeface from assets by the fileFont name. State is recorded
        // only when a listener is set: for example, id_int 3 stores id_ 4 and latestselected "4",
        // and path_ null marks the font as an asset font.
        this.trdapter.setOnItemClickListener((view1, id_int, nameFont, fileFont) -> {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(),fileFont);
            if(listener != null) {
                listener.onTypefaceChangedListener(id_int, typeface,fileFont);
                this.path_ = null;
                this.id_ = id_int + 1;
                this.typeface_ = typeface;
                this.latestselected = "" + this.id_;
                // Logs a FontChoose event with the asset name as FontId; any exception is
                // swallowed so analytics can never block a font pick.
                try {
                    Bundle params = new Bundle();
                    params.putString("FontId", fileFont);
                    mFirebaseAnalytics.logEvent("FontChoose", params);
                }
                catch(Exception ex){}
            }
        });

        // Fired last, after every view and listener is wired, so the host can act on a fully built
        // sheet.
        if(closer_listener != null) {
            closer_listener.onFragmentReady();
        }
    }



    /**
     * Calls saveAction first, so the listener receives the previous id list before it is replaced.
     * The first id then becomes latestselected; an empty list leaves latestselected unchanged, and
     * a null list throws at size().
     */
    public void update(List<String> ids) {
        saveAction();
        this.latestFont = ids;
        if(latestFont.size() > 0){
            latestselected = latestFont.get(0);

        }
    }

    /**
     * Same as update but without sending the previous list first.
     */
    public void updateData(List<String> ids){
        this.latestFont = ids;
        if(latestFont.size() > 0){
            latestselected = latestFont.get(0);
        }
    }

    /**
     * Sends latestFont as it stands, which is null until update or updateData has run, and nothing
     * at all when no listener is set.
     */
    @Override
    public void saveAction(){
        if(listener != null){
            listener.onSaveTypefaceChangedListener(latestFont);
        }
    }

    /**
     * After this, listener and closer_listener are null, so picks, toasts, saves and close taps no
     * longer reach the host; adapter2, searcher and id_ keep their values.
     */
    @Override
    public void releaseMemory(){
        listener = null;
        closer_listener = null;
        trdapter = null;
        sb = null;
        path_ = null;
        typeface_ = null;
        latestFont = null;
        latestselected = null;
    }

}
