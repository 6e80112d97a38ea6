/*
 * Opens MatchMainActivity as a list row would and checks its header, tabs and Live updates. It
 * also covers the pinned floating score service and how late API answers are handled. Match rows
 * are first fetched from the stub API through the same HomeApiMethods calls the app uses, and each
 * answer is captured by an Answer callback. start resets the static companion state before each
 * centre is built and records the activity in OPENED. After each test, stopPolling walks OPENED
 * and ends the Live tab's polling. Several helpers are package-visible so MatchDetailTabsTest can
 * reuse them.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belvelix.cricroyal.modules.base.callbacks.GetResultCallback;
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback;
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods;
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel;
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel;
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity;
import com.belvelix.cricroyal.modules.match.adapter.PlayerYettoBatAdapter;
import com.belvelix.cricroyal.modules.match.fragment.HistoryMatchFragment;
import com.belvelix.cricroyal.modules.match.fragment.InfoFragment;
import com.belvelix.cricroyal.modules.match.fragment.LiveScoreFragment;
import com.belvelix.cricroyal.modules.match.fragment.ScoreBoardFragment;
import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel;
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel;
import com.belvelix.cricroyal.utilities.FloatingControlService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Response;

/** Jobs 14, 16 and 20: the match centre, its Live tab and the pinned floating score. */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  /**
   * Every centre opened through start, so the teardown can end each one's polling thread. It is
   * static because MatchDetailTabsTest clears it through stopPolling too.
   */
  static final List<MatchMainActivity> OPENED = new ArrayList<>();

  /** The Live tab polls on an endless thread; a null callback ends it (its next call throws). */
  @After
  public void tearDown() {
    stopPolling();
  }

  /**
   * Static so the other test class can run the same teardown. The Live fragment can be null if its
   * page was never created, and then there is no callback to clear.
   */
  static void stopPolling() {
    for (MatchMainActivity a : OPENED) {
      if (live(a) != null) ReflectionHelpers.setField(live(a), "mPostResultCallback", null);
    }
    OPENED.clear();
  }

  /**
   * The Live fragment is page 1 of the pager. The cast fails if that tag holds some other
   * fragment.
   */
  private static LiveScoreFragment live(MatchMainActivity a) {
    return (LiveScoreFragment) page(a, 1);
  }

  /** The fragment of a match centre tab: 0 Info, 1 Live, 2 Scoreboard, 3 History. */
  static Fragment page(MatchMainActivity a, int tab) {
    // This tag has the form FragmentPagerAdapter gives each page: the pager's view id followed by
    // the page position.
    return a.getSupportFragmentManager().findFragmentByTag(
        "android:switcher:" + R.id.matchViewpager + ":" + tab);
  }

  @Test
  public void liveMatchShowsHeaderTabsAndEachUpdate() {
    // The controller is kept, not just the activity, because the end of the test destroys the
    // centre and checks that the speech engine was shut down.
    ActivityController<MatchMainActivity> centre = start("liveMatch", liveMatch(2003), true);
    MatchMainActivity a = centre.get();
    TabLayout tabs = a.findViewById(R.id.matchTabs);
    String names = "";
    // The tab titles are joined, each followed by a space, so the whole order is checked in one
    // assertion.
    for (int i = 0; i < tabs.getTabCount(); i++) names += tabs.getTabAt(i).getText() + " ";
    assertEquals("Info Live Scoreboard History ", names);
    // A live match opens on the Live page, index 1, and the tab strip selects the same position.
    assertEquals(1, ((ViewPager) a.findViewById(R.id.matchViewpager)).getCurrentItem());
    assertEquals(1, tabs.getSelectedTabPosition());
    assertEquals("ENG vs IND", text(a, R.id.tvMatch));
    assertEquals("ENG", text(a, R.id.tvTeamA));
    assertEquals("IND", text(a, R.id.tvTeamB));
    assertEquals("England need 29 runs in 12 balls (5 overs a side, rain)", text(a, R.id.tvResult));
    assertEquals(View.VISIBLE, vis(a, R.id.llLive));
    assertEquals(View.GONE, vis(a, R.id.llNotLive));

    // The batting-team header is filled by the first live poll, so the score checks below have to
    // wait for it.
    StubApi.await(() -> text(a, R.id.tvBattingTeam).equals("ENG"));
    // 30 runs in 3.0 overs gives a current rate of 10.00. 29 runs needed in 12 balls, which is 2
    // overs, gives a required rate of 14.50.
    assertEquals("CRR : 10.00", text(a, R.id.tvBattingTeamCRR));
    assertEquals("RRR : 14.50", text(a, R.id.tvBattingTeamRRR));
    assertEquals(View.VISIBLE, vis(a, R.id.animationFour));
    assertEquals(View.GONE, vis(a, R.id.tvAnimation));
    // The polled ball is a four, so its animation shows and the word is spoken.
    assertEquals("Four", spoken());

    a.findViewById(R.id.ivVolume).performClick(); // mute
    assertEquals(View.VISIBLE, vis(a, R.id.ivMute));
    assertEquals(View.GONE, vis(a, R.id.ivVolume));
    // The runs-needed figure is replaced by balls left, because this update is a first innings
    // with no target.
    LiveMatchReponseModel.Data six = new Gson().fromJson("{batting_team:'11',team_a_id:11,"
        + "team_a_short:'ENG',team_a_over:'5.2',curr_rate:'9.00',current_inning:'1',"
        + "match_type:'T20',first_circle:'Six'}", LiveMatchReponseModel.Data.class);
    a.updateIMG(six);
    // 120 balls in a T20, less the 32 bowled in 5.2 overs, leaves the expected 88.
    assertEquals("Ball left 88", text(a, R.id.tvBattingTeamRRR)); // 1st innings, T20, 5.2 overs
    assertEquals(View.VISIBLE, vis(a, R.id.animationSix));
    assertEquals(View.GONE, vis(a, R.id.animationFour));
    // While muted, the update shows the six animation but speaks nothing.
    assertNull(spoken());
    a.findViewById(R.id.ivMute).performClick();
    assertEquals(View.VISIBLE, vis(a, R.id.ivVolume));
    // The muted update did not count as speaking this ball, so after unmuting the same six is
    // spoken once.
    a.updateIMG(six);
    assertEquals("Six", spoken());
    // The engine is held so the next update can be checked to shut it down.
    TextToSpeech engine = a.getTextToSpeech();
    a.updateIMG(six);
    assertNull(spoken()); // the same ball is spoken once
    assertTrue(shadowOf(engine).isShutdown()); // each update lets the last one's engine go
    a.updateIMG(new Gson().fromJson("{batting_team:'12',team_a_id:11,team_b_over:'8.2',"
        + "current_inning:'1',match_type:'ODI'}", LiveMatchReponseModel.Data.class));
    // Here team B bats and team_b_over is used. 300 ODI balls less the 50 bowled in 8.2 overs
    // gives 250. The wording differs from the T20 case by a colon.
    assertEquals("Ball left: 250", text(a, R.id.tvBattingTeamRRR)); // team B first, ODI, 8.2 overs
    centre.pause().stop().destroy();
    // Destroying the centre also shuts down the engine the last update created.
    assertTrue(shadowOf(a.getTextToSpeech()).isShutdown());
  }

  /**
   * A finished match shows both final scores and the not-live header without the volume control.
   * Its Live tab hides the score and shows the not-live message, and a toast says there is no live
   * score.
   */
  @Test
  public void finishedMatchShowsScoresAndNotLivePanel() {
    MatchMainActivity a = open("finishedMatch", finishedMatch(2001), false);
    assertEquals("IND vs AUS", text(a, R.id.tvMatch));
    assertEquals("India won by 6 runs", text(a, R.id.tvResult));
    assertEquals("182/6", text(a, R.id.tvTeamAScore));
    assertEquals("176/8", text(a, R.id.tvTeamBScore));
    assertEquals(View.VISIBLE, vis(a, R.id.llNotLive));
    assertEquals(View.GONE, vis(a, R.id.llLive));
    assertEquals(View.GONE, vis(a, R.id.flVolume));
    View live = live(a).requireView();
    assertEquals(View.GONE, vis(live, R.id.mainView));
    assertEquals(View.VISIBLE, vis(live, R.id.tvNotLive));
    // The toast comes from an API answer that arrives later, so the test waits for it instead of
    // asserting at once.
    StubApi.await(() -> toasts("No live score for this match") > 0);
  }

  /**
   * The Live tab is filled from the stub's poll and squad answers. It then takes a hand-fed
   * update, and pinning the score without overlay permission goes through the permission sheet and
   * settings before the service starts.
   */
  @Test
  public void liveTabShowsScoreBallsAndYetToBat() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    View v = live(a).requireView();
    RecyclerView yet = v.findViewById(R.id.rvYetToBat);
    // the squad may answer after the first poll: a later poll (every 2 s) fills the list
    StubApi.await(() -> yet.getAdapter() != null && yet.getAdapter().getItemCount() == 7);
    // The adapter's own list is read because the rows are not laid out in this test.
    assertEquals("Ben Ashgrove", ((PlayerYettoBatAdapter) yet.getAdapter()).getPlayers().get(0).getName());
    assertEquals(View.VISIBLE, vis(v, R.id.mainView));
    assertEquals("Harry Colewood", text(v, R.id.tvBatsmanOne));
    assertEquals("Sam Whitlow", text(v, R.id.tvBatsmanTwo));
    assertEquals("5", text(v, R.id.tvBatsmanTwoRun));
    assertEquals("Manish Kulkarni", text(v, R.id.tvBowlerName));
    assertEquals("13.00", text(v, R.id.tvBowlerEconomy));
    assertEquals("ENG: 30/2(3.0)", text(v, R.id.tvTeamAScore));
    assertEquals("IND: 58/2(5.0)", text(v, R.id.tvTeamBScore));
    assertEquals("P'ship : 5 (2)", text(v, R.id.tvPartnerShip));
    assertEquals("Last wkt : James Pennock10 (6)", text(v, R.id.tvLastWicket));
    assertEquals("5 Over Session ENG 55-57", text(v, R.id.tvSessionDetails));
    assertEquals("29 runs needed in 12 balls", text(v, R.id.tvRunsNeeded));
    assertEquals(View.VISIBLE, vis(v, R.id.tvRunsNeeded));
    // The Live tab's poll sets the scoreboard's shared second-innings flag, which start reset to
    // false.
    assertTrue(ScoreBoardFragment.Companion.isSecondIning());
    int[] b = {R.id.tvB1, R.id.tvB2, R.id.tvB3, R.id.tvB4, R.id.tvB5, R.id.tvB6};
    String shown = "";
    for (int id : b) shown += text(v, id);
    // The six ball views read 2, 6, 0, W, 1 and 4 in order. The colour checks pick the 2 as green,
    // the 6 as accent, the wicket as red and the 4 as blue.
    assertEquals("260W14", shown);
    assertEquals(color(a, R.color.green), tint(v, R.id.tvB1));
    assertEquals(color(a, R.color.colorAccent), tint(v, R.id.tvB2));
    assertEquals(color(a, R.color.red), tint(v, R.id.tvB4));
    assertEquals(color(a, R.color.blue), tint(v, R.id.tvB6));
    // the next update: team B bats, just after a wicket (one batsman in), plain balls take the
    // normal colour, a team B player is to bat
    live(a).setData(new Gson().fromJson("{batting_team:'12',team_a_id:11,team_b_over:'8.2',"
        + "current_inning:'1',match_type:'ODI',batsman:[{name:'Sam Whitlow'}],bolwer:{},"
        + "last36ball:['1','1','1','1','1','1'],yet_to_bet:['Pranav Iyer']}", LiveMatchReponseModel.Data.class));
    assertEquals("Sam Whitlow", text(v, R.id.tvBatsmanOne));
    assertEquals("", text(v, R.id.tvBatsmanTwo));
    for (int id : b) assertEquals(color(a, R.color.green), tint(v, id));
    assertEquals("Pranav Iyer", ((PlayerYettoBatAdapter) yet.getAdapter()).getPlayers().get(0).getName());

    // Without overlay permission, pinning shows a bottom sheet, not the overlay.
    ShadowSettings.setCanDrawOverlays(false);
    v.findViewById(R.id.pinScore).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    // The sheet's dismiss button closes the sheet and sends the user to the overlay permission
    // settings. No service has been started yet.
    sheet.findViewById(R.id.idBtnDismiss).performClick();
    assertFalse(sheet.isShowing());
    Intent settings = shadowOf(a).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    assertNull(app.getNextStartedService());
    // granted there: back in the app the overlay starts and is handed the polls
    ShadowSettings.setCanDrawOverlays(true);
    // Delivers the settings screen's result to the activity as if the user came back from it.
    shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
    assertEquals(FloatingControlService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    assertTrue(MatchMainActivity.Companion.getFOREGROUNDSERVICE());
  }

  /**
   * Pinning with permission already granted starts the floating service and sends the app home.
   * The test runs that service by hand, feeds it one polled score, then uses the overlay's stop
   * control to remove the view and stop the service.
   */
  @Test
  public void pinnedScoreOverlayFollowsPollsUntilStopped() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    StubApi.await(() -> text(a, R.id.tvBattingTeam).equals("ENG"));
    ShadowSettings.setCanDrawOverlays(true);
    live(a).requireView().findViewById(R.id.pinScore).performClick();
    assertTrue(MatchMainActivity.Companion.getFOREGROUNDSERVICE());
    // The pinned score is meant to be seen over the launcher, so pinning starts the home screen.
    assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    Intent start = app.getNextStartedService();
    assertEquals(FloatingControlService.class.getName(), start.getComponent().getClassName());
    // Robolectric records started services without running them, so the service is built from the
    // recorded intent and taken through create and a first start command.
    FloatingControlService s =
        Robolectric.buildService(FloatingControlService.class, start).create().startCommand(0, 1).get();
    ShadowWindowManagerImpl wm = Shadow.extract(s.getSystemService(Context.WINDOW_SERVICE));
    View overlay = s.getFloatingView();
    assertTrue(wm.getViews().contains(overlay));

    // A one-slot array lets the wait condition store the intent it finds, since a lambda can only
    // capture effectively final locals.
    Intent[] poll = new Intent[1];
    StubApi.await(() -> (poll[0] = app.getNextStartedService()) != null);
    // Each poll hands the overlay a start intent whose "TEXT" extra carries the serialized live
    // data.
    assertNotNull(poll[0].getSerializableExtra("TEXT"));
    s.onStartCommand(poll[0], 0, 2);
    // The overlay shows the two team scores on separate lines, in the same form as the Live tab.
    assertEquals("ENG: 30/2(3.0)\nIND: 58/2(5.0)", s.getTvScore().getText().toString());
    // An answer with a true status and no data is fed to the Live tab. The test expects no failure
    // here.
    live(a).onResponse(Response.success(new Gson().fromJson("{status:true}", LiveMatchReponseModel.class)));

    ((ViewGroup) overlay).getChildAt(1).performClick();
    Intent stop = app.getNextStartedService();
    // The stop control asks the service to stop with LiveScoreFragment.ACTION_STOP_FOREGROUND, not
    // by calling stopService.
    assertEquals(LiveScoreFragment.ACTION_STOP_FOREGROUND, stop.getAction());
    s.onStartCommand(stop, 0, 3);
    assertFalse(wm.getViews().contains(overlay));
    assertFalse(MatchMainActivity.Companion.getFOREGROUNDSERVICE());
    assertTrue(shadowOf(s).isStoppedBySelf());
  }

  /**
   * Match 9999 is unknown to the stub. Each request answers with a false status and a message, and
   * the views those requests would fill stay empty.
   */
  @Test
  public void unknownMatchIdTakesTheFalseStatusBranches() {
    LiveMatchesListReponseModel.Data m = liveMatch(2003);
    m.setMatchId(9999);
    MatchMainActivity a = open("liveMatch", m, true);
    // match info, two squad calls, scoreboard and the live poll each toast the server's message
    StubApi.await(() -> toasts("Match not found") >= 5);
    // The live header, the Info venue and the Scoreboard list all stay unfilled.
    assertEquals("", text(a, R.id.tvBattingTeam));
    assertEquals("", text(page(a, 0).requireView(), R.id.tvVenue));
    assertNull(((RecyclerView) page(a, 2).requireView().findViewById(R.id.rvBatting)).getAdapter());
  }

  /**
   * A second centre is opened while the first is still alive. An Info answer and a Live update
   * then go to the first centre, and the second centre's Info title and Live batsman must stay as
   * they were.
   */
  @Test
  public void lateAnswersOfOneCentreStayOutOfAnother() {
    MatchMainActivity first = open("liveMatch", liveMatch(2003), true);
    StubApi.await(() -> !text(page(first, 0).requireView(), R.id.tvMatch).isEmpty());
    MatchMainActivity second = open("finishedMatch", finishedMatch(2001), false);
    View info = page(second, 0).requireView();
    StubApi.await(() -> !text(info, R.id.tvMatch).isEmpty());
    String match = text(info, R.id.tvMatch);
    ((InfoFragment) page(first, 0)).onResponse(answer(cb -> HomeApiMethods.INSTANCE.infoMatch(cb, 2003)));
    live(first).setData(new Gson().fromJson("{batting_team:'11',team_a_id:11,current_inning:'2',"
        + "batsman:[{name:'Harry Colewood'},{name:'Sam Whitlow'}],bolwer:{},yet_to_bet:[]}",
        LiveMatchReponseModel.Data.class));
    assertEquals(match, text(info, R.id.tvMatch));
    assertEquals("", text(live(second).requireView(), R.id.tvBatsmanOne));
  }

  /**
   * Moving away to History and back rebuilds the Live tab's view. Only one poll thread may run for
   * the Live fragment afterwards, and none once the centre is destroyed.
   */
  @Test
  public void livePollEndsWithTheCentreAndRunsOncePerLiveTab() {
    ActivityController<MatchMainActivity> centre = start("liveMatch", liveMatch(2003), true);
    select(centre.get(), 3);
    select(centre.get(), 1); // the Live tab's view is made again
    // StubApi.pollThreads counts poll threads by fragment class. A count of 1 rules out a second
    // thread started when the Live view was rebuilt.
    StubApi.await(() -> StubApi.pollThreads(LiveScoreFragment.class) == 1);
    centre.pause().stop().destroy();
    StubApi.await(() -> StubApi.pollThreads(LiveScoreFragment.class) == 0);
  }

  /**
   * Answers and failures reach the Scoreboard, Info, History and Live fragments after their views
   * or their whole centre are gone. There are no assertions: the test passes as long as none of
   * these calls throws.
   */
  @Test
  @SuppressWarnings("unchecked")
  public void answersAfterLeavingTheCentreAreDropped() {
    // A real scoreboard answer is captured before the centre opens, so it can be replayed at
    // chosen moments.
    Response<ScoreBoardMatchReponseModel> board = answer(cb -> HomeApiMethods.INSTANCE.scoreboardMatch(cb, 2003));
    ActivityController<MatchMainActivity> centre = start("liveMatch", liveMatch(2003), true);
    MatchMainActivity a = centre.get();
    select(a, 3);
    // From History (3), page 0 is far enough that the Scoreboard page (2) loses its view while its
    // fragment stays in the manager.
    select(a, 0); // the Scoreboard tab's view is gone, its fragment stays
    ScoreBoardFragment scoreboard = (ScoreBoardFragment) page(a, 2);
    scoreboard.onResponse(board);
    InfoFragment info = (InfoFragment) page(a, 0);
    HistoryMatchFragment history = (HistoryMatchFragment) page(a, 3);
    LiveScoreFragment live = live(a);
    centre.pause().stop().destroy();
    scoreboard.onResponse(board);
    scoreboard.onFailure();
    info.onResponse(answer(cb -> HomeApiMethods.INSTANCE.infoMatch(cb, 2003)));
    // squardTeamMatch takes a GetResultCallback, so the Answer is cast to that interface.
    info.onGetResponse(answer(cb -> HomeApiMethods.INSTANCE.squardTeamMatch((GetResultCallback) cb, 2003)));
    info.onFailure();
    info.onGetFailure();
    history.onResponse(answer(cb -> HomeApiMethods.INSTANCE.historyMatch(cb, 2003)));
    history.onFailure();
    live.onGetResponse(answer(cb -> HomeApiMethods.INSTANCE.squardTeamMatch((GetResultCallback) cb, 9999)));
  }

  /**
   * Same as start, for tests that do not need the controller.
   */
  static MatchMainActivity open(String extra, Serializable match, boolean live) {
    return start(extra, match, live).get();
  }

  /** Opens the centre as a list row does, from the state a fresh app process starts with. */
  static ActivityController<MatchMainActivity> start(String extra, Serializable match, boolean live) {
    // These companion values are static, so a previous test's service flag, innings flag or team
    // names would otherwise reach this centre.
    MatchMainActivity.Companion.setFOREGROUNDSERVICE(false);
    ScoreBoardFragment.Companion.setSecondIning(false);
    HistoryMatchFragment.Companion.setHistoryTeamA("");
    HistoryMatchFragment.Companion.setHistoryTeamB("");
    Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchMainActivity.class)
        .putExtra(extra, match).putExtra("isLive", live);
    // setup takes the activity through create, start, resume and visible, so the pager's first
    // pages exist on return.
    ActivityController<MatchMainActivity> c = Robolectric.buildActivity(MatchMainActivity.class, i).setup();
    OPENED.add(c.get());
    return c;
  }

  /** Swipes the centre to a tab: the pages that are left far behind lose their views. */
  static void select(MatchMainActivity a, int tab) {
    ((ViewPager) a.findViewById(R.id.matchViewpager)).setCurrentItem(tab, false);
    // Running the main looper lets the pager's fragment transactions finish before the caller
    // reads page views.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The match row as the home lists receive it from the API. */
  static LiveMatchesListReponseModel.Data liveMatch(int id) {
    // The row is taken from the stub's live list, so the centre receives the same model a home
    // list would pass.
    LiveMatchesListReponseModel list = fetch(HomeApiMethods.INSTANCE::liveMatchDetails);
    for (LiveMatchesListReponseModel.Data d : list.getData()) if (d.getMatchId() == id) return d;
    // An id missing from the list fails the test with that id as the message.
    throw new AssertionError(id);
  }

  static FinishedMatchReponseModel.Data finishedMatch(int id) {
    FinishedMatchReponseModel list = fetch(HomeApiMethods.INSTANCE::finishedMatchDetails);
    for (FinishedMatchReponseModel.Data d : list.getData()) if (d.getMatchId() == id) return d;
    throw new AssertionError(id);
  }

  @SuppressWarnings("unchecked")
  private static <T> T fetch(Consumer<PostResultCallback<Object>> call) {
    return (T) answer(call::accept).body();
  }

  /** An API answer as the screens' callbacks receive it. */
  @SuppressWarnings("rawtypes")
  static Response answer(Consumer<Answer> call) {
    Answer got = new Answer();
    call.accept(got);
    StubApi.await(() -> got.response != null);
    return got.response;
  }

  @SuppressWarnings("rawtypes")
  static final class Answer implements PostResultCallback<Object>, GetResultCallback {
    /**
     * Volatile so that a response written from whichever thread runs the callback is seen by the
     * waiting check.
     */
    volatile Response response;

    @Override public void onResponse(Response r) { response = r; }
    /**
     * Failures store nothing, so response stays null.
     */
    @Override public void onFailure() {}
    @Override public void onGetResponse(Response r) { response = r; }
    @Override public void onGetFailure() {}
  }

  /** Lets the newest speech engine finish starting; returns what it spoke (null: nothing). */
  private static String spoken() {
    // The engine's init is not run by Robolectric, so SUCCESS is delivered to the newest
    // instance's listener by hand. Whatever the app speaks on init is then read back.
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    return tts.getLastSpokenText();
  }

  /**
   * Counts the toasts shown so far whose custom view's toasts_text matches exactly. The count is a
   * running total for the test, so tests use at least or exactly as fits.
   */
  static int toasts(String message) {
    int n = 0;
    for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      if (message.equals(text(t.getView(), R.id.toasts_text))) n++;
    }
    return n;
  }

  /**
   * The tint is read from the background drawable's constant state through its "mTint" field,
   * using reflection. The default colour of that ColorStateList is compared.
   */
  private static int tint(View root, int id) {
    Object state = root.findViewById(id).getBackground().getConstantState();
    return ((ColorStateList) ReflectionHelpers.getField(state, "mTint")).getDefaultColor();
  }

  private static int color(Context c, int id) {
    return c.getResources().getColor(id);
  }

  /** The view with that id in a view tree or an activity. */
  static <V extends View> V find(Object root, int id) {
    // Accepts either a view tree or an activity, so the same helpers work on a fragment's view and
    // on the activity header.
    return root instanceof View ? ((View) root).findViewById(id) : ((Activity) root).findViewById(id);
  }

  static String text(Object root, int id) {
    return ((TextView) find(root, id)).getText().toString();
  }

  static int vis(Object root, int id) {
    return find(root, id).getVisibility();
  }
}
