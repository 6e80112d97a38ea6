/*
 * Checks that each listed item layout inflates through data binding into its generated "…Impl"
 * class. Except for item_player_yet_to_bat, it also checks that a view tagged as the night variant
 * maps to a "…NightImpl" class, and in both cases reflection confirms every view field the binding
 * declares was filled. A second test feeds DataBinderMapperImpl.getDataBinder four cases: a tag
 * naming another layout, a night tag for a layout without one, no tag at all, and a layout outside
 * the item set. JUnit makes a new instance for each test, so the activity, inflater and parent
 * frame are fresh every time.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  /**
   * The layouts under check; className turns each entry's resource name into the binding class
   * name it must produce.
   */
  private static final int[] LAYOUTS = {R.layout.item_batsman_rating, R.layout.item_finish_match,
      R.layout.item_home_banner, R.layout.item_language, R.layout.item_live_match,
      R.layout.item_news, R.layout.item_over, R.layout.item_over_detail,
      R.layout.item_player_yet_to_bat, R.layout.item_point_table, R.layout.item_scoreboard_batting,
      R.layout.item_scoreboard_bowlling, R.layout.item_scoreboard_fallofwicket, R.layout.item_series,
      R.layout.item_team_player, R.layout.item_upcoming_match};

  /**
   * A started activity gives the inflater a real context for inflating the layouts.
   */
  private final AppCompatActivity activity =
      Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  private final LayoutInflater inflater = LayoutInflater.from(activity);
  /**
   * Serves only as the parent for layout params; every inflate passes attachToRoot false, so
   * nothing is ever added to it.
   */
  private final FrameLayout parent = new FrameLayout(activity);

  @Test
  public void everyItemLayoutBindsToItsClass() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    for (int id : LAYOUTS) {
      String name = activity.getResources().getResourceEntryName(id);
      // The ordinary inflate path chooses the binding class from the root tag written into the
      // layout itself.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
      // For example, item_over_detail must give ItemOverDetailBindingImpl; the layout name is the
      // assertion message, so a failure names the layout.
      assertEquals(name, className(name) + "Impl", binding.getClass().getSimpleName());
      assertViewsBound(name, binding);
      if (id == R.layout.item_player_yet_to_bat) continue; // no night variant
      // Inflated without binding and then retagged, so the mapper is sent down its night branch
      // for the same layout id.
      View night = inflater.inflate(id, parent, false);
      night.setTag("layout-night/" + name + "_0");
      // getDataBinder chooses the class from the view's tag, not from how the view was inflated.
      ViewDataBinding nightBinding = mapper.getDataBinder(null, night, id);
      assertEquals(name, className(name) + "NightImpl", nightBinding.getClass().getSimpleName());
      assertViewsBound(name, nightBinding);
    }
  }

  @Test
  public void unknownOrMissingTagThrowsAndOtherLayoutsGiveNull() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = inflater.inflate(R.layout.item_news, parent, false);
    // A tag naming a different layout is rejected, with a message that names both the expected
    // layout and the tag received.
    view.setTag("layout/item_over_0");
    IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, view, R.layout.item_news));
    assertEquals("The tag for item_news is invalid. Received: layout/item_over_0",
        wrong.getMessage());
    // item_player_yet_to_bat has no night class, so its night tag is refused like any other
    // unknown tag.
    view.setTag("layout-night/item_player_yet_to_bat_0");
    assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, view, R.layout.item_player_yet_to_bat));
    // With no tag at all, a known item layout fails with a plain RuntimeException instead of
    // IllegalArgumentException.
    view.setTag(null);
    RuntimeException untagged = assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, view, R.layout.item_news));
    assertEquals("view must have a tag", untagged.getMessage());
    // fragment_notification is not in the item set, so the mapper gives null even though the view
    // has no tag.
    assertNull(mapper.getDataBinder(null, view, R.layout.fragment_notification));
  }

  /**
   * Splits on underscores and upper-cases the first letter of each part, so item_news becomes
   * ItemNewsBinding; each part must be non-empty for charAt(0).
   */
  private static String className(String layout) {
    StringBuilder out = new StringBuilder();
    for (String part : layout.split("_")) {
      out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return out.append("Binding").toString();
  }

  /** Every view field the binding class declares is found in the layout. */
  private static void assertViewsBound(String name, ViewDataBinding binding) throws Exception {
    // The generated Impl extends the binding class, and the view fields are declared there;
    // getDeclaredFields on the Impl alone would not list them.
    for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
      if (View.class.isAssignableFrom(field.getType())) {
        assertNotNull(name + "." + field.getName(), field.get(binding));
      }
    }
  }
}
