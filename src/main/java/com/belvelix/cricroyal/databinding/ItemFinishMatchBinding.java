/*
 * Gives typed access to the thirteen views of one finished-match card and the ways to create it. A
 * subclass finds the views in an inflated item_finish_match layout and hands them to the protected
 * constructor, which stores each in a public final field. The three-argument and one-argument
 * inflate overloads and bind(View) fill in DataBindingUtil's default component and pass on to
 * their deprecated overloads, which do the work through ViewDataBinding with
 * R.layout.item_finish_match.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

/**
 * View holder for item_finish_match: the date header, the card with both teams' logos, names,
 * scores and overs, and the series, time and result texts. All are non-null and set once.
 */
public abstract class ItemFinishMatchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeamA;

  @NonNull
  public final CircleImageView ivTeamB;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTeamA;

  @NonNull
  public final TextView tvTeamAOver;

  @NonNull
  public final TextView tvTeamAScore;

  @NonNull
  public final TextView tvTeamB;

  @NonNull
  public final TextView tvTeamBOver;

  @NonNull
  public final TextView tvTeamBScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the views in this parameter order: ivTeamA, ivTeamB, mainLayout, tvDate,
   * tvResult, tvSeries, tvTeamA, tvTeamAOver, tvTeamAScore, tvTeamB, tvTeamBOver, tvTeamBScore,
   * tvTime.
   */
  protected ItemFinishMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTeamA, CircleImageView ivTeamB, CardView mainLayout, TextView tvDate,
      TextView tvResult, TextView tvSeries, TextView tvTeamA, TextView tvTeamAOver,
      TextView tvTeamAScore, TextView tvTeamB, TextView tvTeamBOver, TextView tvTeamBScore,
      TextView tvTime) {
    // Sets up the base binding first; each field is then assigned once and never changes, so the
    // views stay tied to the one inflated card.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamA = ivTeamA;
    this.ivTeamB = ivTeamB;
    this.mainLayout = mainLayout;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvSeries = tvSeries;
    this.tvTeamA = tvTeamA;
    this.tvTeamAOver = tvTeamAOver;
    this.tvTeamAScore = tvTeamAScore;
    this.tvTeamB = tvTeamB;
    this.tvTeamBOver = tvTeamBOver;
    this.tvTeamBScore = tvTeamBScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFinishMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root at once; with false, root only supplies
    // layout params and the caller adds the card later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinishMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form; inflateInternal inflates
    // the layout id and returns the binding cast to this type.
    return ViewDataBinding.<ItemFinishMatchBinding>inflateInternal(inflater, R.layout.item_finish_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinishMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinishMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout params in the card's XML are dropped until the card is
    // added to a parent.
    return ViewDataBinding.<ItemFinishMatchBinding>inflateInternal(inflater, R.layout.item_finish_match, null, false, component);
  }

  public static ItemFinishMatchBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which stays null unless the
    // app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinishMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_finish_match, or the cast fails.
    return (ItemFinishMatchBinding)bind(component, view, R.layout.item_finish_match);
  }
}
