/*
 * Shows one series passed in the intent under "series" as a heading over two swipeable tabs:
 * matches and the points table. onCreate sets the layout and, on the light theme, dark status bar
 * icons, then calls init. init reads the series and stores its id in the companion object. It then
 * links the TabLayout and ViewPager so that moving either one moves the other.
 */
package com.belvelix.cricroyal.modules.home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.home.adapter.SeriesPagerAdapter
import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel
import com.google.android.material.tabs.TabLayout

class SeriesDetailActivity : BaseActivity() {
    /**
     * Filled in init from the intent extra and stays null until then.
     */
    var series : SeriesReponseModel.Data?  = null
    companion object{
        /**
         * Companion fields are shared by every instance and overwritten by each init, so the
         * series opened most recently wins.
         */
        var seriesId = 0
        var seriesDetailActivity : SeriesDetailActivity? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_detail)
        if(!preferenceManager.isDark) {
            // dark status bar icons on the light theme
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        init()
    }

    fun init(){
        // The extra must hold a SeriesReponseModel.Data with a non-null seriesId, or the cast or
        // the !! below throws.
        series = intent.getSerializableExtra("series") as SeriesReponseModel.Data
        seriesId = series!!.seriesId!!
        findViewById<TextView>(R.id.tvHeading).text = series!!.series

        findViewById<TabLayout>(R.id.seriesTabs).addTab(findViewById<TabLayout>(R.id.seriesTabs).newTab().setText(resources.getText(R.string.match)))
        findViewById<TabLayout>(R.id.seriesTabs).addTab(findViewById<TabLayout>(R.id.seriesTabs).newTab().setText(resources.getText(R.string.point_table)))
        findViewById<TabLayout>(R.id.seriesTabs).tabGravity = TabLayout.GRAVITY_FILL

        // The page count comes from the tabs just added, so the adapter gets 2.
        val adapter = SeriesPagerAdapter(supportFragmentManager,
            findViewById<TabLayout>(R.id.seriesTabs).tabCount)
        findViewById<ViewPager>(R.id.viewpagerSeries).adapter = adapter
        findViewById<ViewPager>(R.id.viewpagerSeries).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<TabLayout>(R.id.seriesTabs)
            )
        )
        // Tab taps move the pager, and the page listeners move the tabs, so the two views stay in
        // step.
        findViewById<TabLayout>(R.id.seriesTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {findViewById<ViewPager>(R.id.viewpagerSeries).currentItem = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        findViewById<ViewPager>(R.id.viewpagerSeries).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int
            ) {
            }
            // A swipe lands here and selects the tab at the same index, e.g. swiping to page 1
            // selects the point table tab.
            override fun onPageSelected(position: Int) {
                findViewById<ViewPager>(R.id.viewpagerSeries).setCurrentItem(position, false)
                val tab : TabLayout.Tab? = findViewById<TabLayout>(R.id.seriesTabs).getTabAt(position)
                tab!!.select()
            }
        })
    }

    /**
     * Takes a View so a layout onClick attribute can call it; it only closes the screen.
     */
    fun backPress(view: View) {
        finish()
    }
}
