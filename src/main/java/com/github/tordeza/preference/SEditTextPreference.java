/*
 * Editable-text preference that draws its row icon at 55% size on every bind, while the parent
 * class handles the text editing.
 */
package com.github.tordeza.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

public class SEditTextPreference extends EditTextPreference {

    public SEditTextPreference(Context context) {
        super(context);
    }
    public SEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The parent's binding runs first, so the row's views are set up before the icon is
        // rescaled.
        super.onBindViewHolder(holder);

        ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
        // Equal X and Y factors keep the icon's proportions. Scaling changes only how the icon is
        // drawn, not the space it takes in the row.
        icon.setScaleX(0.55f);
        icon.setScaleY(0.55f);
    }

}
