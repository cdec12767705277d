package com.github.draralor.function.shell;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.draralor.function.shell.fragment.ShellFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one ShellFragment per tab inside one container. Pages are only shown and hidden, never
 * replaced, because each page owns a live shell process.
 */
public class ShellPagerManager {

    public interface OnPagerChangeListener {
        void onPagerChanged();
    }

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final List<ShellFragment> mPages = new ArrayList<>();
    private int mCurrentIndex = -1;
    private OnPagerChangeListener mListener;

    public ShellPagerManager(FragmentManager fragmentManager, int containerId) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        // Pages restored after the activity was recreated are unknown to this manager and to the
        // tab list, so they are dropped; the screen starts again with one fresh page.
        FragmentTransaction transaction = null;
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment instanceof ShellFragment && fragment.getId() == mContainerId) {
                if (transaction == null) transaction = mFragmentManager.beginTransaction();
                transaction.remove(fragment);
            }
        }
        if (transaction != null) transaction.commitNow();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mListener = listener;
    }

    /**
     * Adds the page, makes it current and returns its index.
     */
    public int addPage(ShellFragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        ShellFragment current = getCurrentFragment();
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(mContainerId, fragment);
        transaction.commit();
        mPages.add(fragment);
        mCurrentIndex = mPages.size() - 1;
        notifyChanged();
        return mCurrentIndex;
    }

    public void selectPage(int position) {
        if (position < 0 || position >= mPages.size()) return;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            if (i == position) {
                transaction.show(mPages.get(i));
            } else {
                transaction.hide(mPages.get(i));
            }
        }
        transaction.commit();
        mCurrentIndex = position;
        notifyChanged();
    }

    /**
     * Removes the page (its fragment is destroyed, which releases its shell) and returns the index
     * of the page that is current afterwards.
     */
    public int removePage(int position) {
        if (position < 0 || position >= mPages.size()) return mCurrentIndex;
        ShellFragment removed = mPages.remove(position);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(removed);
        if (position < mCurrentIndex) {
            mCurrentIndex--;
        } else if (position == mCurrentIndex) {
            mCurrentIndex = Math.min(position, mPages.size() - 1);
        }
        ShellFragment current = getCurrentFragment();
        if (current != null) {
            transaction.show(current);
        }
        transaction.commit();
        notifyChanged();
        return mCurrentIndex;
    }

    public int getPageCount() {
        return mPages.size();
    }

    public ShellFragment getCurrentFragment() {
        if (mCurrentIndex < 0 || mCurrentIndex >= mPages.size()) return null;
        return mPages.get(mCurrentIndex);
    }

    private void notifyChanged() {
        if (mListener != null) {
            mListener.onPagerChanged();
        }
    }
}
