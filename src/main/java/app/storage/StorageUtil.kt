package app.storage

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/** Queries of single documents through the content resolver (SAF). */
object StorageUtil {
    @JvmStatic
    fun queryForString(context: Context, uri: Uri, column: String): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }
    }.getOrNull()

    @JvmStatic
    fun exists(context: Context, uri: Uri): Boolean =
        queryForString(context, uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null
}
