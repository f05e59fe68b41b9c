/*
 * Downloads a product file by id over HTTP with the stored login token and reports progress,
 * completion and failures to a DownloadVitrine listener on the main thread. downloadVitrine runs
 * the request in a GlobalScope coroutine and streams the body into the given file. On a 401 or an
 * I/O failure it asks RestApi to refresh the token, then calls itself again with a null, "error"
 * or "unauth" outcome. closeConnection clears the shared isOnline flag, which stops the read loop
 * and silences later callbacks, and disconnects the shared urlConnection.
 */
package com.ma.textgraphy.utils.downloads

import android.content.Context
import com.ma.textgraphy.helper.functionary.UserInfo
import com.ma.textgraphy.data.RestApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class VitrineDownloader {
    /**
     * Set anew on each attempt and read by closeConnection, so it refers to the most recent
     * request.
     */
    private lateinit var urlConnection: HttpURLConnection
    /**
     * Starts true and is only ever set to false, so after closeConnection this instance makes no
     * further listener calls, even from a token-refresh retry.
     */
    private var isOnline = true

    interface DownloadVitrine {
        fun onError()
        fun onUnAuth()
        fun onProgressUpdate(progress: Int, fullProgress: Int)
        fun onFileDownloaded()
    }

    /**
     * A non-null error means a token refresh already decided the outcome, so no request is made;
     * only "unauth" and "error" reach the listener, and any other string returns silently.
     */
    fun downloadVitrine(vitrine: DownloadVitrine, context: Context, id:Int, file: File, directory: File, error:String?) {
        if(error != null) {
            if(error == "unauth") {
                if(isOnline)
                    vitrine.onUnAuth()
            }
            if(error == "error") {
                if(isOnline)
                    vitrine.onError()
            }
            return
        }
        GlobalScope.launch {
            //userinfo
            val info = UserInfo(context)
            try {
                val url = URL(RestApi.api_link_url + "downloads/product/" + id)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestProperty("Authorization", "Bearer " + info.getuserlogintoken())
                urlConnection.setRequestProperty("Accept", "application/json")
                urlConnection.connect()
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    val outStream = FileOutputStream(file)
                    val reader: InputStream = urlConnection.inputStream
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on unchanged as fullProgress.
                    val fullProgress = urlConnection.contentLength
                    var fullBufferLength = 0
                    var len: Int
                    val buffer = ByteArray(1024)
                    // Reads up to 1024 bytes at a time; the loop also ends when closeConnection
                    // clears isOnline mid-download.
                    while (isOnline) {
                        len = reader.read(buffer)
                        if (len > 0) {
                            fullBufferLength += len
                            // Reports the running total before writing, e.g. reads of 1024, 1024
                            // and 452 bytes report 1024, 2048 and 2500 against a 2500-byte length.
                            withContext(Dispatchers.Main) {
                                if(isOnline)
                                    vitrine.onProgressUpdate(fullBufferLength, fullProgress)
                            }
                            outStream.write(buffer, 0, len)
                        } else {
                            break
                        }
                    }
                    // Completion is reported only if the download was not cancelled; a cancelled
                    // download skips both the close and the callback.
                    if(isOnline) {
                        outStream.close()
                        withContext(Dispatchers.Main) {
                            if(isOnline)
                                vitrine.onFileDownloaded()
                        }
                    }
                } else {
                    if (urlConnection.responseCode == 401) {
                        // The token is refreshed and the same request is retried through a fresh
                        // downloadVitrine call, which launches a new coroutine.
                        val refreshToken = RestApi(context)
                        refreshToken.refreshToken(object :
                            com.ma.textgraphy.RestApi.RefreshToken {
                            override fun onRefresh() {
                                downloadVitrine(vitrine,context,id,file,directory,null)
                            }

                            override fun onError() {
                                downloadVitrine(vitrine,context,id,file,directory,"error")
                            }

                            override fun onUnAuth() {
                                downloadVitrine(vitrine,context,id,file,directory,"unauth")
                            }
                        })
                    } else {
                        // Any other non-200 status is a plain error with no retry.
                        withContext(Dispatchers.Main) {
                            if(isOnline)
                                vitrine.onError()
                        }
                    }
                }
            } catch (e: MalformedURLException) {
                // A malformed base URL cannot be fixed by a new token, so it goes straight to
                // onError.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    if(isOnline)
                        vitrine.onError()
                }
            } catch (e: IOException) {
                // Any I/O failure before a close also goes through a token refresh and a retry.
                if (!isOnline) return@launch
                val refreshToken = RestApi(context)
                refreshToken.refreshToken(object :
                    com.ma.textgraphy.RestApi.RefreshToken {
                    override fun onRefresh() {
                        downloadVitrine(vitrine,context,id,file,directory,null)
                    }

                    override fun onError() {
                        downloadVitrine(vitrine,context,id,file,directory,"error")
                    }

                    override fun onUnAuth() {
                        downloadVitrine(vitrine,context,id,file,directory,"unauth")
                    }
                })
            }
        }
    }

    fun closeConnection() {
        isOnline = false
        GlobalScope.launch {
            try {
                // The catch also absorbs the UninitializedPropertyAccessException thrown when no
                // request has opened a connection yet.
                urlConnection.disconnect()
            } catch (e: Exception) {

            }
        }
    }
}
