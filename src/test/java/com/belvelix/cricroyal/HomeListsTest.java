/*
 * Drives HomeActivity and SeriesDetailActivity under Robolectric, with StubApi answering their
 * requests. It checks what the live, upcoming, finished and series tabs show, along with the
 * series detail pages, news and the rating pages, and that taps open MatchMainActivity or
 * SeriesDetailActivity with the expected extras. Answers arrive asynchronously, so most checks
 * first hand a condition to StubApi.await and assert afterwards. Each activity is built through a
 * helper that records its controller in started, so close can tear everything down after every
 * test. Some tests call fragment callbacks directly, either to feed answers to screens that are
 * already closed or to test adapter rules on hand-built rows.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvelix.cricroyal.modules.base.progress.CustomProgressDialog;
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods;
import com.belvelix.cricroyal.modules.home.activity.HomeActivity;
import com.belvelix.cricroyal.modules.home.activity.SeriesDetailActivity;
import com.belvelix.cricroyal.modules.home.adapter.FinishedMatchAdapter;
import com.belvelix.cricroyal.modules.home.adapter.LiveMatchAdapter;
import com.belvelix.cricroyal.modules.home.adapter.SeriesMatchAdapter;
import com.belvelix.cricroyal.modules.home.fragments.NewsFragment;
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel;
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel;
import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel;
import com.belvelix.cricroyal.modules.home.rating.BatsManRatingFragment;
import com.belvelix.cricroyal.modules.home.rating.BowlerRatingFragment;
import com.belvelix.cricroyal.modules.home.rating.TeamRatingFragment;
import com.belvelix.cricroyal.modules.home.subFragment.LiveMatchFragment;
import com.belvelix.cricroyal.modules.home.subFragment.SeriesPointTableFragment;
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity;
import com.belvelix.cricroyal.utilities.CommonUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Response;

/** Jobs 3-9: the home tabs, series detail, news and ratings, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
  /**
   * Controllers of every activity this test built, in creation order.
   */
  private final ArrayList<ActivityController<?>> started = new ArrayList<>();

  static {
    StubApi.start(); // before any app class reads the API's address
  }

  @Before
  public void forgetStaleProgress() {
    // A dialog still shown by an earlier test cannot be dismissed under this test's looper.
    CommonUtil.Companion.setProgressDialog(CustomProgressDialog.Companion.create(RuntimeEnvironment.getApplication()));
  }

  @After
  public void close() {
    // hideProgress is only called when a dialog is set.
    if (CommonUtil.Companion.getProgressDialog() != null) CommonUtil.Companion.hideProgress();
    // Runs each activity through the rest of its lifecycle, so fragments get their stop and
    // destroy callbacks before the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    // Clearing makes a second call harmless: answersAfterLeavingTheScreensAreDropped calls close
    // itself, and the @After call then finds nothing left to destroy.
    started.clear();
  }

  @Test
  public void liveTabListsLiveMatchesPollsAndOpensMatchCentre() {
    // Taken before the activity starts, so the 5000 ms limit below counts from the first request.
    long t0 = System.currentTimeMillis();
    HomeActivity home = home();
    RecyclerView rv = home.findViewById(R.id.rvLiveMatch);
    // Waits for an adapter created by this activity's fragment rather than one left by an earlier
    // activity (see mine).
    StubApi.await(() -> mine(rv, home));
    assertEquals(2, rv.getAdapter().getItemCount());
    View a = row(rv, 0), b = row(rv, 1);
    assertEquals("England", text(a, R.id.tvTeamA));
    // Team A's score and overs, then team B's, joined with spaces so one comparison covers all
    // four views.
    assertEquals("30/2 3.0 58/2 5.0", text(a, R.id.tvTeamAScore) + " " + text(a, R.id.tvTeamAOver)
        + " " + text(a, R.id.tvTeamBScore) + " " + text(a, R.id.tvTeamBOver));
    assertEquals(View.VISIBLE, a.findViewById(R.id.ivLive).getVisibility());
    // An empty score reads "Yet to Bat", and the overs view for that side is hidden.
    assertEquals("Yet to Bat", text(b, R.id.tvTeamAScore));
    assertEquals(View.GONE, b.findViewById(R.id.tvTeamAOver).getVisibility());
    assertEquals("41/1", text(b, R.id.tvTeamBScore));
    // a row recycled from the yet-to-bat match shows the overs of the next one again
    assertEquals(View.VISIBLE, row(rv, 1, 0).findViewById(R.id.tvTeamAOver).getVisibility());
    a.findViewById(R.id.mainLayout).performClick();
    // Robolectric records the intent the click started without launching the activity, so its
    // extras can be read.
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(MatchMainActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(2003, (int) ((LiveMatchesListReponseModel.Data) open.getSerializableExtra("liveMatch")).getMatchId());
    assertTrue(open.getBooleanExtra("isLive", false));
    // The first request and the poll thread's first pass answer at once; a third answer only
    // comes after the thread's 5 s sleep.
    Set<Object> early = new HashSet<>();
    // Every adapter seen before 5 s is recorded as early. The wait ends only after 5 s, and only
    // with this activity's adapter that is not one of the early ones, so it proves a later answer
    // installed a new adapter.
    StubApi.await(() -> {
      boolean late = System.currentTimeMillis() - t0 >= 5000;
      if (!late) early.add(rv.getAdapter());
      return late && mine(rv, home) && !early.contains(rv.getAdapter());
    });
  }

  @Test
  public void upcomingTabFiltersByTypeWithDateHeaders() {
    HomeActivity home = home();
    ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
    RecyclerView rv = home.findViewById(R.id.rvUpcomingMatch);
    StubApi.await(() -> count(rv) == 4);
    // Each entry is the header text and its visibility. An entry of ":8" is a row whose header is
    // gone because its date matches the row above; the others show their own date.
    assertEquals("14 Jan 2027, Thursday:0 :8 16 Jan 2027, Saturday:0 18 Jan 2027, Monday:0", headers(rv));
    assertEquals("India", text(row(rv, 0), R.id.tvTeamA));
    // After the T20 chip only two rows remain, and each keeps its own visible header.
    home.findViewById(R.id.tvt20).performClick();
    assertEquals("14 Jan 2027, Thursday:0 16 Jan 2027, Saturday:0", headers(rv));
    assertEquals("Final , Tri-Nation T20 Cup 2027", text(row(rv, 1), R.id.tvSeries));
    home.findViewById(R.id.tvOdi).performClick();
    assertEquals("2nd ODI , New Zealand tour of Australia 2027", text(row(rv, 0), R.id.tvSeries));
    assertEquals(1, count(rv));
    home.findViewById(R.id.tvTest).performClick();
    assertEquals("1st Test , New Zealand tour of Australia 2027", text(row(rv, 0), R.id.tvSeries));
    assertEquals(1, count(rv));
    home.findViewById(R.id.tvAll).performClick();
    assertEquals(4, count(rv));
    assertEquals(1, rv.getItemDecorationCount()); // one margin, however often the chips are tapped
  }

  @Test
  public void finishedTabShowsScoresAndResultAndOpensMatchCentre() throws InterruptedException {
    HomeActivity home = home();
    ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
    RecyclerView rv = home.findViewById(R.id.rvFinishedMatch);
    // At least 2 rather than exactly 2, because one of the two loads may already have answered.
    StubApi.await(() -> count(rv) >= 2);
    Thread.sleep(500); // onViewCreated and onResume each load: let the second answer come too
    // Runs the main-looper work posted by the answer that arrived during the sleep.
    shadowOf(Looper.getMainLooper()).idle();
    // Still exactly 2 after both answers, so the second load replaces the rows instead of
    // appending to them.
    assertEquals(2, count(rv));
    View a = row(rv, 0);
    assertEquals("Australia 151/9 20.0 England 155/4 18.3 England won by 6 wickets",
        String.join(" ", text(a, R.id.tvTeamA), text(a, R.id.tvTeamAScore), text(a, R.id.tvTeamAOver),
            text(a, R.id.tvTeamB), text(a, R.id.tvTeamBScore), text(a, R.id.tvTeamBOver), text(a, R.id.tvResult)));
    assertEquals("India won by 6 runs", text(row(rv, 1), R.id.tvResult));
    a.findViewById(R.id.mainLayout).performClick();
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(MatchMainActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(2002, (int) ((FinishedMatchReponseModel.Data) open.getSerializableExtra("finishedMatch")).getMatchId());
    // Defaulting to true makes this pass only when the extra is present and set to false.
    assertTrue(open.hasExtra("isLive") && !open.getBooleanExtra("isLive", true));
  }

  @Test
  public void seriesTabListsMatchCountsAndOpensDetail() {
    HomeActivity home = home();
    ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(3).select();
    RecyclerView rv = home.findViewById(R.id.rvSeries);
    // Waits for exactly the two series in the answer.
    StubApi.await(() -> count(rv) == 2);
    assertEquals("Tri-Nation T20 Cup 2027", text(row(rv, 0), R.id.tvSeriesName));
    // The series row shows its match count as "<n> Matches".
    assertEquals("5 Matches", text(row(rv, 0), R.id.tvSeriesMatch));
    assertEquals("3 Matches", text(row(rv, 1), R.id.tvSeriesMatch));
    row(rv, 1).findViewById(R.id.mainLayout).performClick();
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(SeriesDetailActivity.class.getName(), open.getComponent().getClassName());
    // The tapped second row carries its series id, 102, under the "series" extra.
    assertEquals(102, (int) ((SeriesReponseModel.Data) open.getSerializableExtra("series")).getSeriesId());
  }

  @Test
  public void seriesDetailListsMatchesAndPointTable() {
    // Series 101 is the one whose answer includes a point table.
    SeriesDetailActivity detail = series(101, "Tri-Nation T20 Cup 2027");
    assertEquals("Tri-Nation T20 Cup 2027", text(detail.getWindow().getDecorView(), R.id.tvHeading));
    RecyclerView matches = detail.findViewById(R.id.rvMatchBySeries);
    RecyclerView table = detail.findViewById(R.id.rvPointTable);
    // The match list and the point table load separately, so the wait needs both before any count
    // is read.
    StubApi.await(() -> count(matches) > 0 && count(table) > 0);
    assertEquals(5, count(matches));
    assertEquals("3rd T20", text(row(matches, 0), R.id.tvSeries));
    assertEquals(3, count(table));
    View top = row(table, 0);
    // Team, matches, won, lost, points and net run rate of the first table row, joined into one
    // string.
    assertEquals("England 1 1 0 2 +0.450", String.join(" ", text(top, R.id.tvTeam), text(top, R.id.tvMatch),
        text(top, R.id.tvWon), text(top, R.id.tvLoss), text(top, R.id.tvPoints), text(top, R.id.tvNetRR)));
    ((TabLayout) detail.findViewById(R.id.seriesTabs)).getTabAt(1).select();
    // With rows present, selecting the point-table tab leaves the "no point table" message hidden.
    assertEquals(View.GONE, detail.findViewById(R.id.tvNoPointTable).getVisibility());
  }

  @Test
  public void seriesWithoutPointTableShowsNoPointTable() {
    SeriesDetailActivity detail = series(102, "New Zealand tour of Australia 2027");
    RecyclerView matches = detail.findViewById(R.id.rvMatchBySeries);
    // The message only turns visible after the point-table answer arrives, so the wait includes
    // it.
    StubApi.await(() -> count(matches) > 0
        && detail.findViewById(R.id.tvNoPointTable).getVisibility() == View.VISIBLE);
    assertEquals(3, count(matches));
    // Instead of the table, the point-table fragment hides its mainLayout.
    assertEquals(View.GONE, fragment(detail, SeriesPointTableFragment.class).requireView()
        .findViewById(R.id.mainLayout).getVisibility());
  }

  @Test
  public void unknownSeriesShowsTheServerMessage() {
    // An id the answers do not cover, which yields the server's error message.
    SeriesDetailActivity detail = series(999, "Old series");
    StubApi.await(() -> ShadowToast.getLatestToast() != null);
    // The toast uses its own layout, so the message is read from its toasts_text view.
    assertEquals("Series not found", text(ShadowToast.getLatestToast().getView(), R.id.toasts_text));
    // count reads 0 both when no adapter was set and when it is empty.
    assertEquals(0, count(detail.findViewById(R.id.rvMatchBySeries)));
  }

  @Test
  public void livePollStopsWhenTheListIsLeft() {
    HomeActivity home = home();
    StubApi.await(() -> mine(home.findViewById(R.id.rvLiveMatch), home));
    // The count StubApi reports for LiveMatchFragment while the live tab is on screen.
    int polls = StubApi.pollThreads(LiveMatchFragment.class);
    // Bottom navigation items are found by their tags.
    home.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick(); // News replaces Home
    awaitView(home, R.id.rvNews);
    // Passes once the count falls below the one seen while the live tab was shown.
    StubApi.await(() -> StubApi.pollThreads(LiveMatchFragment.class) < polls);
  }

  @Test
  public void liveListKeepsItsScrollAcrossPolls() {
    HomeActivity home = home();
    RecyclerView rv = home.findViewById(R.id.rvLiveMatch);
    StubApi.await(() -> mine(rv, home));
    LiveMatchFragment live = fragment(home, LiveMatchFragment.class);
    // Twelve copies of the first shown match, enough rows that position 6 can become the first
    // visible row.
    LiveMatchesListReponseModel.Data[] rows = new LiveMatchesListReponseModel.Data[12];
    Arrays.fill(rows, ((LiveMatchAdapter) rv.getAdapter()).getMatches().get(0));
    LiveMatchesListReponseModel answer = liveAnswer(12, rows);
    // Delivers the answer straight to the fragment on the main thread; idle then lets the list lay
    // out.
    live.onResponse(Response.success(answer));
    shadowOf(Looper.getMainLooper()).idle();
    ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(6, 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(6, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
    // The same answer again; the first visible row must stay at 6 rather than jump back to 0.
    live.onResponse(Response.success(answer)); // the next poll's answer
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(6, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
  }

  @Test
  public void answersAfterLeavingTheScreensAreDropped() {
    // Gathers live, news, rating and point-table fragments from their screens.
    HomeActivity home = home();
    StubApi.await(() -> mine(home.findViewById(R.id.rvLiveMatch), home));
    LiveMatchFragment live = fragment(home, LiveMatchFragment.class);
    home.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick();
    awaitView(home, R.id.rvNews);
    NewsFragment news = fragment(home, NewsFragment.class);
    home.findViewById(R.id.bottomNavigation).findViewWithTag(3).performClick();
    awaitView(home, R.id.rvBatsManRating);
    BatsManRatingFragment batsmen = fragment(home, BatsManRatingFragment.class);
    BowlerRatingFragment bowlers = fragment(home, BowlerRatingFragment.class);
    SeriesDetailActivity detail = series(101, "Tri-Nation T20 Cup 2027");
    SeriesPointTableFragment table = fragment(detail, SeriesPointTableFragment.class);
    // Destroys every started activity before any answer is delivered to these fragments.
    close();
    // A status-false answer carrying a message, delivered to a fragment whose activity is gone.
    live.onResponse(Response.success(new Gson().fromJson("{status:false,msg:'Busy'}", LiveMatchesListReponseModel.class)));
    // Each fragment then gets a real answer and a failure. The test has no assertions, so it
    // passes as long as none of these callbacks throws.
    news.onResponse(MatchCentreTest.answer(cb -> HomeApiMethods.INSTANCE.news(cb)));
    news.onFailure();
    batsmen.onResponse(MatchCentreTest.answer(cb -> HomeApiMethods.INSTANCE.batsManRating(cb, 7)));
    batsmen.onFailure();
    bowlers.onResponse(MatchCentreTest.answer(cb -> HomeApiMethods.INSTANCE.batsManRating(cb, 8)));
    bowlers.onFailure();
    table.onResponse(MatchCentreTest.answer(cb -> HomeApiMethods.INSTANCE.pointTableBySeries(cb, 101)));
    table.onFailure();
  }

  @Test
  public void newsItemShowsNewsRows() {
    HomeActivity home = home();
    home.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick();
    // The news list only exists once the News page replaces Home, so its view is awaited.
    RecyclerView rv = awaitView(home, R.id.rvNews);
    StubApi.await(() -> count(rv) == 3);
    View a = row(rv, 0);
    assertEquals("Rain cuts third T20 to five overs a side", text(a, R.id.tvHeading));
    assertEquals("Play began at 7:30 PM after a two-hour delay; England chase 59.", text(a, R.id.tvDescription));
    // The row shows the publish time formatted as "day month year, hh:mm AM/PM".
    assertEquals("12 Jan 2027, 07:10 PM", text(a, R.id.tvTime));
    // The thumbnail fills in later, so this checks the holder the list actually shows rather than
    // a fresh one from row.
    StubApi.await(() -> {
      RecyclerView.ViewHolder shown = rv.findViewHolderForAdapterPosition(0);
      return shown != null && ((ImageView) shown.itemView.findViewById(R.id.ivThumbnail)).getDrawable() != null;
    });
  }

  @Test
  public void ratingItemTabsAndChipsChangeTheList() {
    HomeActivity home = home();
    home.findViewById(R.id.bottomNavigation).findViewWithTag(3).performClick();
    awaitView(home, R.id.ratingTabs);
    // The first name is checked before any chip is tapped, then after the ODI, Test and T20 chips
    // in turn (see chips).
    chips(fragment(home, BatsManRatingFragment.class), R.id.rvBatsManRating, "Rohan Deshpande",
        "Logan Tremain", "Jake Thornbury", "Rohan Deshpande");
    chips(fragment(home, BowlerRatingFragment.class), R.id.rvBowlerRating, "Adam Tolley",
        "Hamish Quill", "Deepak Naidu", "Adam Tolley");
    ((TabLayout) home.findViewById(R.id.ratingTabs)).getTabAt(2).select();
    // The team page only exists after its tab is selected, so it is awaited before chips runs on
    // it.
    StubApi.await(() -> fragment(home, TeamRatingFragment.class) != null);
    // Team pages are compared on their first two rows, joined by a comma.
    chips(fragment(home, TeamRatingFragment.class), R.id.rvTeamRating, "India,England",
        "Australia,India", "Australia,England", "India,England");
    // Ratings again after News: its pager shows its pages once more
    home.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick();
    awaitView(home, R.id.rvNews);
    home.findViewById(R.id.bottomNavigation).findViewWithTag(3).performClick();
    // Coming back from News, the batsman list must appear again and fill with more than one row.
    StubApi.await(() -> home.findViewById(R.id.rvBatsManRating) != null
        && count(home.findViewById(R.id.rvBatsManRating)) > 1);
  }

  // Rules the lists rest on.

  @Test
  public void scoresShowFirstInningsAndEmptyScoreIsYetToBat() {
    // Scores with "&" hold two innings; only the part before it is shown, so "145/3&210/8" shows
    // 145/3 and "20&50" shows 20.
    LiveMatchesListReponseModel.Data live = new LiveMatchesListReponseModel.Data();
    live.setTeamAScores("145/3&210/8");
    live.setTeamAOver("20&50");
    live.setTeamBScores("");
    live.setTeamBOver("");
    // A finished status hides the live badge and the odds and shows the result text.
    live.setMatchStatus("Finished");
    live.setResult("Won");
    ArrayList<LiveMatchesListReponseModel.Data> lives = new ArrayList<>();
    lives.add(live);
    View a = bind(new LiveMatchAdapter(RuntimeEnvironment.getApplication(), lives, 0), 0);
    assertEquals("145/3 20 Yet to Bat", text(a, R.id.tvTeamAScore) + " " + text(a, R.id.tvTeamAOver)
        + " " + text(a, R.id.tvTeamBScore));
    assertEquals(View.GONE, a.findViewById(R.id.tvTeamBOver).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.ivLive).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.llRate).getVisibility());
    assertEquals("Won", text(a, R.id.tvResult));

    FinishedMatchReponseModel.Data done = new FinishedMatchReponseModel.Data();
    done.setTeamAScores("");
    done.setTeamAOver("");
    // Team B shows "98/2" and "30.1", while empty team A reads "Yet to Bat" with its overs hidden.
    done.setTeamBScores("98/2&301");
    done.setTeamBOver("30.1&90");
    ArrayList<FinishedMatchReponseModel.Data> dones = new ArrayList<>();
    dones.add(done);
    View f = bind(new FinishedMatchAdapter(RuntimeEnvironment.getApplication(), dones), 0);
    assertEquals("Yet to Bat 98/2 30.1", text(f, R.id.tvTeamAScore) + " " + text(f, R.id.tvTeamBScore)
        + " " + text(f, R.id.tvTeamBOver));
    assertEquals(View.GONE, f.findViewById(R.id.tvTeamAOver).getVisibility());

    // a row that showed a finished match without a team B score shows the odds and team B's
    // overs again for the next, live one
    LiveMatchesListReponseModel.Data next = new Gson().fromJson("{team_a_scores:'',"
        + "team_b_scores:'41/1',team_b_over:'7.2',match_status:'Live'}", LiveMatchesListReponseModel.Data.class);
    lives.add(next);
    // Positions 0 then 1 are bound into one holder, once for each adapter, so the second bind must
    // undo what the first one hid.
    for (View r : new View[] {
        bind(new LiveMatchAdapter(RuntimeEnvironment.getApplication(), lives, 0), 0, 1),
        bind(new SeriesMatchAdapter(RuntimeEnvironment.getApplication(), lives), 0, 1)}) {
      assertEquals(View.VISIBLE, r.findViewById(R.id.llRate).getVisibility());
      assertEquals(View.GONE, r.findViewById(R.id.tvResult).getVisibility());
      assertEquals(View.VISIBLE, r.findViewById(R.id.tvTeamBOver).getVisibility());
    }
  }

  @Test
  public void liveAnswerWithoutLiveMatchShowsNoMatch() {
    HomeActivity home = home();
    RecyclerView rv = home.findViewById(R.id.rvLiveMatch);
    StubApi.await(() -> mine(rv, home));
    LiveMatchFragment live = fragment(home, LiveMatchFragment.class);
    LiveMatchesListReponseModel.Data upcoming = new LiveMatchesListReponseModel.Data();
    upcoming.setMatchStatus("Upcoming");
    // liveCount 0 with one upcoming row: the fragment shows the no-match view and hides the list.
    live.onResponse(Response.success(liveAnswer(0, upcoming)));
    assertEquals(View.VISIBLE, home.findViewById(R.id.llNoMatch).getVisibility());
    assertEquals(View.GONE, rv.getVisibility());
  }

  /** A live list answer with these rows, the first liveCount of them live. */
  private static LiveMatchesListReponseModel liveAnswer(int liveCount, LiveMatchesListReponseModel.Data... rows) {
    LiveMatchesListReponseModel answer = new LiveMatchesListReponseModel();
    answer.setStatus(true);
    answer.setLiveCount(liveCount);
    answer.setData(new ArrayList<>(Arrays.asList(rows)));
    return answer;
  }

  private HomeActivity home() {
    // setup runs create, start and resume; the controller is kept so close can finish the
    // lifecycle.
    ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
    started.add(c);
    return c.get();
  }

  /**
   * Uses the "series" extra key that the series tab's tap puts on its intent.
   */
  private SeriesDetailActivity series(int id, String name) {
    SeriesReponseModel.Data s = new SeriesReponseModel.Data();
    s.setSeriesId(id);
    s.setSeries(name);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity.class)
        .putExtra("series", s);
    ActivityController<SeriesDetailActivity> c =
        Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup();
    started.add(c);
    return c.get();
  }

  /** True once the live list shows an answer to this activity's own fragment. */
  private static boolean mine(RecyclerView rv, HomeActivity home) {
    return rv.getAdapter() instanceof LiveMatchAdapter
        && ((LiveMatchAdapter) rv.getAdapter()).getContext() == home;
  }

  private static void chips(Fragment page, int list, String... firsts) {
    // chip[0] is 0, so the first name is checked before any tap. Later names follow ODI, Test and
    // T20; more than four names would run past this array.
    int[] chip = {0, R.id.tvOdi, R.id.tvTest, R.id.tvt20};
    for (int i = 0; i < firsts.length; i++) {
      if (chip[i] != 0) page.requireView().findViewById(chip[i]).performClick();
      String want = firsts[i];
      RecyclerView rv = page.requireView().findViewById(list);
      // Needs at least two rows. When the expected text holds a comma, the first two names are
      // joined, so "India,England" means India in row 0 and England in row 1.
      StubApi.await(() -> count(rv) > 1
          && want.equals(text(row(rv, 0), R.id.tvName) + (want.contains(",") ? "," + text(row(rv, 1), R.id.tvName) : "")));
    }
  }

  private static <T> T fragment(FragmentActivity a, Class<T> type) {
    return find(a.getSupportFragmentManager(), type);
  }

  /**
   * Searches depth first through each fragment's child manager and returns the first match, or
   * null if none matches.
   */
  private static <T> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  private static <T extends View> T awaitView(HomeActivity home, int id) {
    StubApi.await(() -> home.findViewById(id) != null);
    // Looks the view up again once the wait has seen it.
    return home.findViewById(id);
  }

  /**
   * Reads 0 before the list has an adapter, so a wait on it can start before the first answer.
   */
  private static int count(RecyclerView rv) {
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  /** Date text and visibility (0 shown, 8 gone) of each row's header. */
  private static String headers(RecyclerView rv) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < count(rv); i++) {
      View d = row(rv, i).findViewById(R.id.tvDate);
      // A gone header adds empty text, so it appears as ":8", while a shown one appears as
      // "<date>:0".
      s.append(i == 0 ? "" : " ").append(d.getVisibility() == View.VISIBLE ? text(d, R.id.tvDate) : "")
          .append(":").append(d.getVisibility());
    }
    return s.toString();
  }

  /** Binds the rows at these positions in turn into one fresh holder, as the list would. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static View row(RecyclerView rv, int... positions) {
    RecyclerView.Adapter a = rv.getAdapter();
    // The view type comes from the first position only. The holder is never attached to the list,
    // so results do not depend on scroll or layout.
    RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(positions[0]));
    for (int pos : positions) a.bindViewHolder(h, pos);
    return h.itemView;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static View bind(RecyclerView.Adapter a, int... positions) {
    // A throwaway list with a linear layout manager gives createViewHolder a parent for adapters
    // that are not on screen.
    RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
    rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
    rv.setAdapter(a);
    return row(rv, positions);
  }

  private static String text(View v, int id) {
    // Reads the text as a String; an id that is missing from v makes findViewById return null, so
    // this throws.
    return ((TextView) v.findViewById(id)).getText().toString();
  }
}
