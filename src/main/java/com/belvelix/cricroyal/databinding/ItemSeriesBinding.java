/*
 * Holds final references to the logo image, the card and three text views of one item_series row.
 * Callers get an instance from an inflate overload or wrap an existing view with bind. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * hand this layout's id to ViewDataBinding. A subclass fills all five fields through the protected
 * constructor.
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

public abstract class ItemSeriesBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivSeriesLogo;

  /**
   * The implementation passes the root view, slot 0 of its mapped array, into this field, so
   * mainLayout is the row itself, not a child of it.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView tvSeriesDuration;

  @NonNull
  public final TextView tvSeriesMatch;

  @NonNull
  public final TextView tvSeriesName;

  protected ItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivSeriesLogo, CardView mainLayout, TextView tvSeriesDuration,
      TextView tvSeriesMatch, TextView tvSeriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeriesLogo = ivSeriesLogo;
    this.mainLayout = mainLayout;
    this.tvSeriesDuration = tvSeriesDuration;
    this.tvSeriesMatch = tvSeriesMatch;
    this.tvSeriesName = tvSeriesName;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<ItemSeriesBinding>inflateInternal(inflater, R.layout.item_series, null, false, component);
  }

  public static ItemSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeriesBinding)bind(component, view, R.layout.item_series);
  }
}
