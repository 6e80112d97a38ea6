/*
 * Tests the Info, Scoreboard and History tabs of the match centre on the stub API's match 2003 and
 * 2001 data, and the GraphFragment hosted on its own. It reuses MatchCentreTest's helpers to open
 * centres, switch tabs, fetch answers and count toasts, and ends every test with that class's
 * stopPolling. Lists are checked through their adapters' item counts and backing lists. A row that
 * must be clicked or read is bound into a fresh holder, since nothing here lays the lists out. The
 * shared companion flags matter: the Live tab's second-innings flag decides what Scoreboard and
 * History offer, and Info publishes team names for History.
 */
package com.belvelix.cricroyal;

import static com.belvelix.cricroyal.HomeListsTest.bind;
import static com.belvelix.cricroyal.MatchCentreTest.finishedMatch;
import static com.belvelix.cricroyal.MatchCentreTest.liveMatch;
import static com.belvelix.cricroyal.MatchCentreTest.open;
import static com.belvelix.cricroyal.MatchCentreTest.page;
import static com.belvelix.cricroyal.MatchCentreTest.select;
import static com.belvelix.cricroyal.MatchCentreTest.text;
import static com.belvelix.cricroyal.MatchCentreTest.toasts;
import static com.belvelix.cricroyal.MatchCentreTest.vis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity;
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods;
import com.belvelix.cricroyal.modules.match.adapter.OversAdapter;
import com.belvelix.cricroyal.modules.match.adapter.OversDetailAdapter;
import com.belvelix.cricroyal.modules.match.adapter.PlayerYettoBatAdapter;
import com.belvelix.cricroyal.modules.match.adapter.ScoreBoardBattingAdapter;
import com.belvelix.cricroyal.modules.match.adapter.TeamAPlayerAdapter;
import com.belvelix.cricroyal.modules.match.adapter.TeamBPlayerAdapter;
import com.belvelix.cricroyal.modules.match.fragment.GraphFragment;
import com.belvelix.cricroyal.modules.match.fragment.HistoryMatchFragment;
import com.belvelix.cricroyal.modules.match.fragment.ScoreBoardFragment;
import com.belvelix.cricroyal.modules.match.model.GraphReponseModel;
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** Jobs 15 to 19: the Info, Scoreboard and History tabs of the match centre, and the graph. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTabsTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  @After
  public void stopPolling() {
    // Ends the Live tab polling of every centre this test opened.
    MatchCentreTest.stopPolling();
  }

  /**
   * The live match's Info tab shows the series, date, venue, toss and both full squads of 12. The
   * finished match's tab shows the playing eleven. Each Info tab publishes its team names for
   * History, so the finished match overwrites team B.
   */
  @Test
  public void infoTabShowsDetailsAndSquadOrPlayers() {
    MatchMainActivity live = open("liveMatch", liveMatch(2003), true);
    View v = page(live, 0).requireView();
    // Squad and match details come from separate requests, so the wait covers both the team B list
    // and the venue.
    StubApi.await(() -> count(v, R.id.rvTeamB) > 0 && !text(v, R.id.tvVenue).isEmpty());
    assertEquals("Tri-Nation T20 Cup 2027", text(v, R.id.tvSeries));
    assertEquals("3rd T20", text(v, R.id.tvMatch));
    assertEquals("12 Jan 2027", text(v, R.id.tvDate));
    assertEquals("Harbour Oval, Wellington", text(v, R.id.tvVenue));
    assertEquals("India won the toss and chose to bat", text(v, R.id.tvToss));
    assertEquals("England", text(v, R.id.tvTeamA));
    assertEquals("India", text(v, R.id.tvTeamB));
    assertEquals(12, count(v, R.id.rvTeamA)); // live: the whole squad
    assertEquals(12, count(v, R.id.rvTeamB));
    // the info tab publishes the team names for the history tab
    assertEquals("England", HistoryMatchFragment.Companion.getHistoryTeamA());
    assertEquals("India", HistoryMatchFragment.Companion.getHistoryTeamB());

    MatchMainActivity finished = open("finishedMatch", finishedMatch(2001), false);
    View w = page(finished, 0).requireView();
    StubApi.await(() -> count(w, R.id.rvTeamB) > 0);
    assertEquals(11, count(w, R.id.rvTeamA)); // not live: the playing eleven
    assertEquals(11, count(w, R.id.rvTeamB));
    RecyclerView teamB = w.findViewById(R.id.rvTeamB);
    assertEquals("Liam Carrick",
        ((TeamBPlayerAdapter) teamB.getAdapter()).getTeamB().get(0).getName());
    // Opening the finished match replaced the live match's India with Australia in the shared
    // field.
    assertEquals("Australia", HistoryMatchFragment.Companion.getHistoryTeamB());
  }

  /**
   * Before the second innings is known, the Scoreboard hides the team B switch. Once the Live poll
   * sets the flag, a rebuilt Scoreboard shows it, and the two labels swap scores and batting
   * lists.
   */
  @Test
  public void scoreboardTabShowsTeamAAndSwitchesToTeamBInSecondInnings() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    View first = page(a, 2).requireView();
    assertEquals(View.GONE, vis(first, R.id.tvTeamB));
    // the live score marks the second innings; a scoreboard built after that offers team B
    StubApi.await(() -> ScoreBoardFragment.Companion.isSecondIning()
        && count(first, R.id.rvFallOfWicket) > 0);
    // Going to page 0 and back drops and rebuilds the Scoreboard view. That makes the fragment
    // build its view again with the flag now set.
    select(a, 0);
    select(a, 2);
    View board = page(a, 2).requireView();
    // A different view object shows the page was really rebuilt, not reused.
    assertNotSame(first, board);
    assertEquals(View.VISIBLE, vis(board, R.id.tvTeamB));
    StubApi.await(() -> count(board, R.id.rvFallOfWicket) > 0);
    // The first label names India, whose 58/2 matches the Live tab's team B score. The second
    // label shows England's 30/2.
    assertEquals("India", text(board, R.id.tvTeamA));
    assertEquals("England", text(board, R.id.tvTeamB));
    assertEquals("58/2 (5.0)", text(board, R.id.tvScore));
    assertEquals(4, count(board, R.id.rvBatting));
    assertEquals(3, count(board, R.id.rvBowling));
    assertEquals(2, count(board, R.id.rvFallOfWicket));
    // The row is bound afresh from the adapter. Its tvScore reads "16-1" for the first fall of
    // wicket.
    assertEquals("16-1", text(row(board.findViewById(R.id.rvFallOfWicket), 0), R.id.tvScore));
    assertEquals("Arjun Mehra", firstBatsman(board));
    board.findViewById(R.id.tvTeamB).performClick();
    assertEquals("30/2 (3.0)", text(board, R.id.tvScore));
    assertEquals("Oliver Brandt", firstBatsman(board));
    board.findViewById(R.id.tvTeamA).performClick();
    assertEquals("58/2 (5.0)", text(board, R.id.tvScore));
    assertEquals("Arjun Mehra", firstBatsman(board));
  }

  /**
   * History lists the overs of the selected innings, newest first, and shows the balls of the
   * newest over. Tapping an empty over toasts a message, and tapping another over shows its balls.
   * The second-innings label switches the list to that innings.
   */
  @Test
  public void historyTabListsOversNewestFirstWithDetailsAndInnings() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    // History only offers the second innings once the Live poll has set the flag, so the test
    // waits before opening the tab.
    StubApi.await(ScoreBoardFragment.Companion::isSecondIning);
    select(a, 3);
    View h = page(a, 3).requireView();
    // The labels are checked exactly as the app spells them.
    assertEquals("1'st Inning", text(h, R.id.tvTeamA));
    assertEquals("2'st Inning", text(h, R.id.tvTeamB));
    assertEquals(View.VISIBLE, vis(h, R.id.tvTeamB));
    RecyclerView overs = h.findViewById(R.id.rvOvers);
    RecyclerView details = h.findViewById(R.id.rvOverDetails);
    StubApi.await(() -> overs.getAdapter() != null);
    OversAdapter strip = (OversAdapter) overs.getAdapter();
    // overs 1..5 of the first innings, over 3 without balls; newest first
    assertEquals(5, strip.getItemCount());
    // Index 0 is over 5, whose first ball is 4.1. Index 2 is over 3, which has no balls.
    assertEquals("4.1", strip.getOvers().get(0).get(0).getOvers());
    assertTrue(strip.getOvers().get(2).isEmpty());
    // The details list starts with the newest over's six balls, last ball first.
    assertEquals(6, details.getAdapter().getItemCount());
    assertEquals("4.6", ((OversDetailAdapter) details.getAdapter()).getBalls().get(0).getOvers());
    tap(overs, 2);
    assertEquals(1, toasts("Sorry We dont have detail For this Over"));
    // Index 3 is over 2. Its first ball, 1.1, is toasted, and the details switch to that over,
    // last ball 1.6 first.
    tap(overs, 3);
    assertEquals(1, toasts("1.1"));
    assertEquals("1.6", ((OversDetailAdapter) details.getAdapter()).getBalls().get(0).getOvers());
    h.findViewById(R.id.tvTeamB).performClick();
    // The second innings has three overs, and the list is replaced after a new request, so the
    // test waits for it.
    StubApi.await(() -> overs.getAdapter().getItemCount() == 3);
    assertEquals("2.1", ((OversAdapter) overs.getAdapter()).getOvers().get(0).get(0).getOvers());
  }

  @Test
  public void graphBarsAndLinesFromOddHistory() {
    // For match 2003, the bars show runs and wickets per over for the selected innings. The lines
    // show the running score of both innings. The test then checks the innings buttons, the y
    // limit, a wider x axis, a failure after removal and an unknown match.
    GraphFragment graph = graph(2003);
    View g = graph.requireView();
    BarChart bars = g.findViewById(R.id.barChart);
    LineChart lines = g.findViewById(R.id.lineChart);
    StubApi.await(() -> lines.getData() != null);
    // over, runs / wicket count ("" for none); each bar is its own over, the last one included
    assertEquals("1:8/ 2:12/1 3:0/ 4:14/1 5:13/", bars(bars));
    DataSet<?> first = (DataSet<?>) lines.getData().getDataSets().get(0);
    DataSet<?> second = (DataSet<?>) lines.getData().getDataSets().get(1);
    assertEquals("Inning 1", first.getLabel());
    // The first innings line ends on 58, India's total. The second ends on 30, England's.
    assertEquals(24, first.getEntryCount());
    assertEquals(58f, ((Entry) first.getEntryForIndex(23)).getY(), 0f);
    assertEquals(18, second.getEntryCount());
    assertEquals(30f, ((Entry) second.getEntryForIndex(17)).getY(), 0f);
    g.findViewById(R.id.tvInnings2).performClick();
    // The second-innings button redraws the bars with that innings' three overs.
    assertEquals("1:8/ 2:9/1 3:13/1", bars(bars));
    g.findViewById(R.id.tvInnings1).performClick();
    assertEquals("1:8/ 2:12/1 3:0/ 4:14/1 5:13/", bars(bars));
    assertEquals(78f, lines.getAxisLeft().getAxisMaximum(), 0f); // 20 above the first total
    // the same answer again keeps that limit
    graph.onResponse(MatchCentreTest.answer(cb -> HomeApiMethods.INSTANCE.graph(cb, 2003)));
    assertEquals(78f, lines.getAxisLeft().getAxisMaximum(), 0f);
    // a second innings that lasts longer than the first widens the x axis to its last over
    graph.onResponse(Response.success(new Gson().fromJson("{status:true,data:["
        + "{inning:'1',overs:'0.1',runs:'1',score:'1'},{inning:'1',overs:'1.0',runs:'0',score:'1'},"
        + "{inning:'2',overs:'0.1',runs:'4',score:'4'},{inning:'2',overs:'1.3',runs:'1',score:'9'}]}",
        GraphReponseModel.class)));
    // The second innings ends at 1.3, past the first's 1.0, so the x axis ends at 1.3.
    assertEquals(1.3f, lines.getXAxis().getAxisMaximum(), 0f);
    // a failure that comes after the graph has left its screen is dropped
    graph.getParentFragmentManager().beginTransaction().remove(graph).commitNow();
    graph.onFailure();

    // A new host for unknown match 9999. The match-not-found toast is the first in this test, so
    // the count is exactly one, and the bar chart gets no data.
    View unknown = graph(9999).requireView();
    StubApi.await(() -> toasts("Match not found") == 1);
    assertNull(((BarChart) unknown.findViewById(R.id.barChart)).getData());
  }

  /**
   * One row is bound for position 0 and then position 1 through bind from HomeListsTest. The
   * expected text is that of the second player, Pranav Iyer, whose image is null.
   */
  @Test
  public void recycledPlayerRowsShowTheirOwnPlayer() {
    InfoTeamReponseModel.Player pictured = player("Ben Ashgrove", "Batsman", "img/player.png");
    InfoTeamReponseModel.Player plain = player("Pranav Iyer", "Bowler", null);
    ArrayList<InfoTeamReponseModel.Player> teamA = new ArrayList<>(Arrays.asList(pictured, plain));
    ArrayList<InfoTeamReponseModel.Player> teamB = new ArrayList<>(Arrays.asList(pictured));
    Context app = RuntimeEnvironment.getApplication();
    View squad = bind(new TeamAPlayerAdapter(app, teamA, teamB), 0, 1);
    assertEquals("Pranav Iyer Bowler", text(squad, R.id.tvTeamAPlayer) + " " + text(squad, R.id.tvTeamAPlayerProfile));
    // Team B holds only one player, so position 1 has nothing to show and both team B fields are
    // empty.
    assertEquals("", text(squad, R.id.tvTeamBPlayer) + text(squad, R.id.tvTeamBPlayerProfile)); // past team B
    // The yet-to-bat adapter uses the same row views, and the same rebinding is checked there.
    View next = bind(new PlayerYettoBatAdapter(app, teamA), 0, 1);
    assertEquals("Pranav Iyer Bowler", text(next, R.id.tvTeamAPlayer) + " " + text(next, R.id.tvTeamAPlayerProfile));
  }

  private static InfoTeamReponseModel.Player player(String name, String role, String image) {
    InfoTeamReponseModel.Player p = new InfoTeamReponseModel.Player();
    p.setName(name);
    p.setPlayRole(role);
    p.setImage(image);
    return p;
  }

  /** GraphFragment has no tab: it is hosted on its own, for the match id the centre holds. */
  private static GraphFragment graph(int matchId) {
    // GraphFragment takes its match id from the centre's static companion, so it must be set
    // before the fragment is added.
    MatchMainActivity.Companion.setMatchId(matchId);
    // A plain AppCompatActivity is enough to host the fragment in its content view.
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    GraphFragment graph = new GraphFragment();
    // commitNow creates the fragment's view right away, so requireView works on return.
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, graph).commitNow();
    return graph;
  }

  /**
   * Each bar is written as over:runs/data, separated by spaces. The data is the wicket count, or
   * "" when there was none, as the expected strings show.
   */
  private static String bars(BarChart chart) {
    BarDataSet set = chart.getData().getDataSets().get(0);
    String s = "";
    for (int i = 0; i < set.getEntryCount(); i++) {
      BarEntry e = set.getEntryForIndex(i);
      s += (s.isEmpty() ? "" : " ") + (int) e.getX() + ":" + (int) e.getY() + "/" + e.getData();
    }
    return s;
  }

  /** Taps a row of the list as bound by its adapter. */
  private static void tap(RecyclerView list, int position) {
    row(list, position).performClick();
  }

  /** A row of the list as its adapter binds it. */
  @SuppressWarnings("unchecked")
  private static View row(RecyclerView list, int position) {
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(row, position);
    return row.itemView;
  }

  private static String firstBatsman(View board) {
    RecyclerView list = board.findViewById(R.id.rvBatting);
    return ((ScoreBoardBattingAdapter) list.getAdapter()).getBatsman().get(0).getName();
  }

  /**
   * A list whose adapter is not set yet counts as empty, so a wait condition can be checked before
   * the first answer arrives.
   */
  private static int count(View root, int id) {
    RecyclerView list = root.findViewById(id);
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }
}
