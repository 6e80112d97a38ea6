/*
 * Supplies the home screen's pages: positions 0 to 3 map to the live, upcoming, finished and
 * series fragments.
 */
package com.belvelix.cricroyal.modules.home.adap1ter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.belvelix.cricroyal.modules.home.subFragment.FinishedMatchFragment
import com.belvelix.cricroyal.modules.home.subFragment.LiveMatchFragment
import com.belvelix.cricroyal.modules.home.subFragment.SeriesFragment
import com.belvelix.cricroyal.modules.home.subFragment.UpcomingMatchFragment

/**
 * fm must be non-null or the !! throws; totalTabs alone sets the page count.
 */
class HomePagerAdapter (fm: FragmentManager?, var totalTabs: Int):FragmentPagerAdapter(fm!!){

    override fun getCount(): Int {
        return totalTabs
    }


    override fun getItem(position: Int): Fragment {
        return when(position)
        {
            0 -> { LiveMatchFragment()}
            1 -> UpcomingMatchFragment()
            2 -> FinishedMatchFragment()
            3 -> SeriesFragment()
            else -> {
                LiveMatchFragment()
            }
        }
    }


}
