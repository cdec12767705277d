// Stand-in for Android-SpinKit's Sprite (not served): wraps the bar's drawable and starts/stops it when it animates.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Unlike the library's self-animating Sprite, this only forwards animation calls to the wrapped
 * drawable.
 */
public class Sprite extends DrawableWrapper implements Animatable {
    public Sprite(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
