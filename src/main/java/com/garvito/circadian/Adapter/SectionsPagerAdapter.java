/*
 * Supplies fragments to a custom view pager, one page per entry in the colour array. getItem uses
 * the index helper's data position to pick that page's colour and builds a PlaceholderFragment
 * from it.
 */
package com.garvito.circadian.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvito.circadian.Fragmentss.LearnSection.PlaceholderFragment;
import com.thisobeystudio.customviewpager.models.CustomIndexHelper;
import com.thisobeystudio.customviewpager.viewpager.CustomPagerAdapter;

public class SectionsPagerAdapter extends CustomPagerAdapter {

    private final int[] mDemoColors;

    public SectionsPagerAdapter(FragmentManager fm, int[] demoColors) {
        super(fm);
        mDemoColors = demoColors;
    }

    @Override
    protected Fragment getItem(CustomIndexHelper indexHelper) {
        // The data position must fall within the colour array, or this lookup throws.
        return PlaceholderFragment.newInstance(indexHelper, mDemoColors[indexHelper.getDataPosition()]);
    }

    @Override
    public int getRealCount() {
        // A null array gives zero pages instead of throwing.
        return mDemoColors == null ? 0 : mDemoColors.length;
    }
}
