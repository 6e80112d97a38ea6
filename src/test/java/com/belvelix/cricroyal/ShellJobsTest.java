/*
 * Robolectric tests of the app shell: splash timing and the version check, the home screen's bars,
 * drawer and tabs, the drawer's policy, share and rate items, and the light/dark theme switch on
 * two screens. Each test starts activities through startHome or by hand and records their
 * controllers in started; tearDown destroys them and then sets the night mode back to off. setUp
 * clears the splash's static version fields and installs a fresh shared progress dialog, because
 * both survive from test to test. Network answers reach the main looper asynchronously, so tests
 * wait with StubApi.await, while idleFor moves the paused looper's clock to reach timed steps such
 * as the splash delay.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.belvelix.cricroyal.drawer.view.DrawerMenuView;
import com.belvelix.cricroyal.modules.base.activities.MyApplication;
import com.belvelix.cricroyal.modules.base.progress.CustomProgressDialog;
import com.belvelix.cricroyal.modules.home.activity.HomeActivity;
import com.belvelix.cricroyal.modules.home.activity.PoliciesActivity;
import com.belvelix.cricroyal.modules.home.fragments.HomeFragment;
import com.belvelix.cricroyal.modules.home.fragments.PrivacyPolicyFragment;
import com.belvelix.cricroyal.modules.splash.activities.SplashScreenActivity;
import com.belvelix.cricroyal.utilities.CommonUtil;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 10-13: splash, home screen, drawer options (policies, share, rate) and theme. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
  /** Started activities: destroyed before the night mode is put back. */
  private final List<ActivityController<?>> started = new ArrayList<>();

  static {
    StubApi.start(); // before any app class reads the API's address
  }

  /**
   * Runs before every test so each one starts from known static state, whatever an earlier test
   * left.
   */
  @Before
  public void setUp() {
    // Both version fields start empty, so the offline test can tell that no version compare
    // happened by finding the current version still empty.
    SplashScreenActivity.Companion.setMLatestVersionName("");
    SplashScreenActivity.Companion.setCurrentVersion("");
    // The shared progress dialog may still hold an earlier test's window: start from a fresh one.
    CommonUtil.Companion.setProgressDialog(
        CustomProgressDialog.Companion.create(RuntimeEnvironment.getApplication()));
  }

  @After
  public void tearDown() {
    // Each recorded activity goes through pause, stop and destroy in lifecycle order, so no live
    // HomeActivity or MainActivity is recreated by the night-mode reset that follows.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }

  /**
   * The splash must wait for its version reply and still open home at exactly 1800 ms after it was
   * built, not earlier.
   */
  @Test
  public void splashFetchesVersionThenOpensHome() {
    // The clock is read before setup so the idle below is measured from the splash's own start.
    long start = SystemClock.uptimeMillis();
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    // The wait ends once the version reply has set the latest version name.
    StubApi.await(() -> "1.0.8".equals(SplashScreenActivity.Companion.getMLatestVersionName()));
    // Idling to start + 1799 minus the current clock counts whatever time setup and the wait
    // already used; for example, if the clock now reads start + 300, it idles 1499 ms and lands
    // one millisecond before the 1800 ms mark.
    idleFor(start + 1799 - SystemClock.uptimeMillis());
    assertNull(shadowOf(splash).getNextStartedActivity());
    // One more millisecond reaches the 1800 ms mark, so the home screen must now be started and
    // the splash must be finishing.
    idleFor(1);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // Once online, the fetched version is copied into the current version before home opens.
    assertEquals("1.0.8", SplashScreenActivity.Companion.getCurrentVersion());
  }

  @Test
  public void splashOfflineStillOpensHomeAndClosedSplashOpensNothing() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the app treat the device as offline, so the version request is
    // skipped.
    shadowOf(cm).setActiveNetworkInfo(null);
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    idleFor(1800);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertEquals("", SplashScreenActivity.Companion.getCurrentVersion()); // no version compare

    // A second splash is destroyed at 900 ms, halfway to its delay; idling 2000 ms more shows that
    // the pending launch of home does not run after destroy.
    ActivityController<SplashScreenActivity> closed =
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
    idleFor(900);
    closed.pause().stop().destroy();
    idleFor(2000);
    assertNull(shadowOf(closed.get()).getNextStartedActivity());
  }


  /**
   * Checks the home layout after the first list answers: action bar and navigation icon, four
   * drawer rows, a three-item bottom bar with the first item selected, and a HomeFragment with
   * four tabs and four pages.
   */
  @Test
  public void homeShowsToolbarDrawerBottomBarAndFourTabs() {
    HomeActivity home = startHome();
    assertNotNull(home.getSupportActionBar());
    assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getNavigationIcon());
    DrawerMenuView menu = menu(home);
    assertEquals(4, menu.getAdapter().getCount());
    String[] titles = {"Home", "Privacy Policy", "Share", "Rate"};
    for (int i = 0; i < 4; i++) {
      // A null convertView makes the adapter build a fresh row, whose first child holds the icon
      // and second the title.
      ViewGroup row = (ViewGroup) menu.getAdapter().getView(i, null, menu);
      assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
      assertEquals(titles[i], ((TextView) row.getChildAt(1)).getText().toString());
    }
    MeowBottomNavigation bar = home.findViewById(R.id.bottomNavigation);
    assertEquals(3, bar.getChildCount());
    assertTrue(bar.getChildAt(0).isSelected());
    Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
    assertTrue(shown instanceof HomeFragment);
    TabLayout tabs = shown.getView().findViewById(R.id.tabs);
    assertEquals(4, tabs.getTabCount());
    assertEquals("Series", tabs.getTabAt(3).getText().toString());
    // The pager's page count must match the tab count, so each tab has a page.
    assertEquals(4, ((ViewPager) shown.getView().findViewById(R.id.viewpager))
        .getAdapter().getCount());
  }

  /**
   * Drawer row 1 replaces the container with the policy fragment; its two buttons start activities
   * carrying a "url" extra, and the licence one is then run to check heading and WebView.
   */
  @Test
  public void privacyPolicyButtonsOpenPoliciesScreen() {
    HomeActivity home = startHome();
    clickMenu(home, 1);
    Fragment policy = home.getSupportFragmentManager().findFragmentById(R.id.container);
    assertTrue(policy instanceof PrivacyPolicyFragment);
    policy.getView().findViewById(R.id.privacyPolicy).performClick();
    assertEquals("https://policies.example/privacyPolicy.html",
        shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    policy.getView().findViewById(R.id.eula).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(PoliciesActivity.class.getName(), next.getComponent().getClassName());
    // The captured intent is passed in unchanged so the new page reads the same extras the button
    // put in.
    PoliciesActivity page = Robolectric.buildActivity(PoliciesActivity.class, next).setup().get();
    assertEquals("End User Licence Agreement",
        ((TextView) page.findViewById(R.id.tvHeading)).getText().toString());
    assertEquals("https://policies.example/licence.html",
        shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  /**
   * Drawer row 2 starts a chooser that wraps a plain-text ACTION_SEND whose text ends with the
   * store details link for this package.
   */
  @Test
  public void shareOpensChooserWithShareText() {
    HomeActivity home = startHome();
    clickMenu(home, 2);
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Crick Royal"));
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
  }

  /**
   * Robolectric has no Play Store, so the in-app review request fails and its failure toast
   * arrives asynchronously, hence the await.
   */
  @Test
  public void rateWithoutPlayStoreShowsFailureToast() {
    HomeActivity home = startHome();
    clickMenu(home, 3);
    StubApi.await(() -> ShadowToast.getLatestToast() != null);
    TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toasts_text);
    assertTrue(text.getText().toString().startsWith("In-app review request failed"));
  }

  /**
   * The drawer switch shows the light theme when checked; unchecking it stores isDark, switches
   * night mode on, and a later start reads the stored flag back.
   */
  @Test
  public void drawerSwitchStoresDarkAndNextStartReappliesIt() throws Exception {
    // Without this, activities from earlier tests would be recreated too when the night mode
    // changes.
    forgetOtherTestsActivities();
    HomeActivity home = startHome();
    Switch light = home.findViewById(R.id.switchtheme);
    assertTrue(light.isChecked());
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    light.setChecked(false);
    assertTrue(prefs().isDark());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    shadowOf(Looper.getMainLooper()).idle(); // AppCompat recreates the activity in night mode
    // After the recreation the first recorded controller holds a new instance, so the activity was
    // really rebuilt.
    assertNotSame(home, started.get(0).get());
    // This start reads isDark from preferences, so an unchecked switch here proves the flag was
    // stored and not just held in the old view.
    HomeActivity next = startHome(); // a new start: the switch comes from the stored isDark
    assertFalse(((Switch) next.findViewById(R.id.switchtheme)).isChecked());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  /**
   * MainActivity drives the theme from a switch and two radio buttons; each change updates the
   * stored flag, the night mode and the label, and the last dark choice recreates the screen once.
   */
  @Test
  public void mainActivitySwitchAndRadiosSetTheme() throws Exception {
    forgetOtherTestsActivities();
    // The flag is set before setup so the screen's first state comes from stored preferences:
    // switch unchecked and night mode on.
    prefs().setIsDark(true);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    // Recorded so tearDown destroys it, including the recreated instance the controller holds at
    // the end.
    started.add(controller);
    MainActivity main = controller.setup().get();
    Switch light = main.findViewById(R.id.switchtheme);
    TextView label = main.findViewById(R.id.idtvTheme);
    assertFalse(light.isChecked());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    light.setChecked(true);
    assertFalse(prefs().isDark());
    assertEquals("Light Theme", label.getText().toString());
    ((RadioButton) main.findViewById(R.id.idRBDark)).setChecked(true);
    assertTrue(prefs().isDark());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    assertEquals("Dark Theme", label.getText().toString());
    ((RadioButton) main.findViewById(R.id.idRBLight)).setChecked(true);
    assertFalse(prefs().isDark());
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    ((RadioButton) main.findViewById(R.id.idRBDark)).setChecked(true);
    shadowOf(Looper.getMainLooper()).idle(); // recreated once in night mode, then it settles
    assertNotSame(main, controller.get());
    assertTrue(prefs().isDark());
    // The recreated screen reads isDark again, so its switch starts unchecked.
    assertFalse(((Switch) controller.get().findViewById(R.id.switchtheme)).isChecked());
  }

  /** Waits for the lists' answers: no test may end under a showing progress dialog. */
  private HomeActivity startHome() {
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    // Recorded before the wait so tearDown still destroys it if the wait times out.
    started.add(home);
    // The fresh dialog from setUp keeps this from reading a null or stale dialog; the wait ends
    // once every list answer has hidden it.
    StubApi.await(() -> !CommonUtil.Companion.getProgressDialog().isShowing());
    return home.get();
  }

  private static DrawerMenuView menu(HomeActivity home) {
    return home.findViewById(R.id.menuView);
  }

  private static void clickMenu(HomeActivity home, int position) {
    DrawerMenuView menu = menu(home);
    ListAdapter adapter = menu.getAdapter();
    // The row view, position and id (set equal to the position) are passed as the list's click
    // listener expects; idling then runs the fragment swaps or starts that the click posted.
    menu.performItemClick(adapter.getView(position, null, menu), position, position);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static com.belvelix.cricroyal.modules.base.preference.PreferenceManager prefs() {
    // The cast holds because the test application is the app's MyApplication, which owns the
    // preference manager read and written by the theme tests.
    return ((MyApplication) RuntimeEnvironment.getApplication()).getPreferenceManager();
  }

  /**
   * AppCompat keeps every live activity of the JVM in a static set and recreates them all when
   * the night mode changes; earlier tests leave theirs alive, so forget them first.
   */
  private static void forgetOtherTestsActivities() throws Exception {
    // The field is private and static, so reflection reads it with a null instance after
    // setAccessible.
    Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    delegates.setAccessible(true);
    ((Collection<?>) delegates.get(null)).clear();
  }

  private static void idleFor(long ms) {
    // Moves the paused main looper's clock forward by ms and runs every task that falls due on the
    // way.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }
}
