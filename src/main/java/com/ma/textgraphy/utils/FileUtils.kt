package com.ma.textgraphy.utils

import android.content.Context
import android.os.Environment
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.R
import java.io.File

class FileUtils {
   companion object {
        /**
         * Returns a File object based on the chosen Downloads type.
         * @param downloads Downloads: The type of download to get the File object for.
         * @return File: The File object for the chosen Downloads type.
         */
        @JvmStatic
         fun fileDirectory(downloads: Downloads,context: Context): File {
            // Paths are relative to the external storage root. Folder names come from string
            // resources, so changing such a resource moves where files are read and written.
            val destination: File = File(Environment.getExternalStorageDirectory(), getGalleryPath(downloads,context))
         return destination
      }
      /**
       * Returns a File object based on the chosen Downloads type.
       * @param fileName String: The Name download to get the File object for.
       */
       @JvmStatic
         fun fileUri(downloads: Downloads,fileName:String,context: Context): File {
          // The result has the form <external root>/<type folder>/<fileName>.
          val destination: File = File(Environment.getExternalStorageDirectory(), getGalleryPath(downloads,context) + File.separator + fileName)
          return destination
      }
       /**
        * Returns a File Path as string based on the chosen Downloads type.
        * @param downloads Downloads: The type of download to get the path for.
        * @return String: The Path for the chosen Downloads type.
        */
       @JvmStatic
         fun fileDirectoryString(downloads: Downloads, context: Context): String {
            val destination: File = fileDirectory(downloads,context)
           return destination.getAbsolutePath()
      }
       /**
        * Returns a File Path as string based on the chosen Downloads type.
        * @param downloads  Downloads: The type of download to get the File object for.
        * @param context  Context: Used to read the folder names from resources.
        * @return String: path.
        */
       private fun getGalleryPath(downloads: Downloads,context: Context): String {
            var path: String? = ""
            when (downloads) {
                Downloads.GALLERY -> path = context!!.getResources().getString(R.string.dire)
                Downloads.STICKER -> path = context!!.getResources().getString(R.string.direst)
                Downloads.MASK -> path = context!!.getResources().getString(R.string.diretxmsk)
                Downloads.TOP -> path = context!!.getResources().getString(R.string.topfold)
                Downloads.TEXTURE -> path = context!!.getResources().getString(R.string.diretxtu)
                Downloads.TEMP_CROP -> path = context!!.getResources().getString(R.string.direou)
                Downloads.MAIN_PATH -> path = context!!.getResources().getString(R.string.direim)
                // Project, font and paint folders sit inside the direim folder. For example,
                // PROJECTS with direim set to "X" gives "X/project". The leading dot in
                // ".projects" hides this folder in listings that skip dot-files.
                Downloads.H_PROJECTS -> path = context!!.getResources().getString(R.string.direim) + File.separator + ".projects"
                Downloads.PROJECTS -> path = context!!.getResources().getString(R.string.direim) + File.separator + "project"
                Downloads.FONT -> path = context!!.getResources().getString(R.string.direim) + File.separator + "fonts"
                Downloads.PAINT -> path = context!!.getResources().getString(R.string.direim) + File.separator + context!!.getResources().getString(R.string.paint)
                // The JMD_* types use a separate tree rooted at jamedadisrc. Each has its own
                // subfolder, so these files never mix with the direim tree.
                Downloads.JMD_STICKER -> path =  context!!.getResources().getString(R.string.jamedadisrc) + File.separator + context!!.getResources().getString(R.string.jamedadisticker)
                Downloads.JMD_BACKGROUND -> path =  context!!.getResources().getString(R.string.jamedadisrc) + File.separator + context!!.getResources().getString(R.string.jamedadiphoto)
                Downloads.JMD_PAINT -> path =  context!!.getResources().getString(R.string.jamedadisrc) + File.separator + context!!.getResources().getString(R.string.jamedadipaint)
                Downloads.JMD_PROJECT -> path =  context!!.getResources().getString(R.string.jamedadisrc) + File.separator + context!!.getResources().getString(R.string.jamedadiprojects)
                Downloads.JMD_FONT -> path =  context!!.getResources().getString(R.string.jamedadisrc) + File.separator + context!!.getResources().getString(R.string.jamedadifonts)
            }
            return path!!
      }
   }
}
