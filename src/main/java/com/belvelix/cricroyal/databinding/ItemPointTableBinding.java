/*
 * Holds final references to the six text views of one item_point_table row, so code that fills a
 * row can set text without looking the views up. The inflate overloads create a fresh row from the
 * layout, optionally inside and attached to a parent. bind wraps a row view that already exists.
 * The overloads without a component argument supply DataBindingUtil's default component, and the
 * deprecated overloads pass it on to the ViewDataBinding helpers.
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

public abstract class ItemPointTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNetRR;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWon;

  protected ItemPointTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoss, TextView tvMatch, TextView tvNetRR, TextView tvPoints, TextView tvTeam,
      TextView tvWon) {
    // Java requires this super call first; it records the root and component before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoss = tvLoss;
    this.tvMatch = tvMatch;
    this.tvNetRR = tvNetRR;
    this.tvPoints = tvPoints;
    this.tvTeam = tvTeam;
    this.tvWon = tvWon;
  }

  @NonNull
  public static ItemPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointTableBinding>inflateInternal(inflater, R.layout.item_point_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointTableBinding>inflateInternal(inflater, R.layout.item_point_table, null, false, component);
  }

  public static ItemPointTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout is of this type; the view passed in
    // must come from the item_point_table layout.
    return (ItemPointTableBinding)bind(component, view, R.layout.item_point_table);
  }
}
