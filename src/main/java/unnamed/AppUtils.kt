/*
 * A stateless toolbox whose functions all live in the companion object and are exposed as Java
 * statics through @JvmStatic. They cover analytics events, mapping phone numbers to carriers and
 * billers, reading an action out of JSON, argument checks, cursor column lookup, building the HTTP
 * client, unit conversion, and turning content URIs into file paths or names. URI resolution is
 * the main path: getPathFromUri and getFileNameFromUri choose a branch by authority, then call
 * getDataColumn or queryDataColumn, or copy the content into the cache via createUniqueFile and
 * copyUriToFile. The only shared state is ConfigStorage's debug flag, which is read at each call
 * and changes proxy setup, cursor dumping and runIfDebug.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.opengl.Matrix
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.security.intercept.EncryptInterceptor
import team.opay.swarmfoundation.data.ICombinationDataGenerator

/**
 * Holds no instance state; every behaviour sits in the companion.
 */
class AppUtils() {

    /**
     * Delegates to the no-argument constructor, so the argument has no effect on the instance.
     */
    constructor(variant: Int) : this()

    companion object {

        // Shared OkHttpClient
        @Volatile
        @JvmField
        var sharedHttpClient: OkHttpClient? = null

        // A single shared instance for Java callers that expect a field rather than a constructor
        // call.
        @JvmField
        val INSTANCE = AppUtils()

        // Looks the generator up through ServiceHub on every call; if none is registered the safe
        // call skips the event, so tracking never throws for lack of a provider.
        @JvmStatic
        fun trackEvent(eventId: String, vararg pairs: Pair<String, Any>) {
            ServiceHub.get(ICombinationDataGenerator::class.java)?.action(eventId, *pairs)
        }

        // True only when every bit of source is set in the event's source mask, not just any
        // overlapping bit.
        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        // Classifies a number by its first four characters, so "03001234567" is looked up by
        // "0300". The CarrierPrefixes set tested in the outer condition wins outright, and the
        // rest are tried in order, so a prefix present in several sets gets the first match.
        // Returns null for inputs shorter than four characters or unknown prefixes.
        @JvmStatic
        fun getMobileNetworkName(phoneCode: String): String? {
            if (phoneCode.length < 4) {
                return null
            }
            val prefix = phoneCode.substring(0, 4)
            var str2: String? = null
            if (!CarrierPrefixes.jazz.contains(prefix)) {
                if (CarrierPrefixes.zong.contains(prefix)) {
                    str2 = "Zong"
                } else if (CarrierPrefixes.ufone.contains(prefix)) {
                    str2 = "Ufone"
                } else if (CarrierPrefixes.telenor.contains(prefix)) {
                    str2 = "Telenor"
                }
                return str2
            }
            str2 = "Jazz"
            return str2
        }

        // Removes only the ASCII space character; tabs and other whitespace stay.
        @JvmStatic
        fun removeSpaces(str: String?): String? {
            return str?.replace(oldValue = " ", newValue = "")
        }

        // Returns "" for null, empty or unparsable JSON, and also when "action" is missing,
        // because optString yields "" then.
        @JvmStatic
        fun extractActionFromJson(input: String?): String {
            if (input.isNullOrEmpty()) {
                return ""
            }
            val jSONObject = try { JSONObject(input) } catch (e: JSONException) { return "" }
            val action = jSONObject.optString("action")
            val PREFIX = "opay://schemedispatcher?action="
            // replace drops every occurrence of the prefix, not just a leading one, once the
            // action is known to start with it.
            return if (action.startsWith(PREFIX)) {
                action.replace(PREFIX, "")
            } else {
                action
            }
        }

        // Throws IllegalArgumentException with the caller's message when the condition is false;
        // returns normally otherwise.
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // The message is fixed, so callers cannot tell which argument was null.
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        // Any value other than exactly "IN" or "OUT", including null and lowercase forms, yields
        // an empty label.
        @JvmStatic
        fun getDirectionLabel(ctx: Context, direction: String?): String {
            return when (direction) {
                "IN" -> ctx.resources.getString(AppStrings.direction_in)
                "OUT" -> ctx.resources.getString(AppStrings.direction_out)
                else -> ""
            }
        }

        // The flag is read on each call, so toggling the debug setting at runtime takes effect at
        // once.
        @JvmStatic
        fun runIfDebug(block: () -> Unit) {
            if (ConfigStorage.getInstance().debugEnabled) {
                block.invoke()
            }
        }

        // Tries three lookups in order: the plain name, the name wrapped in backquotes, then on
        // API 25 and below a scan for a table-prefixed column. Throws IllegalArgumentException
        // listing the available columns when all of them fail.
        @JvmStatic
        fun getColumnIndexCompat(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index < 0) {
                index = c.getColumnIndex("`$name`")
                if (index < 0) {
                    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                        // Column names may carry a table prefix here, so match them by suffix
                        val columnNames = c.columnNames
                        val suffix1 = ".$name"
                        val suffix2 = ".$name`"
                        for ((i, columnName) in columnNames.withIndex()) {
                            // The length check requires at least a one-character table prefix
                            // before the dot: for name "id", "t.id" matches ".id" and "`t.id`"
                            // matches ".id`", but ".id" alone is too short.
                            if (columnName.length >= name.length + 2 && (columnName.endsWith(suffix1) || (columnName[0] == '`' && columnName.endsWith(suffix2)))) {
                                return i
                            }
                        }
                    }
                    // Normalises any negative result from the lookups so the check below only
                    // tests for -1.
                    index = -1
                }
            }
            if (index >= 0) return index

