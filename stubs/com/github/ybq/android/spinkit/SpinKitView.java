// Stand-in for Android-SpinKit's SpinKitView (not served): a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** As in the library, the indeterminate drawable is a Sprite (Animatable). */
    @Override
    public Sprite getIndeterminateDrawable() {
        Drawable drawable = super.getIndeterminateDrawable();
        return drawable == null ? null : new Sprite(drawable);
    }
}
