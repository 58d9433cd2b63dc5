package com.garvito.circadian.Utils.BottomBarr;

/**
 * Told when a tab of the {@link BottomBar} other than the current one is picked.
 */
public interface OnTabSelectListener {

    /**
     * @param tabId R.id.my_day, R.id.dashboard or R.id.learn
     */
    void onTabSelected(int tabId);
}
