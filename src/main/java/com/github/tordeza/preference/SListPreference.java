/*
 * List preference that draws its row icon at 55% of normal size, applied again each time the row
 * is bound.
 */
package com.github.tordeza.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

public class SListPreference extends ListPreference {

    /**
     * All four constructors just delegate, so attributes from XML or code are read by
     * ListPreference as usual.
     */
    public SListPreference(Context context) {
        super(context);
    }
    public SListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Looks up the icon by the platform id. The row layout must supply it as an ImageView, or
        // the cast fails.
        ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
        icon.setScaleX(0.55f);
        icon.setScaleY(0.55f);
    }

}
