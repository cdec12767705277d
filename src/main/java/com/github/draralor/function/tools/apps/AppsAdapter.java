/*
 * Binds a list of package entries to card rows in a RecyclerView, showing each app's name,
 * version, a launch icon and an icon image fetched over HTTP from the selected device. The caller
 * supplies the list with setData and registers two listeners: one for the four action buttons on
 * each row and one for taps and long presses on the whole row. The adapter does nothing with a
 * package itself; every handler only forwards the entity bound to its row. The selected device is
 * read fresh from the shared AdbDeviceManager on every bind.
 */
package com.github.draralor.function.tools.apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.draralor.DrawableIds;
import com.github.draralor.binding.AvatarCardBinding;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.PackageEntity;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter {
    
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and read on each bind; it is null until setData, and the item count treats
     * null as an empty list.
     */
    private List<PackageEntity> packageEntities;
    private OnPackageActionListener listener;
    private OnAppActionListener appActionListener;
    /**
     * Shared device manager whose selected device supplies the host for icon URLs.
     */
    private AdbDeviceManager deviceManager;
    
    public AppsAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        deviceManager = AdbDeviceManager.getInstance(this.context);
    }
    
    public void setListener(OnPackageActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * Receives taps and long presses on a whole row.
     */
    public void setOnAppActionListener(OnAppActionListener appActionListener) {
        this.appActionListener = appActionListener;
    }
    
    /**
     * Replaces the list reference without notifying RecyclerView, so rows are redrawn only after a
     * separate notify call.
     */
    void setData(List<PackageEntity> packageEntities) {
        this.packageEntities = packageEntities;
    }
    
    @Override
    public int getItemCount() {
        return packageEntities == null ? 0 : packageEntities.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder viewHolder = (PackageViewHolder) holder;
        final PackageEntity entity = packageEntities.get(position);
        viewHolder.binding.titleText.setText(entity.appName);
        viewHolder.binding.subtitleText.setText(entity.versionName);
        
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so rows line up whether
        // or not the app has a launcher entry.
        if (!entity.isLauncherAvailable) {
            viewHolder.binding.launchableIcon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.launchableIcon.setVisibility(View.VISIBLE);
        }
        
        DeviceEntity selectedOne = deviceManager.getSelectedDevice();
        if (selectedOne != null) {
            String iconUrl = "http://" + selectedOne.ip + ":18188/package?type=1&packageName=" + entity.packageName;
            Glide.with(context.getApplicationContext())
                 .asBitmap()
                 .load(iconUrl)
                 .placeholder(DrawableIds.iconPlaceholder)
                 .timeout(30_000)
                 .into(viewHolder.binding.avatar);
        }
        
        // The listeners are reset on every bind so a recycled row reports its current entity, not
        // the one it showed before. launchableIcon is first, image4 second, image1 third and
        // image2 fourth.
        viewHolder.binding.launchableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFirstAction(entity);
            }
        });
        
        viewHolder.binding.image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSecondAction(entity);
            }
        });
        
        viewHolder.binding.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onThirdAction(entity);
            }
        });
        
        viewHolder.binding.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFourthAction(entity);
            }
        });
        
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appActionListener != null) appActionListener.onAppClick(entity);
            }
        });
        
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed when no listener is set;
                // returning true consumes it so the row's click does not also fire.
                if (appActionListener == null) return false;
                appActionListener.onAppLongClick(entity);
                return true;
            }
        });
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row gets its own binding, kept in the holder so binding a row reaches its child
        // views directly.
        AvatarCardBinding binding = AvatarCardBinding.inflate(inflater);
        return new PackageViewHolder(binding);
    }
    
    private static class PackageViewHolder extends RecyclerView.ViewHolder {
        AvatarCardBinding binding;
        
        public PackageViewHolder(@NonNull AvatarCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    /**
     * Receives the four per-row buttons; which method fires for which view is fixed in
     * onBindViewHolder.
     */
    public interface OnPackageActionListener {
        void onFirstAction(PackageEntity entity);
        
        void onSecondAction(PackageEntity entity);
        
        void onThirdAction(PackageEntity entity);
        
        void onFourthAction(PackageEntity entity);
    }
    
    public interface OnAppActionListener {
        void onAppClick(PackageEntity entity);
        
        void onAppLongClick(PackageEntity entity);
    }
}
