/*
 * Groups static helpers for several unrelated jobs: fetching the advertising id over a raw binder
 * call, sending OMID JavaScript calls to a WebView, deriving and expanding cipher keys, verifying
 * RSA purchase signatures, choosing texture coordinates, compiling GL shaders and reading protobuf
 * primitives. The helpers share no mutable state; each works only on its arguments, except that
 * getTextureCoordinates returns the shared TEXTURE_COORDS arrays. Key derivation and AES expansion
 * both take their sizes from a KeyParams, so a caller uses the same KeyParams for both.
 */
package ir.tapsell.plus

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.opengl.GLES20
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import io.sentry.android.core.r0
import io.sentry.f0
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

abstract class AppHelpers {
    companion object {
        @JvmStatic
        @Throws(
            PackageManager.NameNotFoundException::class,
            RemoteException::class,
            InterruptedException::class
        )
        fun fetchAdvertisingIdInfo(context: Context): AdvertisingIdInfo? {
            // The binder wait and both transactions below block, so a call from the main thread is
            // refused and yields null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Failures.illegalState("Cannot be called from the main thread")
                return null
            }
            // Throws NameNotFoundException when the Play Store package is not installed, which
            // ends the lookup before any bind.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            val adServiceConnection = AdServiceConnection()
            val adIntent = Intent("com.google.android.gms.ads.identifier.service.START")
            adIntent.setPackage("com.google.android.gms")
            if (context.bindService(adIntent, adServiceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // The retrieved flag lets each connection hand out its binder once; a second
                    // attempt on the same connection throws.
                    if (adServiceConnection.retrieved) {
                        throw IllegalStateException()
                    } else {
                        adServiceConnection.retrieved = true
                    }
                    // Gets the service binder that the connection placed in binderQueue once the
                    // bind completed.
                    val iBinder = adServiceConnection.binderQueue.take()
                    // Transaction 1 reads the id string from the bound service
                    val idData = Parcel.obtain()
                    val idReply = Parcel.obtain()
                    val advertisingId = try {
                        idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                        iBinder.transact(1, idData, idReply, 0)
                        // readException rethrows any exception the remote side wrote into the
                        // reply, so a failed call never yields a bogus id.
                        idReply.readException()
                        idReply.readString()
                    } finally {
                        idReply.recycle()
                        idData.recycle()
                    }
                    // Transaction 2 reads the ad tracking flag
                    val limitData = Parcel.obtain()
                    val limitReply = Parcel.obtain()
                    val isAdTrackingLimited = try {
                        limitData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                        // Writes 1 as the single int argument of transaction 2; a nonzero int in
                        // the reply means tracking is limited.
                        limitData.writeInt(1)
                        iBinder.transact(2, limitData, limitReply, 0)
                        limitReply.readException()
                        limitReply.readInt() != 0
                    } finally {
                        limitReply.recycle()
                        limitData.recycle()
                    }
                    return AdvertisingIdInfo(advertisingId, isAdTrackingLimited)
                } finally {
                    // Unbinds in every case once the bind succeeded, including when a transaction
                    // throws.
                    context.unbindService(adServiceConnection)
                }
            }
            // Reached only when bindService returns false.
            return null
        }

        @JvmStatic
        fun callOmidBridge(sessionEventsBridge: WebView?, eventName: String, vararg args: Any?) {
            if (sessionEventsBridge != null) {
                // Wraps the call in a check so the script does nothing on a page without
                // window.omidBridge.
                val s = "javascript: if(window.omidBridge!==undefined){omidBridge." + eventName + "("
                val stringBuilder = StringBuilder(128)
                stringBuilder.append(s)
                if (args.isNotEmpty()) {
                    // Formats each argument: null becomes "", a String not starting with { is
                    // wrapped in quotes, a String starting with { is inserted raw as a JSON
                    // object, and anything else uses its toString. For example, eventName "start"
                    // with args ("a", null, 5) gives omidBridge.start("a","",5).
                    for (o in args) {
                        if (o == null) {
                            stringBuilder.append("\"\"")
                        } else {
                            if (o is String) {
                                val jsonString: String = o.toString()
                                if (!jsonString.startsWith("{")) {
                                    stringBuilder.append('"').append(jsonString).append('"')
                                } else {
                                    stringBuilder.append(jsonString)
                                }
                            } else {
                                stringBuilder.append(o)
                            }
                        }
                        stringBuilder.append(",")
                    }
                    // Drops the comma appended after the last argument; skipped when there are no
                    // arguments, so the call is emitted with empty parentheses.
                    stringBuilder.setLength(stringBuilder.length - 1)
                }
                stringBuilder.append(")}")
                val finalJsRequest = stringBuilder.toString()
                val handler = sessionEventsBridge.handler
                handler?.let {
                    // loadUrl is posted to the WebView's handler when called from another thread;
                    // it runs directly when already on that looper or when the WebView has no
                    // handler.
                    if (Looper.myLooper() != it.looper) {
                        it.post(Runnable {
                            sessionEventsBridge.loadUrl(
                                finalJsRequest
                            )
                        })
                        return
                    }
                }
                sessionEventsBridge.loadUrl(finalJsRequest)
            }
        }

