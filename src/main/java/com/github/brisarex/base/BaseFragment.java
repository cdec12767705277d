package com.github.brisarex.base;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Lets a page handle a key its activity passes on; true when it was handled.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }
}
