// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/** Holds a chart's data and its components. The drawing, touch and animation calls do nothing. */
public abstract class Chart<T> extends View {
  private T data;
  private Description description = new Description();
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public void notifyDataSetChanged() {
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public void animateX(int durationMillis) {
  }

  public void animateY(int durationMillis) {
  }

  public void setDrawGridBackground(boolean enabled) {
  }

  public void setDrawBorders(boolean enabled) {
  }

  public void setTouchEnabled(boolean enabled) {
  }

  public void setDragEnabled(boolean enabled) {
  }

  public void setScaleEnabled(boolean enabled) {
  }

  public void setPinchZoom(boolean enabled) {
  }
}