        @JvmField
        val HEADER_FIRST = byteArrayOf(0x0, 0x0, 0xA4.toByte(), 0x81.toByte())
        @JvmField
        val HEADER_SECOND = byteArrayOf(0x0, 0x0, 0xED.toByte(), 0x41)
        @JvmStatic
        fun computeCrossfadeWeights(position: Float, weights: FloatArray) {
            if (position <= 0.5f) {
                weights[0] = 1.0f - position * 2.0f
                weights[1] = 0.0f
            } else {
                weights[0] = 0.0f
                weights[1] = position * 2.0f - 1.0f
            }
        }

        @JvmStatic
        fun pbkdf2DeriveKey(
            salt: ByteArray,
            password: CharArray,
            keyParams: KeyParams,
        ): ByteArray {
            val keyLength = keyParams.keyLength
            val macLength = keyParams.macLength
            // Derives enough bytes for the key, the MAC key and two extra bytes in one run;
            // keyLength 16 and macLength 16 ask for 34 bytes.
            val derivedKeyLength = keyLength + macLength + 2
            val passwordBytes = Utils2.toBytes(password)
            val mac = HmacPrf()
            mac.init(passwordBytes)
            val hLen = mac.macLength
            val dkLen = if (derivedKeyLength == 0) hLen else derivedKeyLength
            // Rounds up to whole HMAC blocks. If hLen were 20, 34 bytes would need 2 blocks, the
            // last one supplying 14 bytes, and out would be trimmed from 40 to 34 below.
            val blockCount = dkLen / hLen + if (dkLen % hLen > 0) 1 else 0
            val lastBlockLength = dkLen - (blockCount - 1) * hLen
            var out = ByteArray(blockCount * hLen)
            var outPos = 0

            for (i in 1..blockCount) {

                val f = ByteArray(hLen)
                var uInt = ByteArray(salt.size + 4)
                System.arraycopy(salt, 0, uInt, 0, salt.size)
                val pos = salt.size
                // Appends the 1-based block index to the salt as a 4-byte big-endian integer, so
                // each block starts from a different first input.
                uInt[pos] = (i / 16777216).toByte()
                uInt[pos + 1] = (i / 65536).toByte()
                uInt[pos + 2] = (i / 256).toByte()
                uInt[pos + 3] = i.toByte()

                // Runs 1000 HMAC rounds per block: each round hashes the previous output, and
                // every output is XORed into f, which becomes that block's bytes.
                for (j in 0 until 1000) {
                    if (mac.pendingData.size() > 0) {
                        mac.flushPending(0)
                    }
                    uInt = mac.hmac.doFinal(uInt)
                    for (k in 0 until hLen) {
                        f[k] = (f[k].toInt() xor uInt[k].toInt()).toByte()
                    }
                }
                System.arraycopy(f, 0, out, outPos, hLen)
                outPos += hLen
            }

            if (lastBlockLength < hLen) {
                val dk2 = ByteArray(dkLen)
                System.arraycopy(out, 0, dk2, 0, dkLen)
                out = dk2
            }

            // The result must be exactly keyLength + macLength + 2 bytes; any other length raises
            // an exception.
            if (out.size != derivedKeyLength) {
                throw io.sentry.vendor.gson.stream.d(
                    String.format(
                        "Derived Key invalid for Key Length [%d] MAC Length [%d]",
                        keyLength,
                        macLength
                    )
                )
            }

            return out
        }

