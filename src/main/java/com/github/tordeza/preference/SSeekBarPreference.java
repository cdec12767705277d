/*
 * Seek-bar preference that keeps the parent's slider behaviour and only shrinks the row icon to
 * 55% on each bind.
 */
package com.github.tordeza.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SeekBarPreference;

public class SSeekBarPreference extends SeekBarPreference {

    public SSeekBarPreference(Context context) {
        super(context);
    }
    public SSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SSeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SSeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The parent does its binding first, so the rescale acts on views that are already set up.
        super.onBindViewHolder(holder);

        ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
        // A factor of 0.55 on both axes shrinks the icon evenly around its pivot without changing
        // its layout bounds.
        icon.setScaleX(0.55f);
        icon.setScaleY(0.55f);
    }

}
