// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What a line chart reads from one of its data sets. */
public interface ILineDataSet {
  String getLabel();

  int getEntryCount();

  Entry getEntryForIndex(int index);
}
