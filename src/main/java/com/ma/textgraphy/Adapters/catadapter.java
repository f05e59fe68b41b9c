package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.Catsactor;

import java.util.List;

/**
 * The categories of the online gallery and stickers as a row of titles; a tap hands the list and
 * the tapped position to the listener.
 */
public class catadapter extends RecyclerView.Adapter<catadapter.CategoryHolder> {
    public interface OnItemClickListener {
        void onItemClick(List<Catsactor> itemList, int position);
    }

    private final Context context;
    private final List<Catsactor> itemList;
    private OnItemClickListener listener;

    public catadapter(Context context, List<Catsactor> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(chcatadapter.categoryView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        ((TextView) holder.itemView).setText(itemList.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(itemList, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        CategoryHolder(TextView itemView) {
            super(itemView);
        }
    }
}
