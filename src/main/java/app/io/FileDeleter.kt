package app.io

import java.io.File

/** Deletes a junk file, or a folder with all it holds. */
object FileDeleter {
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
