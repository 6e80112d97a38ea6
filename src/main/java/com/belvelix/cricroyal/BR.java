/*
 * Holds binding variable ids; only _all, at 0, is defined.
 */
package com.belvelix.cricroyal;

public class BR {
  public static final int _all = 0;
}
