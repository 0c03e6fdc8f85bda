package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

open class FileUtils : BaseFileUtils() {
    companion object {

        /**
         * Read the entire contents of a file as UTF-8 text.
         * @param file a file
         * @return file contents as string
         */
        fun readText(file: File): String =
            InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }


        /**
         * Writes a string into text file as UTF-8 (rewrites the file if it does exist)
         * @param file a file
         * @param text string to write in
         */
        fun writeText(file: File, text: String) {
            // FileOutputStream truncates an existing file or creates a new one; a missing parent
            // directory throws.
            FileOutputStream(file).use {
                it.write(text.toByteArray(Charsets.UTF_8))
            }
        }
    }
}
