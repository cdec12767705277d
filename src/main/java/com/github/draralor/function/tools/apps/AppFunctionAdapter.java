/*
 * Shows a list of AppFunctionItem entries in recycled rows, each with the item's icon resource and
 * title, and hands a tapped row's item to an OnItemClickListener. The adapter keeps only the list
 * reference that setItems stored, so getItemCount and onBindViewHolder read that list as it is;
 * until one is stored the count is zero and no row is bound.
 */
package com.github.draralor.function.tools.apps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.binding.IconRowBinding;

import java.util.List;

/**
 * Grid of the long-press menu entries (icon above label); a tap reports the entry.
 */
public class AppFunctionAdapter extends RecyclerView.Adapter<AppFunctionAdapter.ItemViewHolder> {
    private final LayoutInflater inflater;
    private List<AppFunctionItem> items;
    private OnItemClickListener listener;

    public AppFunctionAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Keeps the given list; the caller notifies the change.
     */
    public void setItems(List<AppFunctionItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; RecyclerView attaches it itself.
        return new ItemViewHolder(IconRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Final so the click listener below captures this position's item; the listener is
        // replaced on every bind, so a recycled row reports its current item.
        final AppFunctionItem item = items.get(position);
        holder.binding.firstIcon.setImageResource(item.iconRes);
        holder.binding.label.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so one set after binding still receives
                // taps; while it is null a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final IconRowBinding binding;

        ItemViewHolder(@NonNull IconRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AppFunctionItem item);
    }
}
