/*
 * Names the nine shape kinds, from rectangle to heart.
 */
package com.ma.textgraphy.data.enums

enum class Shapes{
	RECT, OVAL, CIRCLE, ROUND_RECT, TRIANGLE, POLYGON5, POLYGON6, STAR, HEART
}
