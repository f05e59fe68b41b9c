/*
 * Lists project files in a RecyclerView, filters them by name, opens them in DesignActivity on tap
 * and deletes them after a confirm dialog. Each row's file extension picks both its card colour
 * and what a tap does: .galnenor and .mnp start DesignActivity, while .mnpz is unzipped into the
 * projects directory and the archive removed. Binding, clicks and deletions all read filteredFiles
 * by position, so positions index the filtered list, not pairFiles. A delete removes the item from
 * both lists and refreshes the whole list, and a tap reports position, file name and whether it
 * counted as a design to the listener if one is set.
 */
package com.ma.textgraphy.Adapters;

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
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.DesignActivity;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Functionary.ZipArchive;
import com.ma.textgraphy.Models.PairFile;
import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Projesadapter extends RecyclerView.Adapter<Projesadapter.RecyclerViewHolders> implements Filterable {
    private List<PairFile> pairFiles;
    private List<PairFile> filteredFiles;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View layoutView;
    private Context context;
    private Activity activity;
    /**
     * When true, .mnp taps add the isjamedadi extra, and deletions look for the thumbnail and
     * folder under the JMD_PROJECT directory instead of H_PROJECTS.
     */
    private boolean isJamedadi=false;
    /**
     * Static, so the listener set through any instance is the one every instance calls.
     */
    private static OnItemClickListener listener;

    /**
     * filteredFiles starts as its own list holding every item, and a search builds a new one.
     * pairFiles is the caller's list itself, and deletions below remove from it.
     */
    public Projesadapter(Context context , Activity activity, List<PairFile> itemList, boolean isJamedadi) {
        this.filteredFiles = new ArrayList<>();
        this.context=context;
        this.activity=activity;
        this.pairFiles = itemList;
        filteredFiles.addAll(itemList);
        this.isJamedadi=isJamedadi;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PairFile> filteredList = new ArrayList<>();
                if (charString.trim().isEmpty()) {
                    filteredList.addAll(pairFiles);
                } else {
                    for (PairFile item : pairFiles) {
                        if (item.f.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces filteredFiles with the new list instead of editing it, so later
                // deletions trim this filtered list.
                filteredFiles = (List<PairFile>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String fileName, boolean isDesign);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener=listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own params are dropped; the params set
        // next make the row full width and as tall as its content.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_projects, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutView.setLayoutParams(lp);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Any extension other than the three cases leaves the card colour as it was from the
        // view's previous binding.
        File f = filteredFiles.get(position).f;
        String fNm = f.getName();
        String fileExt = getFileExt(fNm);
        switch (fileExt) {
            case "galnenor":
                holder.card.setCardBackgroundColor(fetchLayoutBackground());
                break;
            case "mnp":
                holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                break;
            case "mnpz":
                holder.card.setCardBackgroundColor(fetchAccentColor());
                break;
        }

        try {
            // Shows the name without its extension, e.g. "poster.mnp" shows "poster". replace
            // removes every occurrence, so "a.mnp.b.mnp" shows "a.b".
            holder.shr.setText(fNm.replace("." + fileExt, ""));
        } catch (Exception e) {
            new CustomFontToast(e.getMessage(),context);
        }
    }

    /**
     * Reads colorAccent from the theme of the current context and falls back to 0 if it is unset;
     * the TypedArray is recycled once the colour is read.
     */
    private int fetchAccentColor() {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Same theme lookup as fetchAccentColor, for the logocolos attribute, used as the .galnenor
     * card colour.
     */
    private int fetchLayoutBackground() {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.logocolos });
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Override
    public int getItemCount() {
        return filteredFiles.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        TextView shr;
        ImageView deleter;
        CardView card;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            shr = (TextView) itemView.findViewById(R.id.textview_proj_items);
            deleter = itemView.findViewById(R.id.delete_projes);
            card = itemView.findViewById(R.id.cardproj);
            // Overwrites the adapter-wide context with this row's context; later Intents, toasts
            // and directory lookups use it.
            context = itemView.getContext();
            itemView.setOnClickListener((v)->{
                String isProjectWith;
                // getLayoutPosition indexes filteredFiles, so the tap maps to the item shown even
                // while a search is active.
                PairFile pairFile = filteredFiles.get(getLayoutPosition());
                File f = pairFile.f;
                String fNm = f.getName();
                String fileExt = getFileExt(fNm);
                boolean isDesign=false;
                switch (fileExt) {
                    case "galnenor":
                        // .galnenor projects open by name under the "projectname" extra. .mnp
                        // projects use "projectnamemnp" and may add the isjamedadi flag.
                        Intent intent = new Intent(context, DesignActivity.class);
                        isProjectWith = fNm.replace(".galnenor", "");
                        intent.putExtra("projectname", isProjectWith);
                        context.startActivity(intent);
                        isDesign=true;
                        break;
                    case "mnp":
                        Intent kk = new Intent(context, DesignActivity.class);
                        isProjectWith= fNm.replace(".mnp", "");
                        kk.putExtra("projectnamemnp", isProjectWith);
                        if (isJamedadi){
                            kk.putExtra("isjamedadi","true");
                        }
                        context.startActivity(kk);
                        isDesign=true;
                        break;
                    case "mnpz":
                        // The archive is extracted into the H_PROJECTS directory and no activity
                        // starts, so isDesign stays false for .mnpz.
                        String whichProj = FileUtils.fileDirectoryString(Downloads.H_PROJECTS,context);
                        unzipFiles(filteredFiles.get(getAdapterPosition()).f.getAbsolutePath(),whichProj,filteredFiles.get(getAdapterPosition()).f.getName().replace(".mnpz",""));
                        break;
                    // Other extensions open nothing but are still reported as a design.
                    default:
                        isDesign=true;
                        break;
                }
                if (listener!=null){
                    listener.onItemClick(getAdapterPosition(),f.getName(),isDesign);
                }
            });

            deleter.setOnClickListener((v)->{
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder.setMessage(R.string.remvproj);
                alertDialogBuilder.setCancelable(false).setPositiveButton(R.string.yes, (dialog, id)-> {
                    // The item is resolved when Yes is pressed, not when the dialog opened.
                    PairFile pairFile = filteredFiles.get(getLayoutPosition());
                    File fNm = pairFile.f;
                    //getting extension
                    String fileExt = getFileExt(fNm.getName());
                    // These projects also have a .jpeg with the same base name in homedir, and
                    // .mnp ones a folder of that name there, all removed with the file. For
                    // example deleting "card.mnp" removes card.mnp, card.jpeg and the card folder.
                    if (fileExt.equals("galnenor") || fileExt.equals("mnp")){
                        String homedir = FileUtils.fileDirectoryString(Downloads.H_PROJECTS,context);
                        if (isJamedadi){
                            homedir=FileUtils.fileDirectoryString(Downloads.JMD_PROJECT,context);
                        }
                        File h = new File(homedir);
                        File fNm1 = filteredFiles.get(getLayoutPosition()).f;
                        fNm1.delete();
                        File file3 = new File(h,fNm1.getName().replace("."+fileExt,"")+".jpeg");
                        if (file3.exists()){
                            file3.delete();
                        }
                        if (fileExt.equals("mnp")){
                            File file2=new File(h,fNm1.getName().replace("."+fileExt,""));
                            deleteDirectory(file2);
                        }
                    }else {
                        // Other files, such as .mnpz archives, are removed alone.
                        filteredFiles.get(getLayoutPosition()).f.delete();
                    }
                    // Removing from pairFiles as well keeps a cleared search from bringing the
                    // item back; filteredFiles is then trimmed by position.
                    pairFiles.remove(pairFile);
                    filteredFiles.remove(getLayoutPosition());
                    notifyDataSetChanged();
                }).setNegativeButton(R.string.no, (dialog, id)-> dialog.cancel());
                alertDialogBuilder.show();
            });
        }
    }

    /**
     * Returns the text after the last dot, e.g. "x.tar.mnpz" gives "mnpz". A name with no dot
     * comes back whole, and since split drops trailing empty strings, "a." gives "a".
     */
    public String getFileExt(String fileNm) {
        //getting extension
        String[] divide = fileNm.split("\\.");
        return divide[divide.length - 1];
    }

    /**
     * Unzips with a password built from the package name plus a fixed suffix. Only when ZipArchive
     * reports success is the archive deleted and a toast shown; on failure the archive stays and
     * nothing is shown.
     */
    public void unzipFiles(String locationOfMnpz,String locationToPlace,String name){
        ZipArchive zipArchive = new ZipArchive();
        String psswrd = context.getPackageName() + "ZIP_PASSWORD_PLACEHOLDER";
        boolean done = zipArchive.unzip(locationOfMnpz, locationToPlace, psswrd);
        if (done) {
            File f = new File(locationOfMnpz);
            f.delete();
            new CustomFontToast((name + " " + context.getResources().getString(R.string.projadded)),context);
        }
    }

    /**
     * Deletes contents depth first, because File.delete only removes empty directories, then dir
     * itself. Returns true without deleting anything when listFiles gives null, otherwise the
     * result of dir.delete, which is false if dir did not exist.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return true;
            }
            for(int i = 0; i<files.length; i++) {
                if(files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }
        return(dir.delete());
    }
}
