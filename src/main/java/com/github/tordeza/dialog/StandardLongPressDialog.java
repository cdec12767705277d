/*
 * Popup menu dialog that lists LongPressItem entries in a RecyclerView and reports a tapped item
 * to a LongPressItemListener. The window wraps its content and is anchored at the top-left, so the
 * x and y given to setDialogPosition are offsets from that corner. setFunctions hands the list to
 * the nested adapter and refreshes it, and setSOnClickListener passes the listener straight to the
 * adapter. Touching outside cancels the dialog, and tapping an item does not dismiss it.
 */
package com.github.tordeza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import standardres.DialogTheme;
import standardres.LayoutIds;
import standardres.ViewIds;

import longpress.LongPressItem;

public class StandardLongPressDialog extends Dialog {
    private Context                  mContext;
    private List<LongPressItem>      mLongPressMenuItems;
    private RecyclerView             mLongPressRecyclerView;
    private LongPressItemListener    mSOnClickListener;
    private LongPressAdapter         mSAdapter;

    public StandardLongPressDialog(@NonNull Context context) {
        super(context, DialogTheme.longPressTheme);

        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(LayoutIds.longPressLayout, null);
        mLongPressRecyclerView = layout.findViewById(ViewIds.recyclerId);
        // The adapter starts with no items and counts 0 rows until setFunctions is called.
        mSAdapter = new LongPressAdapter(mContext);
        mLongPressRecyclerView.setAdapter(mSAdapter);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Left and top gravity makes attrs.x and attrs.y offsets from the screen's top-left corner
        // instead of from the center.
        attrs.gravity = Gravity.LEFT | Gravity.TOP;
        getWindow().setAttributes(attrs);

        // The translucent bar flags only exist from KitKat on, so older versions get a fullscreen
        // window instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        setCanceledOnTouchOutside(true);
    }

    public void setDialogPosition(int x, int y) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, (100, 200) places the dialog's top-left corner 100 px right of and 200 px
        // below the screen corner. setAttributes updates the window whether or not it is showing.
        attrs.x = x;
        attrs.y = y;
        getWindow().setAttributes(attrs);
    }

    public void setFunctions(List<LongPressItem> list) {
        mLongPressMenuItems = list;
        // The adapter holds this same list, not a copy, and notifyDataSetChanged rebinds every
        // row. A null list yields zero rows.
        mSAdapter.setItems(list);
        mSAdapter.notifyDataSetChanged();
    }

    public void setSOnClickListener(LongPressItemListener listener) {
        mSOnClickListener = listener;
        // Rows that are already bound pick up the new listener too, because each row's click
        // handler reads clickListener when it fires.
        mSAdapter.setOnItemClickListener(listener);
    }

    /**
     * A raw adapter type, so onBindViewHolder has to cast the holder it receives.
     */
    private static class LongPressAdapter extends RecyclerView.Adapter {
        private List<LongPressItem> items;
        private LongPressItemListener clickListener;
        private Context               context;

        public LongPressAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<LongPressItem> items) {
            this.items = items;
        }

        public void setOnItemClickListener(LongPressItemListener listener) {
            this.clickListener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list, before setFunctions is called, counts as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates LongPressViewHolder.
            LongPressViewHolder viewHolder = (LongPressViewHolder) holder;
            LongPressItem item = items.get(position);
            viewHolder.titleTextView.setText(item.title);
            viewHolder.iconImageView.setImageResource(item.iconRes);
            // Each bind replaces the row's click listener, so a recycled row reports the item now
            // at its position rather than the one it showed before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                }
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout_ attributes on the row's root element are not
            // applied.
            View view = LayoutInflater.from(context).inflate(LayoutIds.longPressItemLayout, null);

            return new LongPressAdapter.LongPressViewHolder(view);
        }

        private static class LongPressViewHolder extends RecyclerView.ViewHolder {
            private ImageView iconImageView;
            private TextView  titleTextView;

            public LongPressViewHolder(@NonNull View itemView) {
                super(itemView);

                iconImageView = itemView.findViewById(ViewIds.iconId);
                titleTextView = itemView.findViewById(ViewIds.itemTitleId);
            }
        }
    }

    public interface LongPressItemListener {
        void onItemClick(LongPressItem item);
    }
}
