/*
 * Gives typed access to the four child views of the item_news layout and creates or attaches a
 * binding for it. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those hand R.layout.item_news to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern through the base
 * class's bind with the same layout id. The concrete subclass that comes back is picked by the
 * data binding library, and its constructor fills the four final view fields exactly once.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * View holder for item_news: thumbnail, heading, description and time, all non-null and set once.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the views in this parameter order: ivThumbnail, tvDescription, tvHeading,
   * tvTime.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvDescription, TextView tvHeading, TextView tvTime) {
    // The base constructor runs before the four view fields are assigned, so they read as null
    // during that call. _localFieldCount is the number of observed fields, and the implementations
    // shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and the row stays detached.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller gets a detached row and must add
    // it to a container itself.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    // Passes the default component, so both bind overloads end in the same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_news, or the cast fails.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
