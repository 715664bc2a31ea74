/*
 * Describes one profile step: image resource, name and a mutable numeric state.
 */
package com.galtania.components.customstepview

data class BeautyProfileStep(val image : Int, val name : String, var state:Int)
