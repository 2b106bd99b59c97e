/*
 * Pairs a Storage Access Framework tree uri with the context used to reach its content resolver.
 * getDisplayName reads one column through a helper. listChildDocuments queries the tree's children
 * by document id and wraps each one as a new SafDocument with the same context, in cursor order.
 * Query failures are logged rather than thrown, which gives a shorter or empty array.
 */
package app.storage.saf;

import app.storage.StorageUtil;

import android.content.ContentResolver;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

// SAF document/tree handle. Wraps a parent context and a content uri.
public final class SafDocument {

    public final ContextWrapper context;
    public final Uri uri;

    public SafDocument(ContextWrapper context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public final String getDisplayName() {
        return StorageUtil.queryForString(context, uri, "_display_name");
    }

    public final SafDocument[] listChildDocuments() {
        ContentResolver contentResolver = context.getContentResolver();
        // Children are addressed under this same tree uri, using this document's id as the parent.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        ArrayList children = new ArrayList();
        Cursor c = null;
        try {
            c = contentResolver.query(childrenUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            // If query returns null, moveToNext throws a NullPointerException, which is caught
            // below, so the result is an empty array.
            while (c.moveToNext()) {
                String documentId = c.getString(0);
                children.add(DocumentsContract.buildDocumentUriUsingTree(uri, documentId));
            }
        } catch (Exception e) {
            // The children collected before the failure are still returned.
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignore) {
                }
            }
        }
        // Each uri is wrapped in array order, so the order of the cursor rows is kept.
        Uri[] result = (Uri[]) children.toArray(new Uri[children.size()]);
        SafDocument[] docs = new SafDocument[result.length];
        for (int i = 0; i < result.length; i++) {
            docs[i] = new SafDocument(context, result[i]);
        }
        return docs;
    }
}
