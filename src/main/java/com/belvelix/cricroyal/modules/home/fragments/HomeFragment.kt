/*
 * Builds the home screen as four tabs over a swipeable pager and keeps the two in step in both
 * directions. onCreateView inflates the layout into rootView and then calls init. init adds the
 * tabs, sizes the pager adapter from the tab count, and registers listeners so that a tab tap
 * moves the pager and a swipe selects the matching tab. Every listener reads rootView, so it must
 * be assigned before init runs.
 */
package com.belvelix.cricroyal.modules.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import com.belvelix.cricroyal.modules.home.adap1ter.HomePagerAdapter
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.fragment_home.view.*

class HomeFragment : BaseFragment() {
    // This instance's own view; init and the listeners below act on it.
    lateinit var rootView: View

    companion object {
        var homeFragment: HomeFragment? = null

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false)

        // init dereferences the lateinit rootView, so it must follow the inflate; calling it
        // earlier throws.
        init()
        return rootView
    }

    fun init() {

        // The order of these four calls sets the page order: tab positions go straight to
        // setCurrentItem, so tab 0 is page 0, tab 3 is page 3.
        rootView.tabs.addTab(rootView.tabs.newTab().setText(resources.getText(R.string.live_match)))
        rootView.tabs.addTab(rootView.tabs.newTab().setText(resources.getText(R.string.upcoming)))
        rootView.tabs.addTab(rootView.tabs.newTab().setText(resources.getText(R.string.finishd)))
        rootView.tabs.addTab(rootView.tabs.newTab().setText(resources.getText(R.string.series)))
        rootView.tabs.tabGravity = TabLayout.GRAVITY_FILL

        // The adapter takes its page count from tabCount, which is 4 only because the tabs were
        // added above; built before them it would get 0 pages.
        val adapter = HomePagerAdapter(childFragmentManager, rootView.tabs.tabCount)
        rootView.viewpager.adapter = adapter

        // The fragment's own view is not attached yet while onCreateView runs, so use rootView
        rootView.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                rootView.tabs
            )
        )

        // Tab-to-page direction: a tap on tab 2 moves the pager to page 2 with the default
        // animation.
        rootView.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                rootView.viewpager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Page-to-tab direction: after a swipe, the tab at the new position is selected.
        rootView.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                rootView.viewpager.setCurrentItem(position, false)
                val tabAt = rootView.tabs.getTabAt(position)
                // getTabAt returns null for a position without a tab. Page positions stay below
                // tabCount because the adapter was sized from it, so the non-null assertion holds.
                tabAt!!.select()

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
    }
}
