package com.belvelix.cricroyal;

import static com.belvelix.cricroyal.MatchCentreTest.finishedMatch;
import static com.belvelix.cricroyal.MatchCentreTest.liveMatch;
import static com.belvelix.cricroyal.MatchCentreTest.open;
import static com.belvelix.cricroyal.MatchCentreTest.text;
import static com.belvelix.cricroyal.MatchCentreTest.toasts;
import static com.belvelix.cricroyal.MatchCentreTest.vis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity;
import com.belvelix.cricroyal.modules.match.adapter.OversAdapter;
import com.belvelix.cricroyal.modules.match.adapter.OversDetailAdapter;
import com.belvelix.cricroyal.modules.match.adapter.ScoreBoardBattingAdapter;
import com.belvelix.cricroyal.modules.match.adapter.TeamBPlayerAdapter;
import com.belvelix.cricroyal.modules.match.fragment.GraphFragment;
import com.belvelix.cricroyal.modules.match.fragment.HistoryMatchFragment;
import com.belvelix.cricroyal.modules.match.fragment.InfoFragment;
import com.belvelix.cricroyal.modules.match.fragment.ScoreBoardFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15 to 19: the Info, Scoreboard and History tabs of the match centre, and the graph. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTabsTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  @After
  public void stopPolling() {
    MatchCentreTest.stopPolling();
  }

  @Test
  public void infoTabShowsDetailsAndSquadOrPlayers() {
    open("liveMatch", liveMatch(2003), true);
    View v = InfoFragment.Companion.getRootView();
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

    open("finishedMatch", finishedMatch(2001), false);
    View w = InfoFragment.Companion.getRootView();
    StubApi.await(() -> count(w, R.id.rvTeamB) > 0);
    assertEquals(11, count(w, R.id.rvTeamA)); // not live: the playing eleven
    assertEquals(11, count(w, R.id.rvTeamB));
    RecyclerView teamB = w.findViewById(R.id.rvTeamB);
    assertEquals("Liam Carrick",
        ((TeamBPlayerAdapter) teamB.getAdapter()).getMatches().get(0).getName());
    assertEquals("Australia", HistoryMatchFragment.Companion.getHistoryTeamB());
  }

  @Test
  public void scoreboardTabShowsTeamAAndSwitchesToTeamBInSecondInnings() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    View first = ScoreBoardFragment.Companion.getRootView();
    assertEquals(View.GONE, vis(first, R.id.tvTeamB));
    // the live score marks the second innings; a scoreboard built after that offers team B
    StubApi.await(() -> ScoreBoardFragment.Companion.isSecondIning()
        && count(first, R.id.rvFallOfWicket) > 0);
    select(a, 0);
    select(a, 2);
    View board = ScoreBoardFragment.Companion.getRootView();
    assertNotSame(first, board);
    assertEquals(View.VISIBLE, vis(board, R.id.tvTeamB));
    StubApi.await(() -> count(board, R.id.rvFallOfWicket) > 0);
    assertEquals("India", text(board, R.id.tvTeamA));
    assertEquals("England", text(board, R.id.tvTeamB));
    assertEquals("58/2 (5.0)", text(board, R.id.tvScore));
    assertEquals(4, count(board, R.id.rvBatting));
    assertEquals(3, count(board, R.id.rvBowling));
    assertEquals(2, count(board, R.id.rvFallOfWicket));
    assertEquals("16-1", text(row(board.findViewById(R.id.rvFallOfWicket), 0), R.id.tvScore));
    assertEquals("Arjun Mehra", firstBatsman(board));
    board.findViewById(R.id.tvTeamB).performClick();
    assertEquals("30/2 (3.0)", text(board, R.id.tvScore));
    assertEquals("Oliver Brandt", firstBatsman(board));
    board.findViewById(R.id.tvTeamA).performClick();
    assertEquals("58/2 (5.0)", text(board, R.id.tvScore));
    assertEquals("Arjun Mehra", firstBatsman(board));
  }

  @Test
  public void historyTabListsOversNewestFirstWithDetailsAndInnings() {
    MatchMainActivity a = open("liveMatch", liveMatch(2003), true);
    StubApi.await(ScoreBoardFragment.Companion::isSecondIning);
    select(a, 3);
    View h = HistoryMatchFragment.Companion.getRootView();
    assertEquals("1'st Inning", text(h, R.id.tvTeamA));
    assertEquals("2'st Inning", text(h, R.id.tvTeamB));
    assertEquals(View.VISIBLE, vis(h, R.id.tvTeamB));
    RecyclerView overs = h.findViewById(R.id.rvOvers);
    RecyclerView details = h.findViewById(R.id.rvOverDetails);
    StubApi.await(() -> overs.getAdapter() != null);
    OversAdapter strip = (OversAdapter) overs.getAdapter();
    // overs 1..5 of the first innings, over 3 without balls; newest first
    assertEquals(5, strip.getItemCount());
    assertEquals("4.1", strip.getMatches().get(0).get(0).getOvers());
    assertTrue(strip.getMatches().get(2).isEmpty());
    assertEquals(6, details.getAdapter().getItemCount());
    assertEquals("4.6", ((OversDetailAdapter) details.getAdapter()).getMatches().get(0).getOvers());
    tap(overs, 2);
    assertEquals(1, toasts("Sorry We dont have detail For this Over"));
    tap(overs, 3);
    assertEquals(1, toasts("1.1"));
    assertEquals("1.6", ((OversDetailAdapter) details.getAdapter()).getMatches().get(0).getOvers());
    h.findViewById(R.id.tvTeamB).performClick();
    StubApi.await(() -> overs.getAdapter().getItemCount() == 3);
    assertEquals("2.1", ((OversAdapter) overs.getAdapter()).getMatches().get(0).get(0).getOvers());
  }

  @Test
  public void graphBarsAndLinesFromOddHistory() {
    View g = graph(2003);
    BarChart bars = g.findViewById(R.id.barChart);
    LineChart lines = g.findViewById(R.id.lineChart);
    StubApi.await(() -> lines.getData() != null);
    // over, runs / wicket count ("" for none); each bar is its own over, the last one included
    assertEquals("1:8/ 2:12/1 3:0/ 4:14/1 5:13/", bars(bars));
    DataSet<?> first = (DataSet<?>) lines.getData().getDataSets().get(0);
    DataSet<?> second = (DataSet<?>) lines.getData().getDataSets().get(1);
    assertEquals("Inning 1", first.getLabel());
    assertEquals(24, first.getEntryCount());
    assertEquals(58f, ((Entry) first.getEntryForIndex(23)).getY(), 0f);
    assertEquals(18, second.getEntryCount());
    assertEquals(30f, ((Entry) second.getEntryForIndex(17)).getY(), 0f);
    g.findViewById(R.id.tvInnings2).performClick();
    assertEquals("1:8/ 2:9/1 3:13/1", bars(bars));
    g.findViewById(R.id.tvInnings1).performClick();
    assertEquals("1:8/ 2:12/1 3:0/ 4:14/1 5:13/", bars(bars));

    View unknown = graph(9999);
    StubApi.await(() -> toasts("Match not found") == 1);
    assertNull(((BarChart) unknown.findViewById(R.id.barChart)).getData());
  }

  /** GraphFragment has no tab: it is hosted on its own, for the match id the centre holds. */
  private static View graph(int matchId) {
    MatchMainActivity.Companion.setMatchId(matchId);
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new GraphFragment()).commitNow();
    return GraphFragment.Companion.getRootView();
  }

  private static String bars(BarChart chart) {
    BarDataSet set = chart.getData().getDataSets().get(0);
    String s = "";
    for (int i = 0; i < set.getEntryCount(); i++) {
      BarEntry e = set.getEntryForIndex(i);
      s += (s.isEmpty() ? "" : " ") + (int) e.getX() + ":" + (int) e.getY() + "/" + e.getData();
    }
    return s;
  }

  private static void select(MatchMainActivity a, int tab) {
    ((TabLayout) a.findViewById(R.id.matchTabs)).getTabAt(tab).select();
    shadowOf(Looper.getMainLooper()).idle();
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

  private static int count(View root, int id) {
    RecyclerView list = root.findViewById(id);
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }
}
