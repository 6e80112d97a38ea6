/*
 * Holds the root LinearLayout and the label TextView of item_over, and provides the factory
 * methods that create a binding for that layout. Each inflate overload without a component looks
 * up DataBindingUtil's default component. It then delegates to the deprecated overload that takes
 * one, which calls ViewDataBinding.inflateInternal with R.layout.item_over. bind attaches to an
 * already inflated view through the base class. The subclass constructor fills both view fields
 * exactly once.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * View holder for item_over. mainLayout is the root LinearLayout and tvOver its label. Both are
 * non-null and set once.
 */
public abstract class ItemOverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvOver;

  /**
   * Subclasses pass the views in this parameter order: mainLayout, tvOver.
   */
  protected ItemOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TextView tvOver) {
    // mainLayout and tvOver stay null until the two assignments after this call have run.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvOver = tvOver;
  }

  @NonNull
  public static ItemOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOverBinding>inflateInternal(inflater, R.layout.item_over, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated row is returned detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemOverBinding>inflateInternal(inflater, R.layout.item_over, null, false, component);
  }

  public static ItemOverBinding bind(@NonNull View view) {
    // Uses the default component, so both bind overloads reach the same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_over, or the cast fails.
    return (ItemOverBinding)bind(component, view, R.layout.item_over);
  }
}
