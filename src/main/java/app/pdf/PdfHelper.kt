/*
 * Moves PDF files between base64 strings, HTTP downloads, the app cache directory and the device,
 * then saves them to Downloads or shares them. createTempFile decodes a base64 string into a cache
 * file, and downloadPdfFile fetches one over HTTP into the cache. base64ToPdf later finds a cache
 * file by name and either copies it into Downloads or offers it to other apps through a chooser.
 * File and network work runs on the IO dispatcher, while toasts run on the main thread;
 * createTempFile also writes the shared tempFile field.
 */
package app.pdf

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PdfHelper {
    /**
     * Selects what base64ToPdf does with the cache file it finds.
     */
    enum class PdfAction {
        ToSave,
        ToShare
    }

    /**
     * Set by createTempFile to the file it writes; as the object is a singleton, every call shares
     * and overwrites this one field.
     */
    private var tempFile: File? = null

    /**
     * Copies in 4096-byte chunks until read returns -1, then flushes and closes both streams, so
     * neither stream can be reused by the caller afterwards.
     */
    @Throws(IOException::class)
    private fun copyStream(input: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(4096)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.flush()
        outputStream.close()
        input.close()
    }

    /**
     * On Android 10 and later this inserts a MediaStore row under Downloads and returns its
     * content Uri, or null when resolver is null or the insert fails. Earlier versions get a file
     * Uri in the public Downloads folder, which is created if missing; the file itself is not
     * created here.
     */
    private fun insertDownloadUri(resolver: ContentResolver?, displayName: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(displayName))
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            resolver?.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            val directory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, displayName)
            Uri.fromFile(file)
        }
    }

    private fun getMimeType(fileName: String): String {
        // Takes the text after the last dot, lowercased, so "Report.PDF" gives "pdf" and
        // application/pdf; a name without a dot yields the whole name and falls to the generic
        // type.
        val extension = fileName.substringAfterLast('.').lowercase(Locale.getDefault())
        return when (extension) {
            "pdf" -> "application/pdf"
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            else -> "application/octet-stream"
        }
    }

    private suspend fun saveFileToDownloads(activity: DebugActivity?, file: File) {
        withContext(Dispatchers.IO) {
            try {
                val resolver = activity?.contentResolver
                val uri = insertDownloadUri(resolver, file.name)
                // Without an activity or a Uri the stream stays null, so nothing is copied and no
                // toast appears.
                val outputStream: OutputStream? = if (uri != null && resolver != null) {
                    resolver.openOutputStream(uri)
                } else {
                    null
                }
                outputStream?.let {
                    copyStream(file.inputStream(), it)
                    // Toasts must be shown from the main thread, hence the switch out of IO.
                    withContext(Dispatchers.Main) {
                        activity?.getString(R.string.certificate_download_toast)
                            ?.let { message ->
                                showToast(
                                    activity,
                                    message
                                )
                            }
                    }
                }
            } catch (e: IOException) {
                // Only IOException is handled here; it shows the error toast on the main thread
                // and prints the trace.
                withContext(Dispatchers.Main) {
                    activity?.getString(R.string.certificate_pdf_error)
                        ?.let { showToast(activity, it) }
                }
                e.printStackTrace()
            }
        }
    }

    private fun sharePdf(activity: DebugActivity?, pdfFile: File) {
        try {
            var pdfUri: Uri? = null
            // This authority must match the FileProvider declared for the app, or getUriForFile
            // throws and the exception is only printed.
            val authority = "${activity?.packageName}.fileProvider"
            // From Android 7 a file Uri passed to another app raises FileUriExposedException, so a
            // FileProvider content Uri is used there.
            pdfUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity?.let { FileProvider.getUriForFile(it, authority, pdfFile) }
            } else {
                Uri.fromFile(pdfFile)
            }
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                type = "application/pdf"
            }
            activity?.startActivity(Intent.createChooser(shareIntent, "Send PDF"))
        } catch (e: kotlin.Exception) {
            println(e)
        }
    }

    private fun showToast(activity: DebugActivity?, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun base64ToPdf(
        activity: DebugActivity?,
        pdfName: String?,
        pdfAction: PdfAction
    ) {
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed; with a null activity nothing happens.
        activity?.lifecycleScope?.launch {
            // walk() also searches subfolders of cacheDir; firstOrNull() gives null when no file
            // matches, so nothing is saved or shared then.
            val pdfFile = activity.cacheDir?.walk()?.filter { it.name == pdfName }?.firstOrNull()
            when (pdfAction) {
                PdfAction.ToSave -> {
                    pdfFile?.let { saveFileToDownloads(activity, it) }
                }

                PdfAction.ToShare -> pdfFile?.let { sharePdf(activity, it) }
            }
            // The file is only marked for deletion when the JVM exits, so it stays in the cache
            // while the share target reads it.
            pdfFile?.deleteOnExit()
        }
    }

    fun createTempFile(
        activity: DebugActivity?,
        pdfName: String,
        pdfString: String?,
        callback: (Boolean) -> Unit
    ) {
        activity?.lifecycleScope?.launch {
            var isCreated = false
            try {
                // Decoding runs before the IO switch; a malformed string throws
                // IllegalArgumentException, which is caught below so the callback gets false.
                val pdf = Base64.decode(pdfString, Base64.DEFAULT)
                // Create the file in the cache directory
                tempFile = withContext(Dispatchers.IO) {
                    // The name is resolved inside cacheDir, and FileOutputStream replaces any
                    // existing file of that name.
                    File(activity.cacheDir, pdfName)
                }
                // Write bytes to the file
                withContext(Dispatchers.IO) {
                    FileOutputStream(tempFile).use {
                        it.write(pdf)
                        it.flush()
                    }
                }
                isCreated = true

            } catch (e: kotlin.Exception) {
                println(e)
            }
            // Called on the lifecycle scope's dispatcher, with true only when the bytes were fully
            // written.
            callback(isCreated)
        }
    }

    fun downloadPdfFile(
        context: Context,
        url: String,
        fileName: String,
        onResult: (File?) -> Unit
    ) {
        // This scope is not tied to any lifecycle, so the download continues even if the caller is
        // gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // toHttpUrl throws on a malformed string, which is caught below, and the parsed
                // URL goes through server.LocalHosts.redirect before a connection is opened.
                val downloadUrl = server.LocalHosts.redirect(url.toHttpUrl()).toUrl()
                val connection = downloadUrl.openConnection() as HttpURLConnection
                connection.connect()

                // Check if response is successful
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) { onResult(null) }
                    return@launch
                }

                // Create input stream
                val input = BufferedInputStream(connection.inputStream)
                // Create the file in the cache directory
                val tempFile = File(context.cacheDir, fileName)
                // Create output stream to write to the file
                val output = FileOutputStream(tempFile)

                // use closes both streams even when copyTo throws, and that exception is then
                // caught below.
                input.use { inputStream ->
                    output.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                // The result callback is switched to the main thread, as the callbacks on the
                // failure paths are.
                withContext(Dispatchers.Main) { onResult(tempFile) }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { onResult(null) }
            }
        }
    }
}
