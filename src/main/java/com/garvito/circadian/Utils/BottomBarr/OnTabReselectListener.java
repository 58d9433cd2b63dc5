package com.garvito.circadian.Utils.BottomBarr;

/**
 * Told when the tab of the {@link BottomBar} that is already current is picked again.
 */
public interface OnTabReselectListener {

    /**
     * @param tabId R.id.my_day, R.id.dashboard or R.id.learn
     */
    void onTabReSelected(int tabId);
}
