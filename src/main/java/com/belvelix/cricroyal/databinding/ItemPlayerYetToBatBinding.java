/*
 * Keeps final references to the image and two text views of one item_player_yet_to_bat row, so an
 * adapter can fill them directly. Callers get an instance from an inflate overload, which inflates
 * the layout, or from bind, which wraps an existing view. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes a
 * component. The constructor only stores the views after passing the root and field count to
 * ViewDataBinding.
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
import com.belvelix.cricroyal.utilities.CircleImageView;

public abstract class ItemPlayerYetToBatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeamA;

  @NonNull
  public final TextView tvTeamAPlayer;

  @NonNull
  public final TextView tvTeamAPlayerProfile;

  protected ItemPlayerYetToBatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTeamA, TextView tvTeamAPlayer, TextView tvTeamAPlayerProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamA = ivTeamA;
    this.tvTeamAPlayer = tvTeamAPlayer;
    this.tvTeamAPlayerProfile = tvTeamAPlayerProfile;
  }

  @NonNull
  public static ItemPlayerYetToBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can return null when no default was ever set, and the component
    // parameter below is @Nullable, so that case passes straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerYetToBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerYetToBatBinding>inflateInternal(inflater, R.layout.item_player_yet_to_bat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerYetToBatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerYetToBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached anywhere; the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ItemPlayerYetToBatBinding>inflateInternal(inflater, R.layout.item_player_yet_to_bat, null, false, component);
  }

  public static ItemPlayerYetToBatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerYetToBatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlayerYetToBatBinding)bind(component, view, R.layout.item_player_yet_to_bat);
  }
}
