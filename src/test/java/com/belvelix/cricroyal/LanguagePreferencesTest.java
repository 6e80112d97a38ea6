/*
 * Drives the language picker, locale handling at startup, and the shared preference store through
 * Robolectric activities, checking what each one writes and which screen it opens next. The
 * language choice is read back from the "AppLanguage" preferences file, and the default Locale is
 * compared after each step. Each test saves the default Locale before it runs and restores it
 * afterwards, because saving a language or starting an activity with a stored code changes the
 * default for the whole JVM. The last test follows a single PreferenceManager from HomeActivity
 * into its fragment, into the application, and through logout.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import com.belvelix.cricroyal.modules.base.activities.MyApplication;
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment;
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;
import com.belvelix.cricroyal.modules.base.progress.CustomProgressDialog;
import com.belvelix.cricroyal.modules.home.activity.HomeActivity;
import com.belvelix.cricroyal.modules.home.activity.PoliciesActivity;
import com.belvelix.cricroyal.modules.language.SelectLanguageActivity;
import com.belvelix.cricroyal.modules.language.model.LanguageModel;
import com.belvelix.cricroyal.modules.onboardingNew.OnBoardingActivityNew;
import com.belvelix.cricroyal.utilities.CommonUtil;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 23-25: language screen, locale on start, injected preferences and logout. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePreferencesTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  /**
   * The Robolectric application context; the preferences and connectivity service below are read
   * through it.
   */
  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * Mode 0 is Context.MODE_PRIVATE. The tests read "userLanguage" and "userLanguageCode" straight
   * from this file instead of going through the app's own accessors.
   */
  private final SharedPreferences language = app.getSharedPreferences("AppLanguage", 0);
  /**
   * Holds the default Locale as it was before the test, so a test that switches the app to French
   * does not leak into the next one.
   */
  private Locale locale;

  @Before
  public void keepLocale() {
    locale = Locale.getDefault();
  }

  @After
  public void restoreLocale() {
    Locale.setDefault(locale);
  }

  /**
   * Opened from the splash, the back key does nothing and the toolbar arrow opens Home without
   * finishing. Save stores French, switches the default locale to "fr", opens Home and finishes.
   */
  @Test
  public void languageFromSplashStoresFrenchAndOpensHome() {
    SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class,
        new Intent(app, SelectLanguageActivity.class).putExtra("isSplash", true)).setup().get();
    GridView grid = screen.findViewById(R.id.gvLanguages);
    // Two languages are offered: English at position 0 and French at position 1.
    assertEquals(2, grid.getAdapter().getCount());
    assertEquals("(French)", text(card(grid, 1), R.id.tvLanguage));
    assertEquals("français", text(card(grid, 1), R.id.tvTranslatedLanguage));
    // English is the checked card before the user picks anything.
    assertChecked(grid, true, false);
    card(grid, 1).findViewById(R.id.cardView).performClick();
    assertChecked(grid, false, true);

    // From the splash, the system back key neither finishes the screen nor starts another one.
    screen.onBackPressed();
    assertFalse(screen.isFinishing());
    assertNull(shadowOf(screen).getNextStartedActivity());
    screen.findViewById(R.id.backPress).performClick();
    assertStarted(screen, HomeActivity.class);
    assertFalse(screen.isFinishing());

    clickSave(screen);
    assertEquals("French", language.getString("userLanguage", null));
    assertEquals("fr", language.getString("userLanguageCode", null));
    assertEquals("fr", Locale.getDefault().getLanguage());
    // getNextStartedActivity removes each intent it returns, so this reads the intent started by
    // save, not the one already checked after the arrow click.
    assertStarted(screen, HomeActivity.class);
    assertTrue(screen.isFinishing());
  }

  /**
   * Outside the splash, an offline save writes nothing and stays on the screen. Once the network
   * is back, the same save stores the code and opens Home.
   */
  @Test
  public void languageSavedOutsideSplashOnlyWhenOnline() {
    // Only the language name is stored, and it is enough to preselect French. The code stays null
    // until a successful save.
    language.edit().putString("userLanguage", "French").commit();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Keeps the current network info so it can be restored after the offline attempt.
    NetworkInfo online = cm.getActiveNetworkInfo();
    SelectLanguageActivity screen =
        Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
    assertChecked(screen.findViewById(R.id.gvLanguages), false, true);

    // A null active network is how the test stands for being offline.
    shadowOf(cm).setActiveNetworkInfo(null);
    clickSave(screen);
    assertNull(language.getString("userLanguageCode", null));
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertFalse(screen.isFinishing());

    shadowOf(cm).setActiveNetworkInfo(online);
    clickSave(screen);
    assertEquals("fr", language.getString("userLanguageCode", null));
    assertStarted(screen, HomeActivity.class);
  }

  /**
   * Two PoliciesActivity instances are built, one before and one after "fr" is stored. Only the
   * second one resolves the string in French and changes the default locale.
   */
  @Test
  public void storedLanguageCodeIsAppliedOnStart() {
    Activity plain = Robolectric.buildActivity(PoliciesActivity.class).setup().get();
    assertEquals("Privacy Policy", plain.getBaseContext().getString(R.string.privacy_policy));
    language.edit().putString("userLanguageCode", "fr").commit();
    Activity french = Robolectric.buildActivity(PoliciesActivity.class).setup().get();
    assertEquals("fr", Locale.getDefault().getLanguage());
    assertEquals("Politique de confidentialité",
        french.getBaseContext().getString(R.string.privacy_policy));
  }

  /**
   * HomeActivity and its current fragment return the same PreferenceManager. The application's
   * manager reads the same values. Logout resets the user, login and onboarding flags, then opens
   * onboarding.
   */
  @Test
  public void onePreferenceManagerInjectedDefaultsAndLogoutClears() {
    // The shared progress dialog may still hold an earlier test's window: start from a fresh one.
    CommonUtil.Companion.setProgressDialog(CustomProgressDialog.Companion.create(app));
    // The controller is kept so the activity can be taken through pause, stop and destroy at the
    // end.
    ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class);
    HomeActivity home = started.setup().get();
    // HomeActivity shows the shared progress dialog while it loads. The checks below run only
    // after the dialog is hidden.
    StubApi.await(() -> !CommonUtil.Companion.getProgressDialog().isShowing());
    BaseFragment shown =
        (BaseFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    PreferenceManager prefs = home.getPreferenceManager();
    assertSame(prefs, shown.getPreferenceManager());
    PreferenceManager appPrefs = ((MyApplication) app).getPreferenceManager();
    // The values expected on a fresh store: onboarding shown, user id 0, an empty picture, and
    // every boolean flag false.
    assertTrue(appPrefs.showOnboard());
    assertEquals(0, appPrefs.getUserId());
    assertEquals("", appPrefs.getProfilePicture());
    assertFalse(appPrefs.isDark() || appPrefs.isLoggedIn() || appPrefs.getActivePackage());

    prefs.setUserId(7);
    prefs.setIsLoggedIn(true);
    prefs.setShowOnboard(false);
    assertEquals(7, appPrefs.getUserId()); // the application's manager reads the same store
    // Logout is given the same manager the activity holds. The assertions then read that manager
    // to see the cleared values.
    CommonUtil.Companion.logout(prefs, home);
    assertEquals(0, prefs.getUserId());
    assertFalse(prefs.isLoggedIn());
    assertTrue(prefs.showOnboard());
    assertStarted(home, OnBoardingActivityNew.class);
    assertTrue(home.isFinishing());
    started.pause().stop().destroy();
  }

  /**
   * A null convertView makes the adapter inflate and bind a new row on each call. Clicks therefore
   * go to that new view, not to the one shown in the grid.
   */
  private static ViewGroup card(GridView grid, int position) {
    return (ViewGroup) grid.getAdapter().getView(position, null, grid);
  }

  private static String text(ViewGroup card, int id) {
    return ((TextView) card.findViewById(id)).getText().toString();
  }

  /**
   * Reads the checked flag straight from the models at positions 0 and 1. isCheked is the model's
   * own accessor name.
   */
  private static void assertChecked(GridView grid, boolean english, boolean french) {
    assertEquals(english, ((LanguageModel) grid.getAdapter().getItem(0)).isCheked());
    assertEquals(french, ((LanguageModel) grid.getAdapter().getItem(1)).isCheked());
  }

  /** The layout's last view is the button whose android:onClick is "save". */
  private static void clickSave(Activity screen) {
    // android.R.id.content holds the inflated layout as its first child. The save button is taken
    // as that layout's last child.
    ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content))
        .getChildAt(0);
    root.getChildAt(root.getChildCount() - 1).performClick();
  }

  /**
   * Reads the next started intent off the queue. A second call sees the intent started after it,
   * or fails with a NullPointerException if none was started.
   */
  private static void assertStarted(Activity from, Class<?> screen) {
    assertEquals(screen.getName(),
        shadowOf(from).getNextStartedActivity().getComponent().getClassName());
  }
}
