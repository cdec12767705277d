/*
 * Shows a list of ProcessEntity rows in a RecyclerView, one StatsRowBinding per process with pid,
 * name, user and formatted resident memory. setData only stores the list and refresh redraws all
 * rows, so callers set the data and then refresh. A tap passes the row's entity to the one
 * listener set with setOnItemClickListener.
 */
package com.github.draralor.function.tools.process;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.binding.StatsRowBinding;
import com.github.draralor.function.tools.entity.ProcessEntity;

import java.util.List;

/**
 * One row per process: pid, name, user and resident memory. A tap reports the process.
 */
public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ItemViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<ProcessEntity> data;
    private OnItemClickListener listener;

    public ProcessAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list; refresh() shows it.
     */
    public void setData(List<ProcessEntity> data) {
        this.data = data;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null list is given.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(StatsRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ProcessEntity entity = data.get(position);
        holder.binding.firstText.setText(String.valueOf(entity.pid));
        holder.binding.secondText.setText(entity.name);
        holder.binding.thirdText.setText(entity.user);
        // rss is in bytes; Formatter.formatFileSize turns it into a short size string with a unit,
        // using the context's locale.
        holder.binding.fourthText.setText(Formatter.formatFileSize(context, entity.rss));
        // The lambda captures this bind's entity and is replaced on every bind, so a recycled row
        // reports the process it currently shows; taps with no listener do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(entity);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final StatsRowBinding binding;

        ItemViewHolder(@NonNull StatsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ProcessEntity entity);
    }
}
