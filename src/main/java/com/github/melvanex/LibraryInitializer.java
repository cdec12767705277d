package com.github.melvanex;

import android.content.Context;

/**
 * Initialises third-party libraries at start-up; the libraries in use need no set-up call.
 */
public class LibraryInitializer {

    private final Context mContext;

    public LibraryInitializer(Context context) {
        mContext = context;
    }

    public void initialize() {
    }
}
