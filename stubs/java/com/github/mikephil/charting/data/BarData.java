// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class BarData extends ChartData<BarDataSet> {
  public BarData(BarDataSet dataSet) {
    super(Collections.singletonList(dataSet));
  }
}
