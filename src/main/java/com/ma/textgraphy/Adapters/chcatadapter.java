package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.chCatsactor;

import java.util.List;

/**
 * The poem categories as a row of names; a tap hands the tapped view and its position to the
 * listener.
 */
public class chcatadapter extends RecyclerView.Adapter<chcatadapter.CategoryHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<chCatsactor> itemList;
    private OnItemClickListener listener;

    public chcatadapter(Context context, List<chCatsactor> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** A category's title: dark text on a light chip. */
    static TextView categoryView(Context context) {
        TextView view = new TextView(context);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFE0E0E0);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(categoryView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        ((TextView) holder.itemView).setText(itemList.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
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
