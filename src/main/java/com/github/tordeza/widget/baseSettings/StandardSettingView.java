/*
 * Builds a vertical list of settings from its own layout, backed by a SettingAdapter. Every
 * constructor runs init, which sets up the RecyclerView and passes each row click through an inner
 * listener to whichever listener this view holds at tap time. The caller gives the entity list to
 * setSettingsEntities; this view and the adapter then share that same list, so
 * removeSettingByIndex edits it in place and redraws.
 */
package com.github.tordeza.widget.baseSettings;

import app.ui.decoration.SpacingDecoration;
import app.lib.common.util.DensityUtils;
import app.res.ResourceIdsLarge;
import app.res.ResourceIdsMedium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StandardSettingView extends RelativeLayout {

    private static final String TAG = "StandardSettingView";

    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private SettingAdapter mStandardSettingAdapter;

    private List<SettingEntity> mSettingsEntities;


    public StandardSettingView(Context context) {
        super(context);
        init();
    }

    public StandardSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Passing this as the root attaches the inflated children here, so the findViewById below
        // can find the RecyclerView.
        View.inflate(getContext(), ResourceIdsMedium.view_standard_setting, this);

        mRecyclerView = findViewById(ResourceIdsLarge.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mStandardSettingAdapter = new SettingAdapter(getContext());
        // The inner listener forwards to mOnItemClickListener, so setOnItemClickListener can be
        // called at any time without telling the adapter.
        mStandardSettingAdapter.setOnItemClickListener(
                new OnItemClickListener() {

                    @Override
                    public void onItemClick(SettingEntity entity) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(entity);
                        }
                    }
                });
        mRecyclerView.setAdapter(mStandardSettingAdapter);
        // A 1 dp spacing, passed through DensityUtils.dpToPx and cut to an int, separates the
        // rows.
        mRecyclerView.addItemDecoration(
                new SpacingDecoration((int) DensityUtils.dpToPx(getContext(), 1.0f)));
    }

    /**
     * Requires setSettingsEntities to have been called first, and index must lie within the list,
     * or List.remove throws IndexOutOfBoundsException.
     */
    public void removeSettingByIndex(int index) {
        // The adapter holds this same list, so removing here also removes the row from its data.
        mSettingsEntities.remove(index);
        mStandardSettingAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSettingsEntities(List<SettingEntity> settingsEntities) {
        mSettingsEntities = settingsEntities;
        // The same reference is passed on, not a copy, which is what lets removeSettingByIndex
        // work on the adapter's data.
        mStandardSettingAdapter.setEntities(mSettingsEntities);
        // A full refresh redraws every row, since the new list may differ in size and content.
        mStandardSettingAdapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(SettingEntity entity);
    }
}