        @JvmStatic
        fun expandAesKey(key: ByteArray, keyParams: KeyParams): AesKeySchedule? {
            val keyLenBytes = keyParams.keyLength
            val keyBytes = ByteArray(keyLenBytes)
            // Copies the first keyLength bytes of key; key must hold at least that many or
            // arraycopy throws.
            System.arraycopy(key, 0, keyBytes, 0, keyLenBytes)

            val schedule = AesKeySchedule()
            schedule.workingKey = null
            val keyWords = keyBytes.size / 4
            // Accepts only 4, 6 or 8 key words (16, 24 or 32 bytes); any other length goes through
            // throwMalformedJson and yields null.
            if ((keyWords != 4 && keyWords != 6 && keyWords != 8) || keyWords * 4 != keyBytes.size) {
                ProxyDispatcher.throwMalformedJson("invalid key length (not 128/192/256)")
                return null
            }

            // 4, 6 or 8 key words give 10, 12 or 14 rounds. words holds rounds + 1 rows of four
            // ints, so a 16-byte key gets 11 rows and 44 words.
            schedule.rounds = keyWords + 6
            val words = Array(keyWords + 7) { IntArray(4) }
            var i = 0
            var j = 0
            while (i < keyBytes.size) {
                // Packs four bytes into one word little-endian, with the first byte lowest; the
                // top byte needs no mask because shl 24 pushes its sign bits out.
                words[j shr 2][j and 3] = (keyBytes[i].toInt() and 0xFF) or (
                        (keyBytes[i + 1].toInt() and 0xFF) shl 8) or (
                        (keyBytes[i + 2].toInt() and 0xFF) shl 16) or (
                        keyBytes[i + 3].toInt() shl 24)
                i += 4
                j++
            }

            val totalWords = (schedule.rounds + 1) shl 2
            for (l in keyWords until totalWords) {
                var t = words[(l - 1) shr 2][(l - 1) and 3]
                // Every keyWords-th word is rotated, substituted and XORed with the next round
                // constant; 256-bit keys also substitute the word four past each such boundary.
                // Each new word is then XORed with the word keyWords positions back.
                if (l % keyWords == 0) {
                    t = AesKeySchedule.subWord(AesKeySchedule.rotate(t, 8)) xor AesKeySchedule.roundConstants[l / keyWords - 1]
                } else if (keyWords > 6 && l % keyWords == 4) {
                    t = AesKeySchedule.subWord(t)
                }
                words[l shr 2][l and 3] = words[(l - keyWords) shr 2][(l - keyWords) and 3] xor t
            }
            schedule.workingKey = words
            return schedule
        }

