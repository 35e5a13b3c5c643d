package com.jalnenix.fiba.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * One tab of a FragmentTabPagerAdapter: its title, the name it reports to analytics, and the
 * fragment it shows.
 */
public interface FragmentTab {

    int getTitleRes();

    String getAnalyticsPostfix();

    Fragment createFragment(Context context);
}
