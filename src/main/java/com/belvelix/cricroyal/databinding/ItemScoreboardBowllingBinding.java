/*
 * Holds final references to the five text views of one item_scoreboard_bowlling row, so they can
 * be filled without repeated lookups. Instances come from the inflate overloads, which build the
 * view from the layout, or from bind, which wraps one that already exists. The overloads without a
 * component argument add DataBindingUtil's default component and call the deprecated ones. Those
 * hand off to ViewDataBinding, which returns the binding for this layout cast to this type.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

public abstract class ItemScoreboardBowllingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBowlerEconomy;

  @NonNull
  public final TextView tvBowlerName;

  @NonNull
  public final TextView tvBowlerOver;

  @NonNull
  public final TextView tvBowlerRun;

  @NonNull
  public final TextView tvBowlerWicket;

  /**
   * Protected, so only a subclass can build the binding; it must pass a non-null view for each of
   * the five fields.
   */
  protected ItemScoreboardBowllingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBowlerEconomy, TextView tvBowlerName, TextView tvBowlerOver,
      TextView tvBowlerRun, TextView tvBowlerWicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBowlerEconomy = tvBowlerEconomy;
    this.tvBowlerName = tvBowlerName;
    this.tvBowlerOver = tvBowlerOver;
    this.tvBowlerRun = tvBowlerRun;
    this.tvBowlerWicket = tvBowlerWicket;
  }

  @NonNull
  public static ItemScoreboardBowllingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardBowllingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout, so the caller gets the
    // view and its fields together from one call.
    return ViewDataBinding.<ItemScoreboardBowllingBinding>inflateInternal(inflater, R.layout.item_scoreboard_bowlling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreboardBowllingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardBowllingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoreboardBowllingBinding>inflateInternal(inflater, R.layout.item_scoreboard_bowlling, null, false, component);
  }

  public static ItemScoreboardBowllingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_scoreboard_bowlling layout, since the lookup
    // below is keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreboardBowllingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreboardBowllingBinding)bind(component, view, R.layout.item_scoreboard_bowlling);
  }
}
