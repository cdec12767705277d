/*
 * An EditText that refuses any edit whose result contains a char outside a fixed accepted set.
 * Before each change it saves the current text, and if the new text contains a rejected char it
 * puts the saved text back. The watcher is registered only while the view is attached to a window.
 */
package com.github.tordeza.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class BaseEditText extends AppCompatEditText {
    /**
     * 用于保存上一次的输入内容
     */
    private String mLastString = "";
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the text as it was before this edit, for onTextChanged to restore.
            mLastString = getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (containsEmoji(s.toString())) {
                // setText calls this watcher again. The restored text passes the check, so the
                // rollback does not loop.
                setText(mLastString);
                setSelection(mLastString.length() - count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans one UTF-16 char at a time and stops at the first rejected one. An empty string returns
     * false.
     */
    private static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNonEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * A char never exceeds 0xFFFF, so the last range cannot match. The surrogate range
     * 0xD800–0xDFFF is not accepted either, so any character above 0xFFFF, stored as a surrogate
     * pair, is rejected, as are 0xFFFE, 0xFFFF and control chars other than tab, line feed and
     * carriage return.
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 注册监听对象
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Text set before the view is attached, such as in XML or by an early setText, is not
        // filtered.
        this.addTextChangedListener(mTextWatcher);
    }

    /**
     * 解除监听对象
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the watcher here keeps a reattach from registering it twice.
        this.removeTextChangedListener(mTextWatcher);
    }
}
