// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

/** A labelled list of entries with a colour. */
public abstract class DataSet<E extends Entry> {
  private final List<E> entries;
  private final String label;
  private int color;

  public DataSet(List<E> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public int getEntryCount() {
    return entries.size();
  }

  public E getEntryForIndex(int index) {
    return entries.get(index);
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setDrawValues(boolean enabled) {
  }
}
