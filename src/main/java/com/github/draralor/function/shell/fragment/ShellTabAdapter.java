/*
 * RecyclerView adapter for the shell tab strip: it binds each TabEntity title into an inflated
 * title-bar row and keeps a single highlighted row. selectedPosition records the chosen tab, while
 * selectedView holds the row view currently carrying the highlight background so it can be reset
 * when another tab is chosen. A tap on a row reports selection to the listener and moves the
 * highlight; a tap on its delete icon reports removal, drops the entity from the shared list and
 * rebinds every row. The listener must be set before any tap, since both handlers call it
 * unchecked.
 */
package com.github.draralor.function.shell.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.ResourceIdsC;
import com.github.draralor.ResourceIdsMain;
import com.github.draralor.binding.TitleBarBinding;
import com.github.draralor.function.shell.TabEntity;

import java.util.List;

public class ShellTabAdapter extends RecyclerView.Adapter{

    
    public interface OnItemActionListener {
        void onItemSelected(int position);
        void onItemRemoved(int position);
    }

    private Context context;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    private OnItemActionListener listener;
    private List<TabEntity> entities;
    /**
     * Starts at the first tab and is not shifted when a tab is removed.
     */
    private int selectedPosition = 0;
    /**
     * Row view last given the highlight background, or null before any row has been highlighted.
     */
    private View selectedView;

    public ShellTabAdapter(Context context, RecyclerView r) {
        this.context = context;
        this.recyclerView = r;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The new highlight is set here only if that row is currently laid out, and that row becomes
     * selectedView. An off-screen row gets it in onBindViewHolder instead.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (selectedView != null) {
            selectedView.setBackgroundResource(ResourceIdsC.resId4);
        }
        TabViewHolder holder = (TabViewHolder)
            recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.rootView.setBackgroundResource(ResourceIdsC.resId3);
            selectedView = holder.rootView;
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setEntities(List<TabEntity> entities) {
        // The list reference is kept, so removals made in the delete handler change the caller's
        // list too.
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty strip instead of an exception.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabViewHolder viewHolder = (TabViewHolder) holder;
        TabEntity entity = entities.get(position);
        viewHolder.titleView.setText(entity.title);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					selectedPosition = position;
					listener.onItemSelected(position);
					if (selectedView != null) {
						selectedView.setBackgroundResource(ResourceIdsC.resId4);
					}
					viewHolder.rootView.setBackgroundResource(ResourceIdsC.resId3);
					selectedView = viewHolder.rootView;
				}
        });
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener is told before the entity leaves the list, so it still sees the
					// old item at that index.
					listener.onItemRemoved(position);
                    TabEntity entity = entities.remove(position);
                    // A full rebind re-attaches the click handlers with fresh positions; removing
                    // index 1 of three tabs makes the former index 2 bind as 1.
                    notifyDataSetChanged();
				}
			});

        // Recycled rows may still carry an old highlight, so each bind either takes the highlight
        // for the selected position or resets the background.
        if (position == selectedPosition) {
            selectedView = viewHolder.rootView;
            selectedView.setBackgroundResource(ResourceIdsC.resId3);
        } else {
            viewHolder.rootView.setBackgroundResource(ResourceIdsC.resId4);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        TitleBarBinding binding = TitleBarBinding.inflate(inflater);
        return new TabViewHolder(binding.getRoot());
    }

    private static final class TabViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView deleteView;
        View rootView;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(ResourceIdsMain.resId2131428201);
            this.deleteView = itemView.findViewById(ResourceIdsMain.resId2131427734);
            this.rootView = itemView.findViewById(ResourceIdsMain.resId2131427996);
        }
    }
}
