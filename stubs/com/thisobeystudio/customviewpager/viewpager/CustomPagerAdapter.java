// Stand-in for com.thisobeystudio.customviewpager.viewpager.CustomPagerAdapter, which is not served:
// a looping fragment pager adapter. With more than one real page it adds a helper page at each end
// (a copy of the last page before the first, and of the first after the last), so that a pager can
// wrap around; subclasses give getRealCount() and getItem(CustomIndexHelper).
package com.thisobeystudio.customviewpager.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.thisobeystudio.customviewpager.models.CustomIndexHelper;

@SuppressWarnings("deprecation")
public abstract class CustomPagerAdapter extends FragmentPagerAdapter {

    public CustomPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    protected abstract Fragment getItem(CustomIndexHelper indexHelper);

    public abstract int getRealCount();

    @Override
    public final int getCount() {
        int real = getRealCount();
        return real > 1 ? real + 2 : real;
    }

    @Override
    public final Fragment getItem(int position) {
        int real = getRealCount();
        int data = real > 1 ? (position - 1 + real) % real : position;
        return getItem(new CustomIndexHelper(position, data));
    }
}
