/*
 * Gives typed access to the card, inner layout and two text views of one language row and the ways
 * to create it. Overloads without a component take DataBindingUtil's default one and pass on to
 * the deprecated overloads, which inflate or bind R.layout.item_language through ViewDataBinding;
 * a subclass supplies the views it found in the layout.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * View holder for item_language: the card, its inner layout and the two language names. All are
 * non-null and set once.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTranslatedLanguage;

  /**
   * Subclasses pass the views in this parameter order: cardView, languageLayout, tvLanguage,
   * tvTranslatedLanguage.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout languageLayout, TextView tvLanguage,
      TextView tvTranslatedLanguage) {
    // The base setup must come first; then each view is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.languageLayout = languageLayout;
    this.tvLanguage = tvLanguage;
    this.tvTranslatedLanguage = tvTranslatedLanguage;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only for its layout params
    // and leaves adding the row to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout params are dropped until it is added to a
    // parent.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_language, or the cast fails.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
