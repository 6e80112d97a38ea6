/*
 * Hosts the app's main screen: a side drawer menu, a three-item bottom navigation bar and a
 * fragment container. It also holds a light/dark theme switch and a gradient-tinted app name.
 * onCreate applies the stored theme and builds the ViewHolder over the inflated layout. It then
 * wires the toolbar, shows HomeFragment, and sets up the drawer menu, drawer toggle and bottom
 * bar. Drawer and bottom bar selections both go through goToFragment, which swaps the container
 * and pushes a back stack entry that onBackPressed later counts. onResume refreshes the user
 * avatar, and the rate option runs the Play in-app review flow.
 */
package com.belvelix.cricroyal.modules.home.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.drawer.utils.DrawerToggle
import com.belvelix.cricroyal.drawer.view.DrawerLayout
import com.belvelix.cricroyal.drawer.view.DrawerMenuAdapter
import com.belvelix.cricroyal.drawer.view.DrawerMenuView
import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.home.fragments.HomeFragment
import com.belvelix.cricroyal.modules.home.fragments.NewsFragment
import com.belvelix.cricroyal.modules.home.fragments.PrivacyPolicyFragment
import com.belvelix.cricroyal.modules.home.rating.RatingFragment
import com.belvelix.cricroyal.utilities.CircleImageView
import com.belvelix.cricroyal.utilities.CommonUtil
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.squareup.picasso.Picasso

class HomeActivity : BaseActivity(),DrawerMenuView.OnMenuClickListener{

    /**
     * Created in onCreate after setContentView; initToolbar, initMenu, initDrawer and the click
     * handlers dereference it with !!, so they must run after it is set.
     */
    private var mViewHolder: ViewHolder? = null
    /**
     * Drawer titles from the menuOptions array, indexed by the click position in onOptionClicked.
     */
    private var mTitles = ArrayList<String>()
    private var mIcons =  ArrayList<Drawable>()
    var mMenuAdapter : DrawerMenuAdapter? = null
    private var reviewManager: ReviewManager? = null
    companion object {
        /**
         * These ids tie each bottom bar model to the matching branches in its click and reselect
         * listeners.
         */
        private const val ID_HOME = 1
        private const val ID_NEWS = 2
        private const val ID_RATING = 3

        var homeActivity: HomeActivity? = null

        const val NOTIFICATION_ID = 1
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // A checked switch means light mode, so a dark preference leaves it unchecked. The state
        // is set before the change listener is attached further down, so this initial setting does
        // not write back to preferences.
        if(preferenceManager.isDark){
            findViewById<Switch>(R.id.switchtheme).isChecked = false
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate. MODE_NIGHT_YES)
        } else{
            // The light status bar flag requests dark status bar icons so they stay visible over a
            // light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            findViewById<Switch>(R.id.switchtheme).isChecked = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate. MODE_NIGHT_NO)
        }

        // Titles and icons are loaded before initMenu, which hands both lists to the drawer
        // adapter.
        mTitles = ArrayList(resources.getStringArray(R.array.menuOptions).asList())
        mIcons = loadScreenIcons()

        mViewHolder = ViewHolder()

        initToolbar()

        // This first transaction becomes back stack entry 1, which onBackPressed treats as the
        // point to finish the activity.
        goToFragment(HomeFragment(),"")

        initMenu()

        initDrawer()

        initBottomMenu()

