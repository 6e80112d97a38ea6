/*
 * Maps pager positions to rating pages in tab order: 0 is batsman, 1 is bowler and 2 is team. Any
 * other position falls back to batsman. The page count is the totalTabs value passed in.
 */
package com.belvelix.cricroyal.modules.home.rating

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RatingPagerAdapter(fm: FragmentManager?, var totalTabs: Int) : FragmentPagerAdapter(fm!!) {

  override fun getItem(position: Int): Fragment {
    when (position) {
      0 -> {
        return BatsManRatingFragment()
      }
      1 -> {
        return BowlerRatingFragment()
      }
      2 -> {
        return TeamRatingFragment()
      }
      else -> return BatsManRatingFragment()
    }
  }

  override fun getCount(): Int {
    return totalTabs
  }
}
