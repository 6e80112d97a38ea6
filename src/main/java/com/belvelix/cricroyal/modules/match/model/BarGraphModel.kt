/*
 * Mutable holder that pairs a run count with an over number and a wicket count.
 */
package com.belvelix.cricroyal.modules.match.model

class BarGraphModel(var run: Int,var over:Int,var wicket: Int)
