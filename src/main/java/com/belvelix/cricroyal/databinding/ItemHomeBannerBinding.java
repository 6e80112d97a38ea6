/*
 * Gives typed access to the single banner image of item_home_banner and the ways to inflate or
 * bind that layout. Overloads without a component take DataBindingUtil's default one and pass on
 * to the deprecated overloads, which call ViewDataBinding with R.layout.item_home_banner; a
 * subclass supplies the image view it found.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * View holder for item_home_banner: one banner image, non-null and set once.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Subclasses pass the views in this parameter order: img.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    // The base constructor runs first; ItemHomeBannerBindingImpl passes 0 as the field count, as
    // it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the banner is added to root; when false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_banner, or the cast fails.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
