package com.github.draralor.function.tools;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager adapter of the tools screen. The page count and the pages come from a FragmentProvider,
 * read at call time; refresh() makes the pager read them again.
 */
public class ToolsPagerAdapter extends FragmentStateAdapter {
    private FragmentProvider mFragmentProvider;

    public ToolsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragmentProvider(FragmentProvider fragmentProvider) {
        mFragmentProvider = fragmentProvider;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentProvider.createFragment(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentProvider == null ? 0 : mFragmentProvider.getCount();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public interface FragmentProvider {
        int getCount();

        Fragment createFragment(int position);
    }
}
