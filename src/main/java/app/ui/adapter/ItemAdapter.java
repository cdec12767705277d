/*
 * Shows a list of Item values in a RecyclerView, one inflated ResourceIdsMedium.adapterItemLayout
 * row per item. setItems supplies the list and setListener the click callback; both may be set
 * before or after attachment. onCreateViewHolder inflates a row and caches its icon, label and
 * badge views in ItemViewHolder. onBindViewHolder then fills those views from the item at that
 * position and routes row clicks to the listener.
 */
package app.ui.adapter;

import app.model.Item;
import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;
import app.ui.listener.ItemListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Item> items;
    private ItemListener listener;

    public ItemAdapter(Context context) {
        this.context = context;
        // The inflater comes from the context's system service and serves every row inflation in
        // onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void attachToRecycler(RecyclerView recycler) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never requested before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        // Every holder comes from onCreateViewHolder, so the cast to ItemViewHolder always holds.
        Item item = items.get(pos);
        ItemViewHolder mviewHolder = (ItemViewHolder) viewHolder;
        mviewHolder.icon.setImageResource(item.iconRes);
        mviewHolder.title.setText(item.labelRes);
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
        if (item.visible)
            mviewHolder.badge.setVisibility(View.VISIBLE);
        else
            mviewHolder.badge.setVisibility(View.GONE);
        // A new click listener is installed on each bind, so a recycled row always reports the
        // item it currently shows.
        mviewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting or clearing it later takes effect
                // without rebinding.
                if (listener != null) listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches rows itself; parent only
        // supplies layout params.
        return new ItemViewHolder(inflater.inflate(ResourceIdsMedium.adapterItemLayout, parent, false));
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        ImageView badge;

        /**
         * Looks the three child views up once per holder, so binding avoids repeated findViewById
         * calls.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIdsLarge.iconView);
            title = itemView.findViewById(ResourceIdsLarge.labelView);
            badge = itemView.findViewById(ResourceIdsLarge.badgeView);
        }
    }
}
