/*
 * Holds final references to the three text views of one item_scoreboard_fallofwicket row. The
 * protected constructor stores them after passing the root view and field count up to
 * ViewDataBinding. The inflate overloads make a new row from the layout, and bind wraps a row view
 * that already exists. The overloads without a component argument get DataBindingUtil's default
 * component, which may be null, and delegate to the deprecated overloads that accept it.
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

public abstract class ItemScoreboardFallofwicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvScore;

  protected ItemScoreboardFallofwicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOver, TextView tvPlayerName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOver = tvOver;
    this.tvPlayerName = tvPlayerName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemScoreboardFallofwicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardFallofwicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creating the binding happen in one step; passing attachToRoot true with a null
    // root gives no parent to attach to.
    return ViewDataBinding.<ItemScoreboardFallofwicketBinding>inflateInternal(inflater, R.layout.item_scoreboard_fallofwicket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreboardFallofwicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreboardFallofwicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoreboardFallofwicketBinding>inflateInternal(inflater, R.layout.item_scoreboard_fallofwicket, null, false, component);
  }

  public static ItemScoreboardFallofwicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreboardFallofwicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, bind does not create views; it maps the existing view tree and casts the
    // result, so the view must come from this same layout.
    return (ItemScoreboardFallofwicketBinding)bind(component, view, R.layout.item_scoreboard_fallofwicket);
  }
}
