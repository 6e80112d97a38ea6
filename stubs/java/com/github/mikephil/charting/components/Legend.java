// Stand-in: replaces part of an outside chart library that no registry serves.
// Written from its caller only (GraphFragment); it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

/** The legend's settings. It is not drawn, so setDrawInside does nothing. */
public class Legend extends ComponentBase {
  public enum LegendForm { LINE }

  public enum LegendVerticalAlignment { BOTTOM }

  public enum LegendHorizontalAlignment { LEFT }

  public enum LegendOrientation { HORIZONTAL }

  private LegendForm form;
  private LegendVerticalAlignment verticalAlignment;
  private LegendHorizontalAlignment horizontalAlignment;
  private LegendOrientation orientation;

  public LegendForm getForm() {
    return form;
  }

  public void setForm(LegendForm form) {
    this.form = form;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return verticalAlignment;
  }

  public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    this.verticalAlignment = verticalAlignment;
  }

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return horizontalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  public LegendOrientation getOrientation() {
    return orientation;
  }

  public void setOrientation(LegendOrientation orientation) {
    this.orientation = orientation;
  }

  public void setDrawInside(boolean enabled) {
  }
}
