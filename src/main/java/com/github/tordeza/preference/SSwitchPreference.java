/*
 * Switch preference that behaves like its parent but draws the row icon at 55% of its size each
 * time the row is bound.
 */
package com.github.tordeza.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

public class SSwitchPreference extends SwitchPreference {

    /**
     * The constructors add nothing; each passes its arguments straight to SwitchPreference.
     */
    public SSwitchPreference(Context context) {
        super(context);
    }
    public SSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The scale is set again on every bind, so a recycled row view shows the icon at the same
        // reduced size.
        ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
        icon.setScaleX(0.55f);
        icon.setScaleY(0.55f);
    }

}
