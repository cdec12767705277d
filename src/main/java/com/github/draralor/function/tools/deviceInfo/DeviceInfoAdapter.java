/*
 * Shows device details as a scrolling list of title and value rows, one inflated caption layout
 * per item. setItems swaps in the list reference, and getItemCount treats a null list as empty.
 * onCreateViewHolder builds a holder around a new CaptionBinding, and onBindViewHolder copies the
 * item at that position into the binding's two text views.
 */
package com.github.draralor.function.tools.deviceInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.binding.CaptionBinding;

import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter {
  private List<DeviceInfoItem> items;
  private Context context;
  private LayoutInflater inflater;

  DeviceInfoAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public void setItems(List<DeviceInfoItem> items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // Before any setItems call the list is null, so the count is 0 and onBindViewHolder is never
    // reached.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // This cast holds because onCreateViewHolder only ever returns ItemViewHolder.
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    final DeviceInfoItem item = items.get(position);
    itemViewHolder.binding.titleText.setText(item.title);
    itemViewHolder.binding.valueText.setText(item.value);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CaptionBinding binding = CaptionBinding.inflate(inflater);
    return new ItemViewHolder(binding);
  }

  /**
   * Keeps the binding so a recycled row reaches its text views without looking them up again.
   */
  private static class ItemViewHolder extends RecyclerView.ViewHolder {
    CaptionBinding binding;

    public ItemViewHolder(@NonNull CaptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
