/*
 * Holds a gallery file or folder entry with an image count. Items sort by imagesCount in ascending
 * order, and incrementImages adds one to it.
 */
package com.ma.textgraphy.data.models

import java.io.File

data class GalleryItem(var isDirectory: Boolean, var filename: String?, var path: String?, var imagePath: File?, var imagesCount: Int = 0) : Comparable<GalleryItem>{
	var buckedId: Int = 0

	fun incrementImages(){
		imagesCount++
	}

	override fun compareTo(other: GalleryItem): Int {
		return this.imagesCount.compareTo(other.imagesCount);
	}
}
