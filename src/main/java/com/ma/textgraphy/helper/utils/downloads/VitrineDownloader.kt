/*
 * Downloads a product file by id from the REST API into a local file on a background coroutine and
 * reports progress, completion and failures to a DownloadVitrine callback. On a 401 response, or
 * an I/O failure while still online, it asks RestApi to refresh the token and calls
 * downloadVitrine again. That call passes null to retry, or "error"/"unauth" so the next call only
 * reports the outcome. isOnline and urlConnection are shared with closeConnection, which clears
 * isOnline to stop the read loop and silence later callbacks, then disconnects.
 */
package com.ma.textgraphy.helper.utils.downloads

import android.content.Context
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.helper.functionary.UserInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VitrineDownloader {

    interface DownloadVitrine {
        fun onPaymentRequired()
        fun onProgressUpdate(progress: Int, fullProgress: Int)
        fun onFileDownloaded()
        fun onError()
        fun onUnAuth()
    }

    /**
     * Set to false only by closeConnection and never set back to true here, so after closing, this
     * instance reports nothing further.
     */
    var isOnline = true
    /**
     * Reassigned on each download attempt, so closeConnection disconnects only the most recent
     * connection.
     */
    lateinit var urlConnection: HttpURLConnection

    /**
     * error carries a token refresh outcome: null starts a download, "unauth" or "error" only
     * fires the matching callback if still online, and any other non-null value returns silently
     * without network access.
     */
    fun downloadVitrine(
        vitrine: DownloadVitrine,
        context: Context,
        id: Int,
        file: File,
        directory: File,
        error: String?
    ) {
        // Parent directories are created first so that FileOutputStream(file) can open the target
        // path.
        val file2 = file.parentFile
        if (file2 != null) {
            file2.mkdirs()
        }

        if (error != null) {
            if (error == "unauth" && isOnline) {
                vitrine.onUnAuth()
            }


            if (error == "error" && isOnline) {
                vitrine.onError()

            }
            return
        }

        GlobalScope.launch {


            var userInfo = UserInfo(context)


            var count = 0


            var outputStream: FileOutputStream


            try {


                // The API base plus the product path and id; for example id 42 ends in
                // v2/downloads/product/42.
                var url = URL(RestApi.api_link_url + "v2/downloads/product/" + id)

                urlConnection = url.openConnection() as HttpURLConnection


                urlConnection.setRequestProperty("Authorization", "Bearer " + userInfo.getuserlogintoken())
                urlConnection.setRequestProperty("Accept", "application/json")


                urlConnection.connect()


                val responseCode = urlConnection.getResponseCode()


                if (responseCode == HttpURLConnection.HTTP_OK) {


                    outputStream = FileOutputStream(file)


                    val inputStream = urlConnection.getInputStream()


                    // Can be -1 when the server sends no Content-Length, and it is passed to
                    // onProgressUpdate unchanged.
                    val fulllength = urlConnection.getContentLength()


                    val buffer = ByteArray(1024)
                    var fullbuffer = 0

                    // Reads up to 1024 bytes per pass and stops at end of stream or as soon as
                    // closeConnection clears isOnline.
                    while (isOnline && inputStream.read(buffer).also { count = it } > 0) {


                        // Running byte total; after reads of 1024 and 300 bytes it is 1324.
                        fullbuffer += count

                        // Progress is posted on the main thread before the chunk is written to the
                        // file.
                        withContext(Dispatchers.Main) {
                            if (isOnline)
                                vitrine.onProgressUpdate(fullbuffer, fulllength)
                        }

                        outputStream.write(buffer, 0, count)


                    }

                    // When stopped by closeConnection, neither the close nor onFileDownloaded runs
                    // here.
                    if (isOnline) {
                        outputStream.close()
                        withContext(Dispatchers.Main) {

                            if (isOnline)
                                vitrine.onFileDownloaded()

                        }
                    }


                } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {


                    // A 401 refreshes the token; each refresh outcome re-enters downloadVitrine,
                    // and onRefresh retries the whole download.
                    RestApi(context).refreshToken(object : RestApi.RefreshToken {
                        override fun onRefresh() {

                            downloadVitrine(vitrine, context, id, file, directory, null)

                        }

                        override fun onError() {


                            downloadVitrine(vitrine, context, id, file, directory, "error")

                        }

                        override fun onUnAuth() {


                            downloadVitrine(vitrine, context, id, file, directory, "unauth")
                        }

                    })

                } else {

                    // Any status other than 200 or 401 is reported as a plain error.
                    withContext(Dispatchers.Main) {

                        if (isOnline)
                            vitrine.onError()
                    }


                }


            } catch (e: MalformedURLException) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    if (isOnline)
                        vitrine.onError()
                }

            } catch (e: IOException) {

                // On I/O failure before a close, refresh the token and retry the download
                if (!isOnline) return@launch
                RestApi(context).refreshToken(object : RestApi.RefreshToken {
                    override fun onRefresh() {

                        downloadVitrine(vitrine, context, id, file, directory, null)

                    }

                    override fun onError() {


                        downloadVitrine(vitrine, context, id, file, directory, "error")

                    }

                    override fun onUnAuth() {


                        downloadVitrine(vitrine, context, id, file, directory, "unauth")
                    }

                })


            }

        }

    }


    /**
     * Clears isOnline before disconnecting so the loop and callbacks stop. The disconnect runs on
     * a coroutine only if a connection was ever opened, and any exception is ignored.
     */
    fun closeConnection() {
        isOnline = false

        try {

            if (this::urlConnection.isInitialized)
                GlobalScope.launch { urlConnection.disconnect() }

        } catch (e: Exception) {


        }

    }


}
