/*
 * Binds a list of remote FileItem entries to rows of one shared layout and turns taps on four
 * regions of a row into actions passed to an OnFileActionListener. Each bind fills in the name,
 * size and time. It then picks an icon from the code FileTypeRegistry gives for the path: a fixed
 * drawable for most rows, or for codes 5 and 3 a Glide thumbnail fetched from the selected
 * device's open URL built by RemoteFilePresenterImpl. setFiles and setOnFileActionListener must
 * both be called before rows are shown and tapped, since binding reads the list and every click
 * calls the listener directly.
 */
package com.github.draralor.function.tools.remoteFile;

import app.lib.common.util.DateUtil;
import app.lib.common.util.FileSizeUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.draralor.R;
import com.github.draralor.binding.ProfileHeaderBinding;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.open.FileTypeRegistry;

import java.util.List;

public class RemoteFileAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Null until setFiles is called, and getItemCount reports zero rows until then; the list is
     * kept by reference, so it is the same object the caller passed in.
     */
    private List<FileItem> files;
    private Context context;
    /**
     * Maps a file path to the int code that chooses the icon, scale and control visibility in
     * onBindViewHolder.
     */
    private FileTypeRegistry fileTypeResolver;
    /**
     * Supplies the selected device, whose IP builds the thumbnail URLs; it can return null when no
     * device is selected.
     */
    private AdbDeviceManager deviceManager;
    private OnFileActionListener listener;

    public RemoteFileAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        fileTypeResolver = FileTypeRegistry
                .getInstance(this.context.getApplicationContext());
        deviceManager = AdbDeviceManager.getInstance(this.context);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds FileViewHolder, so this
        // cast always holds.
        FileViewHolder viewHolder = (FileViewHolder) holder;
        FileItem fileItem = files.get(position);
        viewHolder.binding.labelView.setText(fileItem.fileName);
        // Each tap region sends the same fileItem with a different RemoteFileFragment action code:
        // the whole row opens locally, valueView opens remotely, subtitleView pulls and titleView
        // deletes.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileAction(fileItem, RemoteFileFragment.TYPE_OPEN_FILE_LOCAL);
            }
        });
        // valueView stays hidden except for codes 4, 5 and 3, so remote open can only be tapped on
        // those rows.
        viewHolder.binding.valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileAction(fileItem, RemoteFileFragment.TYPE_OPEN_FILE_REMOTE);
            }
        });
        viewHolder.binding.subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileAction(fileItem, RemoteFileFragment.TYPE_PULL_FILE);
            }
        });
        viewHolder.binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileAction(fileItem, RemoteFileFragment.TYPE_DELETE_FILE);
            }
        });
        // Files show a formatted size here; the directory branch below overwrites this text with
        // the raw length.
        viewHolder.binding.countView
                .setText(context.getString(R.string.file_system_obj_length_title)
                        + FileSizeUtil.formatSize(fileItem.length));
        viewHolder.binding.actionView.setText(DateUtil.formatTime(fileItem.updateTime));
        // Reset to hidden on every bind because holders are reused; only the 4, 5 and 3 branches
        // make these views visible again.
        viewHolder.binding.valueView.setVisibility(View.GONE);
        viewHolder.binding.dividerView.setVisibility(View.GONE);

        // file type code as reported by the type registry
        int fileType = fileTypeResolver.getFileTypeOfPath(fileItem.path);
        // Directories are checked first, so a directory never takes its icon from its path's type
        // code.
        if (fileItem.isDirectory) {
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.ic_dir).into(viewHolder.binding.iconView);

            viewHolder.binding.countView
                    .setText(context.getString(R.string.file_dir_title) + fileItem.length);
            // Every branch sets its own scale because a reused ImageView keeps the scale of the
            // row it showed before.
            viewHolder.binding.iconView.setScaleX(0.9f);
            viewHolder.binding.iconView.setScaleY(0.9f);
            viewHolder.binding.valueView.setVisibility(View.GONE);
            viewHolder.binding.dividerView.setVisibility(View.GONE);
        } else if (fileType == 4) {
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.ic_image).into(viewHolder.binding.iconView);
            viewHolder.binding.iconView.setScaleX(0.85f);
            viewHolder.binding.iconView.setScaleY(0.85f);
            viewHolder.binding.valueView.setVisibility(View.VISIBLE);
            viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
        } else if (fileType == 5) {
            viewHolder.binding.iconView.setScaleX(1.0f);
            viewHolder.binding.iconView.setScaleY(1.0f);
            viewHolder.binding.valueView.setVisibility(View.VISIBLE);
            viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
            // Without a selected device there is no IP to build a URL, so a fixed video icon is
            // shown; nothing follows the branch, so the early return only skips the thumbnail
            // load.
            DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
            if (deviceEntity == null) {
                Glide.with(context.getApplicationContext())
                        .load(R.drawable.ic_video)
                        .into(viewHolder.binding.iconView);
                return;
            }
            // Loads a thumbnail from the same type 2 URL that openFile passes to the view, showing
            // the light video icon until it arrives.
            Glide.with(context)
                    .load(RemoteFilePresenterImpl.buildOpenUrl(deviceEntity.ip,
                            2, fileItem.path))
                    .placeholder(R.drawable.ic_video_light)
                    .into(viewHolder.binding.iconView);
        } else if (fileType == 7) {
            // Code 7 leaves valueView and dividerView hidden from the reset above.
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.ic_txt).into(viewHolder.binding.iconView);
            viewHolder.binding.iconView.setScaleX(0.85f);
            viewHolder.binding.iconView.setScaleY(0.85f);
        } else if(fileType == 3){
            viewHolder.binding.iconView.setScaleX(0.85f);
            viewHolder.binding.iconView.setScaleY(0.85f);
            viewHolder.binding.valueView.setVisibility(View.VISIBLE);
            viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
            // Same flow as code 5; only the placeholder drawable differs.
            DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
            if (deviceEntity == null) {
                Glide.with(context.getApplicationContext())
                        .load(R.drawable.ic_video)
                        .into(viewHolder.binding.iconView);
                return;
            }
            Glide.with(context)
                    .load(RemoteFilePresenterImpl.buildOpenUrl(deviceEntity.ip,
                            2, fileItem.path))
                    .placeholder(R.drawable.ic_video)
                    .into(viewHolder.binding.iconView);
        } else{
            // Any other code gets the unknown-file icon and no remote-open control.
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.ic_unknown_file)
                    .into(viewHolder.binding.iconView);
            viewHolder.binding.iconView.setScaleX(1.0f);
            viewHolder.binding.iconView.setScaleY(1.0f);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        // Every row uses this one layout and viewType is ignored; the binding is inflated without
        // the parent ViewGroup.
        ProfileHeaderBinding profileHeaderBinding = ProfileHeaderBinding
                .inflate(inflater);
        return new FileViewHolder(profileHeaderBinding);
    }

    public void setOnFileActionListener(OnFileActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the reference; nothing here tells RecyclerView that the data changed.
     */
    public void setFiles(List<FileItem> files) {
        this.files = files;
    }


    /**
     * Holds the binding so onBindViewHolder reaches the row's views directly.
     */
    private static class FileViewHolder extends RecyclerView.ViewHolder {

        private ProfileHeaderBinding binding;

        public FileViewHolder(@NonNull ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * action is one of the RemoteFileFragment TYPE_ constants set in onBindViewHolder.
     */
    public interface OnFileActionListener {

        void onFileAction(FileItem fileItem, int action);

    }
}
