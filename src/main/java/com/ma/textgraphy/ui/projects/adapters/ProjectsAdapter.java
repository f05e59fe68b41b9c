/*
 * Binds project files to cards, filters them by name, and opens, extracts or deletes a project
 * when its card or delete icon is tapped. Two lists are kept: pairFiles, the full list supplied by
 * the caller, and filteredFiles, the subset on screen. Every position used by binding and the
 * click handlers indexes filteredFiles. The extension after the last dot decides the card colour,
 * which screen opens, whether an archive is unzipped and which related files a delete removes.
 * Deletion updates both lists, and the optional OnItemClickListener hears about card taps.
 */
package com.ma.textgraphy.ui.projects.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.PairFile;
import com.ma.textgraphy.helper.functionary.ZipArchive;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.DesignActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.RecyclerViewHolders> implements Filterable {

    private Context context; private Activity activity;
    /**
     * pairFiles is kept by reference, so a removal here also shortens the caller's list;
     * filteredFiles starts as a copy holding every entry.
     */
    private List<PairFile> pairFiles, filteredFiles = new ArrayList<>();
    /**
     * When true, mnp projects open with an isjamedadi extra and their related files are looked up
     * in JMD_PROJECT.
     */
    private boolean isJamedadi = false;

    View layoutView;

    public ProjectsAdapter(Context context, Activity activity, List<PairFile> pairFiles, boolean isJamedadi){
        this.context = context;
        this.activity = activity;
        this.pairFiles = pairFiles;
        this.filteredFiles.addAll(pairFiles);
        this.isJamedadi = isJamedadi;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the Filter's worker thread. The match is a case-insensitive substring
                // test on the full file name, extension included, so the query "MNP" matches every
                // mnp file.
                String query = charSequence.toString();
                List<PairFile> results = new ArrayList<>();

                // A blank or whitespace-only query restores the full list.
                if (query.trim().isEmpty()) {
                    results.addAll(pairFiles);
                } else {
                    List<PairFile> filteredList = new ArrayList<>();

                    for (PairFile file : pairFiles) {
                        if (file.f.getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(file);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and replaces the shown list wholesale, so positions now
                // index the new subset.
                filteredFiles = (List<PairFile>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    // Click Listener
    private OnItemClickListener listener;

    // Item Click Callbacks
    public interface OnItemClickListener {
        /**
         * isProjectSelected is false only for mnpz archives, which are extracted rather than
         * opened.
         */
        void onItemClick(int position, String fName, boolean isProjectSelected);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    // Setting This RecyclerView
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent drops the XML layout params, so full-width, wrap-height
        // params are set explicitly.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_projects, null);
        RecyclerView.LayoutParams rcl = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutView.setLayoutParams(rcl);

        return new RecyclerViewHolders(layoutView);
    }


    // Set Holders (OnBind)
    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        File file = filteredFiles.get(position).f;
        // For "poster.galnenor" the extension is "galnenor" and the card shows "poster"; any other
        // extension leaves the recycled card's colour as it was.
        String ext = getFileExt(file.getName());
        switch (ext) {
            case "mnpz":
                holder.card.setCardBackgroundColor(fetchAccentColor()); break;
            case "galnenor":
                holder.card.setCardBackgroundColor(fetchLayoutBackground()); break;
            case "mnp":
                holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent)); break;
        }
        try { holder.shr.setText(file.getName().replace("." + ext, ""));
        } catch (Exception e) { new CustomFontToast(e.getMessage(), context); }
    }

    private int fetchAccentColor() {
        TypedValue typedValue = new TypedValue();
        // Resolves the attribute from the context's theme, falling back to 0 when it is undefined;
        // recycle hands the TypedArray back to the framework.
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { com.ma.textgraphy.R.attr.colorAccent });
        int color = a.getColor(0, 0); a.recycle(); return color;
    }

    private int fetchLayoutBackground(){
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { com.ma.textgraphy.R.attr.logocolos });
        int color = a.getColor(0,0); a.recycle(); return color;
    }

    @Override
    public int getItemCount() { return filteredFiles.size(); }


    // Make The Cards ClickAble ☝
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView shr; ImageView deleter; CardView card;
        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            shr = itemView.findViewById(R.id.textview_proj_items);
            deleter = itemView.findViewById(R.id.delete_projes);
            card = itemView.findViewById(R.id.cardproj);
            // Replaces the adapter's context with the item view's context, which later resource
            // lookups and startActivity calls then use.
            context = itemView.getContext(); 


            itemView.setOnClickListener(v -> {
                // Looked up at click time so the entry matches the current filtered list, not the
                // one at bind time.
                File file = filteredFiles.get(getLayoutPosition()).f;
                String ext = getFileExt(file.getName()); boolean passEvent = true;

                switch (ext) {
                    case "galnenor":
                        Intent projectIntent = new Intent(context, DesignActivity.class);
                        projectIntent.putExtra("projectname", file.getName().replace(".galnenor", ""));
                        context.startActivity(projectIntent); break;

                    case "mnpz":
                        // Archives are extracted into H_PROJECTS, the directory the non-JMD tab
                        // scans for galnenor and mnp files.
                        String path = FileUtils.fileDirectoryString(Downloads.H_PROJECTS, context);
                        unzipFiles(filteredFiles.get(getAdapterPosition()).f.getAbsolutePath(), path,
                                filteredFiles.get(getAdapterPosition()).f.getName().replace(".mnpz", ""));
                        passEvent = false; break;

                    case "mnp":
                        Intent jamedadiIntent = new Intent(context, DesignActivity.class);
                        jamedadiIntent.putExtra("projectnamemnp", file.getName().replace(".mnp", ""));
                        if (isJamedadi) { jamedadiIntent.putExtra("isjamedadi", "true"); }
                        context.startActivity(jamedadiIntent); break;
                }

                // The listener is called for every tap, including extensions that match none of
                // the cases above.
                if (listener != null)
                    listener.onItemClick(getAdapterPosition(), file.getName(), passEvent);
            });


            deleter.setOnClickListener(v -> {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setMessage(R.string.remvproj);
                builder.setCancelable(false).setPositiveButton(R.string.yes, (dialog, id) -> {
                    // The file is resolved only when Yes is pressed, using the holder's position
                    // at that moment.
                    File file = filteredFiles.get(getLayoutPosition()).f;
                    String ext = getFileExt(file.getName());

                    // A "galnenor" or "mnp" project can have a same-named ".jpeg" preview beside
                    // it. An "mnp" project also has a same-named folder. All of these are removed
                    // together.
                    if (ext.equals("galnenor") || ext.equals("mnp")) {
                        String parent = FileUtils.fileDirectoryString(Downloads.H_PROJECTS, context);
                        String folderPath = isJamedadi ? FileUtils.fileDirectoryString(Downloads.JMD_PROJECT, context) : parent;
                        File folderFile = new File(folderPath);

                        File deletableFile = filteredFiles.get(getLayoutPosition()).f;
                        File deletableImage;

                        // The project file is deleted first; its name can still be read from the
                        // File object to build the related paths.
                        deletableFile.delete();

                        // For "card.mnp" this targets "card.jpeg" and, below, the folder "card" in
                        // the same directory.
                        deletableImage = new File(folderFile, deletableFile.getName().replace("." + ext, "") + ".jpeg");

                        if (deletableImage.exists()) {
                            deletableImage.delete();
                        }

                        if (ext.equals("mnp")) {
                            deleteDirectory(new File(folderFile, deletableFile.getName().replace("." + ext, "")));
                        }
                    } else {
                        // mnpz archives have no related files, so only the archive itself is
                        // deleted.
                        filteredFiles.get(getLayoutPosition()).f.delete();
                    }

                    // The position refers to the filtered list, so remove the same entry from the full list by identity
                    pairFiles.remove(filteredFiles.get(getLayoutPosition()));
                    // filteredFiles is trimmed after pairFiles because the lookup above needs the
                    // entry still at this position.
                    filteredFiles.remove(getLayoutPosition());

                    notifyDataSetChanged();
                }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
                builder.show();
            });
        }
    }

    public String getFileExt(String fileName) {
        // Returns the text after the last dot; a name with no dot comes back whole and so matches
        // no extension case.
        String[] fileExt = fileName.split("\\."); return fileExt[fileExt.length-1];
    }

    public void unzipFiles(final String zipFile, final String location, String name) {
        // The password is built from the package name, so it has to match the one used to make the
        // archive.
        String _pass = context.getPackageName() + "ZIP_PASSWORD_PLACEHOLDER";
        boolean result = ZipArchive.unzip(zipFile, location, _pass);
        // The archive is deleted and the toast shown only when extraction succeeds; on failure the
        // mnpz stays in place.
        if (result) { new File(zipFile).delete(); new CustomFontToast(name + " " + context.getResources().getString(R.string.projadded), context);
        }
    }

    public static boolean deleteDirectory(File path) {
        // Children are deleted depth-first, since File.delete removes only empty directories.
        if( path.exists() ) {  File[]  files = path.listFiles();
            // When the listing fails, true is returned without deleting the directory.
            if(files == null){ return true; }
            for(int i=0; i<files.length; i++) {
                if(files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }
        // Returns false when the path does not exist or could not be removed.
        return path.delete();
    }
}
