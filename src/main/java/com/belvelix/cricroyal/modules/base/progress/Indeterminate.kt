/*
 * Contract for endless progress views whose animation speed can be scaled.
 */
package com.belvelix.cricroyal.modules.base.progress

interface Indeterminate {
    fun setAnimationSpeed(scale: Float)
}
