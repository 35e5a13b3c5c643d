package com.jalnenix.ffcommon.base.mvp;

import androidx.viewpager.widget.ViewPager;

/**
 * Sets up a screen's pager: adapter, page transformer and listeners.
 */
public interface ViewPagerConfiguration {

    void configure(ViewPager viewPager);
}