        // Each toggle saves the choice, so the next onCreate restores it through the isDark check
        // above.
        findViewById<Switch>(R.id.switchtheme).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                preferenceManager.isDark = false

            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                preferenceManager.isDark = true
            }
            }



        val paint: TextPaint = findViewById<TextView>(R.id.tvAppName).getPaint()
        val width = paint.measureText(findViewById<TextView>(R.id.tvAppName).getText().toString())

        // The gradient runs from x 0 to the measured text width and from y 0 to the text size. For
        // a title 300px wide, the purple-to-cyan blend spans exactly the text. Null positions
        // spread the two colors evenly, and CLAMP repeats the edge colors past the ends.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, findViewById<TextView>(R.id.tvAppName).textSize,
            intArrayOf(
                Color.parseColor("#8913FC"),
                Color.parseColor("#00BFFC")
            ), null, Shader.TileMode.CLAMP
        )
        findViewById<TextView>(R.id.tvAppName).getPaint().setShader(textShader);
    }

    private fun initToolbar() {
        setSupportActionBar(mViewHolder!!.mToolbar)
    }

    private fun initDrawer() {
        val drawerToggle: DrawerToggle = DrawerToggle(

            this,
            mViewHolder!!.mDrawerLayout,
            findViewById(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Registering the toggle lets it follow drawer open and close events; syncState then
        // matches the toolbar indicator to the drawer's current state.
        mViewHolder!!.mDrawerLayout.setDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }

    private fun initMenu(){
        mMenuAdapter = DrawerMenuAdapter(mTitles,mIcons)
        mViewHolder!!.mMenuView.setOnMenuClickListener(this)
        mViewHolder!!.mMenuView.adapter = mMenuAdapter
    }

    /**
     * An inner class, so its initializers call the activity's findViewById at construction time;
     * building it before setContentView would find no views.
     */
    private inner class ViewHolder{
        val mDrawerLayout: DrawerLayout = findViewById(R.id.drawer)
        val mMenuView = mDrawerLayout.menuView as DrawerMenuView
        val mToolbar: Toolbar = findViewById(R.id.toolbar)
    }

    override fun onOptionClicked(position: Int, objectClicked: Any?) {

        // The title comes from the clicked menu entry. However, the navigating branches call
        // goToFragment with an empty value, which resets it. For position 1, the privacy title is
        // set here and then cleared to an empty string inside goToFragment.
        setTitle(mTitles.get(position))

        // Asks the adapter to mark the clicked row as selected.
        mMenuAdapter!!.setViewSelected(position,true)

        when (position){
            0 ->{
                title = "";
                goToFragment(HomeFragment(),"")
                mViewHolder!!.mDrawerLayout.closeDrawer()
            }
            1 ->{
                goToFragment(PrivacyPolicyFragment(),"")
                mViewHolder!!.mDrawerLayout.closeDrawer()

            }

            2 ->{
                title = ""
                // A plain-text send intent wrapped in a chooser so the user picks the target app;
                // the link embeds this app's packageName.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Crick Royal App")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Download Crick Royal (Your Daily Cricket App )Now->>https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(shareIntent, "Share Using"))
                mViewHolder!!.mDrawerLayout.closeDrawer()

            }
            3 ->{
                title = ""
                // Starts the asynchronous review request; the drawer closes right away without
                // waiting for the flow.
                showRateApp()
                mViewHolder!!.mDrawerLayout.closeDrawer()
            }
            else -> mViewHolder!!.mDrawerLayout.closeDrawer()
        }
    }

    fun initBottomMenu(){
        val bottomNavigation = findViewById<MeowBottomNavigation>(R.id.bottomNavigation)
        bottomNavigation.add(MeowBottomNavigation.Model(ID_HOME, R.drawable.ic_side_home))
        bottomNavigation.add(MeowBottomNavigation.Model(ID_NEWS, R.drawable.ic_side_policy))
        bottomNavigation.add(MeowBottomNavigation.Model(ID_RATING, R.drawable.ic_trophy))

        bottomNavigation.setOnShowListener {
            when(it.id){
                ID_HOME -> {

                }
            }
        }

        // Click and reselect both replace the container with a fresh fragment instance. Tapping
        // the current item therefore reloads it and adds another back stack entry.
        bottomNavigation.setOnClickMenuListener {
            when(it.id){
              ID_HOME ->  goToFragment(HomeFragment(),"")
              ID_NEWS ->  goToFragment(NewsFragment(),"")
              ID_RATING ->  goToFragment(RatingFragment(),"")
            }
        }

        bottomNavigation.setOnReselectListener {
            when(it.id){
                ID_HOME ->  goToFragment(HomeFragment(),"")
                ID_NEWS ->  goToFragment(NewsFragment(),"")
                ID_RATING ->  goToFragment(RatingFragment(),"")
            }
        }

        // Highlights the home item at start, matching the HomeFragment already placed by onCreate.
        bottomNavigation.show(ID_HOME)
    }

    /**
     * Replaces whatever fragment is in the container and records the transaction under the name
     * value, so each call grows the back stack by one. commit is asynchronous and runs on a later
     * main-thread pass.
     */
    fun goToFragment(fragment: Fragment, value: String) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container,fragment)
        fragmentTransaction.addToBackStack(value);
        fragmentTransaction.commit()

        setTitle(value)

    }

    override fun onHeaderClicked() {

    }

    override fun onFooterClicked() {

    }

    override fun onBackPressed() {
        // With one entry left, only the initial HomeFragment remains, so finishing here avoids
        // popping it and leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish()
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a picture changed elsewhere appears on return; an empty string
        // means no picture and keeps the layout's own image.
        if(preferenceManager.profilePicture != ""){
            val requestCreator = Picasso.get().load(preferenceManager.profilePicture)
            // fit waits until the view is measured and resizes the image to its bounds; centerCrop
            // then fills those bounds without distortion.
            requestCreator.fit().centerCrop()
            requestCreator.placeholder(R.drawable.loading).error(R.drawable.error).into(findViewById<CircleImageView>(R.id.ivUser))
        }

    }


    private fun showRateApp() {

        val reviewManager = ReviewManagerFactory.create(this)
        // requestReviewFlow fetches a ReviewInfo asynchronously, and only a successful result is
        // passed to launchReviewFlow.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = request.result
                // The completion toast shows whenever the launched flow ends; the Play review API
                // does not report whether the user actually left a rating.
                reviewManager.launchReviewFlow(this, reviewInfo)
                    .addOnFailureListener { e ->
                        // There was some problem.
                        CommonUtil.showShortToast(
                            this,
                            "In-app review request failed, reason=$e",
                            true
                        )
                    }
                    .addOnCompleteListener {
                        // The flow has finished.
                        CommonUtil.showShortToast(this, "In-app review finished", false)
                    }
            } else {
                // There was some problem.
                CommonUtil.showShortToast(
                    this,
                    "In-app review request failed, reason=" + request.exception,
                    false
                )
            }
        }
    }

    private fun showRateAppFallbackDialog() {
        // Builds and immediately shows a three-button Material dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle("AUTOWIPE'S ")
            .setMessage("WAS YOUR EXPERENCE GOOD")
            .setPositiveButton("LIKE") { dialogInterface: DialogInterface?, i: Int -> }
            .setNegativeButton("No") { dialogInterface: DialogInterface?, i: Int -> }
            .setNeutralButton("GOOD ") { dialogInterface: DialogInterface?, i: Int -> }
            .setOnDismissListener { dialogInterface: DialogInterface? -> }
            .show()
    }


    /**
     * Refills mIcons and returns mIcons itself. Entries whose resource id is 0 are skipped, so
     * icon positions can drift from the menuOptions titles.
     */
    private fun loadScreenIcons() : ArrayList<Drawable>{
        mIcons.clear()
        // A TypedArray is needed to read resource ids from the menuIcons array; it is recycled
        // once the loop has read every slot.
        val ta = resources.obtainTypedArray(R.array.menuIcons)
        // Holds one drawable per slot, with null for skipped slots; only mIcons leaves this
        // method.
        val icons = arrayOfNulls<Drawable>(ta.length())

        for (i in 0 until ta.length()) {
            // Entries that are not resource references yield the default 0 and are skipped.
            val id = ta.getResourceId(i, 0)
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id)
                mIcons.add(icons[i]!!)
            }
        }
        ta.recycle()
        return mIcons
    }

    fun theme(){
        // Attaches a listener with the opposite mapping: checked selects night mode and nothing is
        // saved to preferences. Calling this replaces the listener set in onCreate.
        findViewById<Switch>(R.id.switchtheme).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

}
