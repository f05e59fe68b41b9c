/*
 * Finds the first NativeAdView in a view tree by depth-first search. Each child is tested before
 * the search goes into it, and the search stops at a fixed depth.
 */
package com.ma.textgraphy.helper.utils

import android.view.ViewGroup

import com.google.android.gms.ads.nativead.NativeAdView

class AdUtils {
    companion object{
        // Searches the view tree for a NativeAdView, stopping at depth 3
        @JvmStatic
        fun getNativeAdView(view: ViewGroup,depth: Int): NativeAdView? {
            // With a start depth of 0, the children of the root and of two nested levels below it
            // are checked. Deeper views are never reached.
            if (depth==3){
                return null
            }
            view.childCount.takeIf { it>0 }?.let {
                var i = 0
                while (true){
                    if (view.getChildAt(i) is NativeAdView){
                       return view.getChildAt(i) as NativeAdView
                    }else{
                        if (view.getChildAt(i) is ViewGroup){
                            // A null from a subtree falls through, so the loop goes on to the next
                            // sibling.
                            getNativeAdView(view.getChildAt(i) as ViewGroup,depth+1)?.let {
                                return it
                            }
                        }
                    }
                    i++
                    if (i>=it) return null
                }
            }
            return null
        }
    }
}
