/*
 * Supplies the pages of the series screen. Position 0 builds a SeriesMatchFragment, position 1
 * builds a SeriesPointTableFragment, and the page count comes from totalTabs.
 */
package com.belvelix.cricroyal.modules.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belvelix.cricroyal.modules.home.subFragment.SeriesMatchFragment
import com.belvelix.cricroyal.modules.home.subFragment.SeriesPointTableFragment

class SeriesPagerAdapter(fm: FragmentManager?,  // totalTabs is number of tabs
    var totalTabs: Int
) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return SeriesMatchFragment()
            1 -> return SeriesPointTableFragment()
            else -> {}
        }
        // Any position other than 0 or 1 falls back to a new SeriesMatchFragment, so with
        // totalTabs of 3 the third page shows the match list again.
        return SeriesMatchFragment()
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
