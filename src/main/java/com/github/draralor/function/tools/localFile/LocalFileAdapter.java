/*
 * Binds a list of local FileItem rows into a RecyclerView, each row offering open plus push,
 * install and restore buttons. setData only stores the list, so the owner must call a notify
 * method afterwards. onBindViewHolder picks an icon, a size text and the button visibility from
 * the item's directory flag and the type FileTypeRegistry reports for its path. Every clickable
 * part gets a fresh ClickForwarder holding the row's item and an action code from
 * LocalFileFragment, and it hands both to the single listener set with setOnItemClickListener.
 */
package com.github.draralor.function.tools.localFile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.binding.ProfileHeaderBinding;
import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.open.FileTypeRegistry;

import java.util.List;

import app.lib.common.util.DateUtil;
import app.lib.common.util.FileSizeUtil;

/**
 * Rows of a local directory. Action codes passed to the listener: 1 the row (open), 2 push,
 * 3 install (APK files only), 4 restore (backup archives only).
 */
public class LocalFileAdapter extends RecyclerView.Adapter<LocalFileAdapter.FileViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final FileTypeRegistry fileTypeRegistry;
    private List<FileItem> files;
    private OnItemClickListener listener;

    public LocalFileAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        fileTypeRegistry = FileTypeRegistry.getInstance(context.getApplicationContext());
    }

    /**
     * Keeps the list passed in; the caller notifies the adapter.
     */
    public void setData(List<FileItem> files) {
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before setData, or after it is given null, the list shows zero rows instead of failing.
        return files == null ? 0 : files.size();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(ProfileHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        final FileItem fileItem = files.get(position);
        ProfileHeaderBinding binding = holder.binding;
        binding.labelView.setText(fileItem.fileName);
        binding.actionView.setText(DateUtil.formatTime(fileItem.updateTime));
        binding.valueView.setText(R.string.local_file_push);
        binding.subtitleView.setText(R.string.local_file_install);
        binding.titleView.setText(R.string.local_file_restore);

        // Listeners are set again on every bind because holders are recycled between positions.
        // Each new ClickForwarder captures this position's item, so a recycled row never reports
        // the file it showed before.
        holder.itemView.setOnClickListener(new ClickForwarder(fileItem, LocalFileFragment.TYPE_OPEN_FILE));
        binding.valueView.setOnClickListener(new ClickForwarder(fileItem, LocalFileFragment.TYPE_PUSH_FILE));
        binding.subtitleView.setOnClickListener(new ClickForwarder(fileItem, LocalFileFragment.TYPE_AM_INSTALL_APK));
        binding.titleView.setOnClickListener(new ClickForwarder(fileItem, LocalFileFragment.TYPE_RESTORE));

        // Looked up once per bind, before the directory branch, because it drives both the icon
        // and the visibility of the install and restore buttons below.
        int fileType = fileTypeRegistry.getFileTypeOfPath(fileItem.path);
        if (fileItem.isDirectory) {
            binding.iconView.setImageResource(R.drawable.ic_dir);
            // Directories show the title string followed by the raw length value, unformatted,
            // while files show their length through FileSizeUtil.formatSize.
            binding.countView.setText(context.getString(R.string.file_dir_title) + fileItem.length);
        } else {
            // Type 3 gets the image icon, 5 the video icon, 7 the text icon, and any other type
            // the unknown-file icon.
            if (fileType == 3) {
                binding.iconView.setImageResource(R.drawable.ic_image);
            } else if (fileType == 5) {
                binding.iconView.setImageResource(R.drawable.ic_video);
            } else if (fileType == 7) {
                binding.iconView.setImageResource(R.drawable.ic_txt);
            } else {
                binding.iconView.setImageResource(R.drawable.ic_unknown_file);
            }
            binding.countView.setText(context.getString(R.string.file_system_obj_length_title)
                    + FileSizeUtil.formatSize(fileItem.length));
        }
        // Files can be pushed; APKs also installed, backup archives also restored.
        boolean isFile = !fileItem.isDirectory;
        // Visibility is set both ways on each bind, since a recycled holder may still carry a file
        // row's state when it now shows a directory, or the reverse.
        binding.valueView.setVisibility(isFile ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(isFile ? View.VISIBLE : View.GONE);
        // The install button needs a file whose registry type is 7 and the restore button a file
        // typed TYPE_ARCHIVE; directories hide all three buttons and the divider.
        binding.subtitleView.setVisibility(isFile && fileType == 7 ? View.VISIBLE : View.GONE);
        binding.titleView.setVisibility(isFile && fileType == FileTypeRegistry.TYPE_ARCHIVE
                ? View.VISIBLE : View.GONE);
    }

    private class ClickForwarder implements View.OnClickListener {
        private final FileItem fileItem;
        private final int which;

        ClickForwarder(FileItem fileItem, int which) {
            this.fileItem = fileItem;
            this.which = which;
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped.
            if (listener != null) {
                listener.onItemClick(fileItem, which);
            }
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        final ProfileHeaderBinding binding;

        FileViewHolder(ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FileItem file, int which);
    }
}