        @JvmStatic
        fun verifyPurchaseSignature(base64PublicKey: String, signedData: String, signature: String): Boolean {
            // Empty or null inputs fail at once; every later failure also returns false instead of
            // throwing.
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
                r0.d("IABUtil/Security", "Purchase verification failed: missing data.")
                return false
            }
            val publicKey: PublicKey = try {
                val decodedKey: ByteArray = Base64Codec.decode(base64PublicKey)
                // The public key must be Base64 of an X.509 SubjectPublicKeyInfo RSA key.
                KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
            } catch (e: NoSuchAlgorithmException) {
                DebugLog.report(e)
                return false
            } catch (e: InvalidKeySpecException) {
                r0.d("IABUtil/Security", "Invalid key specification.")
                f0.h(e)
                return false
            } catch (e: Base64DecodingException) {
                r0.d("IABUtil/Security", "Base64 decoding failed.")
                f0.h(e)
                return false
            }
            try {
                val signatureInstance: Signature = Signature.getInstance("SHA1withRSA")
                signatureInstance.initVerify(publicKey)
                // Verifies SHA1withRSA over the UTF-8 bytes of signedData against the
                // Base64-decoded signature.
                signatureInstance.update(signedData.toByteArray())
                if (!signatureInstance.verify(Base64Codec.decode(signature))) {
                    r0.d("IABUtil/Security", "Signature verification failed.")
                    return false
                }
                return true
            } catch (e: NoSuchAlgorithmException) {
                r0.d("IABUtil/Security", "NoSuchAlgorithmException.")
            } catch (e: InvalidKeyException) {
                r0.d("IABUtil/Security", "Invalid key specification.")
            } catch (e: SignatureException) {
                r0.d("IABUtil/Security", "Signature exception.")
            } catch (e: Base64DecodingException) {
                r0.d("IABUtil/Security", "Base64 decoding failed.")
            }
            return false
        }

        @JvmStatic
        fun writeLittleEndianCounter(iv: ByteArray, counter: Int) {
            iv[0] = counter.toByte()
            iv[1] = (counter ushr 8).toByte()
            iv[2] = (counter ushr 16).toByte()
            iv[3] = (counter ushr 24).toByte()
            for (i in 4 until 16) {
                iv[i] = 0
            }
        }

        /**
         * Each array holds four (s, t) pairs, one per quad vertex; the rotated arrays list the
         * same corners in turned order.
         */
        @JvmField
        val TEXTURE_COORDS_DEFAULT = floatArrayOf(
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
        )

        @JvmField
        val TEXTURE_COORDS_90 = floatArrayOf(
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f
        )

        @JvmField
        val TEXTURE_COORDS_180 = floatArrayOf(
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f
        )

        @JvmField
        val TEXTURE_COORDS_270 = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        )

        @JvmStatic
        fun getTextureCoordinates(rotation: Rotation, flipVertical: Boolean): FloatArray {
            val textureCoords = when (rotation) {
                Rotation.ROTATION_90 -> TEXTURE_COORDS_90
                Rotation.ROTATION_180 -> TEXTURE_COORDS_180
                Rotation.ROTATION_270 -> TEXTURE_COORDS_270
                else -> TEXTURE_COORDS_DEFAULT
            }
            return if (flipVertical) {
                // A vertical flip keeps each s and swaps each t between 0 and 1. ROTATION_90
                // flipped gives 1,0, 1,1, 0,0, 0,1.
                floatArrayOf(
                    textureCoords[0], zeroToOne(textureCoords[1]),
                    textureCoords[2], zeroToOne(textureCoords[3]),
                    textureCoords[4], zeroToOne(textureCoords[5]),
                    textureCoords[6], zeroToOne(textureCoords[7])
                )
            } else {
                textureCoords
            }
        }

        @JvmStatic
        fun zeroToOne(textureCoord: Float): Float {
            // Maps 0 to 1 and every other value to 0, which covers the only values used in the
            // coordinate tables.
            return if (textureCoord == 0.0f) 1.0f else 0.0f
        }

        @JvmStatic
        fun isRightAligned(v: View): Boolean {
            val layoutParams = v.layoutParams
            // A view without FrameLayout params, or with unset gravity (-1), is treated as
            // END-aligned.
            var gravity =
                if (layoutParams is FrameLayout.LayoutParams) layoutParams.gravity else -1
            if (gravity == -1) {
                gravity = GravityCompat.END
            }
            val direction = v.layoutDirection
            // Resolves START and END against the layout direction, so END in a right-to-left
            // layout becomes LEFT and the result is false.
            val absoluteGravity = GravityCompat.getAbsoluteGravity(gravity, direction)
            return (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
        }

        @JvmStatic
        fun endsWithPathSeparator(s: String): Boolean {
            return s.endsWith("/") || s.endsWith("\\")
        }

        @JvmStatic
        fun loadShader(type: Int, shaderCode: String): Int {
            val shader = GLES20.glCreateShader(type)
            val compileStatus = IntArray(1)
            GLES20.glShaderSource(shader, shaderCode)
            GLES20.glCompileShader(shader)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            return if (compileStatus[0] == 0) {
                Log.d("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(shader))
                0
            } else {
                shader
            }
        }

        @JvmStatic
        suspend fun useSuspendResource(source: SourceResponseBody): Buffer2 {
            // use closes source after the copy, including when writeTo throws.
            return source.use { source: SourceResponseBody ->
                val buffer = Buffer2()
                source.writeTo(buffer)
                buffer
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readPrimitiveField(
            input: CodedInputReader,
            type: FieldType,
            stringReader: ProtoStringReader
        ): Any? {
            // Enums, groups and embedded messages are not primitives and yield null after an
            // illegalArgument failure; strings go through stringReader so the caller chooses how
            // they are read.
            return when (type) {
                FieldType.BOOL -> input.readBool()
                FieldType.BYTES -> input.readByteString()
                FieldType.STRING -> stringReader.readString(input)
                FieldType.UINT32 -> input.readUInt32()
                FieldType.ENUM -> {
                    Failures.illegalArgument("readPrimitiveField() cannot handle enums.")
                    null
                }
                FieldType.SFIXED32 -> input.readSFixed32()
                FieldType.SFIXED64 -> input.readSFixed64()
                FieldType.SINT32 -> input.readSInt32()
                FieldType.SINT64 -> input.readSInt64()
                FieldType.GROUP -> {
                    Failures.illegalArgument("readPrimitiveField() cannot handle nested groups.")
                    null
                }
                FieldType.MESSAGE -> {
                    Failures.illegalArgument("readPrimitiveField() cannot handle embedded messages.")
                    null
                }
                FieldType.DOUBLE -> input.readDouble()
                FieldType.FLOAT -> input.readFloat()
                FieldType.INT64 -> input.readInt64()
                FieldType.UINT64 -> input.readUInt64()
                FieldType.INT32 -> input.readInt32()

                FieldType.FIXED64 -> input.readFixed64()
                FieldType.FIXED32 -> input.readFixed32()
                else -> {
                    f0.c("There is no way to get here, but the compiler thinks otherwise.")
                    null
                }
            }
        }

        @JvmStatic
        fun convertUri(uri: Uri): ConvertedValue {
            // Converts through the URI's full string form.
            return ValueConversions.fromString(uri.toString())
        }
    }

    /**
     * Subclasses apply their transform using the given curve, shape value and progress.
     */
    abstract fun applyTransform(intProvider: ShapeCurve, shape: Float, progress: Float)
}
