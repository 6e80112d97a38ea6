// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

/** What every chart component has: whether it is shown and its text size. */
public abstract class ComponentBase {
  private boolean enabled = true;
  private float textSize;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public float getTextSize() {
    return textSize;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }
}
