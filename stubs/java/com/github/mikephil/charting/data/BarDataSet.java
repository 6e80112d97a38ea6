// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
  private float formSize;
  private float valueTextSize;

  public BarDataSet(List<BarEntry> entries, String label) {
    super(entries, label);
  }

  public float getFormSize() {
    return formSize;
  }

  public void setFormSize(float formSize) {
    this.formSize = formSize;
  }

  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float valueTextSize) {
    this.valueTextSize = valueTextSize;
  }
}
