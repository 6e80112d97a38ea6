/*
 * Holds fixed references to every view of the item_over_detail layout and gives static ways to get
 * one. The three-argument and one-argument inflate overloads add the library's default binding
 * component and forward to their deprecated twins. Those twins hand the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding made for it.
 * bind wraps a view that is already inflated instead of creating a new one. The constructor is
 * protected, so only a subclass can build an instance, and it must supply all eleven views.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

public abstract class ItemOverDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutOddshistoryMain;

  @NonNull
  public final LinearLayout linearOddsFav;

  @NonNull
  public final TextView oddsMaxRate;

  @NonNull
  public final TextView oddsMinRate;

  @NonNull
  public final TextView oddsOver;

  @NonNull
  public final TextView oddsSMax;

  @NonNull
  public final TextView oddsSMin;

  @NonNull
  public final TextView oddsTeam;

  @NonNull
  public final TextView oddsTime;

  @NonNull
  public final RelativeLayout relativeHomeFavteamx2;

  @NonNull
  public final RelativeLayout relativeHomeFavteamxx;

  @NonNull
  public final TextView runAtThisOverball;

  /**
   * The arguments are stored by name into the matching fields, so a subclass must pass them in
   * exactly this order; swapping two TextViews would still compile but leave fields pointing at
   * the wrong widgets.
   */
  protected ItemOverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutOddshistoryMain, LinearLayout linearOddsFav, TextView oddsMaxRate,
      TextView oddsMinRate, TextView oddsOver, TextView oddsSMax, TextView oddsSMin,
      TextView oddsTeam, TextView oddsTime, RelativeLayout relativeHomeFavteamx2,
      RelativeLayout relativeHomeFavteamxx, TextView runAtThisOverball) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutOddshistoryMain = linearLayoutOddshistoryMain;
    this.linearOddsFav = linearOddsFav;
    this.oddsMaxRate = oddsMaxRate;
    this.oddsMinRate = oddsMinRate;
    this.oddsOver = oddsOver;
    this.oddsSMax = oddsSMax;
    this.oddsSMin = oddsSMin;
    this.oddsTeam = oddsTeam;
    this.oddsTime = oddsTime;
    this.relativeHomeFavteamx2 = relativeHomeFavteamx2;
    this.relativeHomeFavteamxx = relativeHomeFavteamxx;
    this.runAtThisOverball = runAtThisOverball;
  }

  @NonNull
  public static ItemOverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and casts the binding it gets back to this type.
    return ViewDataBinding.<ItemOverDetailBinding>inflateInternal(inflater, R.layout.item_over_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverDetailBinding>inflateInternal(inflater, R.layout.item_over_detail, null, false, component);
  }

  public static ItemOverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOverDetailBinding)bind(component, view, R.layout.item_over_detail);
  }
}
