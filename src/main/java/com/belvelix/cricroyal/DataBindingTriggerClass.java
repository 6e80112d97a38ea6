/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.belvelix.cricroyal;

public class DataBindingTriggerClass {
}
