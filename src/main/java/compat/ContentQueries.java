/*
 * Wraps the ContentResolver overload that takes its arguments as a Bundle, passing no cancellation
 * signal; the cursor, which may be null, is the caller's to close.
 */
package compat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** The media store query with its arguments in a Bundle (API 26+). */
public final class ContentQueries {

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
