// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

/** The data sets a chart shows. */
public abstract class ChartData<T> {
  private final List<T> dataSets;

  public ChartData(List<T> dataSets) {
    this.dataSets = dataSets;
  }

  public List<T> getDataSets() {
    return dataSets;
  }
}
