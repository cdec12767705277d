/*
 * Lists the saved devices followed by one trailing add row, so the count is the device count plus
 * one and every position past the last device is the add type. onCreateViewHolder inflates a
 * separate layout for each type, and onBindViewHolder wires the taps: the add row calls
 * onAddDeviceClick, while a device row shows its name and state and sends both row and edit-button
 * taps to onEditDeviceClick. The list is only replaced through setItems.
 */
package com.github.draralor.function.tools.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Device rows (name, state, "Selected" mark, edit) followed by one "add device" row. Tapping a
 * device row opens its edit dialog, tapping the last row the new-device dialog.
 */
public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: positions below the device count are TYPE_DEVICE, the single position after them
     * is TYPE_ADD.
     */
    private static final int TYPE_DEVICE = 0;
    private static final int TYPE_ADD = 1;

    private Context mContext;
    /**
     * Never null: it starts empty and setItems swaps a null argument for an empty list, so the
     * count and type methods need no null check.
     */
    private List<DeviceEntity> mItems = new ArrayList<>();
    private OnDeviceAdapterActionListener mListener;

    public DeviceAdapter(Context context) {
        mContext = context;
    }

    /** Takes a copy of the list; a null list empties it. Call notifyDataSetChanged after. */
    public void setItems(List<DeviceEntity> items) {
        mItems = items == null ? new ArrayList<DeviceEntity>() : new ArrayList<>(items);
    }

    public void setOnDeviceAdapterActionListener(OnDeviceAdapterActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With three devices, positions 0 to 2 are devices and 3 is the add row; with none,
        // position 0 is the add row.
        return position < mItems.size() ? TYPE_DEVICE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // The extra one is the add row, which therefore shows even when there are no devices.
        return mItems.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_ADD) {
            return new AddHolder(inflater.inflate(R.layout.item_device_add, parent, false));
        }
        return new DeviceHolder(inflater.inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returning here keeps mItems.get from running at the add position, which equals the list
        // size and would be out of range.
        if (holder instanceof AddHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddDeviceClick();
                    }
                }
            });
            return;
        }
        final DeviceEntity entity = mItems.get(position);
        DeviceHolder deviceHolder = (DeviceHolder) holder;
        deviceHolder.nameText.setText(entity.deviceName);
        // A null state shows as empty text; a selected device gets the selected-state string and "
        // · " in front, so a null state then ends in the separator alone.
        String state = entity.state == null ? "" : entity.state;
        // Both branches set the name color, because a recycled holder would otherwise keep the
        // color of the row it showed before.
        if (entity.isSelected) {
            state = mContext.getString(R.string.device_state_selected) + " · " + state;
            deviceHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.device_row_selected));
        } else {
            deviceHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.tab_normal));
        }
        deviceHolder.stateText.setText(state);
        // One listener is shared by the whole row and the edit button, so both taps report the
        // same entity; it is rebuilt on each bind to capture the current entity.
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEditDeviceClick(entity);
                }
            }
        };
        deviceHolder.itemView.setOnClickListener(edit);
        deviceHolder.editButton.setOnClickListener(edit);
    }

    /**
     * Looks its three views up once when the holder is created, so binding only sets text, color
     * and listeners.
     */
    static class DeviceHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView stateText;
        View editButton;

        DeviceHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.deviceItemName);
            stateText = itemView.findViewById(R.id.deviceItemState);
            editButton = itemView.findViewById(R.id.deviceItemEdit);
        }
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnDeviceAdapterActionListener {
        void onAddDeviceClick();

        void onEditDeviceClick(DeviceEntity deviceEntity);
    }
}
