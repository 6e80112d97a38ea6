/*
 * Builds a three-page rating screen in which tabs for batsman, bowler and team drive a ViewPager
 * filled by RatingPagerAdapter. Tabs and pages are kept in step both ways: selecting a tab sets
 * the pager's current item, and a selected page selects its tab. The inflated view sits in the
 * companion rootView that init reads, so init must run only after inflation.
 */
package com.belvelix.cricroyal.modules.home.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belvelix.cricroyal.R
import com.google.android.material.tabs.TabLayout

class RatingFragment : Fragment() {

  companion object {
    lateinit var rootView: View
    var ratingFragment: RatingFragment? = null
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    rootView = inflater.inflate(R.layout.fragment_rating, container, false)
    init()
    return rootView
  }

  fun init() {
    rootView.findViewById<TabLayout>(R.id.ratingTabs).addTab(
        rootView.findViewById<TabLayout>(R.id.ratingTabs).newTab().setText(resources.getText(R.string.batsman)))
    rootView.findViewById<TabLayout>(R.id.ratingTabs).addTab(
        rootView.findViewById<TabLayout>(R.id.ratingTabs).newTab().setText(resources.getText(R.string.bolwer)))
    rootView.findViewById<TabLayout>(R.id.ratingTabs).addTab(
        rootView.findViewById<TabLayout>(R.id.ratingTabs).newTab().setText(resources.getText(R.string.team)))
    rootView.findViewById<TabLayout>(R.id.ratingTabs).tabGravity = TabLayout.GRAVITY_FILL
    // After the three addTab calls tabCount is 3, so the adapter serves positions 0 to 2 in the
    // same order as the tabs. The child fragment manager makes the pages belong to this fragment.
    val adapter = RatingPagerAdapter(childFragmentManager,
        rootView.findViewById<TabLayout>(R.id.ratingTabs).tabCount)
    rootView.findViewById<ViewPager>(R.id.ratingViewpager).adapter = adapter
    // Moves the tab indicator along while the pages are being swiped.
    rootView.findViewById<ViewPager>(R.id.ratingViewpager)
        .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(rootView.findViewById<TabLayout>(R.id.ratingTabs)))
    rootView.findViewById<TabLayout>(R.id.ratingTabs)
        .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
          override fun onTabSelected(tab: TabLayout.Tab) {
            // Setting the page here leads to onPageSelected, which selects this same tab again.
            // Reselecting the current tab reaches onTabReselected, which does nothing.
            rootView.findViewById<ViewPager>(R.id.ratingViewpager).currentItem = tab.position
          }

          override fun onTabUnselected(tab: TabLayout.Tab) {}

          override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    rootView.findViewById<ViewPager>(R.id.ratingViewpager)
        .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

          }

          override fun onPageSelected(position: Int) {
            rootView.findViewById<ViewPager>(R.id.ratingViewpager).setCurrentItem(position, false)
            // The !! holds because the page count equals the tab count, so every page position has
            // a tab.
            val tabAt: TabLayout.Tab = rootView.findViewById<TabLayout>(R.id.ratingTabs).getTabAt(position)!!
            tabAt.select()
          }

          override fun onPageScrollStateChanged(state: Int) {}
        })
  }
}
