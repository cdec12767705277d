/*
 * Clickable text span painted in one fixed color; subclasses supply onClick.
 */
package app.lib.terminal.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorSpan extends ClickableSpan {
    private int color;

    public ColorSpan(int textColor) {
        color = textColor;
    }

    /**
     * Not calling super drops ClickableSpan's link color and underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
    }
}
