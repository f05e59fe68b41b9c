/*
 * Converts between integer density codes and enum values. getDensity maps 0 and any unknown code
 * to ZERO, and density reports ZERO as 1, so 3 comes back as 1.
 */
package com.ma.textgraphy.data.enums

enum class Density{ZERO, X1, X2, X4;
    companion object{
        @JvmStatic
        fun getDensity(density : Int): Density{
            return when(density){
                0 -> ZERO
                1 -> X1
                2 -> X2
                4 -> X4
                else -> ZERO
            }
        }
    }

    val density: Int
        get() = when(this){
            ZERO -> 1
            X1 -> 1
            X2 -> 2
            X4 -> 4
        }

    /**
     * Only ZERO counts as the main view.
     */
    val isMainView: Boolean
        get() = when(this){
            ZERO -> true
            else -> false
        }
}
