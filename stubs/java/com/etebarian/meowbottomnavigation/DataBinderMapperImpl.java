// Stand-in: replaces the data-binding mapper shipped by an outside bottom-bar library that no
// registry serves. Written from its caller only (the app's DataBinderMapperImpl names it in
// collectDependencies). That library has no binding layouts, so this maps nothing.
package com.etebarian.meowbottomnavigation;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
