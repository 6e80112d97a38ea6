/*
 * Supplies the match screen's tab fragments by position: info, live score, scoreboard and match
 * history.
 */
package com.belvelix.cricroyal.modules.match.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.belvelix.cricroyal.modules.match.fragment.HistoryMatchFragment
import com.belvelix.cricroyal.modules.match.fragment.InfoFragment
import com.belvelix.cricroyal.modules.match.fragment.LiveScoreFragment
import com.belvelix.cricroyal.modules.match.fragment.ScoreBoardFragment

/**
 * totalTabs alone sets the page count, and any position above 3 falls back to a new InfoFragment.
 */
class MatchPagerAdapter(fm: FragmentManager?, var totalTabs: Int) : FragmentPagerAdapter(fm!!) {
    /**
     * FragmentPagerAdapter keeps fragments it has already added, so this creates a page only when
     * it is first needed.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                InfoFragment()
            }
            1 -> {
                LiveScoreFragment()
            }
            2 -> {
                ScoreBoardFragment()
            }
            3 -> {
                HistoryMatchFragment()
            }
            else -> InfoFragment()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
