/*
 * Turns inflated views into binding objects for sixteen list-item layouts. A layout resource id is
 * first mapped to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string
 * then picks the day or the night binding implementation for that layout. getLayoutId works the
 * other way, turning a tag back into the shared layout resource id, and convertBrIdToString turns
 * a binding variable id into its name. Layouts this class does not know yield null or 0, and
 * collectDependencies hands back the two further mappers this one relies on.
 */
package com.belvelix.cricroyal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 must stay free to mean that a layout is not handled here.
   */
  private static final int LAYOUT_ITEMBATSMANRATING = 1;

  private static final int LAYOUT_ITEMFINISHMATCH = 2;

  private static final int LAYOUT_ITEMHOMEBANNER = 3;

  private static final int LAYOUT_ITEMLANGUAGE = 4;

  private static final int LAYOUT_ITEMLIVEMATCH = 5;

  private static final int LAYOUT_ITEMNEWS = 6;

  private static final int LAYOUT_ITEMOVER = 7;

  private static final int LAYOUT_ITEMOVERDETAIL = 8;

  private static final int LAYOUT_ITEMPLAYERYETTOBAT = 9;

  private static final int LAYOUT_ITEMPOINTTABLE = 10;

  private static final int LAYOUT_ITEMSCOREBOARDBATTING = 11;

  private static final int LAYOUT_ITEMSCOREBOARDBOWLLING = 12;

  private static final int LAYOUT_ITEMSCOREBOARDFALLOFWICKET = 13;

  private static final int LAYOUT_ITEMSERIES = 14;

  private static final int LAYOUT_ITEMTEAMPLAYER = 15;

  private static final int LAYOUT_ITEMUPCOMINGMATCH = 16;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 16 matches the sixteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id must appear once, since a second put for the same id would overwrite the
    // first. A layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batsman_rating, LAYOUT_ITEMBATSMANRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finish_match, LAYOUT_ITEMFINISHMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, LAYOUT_ITEMLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_over, LAYOUT_ITEMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_over_detail, LAYOUT_ITEMOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_yet_to_bat, LAYOUT_ITEMPLAYERYETTOBAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_table, LAYOUT_ITEMPOINTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scoreboard_batting, LAYOUT_ITEMSCOREBOARDBATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scoreboard_bowlling, LAYOUT_ITEMSCOREBOARDBOWLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scoreboard_fallofwicket, LAYOUT_ITEMSCOREBOARDFALLOFWICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_player, LAYOUT_ITEMTEAMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_match, LAYOUT_ITEMUPCOMINGMATCH);
  }

  /**
   * Returns a binding for a single-root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. The tag chooses the variant: for item_news, the tag
   * "layout-night/item_news_0" yields ItemNewsBindingNightImpl, while "layout/item_news_0" yields
   * ItemNewsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout without a tag cannot be matched to a variant, so the call fails
      // at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case, the order of the two checks does not matter because the two tag strings
      // differ. equals is called on the literal, so a tag that is not a String matches nothing and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBATSMANRATING: {
          if ("layout/item_batsman_rating_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemBatsmanRatingBindingImpl(component, view);
          }
          if ("layout-night/item_batsman_rating_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemBatsmanRatingBindingNightImpl(component, view);
          }
          // Reached when the tag matches neither variant, for example a tag belonging to a
          // different layout. The message carries the received tag to help trace the mismatch.
          throw new IllegalArgumentException("The tag for item_batsman_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINISHMATCH: {
          if ("layout/item_finish_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemFinishMatchBindingImpl(component, view);
          }
          if ("layout-night/item_finish_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemFinishMatchBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finish_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout-night/item_home_banner_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemHomeBannerBindingNightImpl(component, view);
          }
          if ("layout/item_home_banner_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemLanguageBindingImpl(component, view);
          }
          if ("layout-night/item_language_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemLanguageBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMATCH: {
          if ("layout-night/item_live_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemLiveMatchBindingNightImpl(component, view);
          }
          if ("layout/item_live_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemLiveMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout-night/item_news_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemNewsBindingNightImpl(component, view);
          }
          if ("layout/item_news_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVER: {
          if ("layout/item_over_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemOverBindingImpl(component, view);
          }
          if ("layout-night/item_over_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemOverBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERDETAIL: {
          if ("layout/item_over_detail_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemOverDetailBindingImpl(component, view);
          }
          if ("layout-night/item_over_detail_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemOverDetailBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_over_detail is invalid. Received: " + tag);
        }
        // Only a day variant exists for this layout. A night tag such as
        // "layout-night/item_player_yet_to_bat_0" therefore ends in the exception below.
        case  LAYOUT_ITEMPLAYERYETTOBAT: {
          if ("layout/item_player_yet_to_bat_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemPlayerYetToBatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_yet_to_bat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTTABLE: {
          if ("layout-night/item_point_table_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemPointTableBindingNightImpl(component, view);
          }
          if ("layout/item_point_table_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemPointTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREBOARDBATTING: {
          if ("layout-night/item_scoreboard_batting_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardBattingBindingNightImpl(component, view);
          }
          if ("layout/item_scoreboard_batting_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardBattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scoreboard_batting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREBOARDBOWLLING: {
          if ("layout-night/item_scoreboard_bowlling_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardBowllingBindingNightImpl(component, view);
          }
          if ("layout/item_scoreboard_bowlling_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardBowllingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scoreboard_bowlling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREBOARDFALLOFWICKET: {
          if ("layout-night/item_scoreboard_fallofwicket_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardFallofwicketBindingNightImpl(component, view);
          }
          if ("layout/item_scoreboard_fallofwicket_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemScoreboardFallofwicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scoreboard_fallofwicket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIES: {
          if ("layout/item_series_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemSeriesBindingImpl(component, view);
          }
          if ("layout-night/item_series_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemSeriesBindingNightImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMPLAYER: {
          if ("layout-night/item_team_player_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemTeamPlayerBindingNightImpl(component, view);
          }
          if ("layout/item_team_player_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemTeamPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGMATCH: {
          if ("layout-night/item_upcoming_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemUpcomingMatchBindingNightImpl(component, view);
          }
          if ("layout/item_upcoming_match_0".equals(tag)) {
            return new com.belvelix.cricroyal.databinding.ItemUpcomingMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the sixteen layouts, since every known case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It checks the first view's tag for known layouts but builds no binding, so
   * every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the sixteen layouts is bound through this path, so even a tagged view from a known
    // layout gets null.
    return null;
  }

  /**
   * Reverses the tag matching in getDataBinder. Both the day and the night tag of a layout map to
   * the same R.layout id; for example, "layout/item_over_0" and "layout-night/item_over_0" both
   * give R.layout.item_over.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-handled value used by the local id
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a missing key, and unboxing
    // that null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0, matching BR._all, is known; any other id
   * returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding the two mappers this one depends on. The capacity of
   * 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.etebarian.meowbottomnavigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested holder so it is built only on first use. Java initializes a nested
   * class when it is first accessed, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds 31 tag keys: the day and night tags for fifteen layouts, plus only the day tag for
   * item_player_yet_to_bat. Like InnerBrLookup, it is built only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys must equal the tag literals tested in getDataBinder exactly. Otherwise getLayoutId
      // and getDataBinder would disagree about the same view.
      sKeys.put("layout/item_batsman_rating_0", com.belvelix.cricroyal.R.layout.item_batsman_rating);
      sKeys.put("layout-night/item_batsman_rating_0", com.belvelix.cricroyal.R.layout.item_batsman_rating);
      sKeys.put("layout/item_finish_match_0", com.belvelix.cricroyal.R.layout.item_finish_match);
      sKeys.put("layout-night/item_finish_match_0", com.belvelix.cricroyal.R.layout.item_finish_match);
      sKeys.put("layout-night/item_home_banner_0", com.belvelix.cricroyal.R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_0", com.belvelix.cricroyal.R.layout.item_home_banner);
      sKeys.put("layout/item_language_0", com.belvelix.cricroyal.R.layout.item_language);
      sKeys.put("layout-night/item_language_0", com.belvelix.cricroyal.R.layout.item_language);
      sKeys.put("layout-night/item_live_match_0", com.belvelix.cricroyal.R.layout.item_live_match);
      sKeys.put("layout/item_live_match_0", com.belvelix.cricroyal.R.layout.item_live_match);
      sKeys.put("layout-night/item_news_0", com.belvelix.cricroyal.R.layout.item_news);
      sKeys.put("layout/item_news_0", com.belvelix.cricroyal.R.layout.item_news);
      sKeys.put("layout/item_over_0", com.belvelix.cricroyal.R.layout.item_over);
      sKeys.put("layout-night/item_over_0", com.belvelix.cricroyal.R.layout.item_over);
      sKeys.put("layout/item_over_detail_0", com.belvelix.cricroyal.R.layout.item_over_detail);
      sKeys.put("layout-night/item_over_detail_0", com.belvelix.cricroyal.R.layout.item_over_detail);
      // No night entry follows, matching the single branch for this layout in getDataBinder.
      sKeys.put("layout/item_player_yet_to_bat_0", com.belvelix.cricroyal.R.layout.item_player_yet_to_bat);
      sKeys.put("layout-night/item_point_table_0", com.belvelix.cricroyal.R.layout.item_point_table);
      sKeys.put("layout/item_point_table_0", com.belvelix.cricroyal.R.layout.item_point_table);
      sKeys.put("layout-night/item_scoreboard_batting_0", com.belvelix.cricroyal.R.layout.item_scoreboard_batting);
      sKeys.put("layout/item_scoreboard_batting_0", com.belvelix.cricroyal.R.layout.item_scoreboard_batting);
      sKeys.put("layout-night/item_scoreboard_bowlling_0", com.belvelix.cricroyal.R.layout.item_scoreboard_bowlling);
      sKeys.put("layout/item_scoreboard_bowlling_0", com.belvelix.cricroyal.R.layout.item_scoreboard_bowlling);
      sKeys.put("layout-night/item_scoreboard_fallofwicket_0", com.belvelix.cricroyal.R.layout.item_scoreboard_fallofwicket);
      sKeys.put("layout/item_scoreboard_fallofwicket_0", com.belvelix.cricroyal.R.layout.item_scoreboard_fallofwicket);
      sKeys.put("layout/item_series_0", com.belvelix.cricroyal.R.layout.item_series);
      sKeys.put("layout-night/item_series_0", com.belvelix.cricroyal.R.layout.item_series);
      sKeys.put("layout-night/item_team_player_0", com.belvelix.cricroyal.R.layout.item_team_player);
      sKeys.put("layout/item_team_player_0", com.belvelix.cricroyal.R.layout.item_team_player);
      sKeys.put("layout-night/item_upcoming_match_0", com.belvelix.cricroyal.R.layout.item_upcoming_match);
      sKeys.put("layout/item_upcoming_match_0", com.belvelix.cricroyal.R.layout.item_upcoming_match);
    }
  }
}
