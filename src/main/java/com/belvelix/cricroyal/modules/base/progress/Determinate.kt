/*
 * Contract for progress views driven by a current value and a maximum.
 */
package com.belvelix.cricroyal.modules.base.progress

interface Determinate {
    fun setProgress(progress: Int)
    fun setMax(max: Int)
}
