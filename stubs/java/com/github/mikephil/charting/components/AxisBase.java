// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

/** An axis' limits and step. Grid lines and axis lines are not drawn, so those calls do nothing. */
public abstract class AxisBase extends ComponentBase {
  private float axisMinimum;
  private float axisMaximum;
  private float granularity;
  private boolean granularityEnabled;

  public float getAxisMinimum() {
    return axisMinimum;
  }

  public void setAxisMinimum(float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }

  public float getAxisMaximum() {
    return axisMaximum;
  }

  public void setAxisMaximum(float axisMaximum) {
    this.axisMaximum = axisMaximum;
  }

  public float getGranularity() {
    return granularity;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
  }

  public boolean isGranularityEnabled() {
    return granularityEnabled;
  }

  public void setGranularityEnabled(boolean granularityEnabled) {
    this.granularityEnabled = granularityEnabled;
  }

  public void setDrawGridLines(boolean enabled) {
  }

  public void setDrawAxisLine(boolean enabled) {
  }
}
