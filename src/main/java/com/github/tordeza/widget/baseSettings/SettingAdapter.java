/*
 * Binds a list of SettingEntity rows into RecyclerView items, each showing a title and an optional
 * icon, and passes a tapped row's entity to one listener. The owning view hands over the list and
 * the listener through the two setters. The adapter keeps the caller's list reference, so edits to
 * that list appear once a notify call follows.
 */
package com.github.tordeza.widget.baseSettings;

import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SettingEntity> settingsEntities;
    private StandardSettingView.OnItemClickListener onItemClickListener;

    SettingAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setEntities(List<SettingEntity> settingsEntities) {
        this.settingsEntities = settingsEntities;
    }

    public void setOnItemClickListener(StandardSettingView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter reports zero rows, so the RecyclerView can lay out
        // before entities arrive.
        return settingsEntities == null ? 0 : settingsEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        final SettingEntity entity = settingsEntities.get(position);
        // Text title wins; otherwise titleRes goes to setText(int), which treats it as a string
        // resource id.
        if (entity.title != null) {
            viewHolder.title.setText(entity.title);
        } else {
            viewHolder.title.setText(entity.titleRes);
        }
        // With iconRes 0 or less the ImageView is not touched and keeps whatever image it already
        // holds.
        if (entity.iconRes > 0) {
            viewHolder.icon.setImageResource(entity.iconRes);
        }
        // Rebound on every bind so a recycled holder's click reports the entity now at its
        // position.
        viewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Checked at click time, so a listener set after binding still receives
                        // clicks.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(entity);
                        }
                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(inflater.inflate(ResourceIdsMedium.item_standard_setting, null));
    }

    private static class SettingViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;

        /**
         * Views are looked up once per holder, so each bind reuses them without searching again.
         */
        public SettingViewHolder(@NonNull final View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIdsLarge.iv_icon);
            title = itemView.findViewById(ResourceIdsLarge.tv_title);
        }
    }
}
