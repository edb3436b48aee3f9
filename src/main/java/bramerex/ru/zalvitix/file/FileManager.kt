/*
 * Writes and reads whole text files by name in app-specific external storage, falling back to the
 * internal files directory when external storage is unavailable. Both methods resolve the
 * directory the same way, and every exception goes to ErrorHandler instead of propagating.
 */
package bramerex.ru.zalvitix.file

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream

import bramerex.ru.zalvitix.error.ErrorHandler

class FileManager(private val context: Context) {

    fun saveCacheToFile(filename: String, value: String) {
        try {
            val path: File = context.getExternalFilesDir(null) ?: context.filesDir
            val file = File(path, filename)
            // FileOutputStream truncates an existing file, so each save replaces the whole
            // content, and use closes the stream even when write throws.
            FileOutputStream(file).use { fout ->
                fout.write(value.toByteArray())
            }
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
    }

    fun readFromFile(filename: String): String? {
        try {
            val path: File = context.getExternalFilesDir(null) ?: context.filesDir
            val file = File(path, filename)

            val bufferedReader: BufferedReader = file.bufferedReader()
            val text = bufferedReader.use { it.readText() }

            return text
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
        // Reached only after an exception, including a missing file.
        return null
    }
}
