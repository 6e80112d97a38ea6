/*
 * Holds references to the seven text views of one item_scoreboard_batting row. Each is final and
 * assigned once by the protected constructor, so a subclass decides which views fill them. To get
 * an instance, callers either inflate the layout through one of the inflate overloads or wrap an
 * existing row with bind. The plain overloads look up DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding's static helpers with this
 * layout's id.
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

public abstract class ItemScoreboardBattingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBatsmanOne;

  @NonNull
  public final TextView tvBatsmanOneBall;

  @NonNull
  public final TextView tvBatsmanOneFour;

  @NonNull
  public final TextView tvBatsmanOneOut;

  @NonNull
  public final TextView tvBatsmanOneRun;

  @NonNull
  public final TextView tvBatsmanOneSR;

  @NonNull
  public final TextView tvBatsmanOneSix;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and fixes how many observable fields
   * the binding can watch; a subclass with no observed fields passes 0.
   */
  protected ItemScoreboardBattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBatsmanOne, TextView tvBatsmanOneBall, TextView tvBatsmanOneFour,
      TextView tvBatsmanOneOut, TextView tvBatsmanOneRun, TextView tvBatsmanOneSR,
      TextView tvBatsmanOneSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBatsmanOne = tvBatsmanOne;
    this.tvBatsmanOneBall = tvBatsmanOneBall;
    this.tvBatsmanOneFour = tvBatsmanOneFour;
    this.tvBatsmanOneOut = tvBatsmanOneOut;
    this.tvBatsmanOneRun = tvBatsmanOneRun;
    this.tvBatsmanOneSR = tvBatsmanOneSR;
    this.tvBatsmanOneSix = tvBatsmanOneSix;
  }

  @NonNull
  public static ItemScoreboardBattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller controls attachment: with attachToRoot true the new view is added to root at
    // once, with false root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardBattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreboardBattingBinding>inflateInternal(inflater, R.layout.item_scoreboard_batting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreboardBattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardBattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so nothing is attached and the view gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemScoreboardBattingBinding>inflateInternal(inflater, R.layout.item_scoreboard_batting, null, false, component);
  }

  public static ItemScoreboardBattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreboardBattingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreboardBattingBinding)bind(component, view, R.layout.item_scoreboard_batting);
  }
}
