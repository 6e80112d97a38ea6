// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawBarShadow(boolean enabled) {
  }
}
