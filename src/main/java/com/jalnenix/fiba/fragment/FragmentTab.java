package com.jalnenix.fiba.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A tab of a FragmentTabPagerAdapter: its fragment, its title and the postfix of its analytics
 * screen name.
 */
public interface FragmentTab {

    Fragment createFragment(Context context);

    int getTitleRes();

    String getAnalyticsPostfix();
}
