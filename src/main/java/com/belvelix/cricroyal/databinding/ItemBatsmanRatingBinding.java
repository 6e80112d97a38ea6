/*
 * Gives typed access to the four text views of one batsman-rating row and the ways to create it.
 * The inflate overloads without a component fill in DataBindingUtil's default component and pass
 * on to the deprecated overloads, which inflate R.layout.item_batsman_rating through
 * ViewDataBinding; bind does the same for a view that is already inflated. A subclass supplies the
 * views it found in the layout.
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

/**
 * View holder for item_batsman_rating: rank, name, team and points of one rating row, all non-null
 * and set once.
 */
public abstract class ItemBatsmanRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvTeam;

  /**
   * Subclasses pass the views in this parameter order: tvName, tvPoints, tvSno, tvTeam.
   */
  protected ItemBatsmanRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPoints, TextView tvSno, TextView tvTeam) {
    // The base constructor must run before the fields are set; _localFieldCount is the number of
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvSno = tvSno;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ItemBatsmanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload; with attachToRoot true the row is
    // added to root, otherwise root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatsmanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatsmanRatingBinding>inflateInternal(inflater, R.layout.item_batsman_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatsmanRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatsmanRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is fixed to false, so the layout params written in the
    // row's XML are dropped until the row is added to a parent.
    return ViewDataBinding.<ItemBatsmanRatingBinding>inflateInternal(inflater, R.layout.item_batsman_rating, null, false, component);
  }

  public static ItemBatsmanRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatsmanRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_batsman_rating, or the cast fails.
    return (ItemBatsmanRatingBinding)bind(component, view, R.layout.item_batsman_rating);
  }
}