            // Throw a nice explanatory exception in case we didn't find the column.
            val suffix = try {
                c.columnNames.joinToString()
            } catch (e: Exception) { "unknown" }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $suffix")
        }

        // Uses the class's simple name as the fragment tag, so two sheets of the same class share
        // one tag.
        @JvmStatic
        fun showSheet(fm: FragmentManager, fragment: DialogFragment) {
            fragment.show(fm, fragment.javaClass.simpleName)
        }

        // Minutes are not wrapped at 60, so 125000 ms gives "2m 5s", 3700000 ms gives "61m 40s"
        // and 45000 ms gives "45s".
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
            val sb = StringBuilder()

            if (minutes != 0L) {
                sb.append(minutes)
                sb.append("m ")
            }

            sb.append(seconds)
            sb.append('s')
            return sb.toString()
        }

        // translateM and rotateM post-multiply, so a point is first shifted by -0.5, then rotated
        // about the z axis, then shifted back. The net effect is a rotation about (0.5, 0.5), the
        // centre of normalised texture coordinates.
        @JvmStatic
        fun rotateMatrixAroundCenter(rotationDegrees: Float, matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, rotationDegrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        // OkHttp runs application interceptors in the order they are added, so HeaderInterceptor2
        // sees each request before EncryptInterceptor does. Returns a builder rather than a client
        // so callers can add more settings before build().
        @JvmStatic
        fun createHttpClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder().apply {
                addInterceptor(HeaderInterceptor2())
                addInterceptor(EncryptInterceptor())

                // One 45-second limit applies to connecting, reading and writing alike.
                val seconds = 45
                val timeUnit = TimeUnit.SECONDS
                connectTimeout(seconds.toLong(), timeUnit)
                readTimeout(seconds.toLong(), timeUnit)
                writeTimeout(seconds.toLong(), timeUnit)

                // Outside debug builds both the fixed proxy and the selector bypass any system
                // proxy; in debug the system proxy settings still apply.
                if (!ConfigStorage.getInstance().debugEnabled) {
                    proxy(Proxy.NO_PROXY)
                    proxySelector(NoProxySelector())
                }
            }
        }

        // Resolves a URI to a filesystem path where one exists, or copies the content into app
        // cache and returns the copy's path. Document URIs are dispatched by provider authority;
        // other URIs go by scheme. Returns null when no branch applies.
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids take the form "volume:relative/path", so
                    // "primary:Download/a.pdf" maps to the external storage root plus
                    // "/Download/a.pdf". Other volumes fall through to the final null.
                    val split = docId.split(":").toTypedArray()
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // Numeric download ids are tried against each downloads content URI in turn;
                    // an exception from one prefix is logged and the next is tried.
                    if (id.toLongOrNull() != null) {
                        val contentUriPrefixes = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"
                        )
                        for (prefix in contentUriPrefixes) {
                            try {
                                val contentUri = ContentUris.withAppendedId(Uri.parse(prefix), id.toLong())
                                val path = getDataColumn(context, contentUri, null, null)
                                if (path != null) {
                                    return path
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Fall back to copying the document into the cache
                        val fileName = getFileNameFromUri(context, uri)
                        val cacheDir = File(context.cacheDir, "documents")
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs()
                        }
                        val file = createUniqueFile(cacheDir, fileName)
                        var destinationPath: String? = null
                        if (file != null) {
                            destinationPath = file.absolutePath
                            copyUriToFile(context, uri, destinationPath)
                        }
                        return destinationPath
                    }
                    // "raw:" ids carry the absolute path directly after the four-character prefix.
                    if (id.isNotEmpty() && id.startsWith("raw:")) {
                        return id.substring(4)
                    }
                    // "msf:" ids have no readable path, so the content is streamed into a temp
                    // file in external cache. Its extension is taken from the MIME type the
                    // resolver reports.
                    if (id.isNotEmpty() && id.startsWith("msf:")) {
                        val type = context.contentResolver.getType(uri)
                        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                        val tempFile = File.createTempFile("temp", ".$extension", context.externalCacheDir)
                        val inputStream = context.contentResolver.openInputStream(uri)
                        inputStream!!.use { input ->
                            FileOutputStream(tempFile).use { output ->
                                val buffer = ByteArray(4096)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) {
                                        output.flush()
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                        return tempFile.absolutePath
                    }
                    return null
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Ids like "image:42" select the media table by their first part and the row
                    // by _id = "42". The id must contain a colon, or split[1] throws.
                    val split = docId.split(":").toTypedArray()
                    val contentUri: Uri? = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            } else {
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    if ("com.google.android.apps.photos.content" == uri.authority) {
                        // For this authority the last path segment is returned as the path.
                        return uri.lastPathSegment
                    }
                    if ("com.tencent.mtt.fileprovider" == uri.authority) {
                        val path = uri.path
                        val storageDir = Environment.getExternalStorageDirectory()
                        // Drops the first ten characters of the URI path and resolves the rest
                        // under external storage; null if that file is absent.
                        val file = if (path != null) File(storageDir, path.substring(10, path.length)) else null
                        return if (file != null && file.exists()) file.toString() else null
                    }
                    if ("cn.wps.moffice_eng.fileprovider" == uri.authority) {
                        val path = uri.path
                        if (!path.isNullOrEmpty() && path.startsWith("/external_storage_root")) {
                            val storageDir = Environment.getExternalStorageDirectory()
                            // 22 is the length of "/external_storage_root", so the remainder
                            // becomes a path relative to external storage.
                            val file = File(storageDir, path.substring(22, path.length))
                            return if (file.exists()) file.toString() else null
                        }
                    }
                    // Other content URIs are answered by the provider's _data column, if it has
                    // one.
                    return getDataColumn(context, uri, null, null)
                }
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.path
                }
            }
            return null
        }

        // Accepts only numbers that start with "0" and have exactly 11 characters. With
        // stripSpaces, "0300 1234567" passes; without it, the space makes 12 characters and it
        // fails.
        @JvmStatic
        fun isValidPhoneNumber(phone: String?, stripSpaces: Boolean): Boolean {
            var valid = false
            var number = phone
            if (number != null && number.startsWith("0")) {
                if (stripSpaces) {
                    number = removeSpaces(number)
                }
                if (number != null && number.length == 11) {
                    valid = true
                }
            }
            return valid
        }

        // Saved bill info takes precedence: if a BillInfo's accountNo equals the number, its
        // serviceProvider picks the first biller with the same provider. When that yields nothing,
        // the four-character prefix is matched against CarrierPrefixes in a fixed order. Numbers
        // shorter than 11 characters return null.
        @JvmStatic
        fun findBillerForPhone(
            phoneCode: String,
            billersList: ArrayList<BillerItem>,
            billInfoList: ArrayList<BillInfo>?
        ): BillerItem? {
            if (phoneCode.length < 11) {
                return null
            }
            if (billInfoList != null && billInfoList.size > 0) {
                val info = billInfoList.firstOrNull { it.accountNo == phoneCode }
                val biller = when (info?.serviceProvider) {
                    "Jazz" -> billersList.firstOrNull { it.serviceProvider == "Jazz" }
                    "Zong" -> billersList.firstOrNull { it.serviceProvider == "Zong" }
                    "Ufone" -> billersList.firstOrNull { it.serviceProvider == "Ufone" }
                    "Telenor" -> billersList.firstOrNull { it.serviceProvider == "Telenor" }
                    else -> null
                }
                if (biller != null) {
                    return biller
                }
            }
            val prefix = phoneCode.substring(0, 4)
            return when {
                CarrierPrefixes.jazz.contains(prefix) -> billersList.firstOrNull { it.serviceProvider == "Jazz" }
                CarrierPrefixes.zong.contains(prefix) -> billersList.firstOrNull { it.serviceProvider == "Zong" }
                CarrierPrefixes.ufone.contains(prefix) -> billersList.firstOrNull { it.serviceProvider == "Ufone" }
                CarrierPrefixes.telenor.contains(prefix) -> billersList.firstOrNull { it.serviceProvider == "Telenor" }
                else -> null
            }
        }

        // Unlike getDataColumn, this version catches and logs every exception and returns null
        // instead. In debug builds it also dumps the matched cursor to the log.
        @JvmStatic
        fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf("_data")
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    if (ConfigStorage.getInstance().debugEnabled) {
                        DatabaseUtils.dumpCursor(cursor)
                    }
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return null
        }

        // When the resolver reports a MIME type, the name comes from the provider's _display_name
        // column. Otherwise a path is resolved much as in getPathFromUri and its last segment is
        // used, or the URI string's last segment when no path was found.
        @JvmStatic
        fun getFileNameFromUri(context: Context, uri: Uri): String? {
            val mimeType = context.contentResolver.getType(uri)
            var contentUri: Uri? = null
            var fileName: String? = null
            if (mimeType == null) {
                var path: String? = null
                // Each return@resolve leaves only this labelled block, so the name extraction
                // after it always runs on whatever path was set.
                run resolve@{
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        if ("YOUR_AUTHORITY.provider" == uri.authority) {
                            path = DocumentsContract.getDocumentId(uri)
                            return@resolve
                        }
                        if ("com.android.externalstorage.documents" == uri.authority) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val type = split[0]
                            if ("primary".equals(type, ignoreCase = true)) {
                                path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            } else if ("home".equals(type, ignoreCase = true)) {
                                path = Environment.getExternalStorageDirectory().toString() + "/documents/" + split[1]
                            }
                            return@resolve
                        }
                        if ("com.android.providers.downloads.documents" == uri.authority) {
                            val id: String? = DocumentsContract.getDocumentId(uri)
                            if (id != null && id.startsWith("raw:")) {
                                path = id.substring(4)
                                return@resolve
                            }
                            val contentUriPrefixes = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads",
                                "content://downloads/all_downloads"
                            )
                            for (prefix in contentUriPrefixes) {
                                val downloadUri = ContentUris.withAppendedId(Uri.parse(prefix), id!!.toLong())
                                try {
                                    path = queryDataColumn(context, downloadUri, null, null)
                                    return@resolve
                                } catch (e: Exception) {
                                }
                            }
                            val name = getFileNameFromUri(context, uri)
                            val cacheDir = File(context.cacheDir, "documents")
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs()
                            }
                            val file = createUniqueFile(cacheDir, name)
                            if (file != null) {
                                path = file.absolutePath
                            }
                            // An empty string stands in when no cache file could be created, so
                            // the copy is still attempted with that path.
                            val destinationPath = path ?: ""
                            path = destinationPath
                            copyUriToFile(context, uri, destinationPath)
                            return@resolve
                        }
                        if ("com.android.providers.media.documents" == uri.authority) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val type = split[0]
                            if ("image" == type) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == type) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == type) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            path = queryDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                            return@resolve
                        }
                        // Document URIs from providers not listed above get no path, except those
                        // isGoogleDriveUri matches, which fall through to the cache copy below.
                        if (!isGoogleDriveUri(uri)) {
                            return@resolve
                        }
                    } else {
                        if (!"content".equals(uri.scheme, ignoreCase = true)) {
                            if ("file".equals(uri.scheme, ignoreCase = true)) {
                                path = uri.path
                            }
                            return@resolve
                        }
                        if ("com.google.android.apps.photos.content" == uri.authority) {
                            path = uri.lastPathSegment
                            return@resolve
                        }
                        if (!isGoogleDriveUri(uri)) {
                            path = queryDataColumn(context, uri, null, null)
                            return@resolve
                        }
                    }
                    // Google Drive documents are copied into the cache directory
                    val cursor = context.contentResolver.query(uri, null, null, null, null)!!
                    val nameIndex = cursor.getColumnIndex("_display_name")
                    cursor.moveToFirst()
                    val displayName = File(cursor.getString(nameIndex)).name
                    val file = File(context.cacheDir, displayName)
                    try {
                        val inputStream = context.contentResolver.openInputStream(uri)
                        val outputStream = FileOutputStream(file)
                        var read = 0
                        // Sizes the buffer from available(), capped at 1 MiB (1048576 bytes), and
                        // falls back to 4096 bytes when available() reports 0.
                        val bufferSize = Math.min(inputStream!!.available(), 1048576)
                        val buffer = ByteArray(if (bufferSize > 0) bufferSize else 4096)
                        while (inputStream.read(buffer).also { read = it } != -1) {
                            outputStream.write(buffer, 0, read)
                        }
                        inputStream.close()
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cursor.close()
                    path = file.path
                }
                // Without a resolved path, the URI string is treated as a path and its last
                // segment becomes the name.
                val resolvedPath = path ?: uri.toString()
                fileName = File(resolvedPath).name
            } else {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    val nameIndex = cursor.getColumnIndex("_display_name")
                    cursor.moveToFirst()
                    fileName = cursor.getString(nameIndex)?.let { File(it).name }
                    cursor.close()
                }
            }
            return fileName
        }

        // A null context yields "" rather than throwing. Codes 7 and 9 share one message, and any
        // unlisted code is logged and mapped to the default message.
        @JvmStatic
        fun getFingerprintErrorString(context: Context?, errorCode: Int): String {
            if (context == null) {
                return ""
            }
            val messageId = when (errorCode) {
                1 -> BiometricStrings.fingerprint_error_hw_not_available
                7 -> BiometricStrings.fingerprint_error_lockout
                9 -> BiometricStrings.fingerprint_error_lockout
                10 -> BiometricStrings.fingerprint_error_user_canceled
                11 -> BiometricStrings.fingerprint_error_no_fingerprints
                12 -> BiometricStrings.fingerprint_error_hw_not_present
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    BiometricStrings.default_error_msg
                }
            }
            return context.getString(messageId)
        }

        // Matches two provider authorities exactly; other authorities from the same app do not
        // count.
        @JvmStatic
        fun isGoogleDriveUri(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage.legacy" == uri.authority
                    || "com.google.android.apps.docs.storage" == uri.authority
        }

        // Overwrites the destination (append is false) in 1 KiB chunks. I/O failures are only
        // logged, so callers get no signal that the copy is missing or partial.
        @JvmStatic
        fun copyUriToFile(context: Context, uri: Uri, destinationPath: String) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                outputStream = BufferedOutputStream(FileOutputStream(destinationPath, false))
                val buffer = ByteArray(1024)
                var read = inputStream!!.read(buffer)
                while (read != -1) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Creates or truncates the target and copies in 1 KiB chunks; any exception is logged and
        // not rethrown.
        @JvmStatic
        fun copyFile(source: File, target: File) {
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = FileInputStream(source)
                outputStream = FileOutputStream(target)
                val buffer = ByteArray(1024)
                var read = inputStream.read(buffer)
                while (read > 0) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Reasons 1 to 5 keep their numbers, 10001 becomes 6, and every other reason becomes 0.
        // The original exception is kept as the cause.
        @JvmStatic
        fun toCameraUnavailableException(compat: CameraAccessExceptionCompat): CameraUnavailableException {
            val errorCode = when (compat.reason) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                10001 -> 6
                else -> 0
            }
            return CameraUnavailableException(errorCode, compat)
        }

        // Uses the system display density, not a per-context one: at density 2.0, 16 dp gives 32
        // px.
        @JvmStatic
        fun dpToPx(value: Float): Float {
            return value * Resources.getSystem().displayMetrics.density
        }

        // The product is truncated, not rounded: at density 1.5, 3 dp gives 4.5 and then 4 px.
        @JvmStatic
        fun dpToPxInt(value: Int): Int {
            return (value * Resources.getSystem().displayMetrics.density).toInt()
        }

        // If "a.txt" exists, it tries "a(1).txt", "a(2).txt" and so on until a name is free. A
        // name whose only dot is at index 0, such as ".cfg", keeps no extension and becomes
        // ".cfg(1)". Returns null for a null name, an IOException, or when createNewFile reports
        // the file already exists.
        @JvmStatic
        fun createUniqueFile(directory: File, fileName: String?): File? {
            if (fileName == null) {
                return null
            }
            var name: String = fileName
            var file = File(directory, name)
            if (file.exists()) {
                var index = 0
                val dotIndex = name.lastIndexOf('.')
                val extension: String
                if (dotIndex > 0) {
                    val baseName = name.substring(0, dotIndex)
                    extension = name.substring(dotIndex)
                    name = baseName
                } else {
                    extension = ""
                }
                while (file.exists()) {
                    index++
                    file = File(directory, "$name($index)$extension")
                }
            }
            val created = try {
                file.createNewFile()
            } catch (e: IOException) {
                return null
            }
            if (!created) {
                return null
            }
            return file
        }

        // Returns null for a null URI or no matching row. Exceptions from the query propagate to
        // the caller, which is why getPathFromUri wraps its download lookups in try/catch.
        @JvmStatic
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf("_data")
            var cursor: Cursor? = null
            if (uri == null) {
                return null
            }
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } finally {
                cursor?.close()
            }
            return null
        }
    }
}
