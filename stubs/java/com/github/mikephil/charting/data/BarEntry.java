// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

/** A bar's entry; data is any object the caller attaches (null when none). */
public class BarEntry extends Entry {
  private final Object data;

  public BarEntry(float x, float y) {
    this(x, y, null);
  }

  public BarEntry(float x, float y, Object data) {
    super(x, y);
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
