/*
 * Extends the androidx Preference so that each bound row draws its icon at 55 percent scale. The
 * four constructors mirror those of Preference, and each calls initialize after super.
 */
package com.github.tordeza.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * 标准Preference
 */
public class SPreference extends Preference {

    public SPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();

    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Requires the row layout to hold an ImageView with android.R.id.icon. Scaling affects
        // drawing only, so a 48 px icon draws about 26 px wide inside its unchanged 48 px slot.
        ImageView imageView = (ImageView) holder.findViewById(android.R.id.icon);
        imageView.setScaleX(0.55F);
        imageView.setScaleY(0.55F);
    }

    public SPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();

    }

    public SPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();

    }

    public SPreference(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {


    }





}
