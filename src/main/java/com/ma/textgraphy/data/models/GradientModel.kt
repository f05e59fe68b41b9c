/*
 * Packs x, y and w into one Int, so (3,2,1) gives 1002003.
 */
package com.ma.textgraphy.data.models

data class GradientModel (var x : Int, var y : Int, var w : Int){
	fun getGradient(): Int{
		return w * 1000000 + y * 1000 + x
	}
}
