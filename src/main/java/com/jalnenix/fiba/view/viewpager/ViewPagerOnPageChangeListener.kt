/*
 * Turns ViewPager page selection into a callback that receives the adapter's tab at the selected
 * index. Scroll events and scroll-state events are ignored.
 */
package com.jalnenix.fiba.view.viewpager

import androidx.viewpager.widget.ViewPager

import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class ViewPagerOnPageChangeListener<T : FragmentTab>(
    private val adapter: FragmentTabPagerAdapter<T>,
    private val onViewPagerPageChanged: (T) -> Unit
) : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) = Unit
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

  override fun onPageSelected(position: Int) {
    onViewPagerPageChanged(adapter.tabs[position])
  }
}
