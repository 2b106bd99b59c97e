/*
 * Fills the shared ScanStore.files list from the MediaStore files table, running on the IO
 * coroutine that LargeFileViewModel.startScan launches. It queries in pages of up to 500 rows,
 * using a Bundle query when AppUtils.isAtLeastR() is true and the selection/sort-order query
 * otherwise. Each row becomes a FileInfo, and only rows whose path exists on disk are kept. After
 * the last page it waits one second, then posts true to the view model's files LiveData so
 * observers know they can read the store.
 */
package app.codes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.clean.BaseActivity;

import app.cleanup.ScanStore;

import com.manager.topclean.datas.FileInfo;

import compat.ContentQueries;

import app.flow.AppUtils;

import java.io.Closeable;
import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.div.parsing.StringDecoder;

public final class QueryMediaFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity context;
    public int label;
    public final LargeFileViewModel viewModel;

    public QueryMediaFilesCoroutine(LargeFileViewModel viewModel, BaseActivity context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QueryMediaFilesCoroutine(viewModel, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QueryMediaFilesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The store is cleared first so a rescan replaces earlier results instead of adding to
            // them.
            ScanStore.files.clear();
            // Rows are read in pages of 500; each page is queried with the value read from the previous page's last row.
            int mediaType = 0;
            // count holds the current page's row count; a full page of 500 triggers another query,
            // while a shorter page, including an empty one, ends the loop.
            int count;
            do {
                String[] projection = {};
                Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                String selection = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
                boolean atLeastR = AppUtils.isAtLeastR();
                Cursor cursor;
                Context context = this.context;
                if (atLeastR) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                    // This 500 must stay in step with the 500 in the loop condition: a smaller
                    // limit would end the loop after the first page.
                    bundle.putInt(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), 500);
                    bundle.putString(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), selection);
                    // The selection's single argument is the carried value from the previous
                    // page's last row, passed as text; the first page uses 0.
                    bundle.putStringArray(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), new String[]{String.valueOf(mediaType)});
                    cursor = ContentQueries.query(contentResolver, contentUri, projection, bundle);
                } else {
                    cursor = context.getContentResolver().query(contentUri, projection, selection, new String[]{String.valueOf(mediaType)}, StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                }
                // A null cursor ends paging without error, keeping rows from earlier pages; the
                // one-second wait and the completion post still follow.
                if (cursor == null) break;
                count = cursor.getCount();
                // The cursor is handled as a Closeable so CloseableKt.closeFinally can close it on
                // both the normal and the exception path.
                Closeable closeable = (Closeable) cursor;
                try {
                    Cursor rowCursor = (Cursor) closeable;
                    if (rowCursor.moveToFirst()) {
                        do {
                            // Column indexes are looked up by name on every row;
                            // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                            // column, which closes the cursor and then fails the coroutine.
                            int typeColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            Integer typeValue;
                            if (rowCursor.isNull(typeColumn)) {
                                typeValue = null;
                            } else {
                                typeValue = rowCursor.getInt(typeColumn);
                            }
                            // The carried value is overwritten on each row, so only the last row's
                            // value reaches the next page's query; a null resets it to 0.
                            if (typeValue != null) {
                                mediaType = typeValue;
                            } else {
                                mediaType = 0;
                            }
                            int pathColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            String path;
                            if (rowCursor.isNull(pathColumn)) {
                                path = null;
                            } else {
                                path = rowCursor.getString(pathColumn);
                            }
                            // A null path becomes empty, so the length check below rejects it
                            // before a File is built.
                            if (path == null) {
                                path = "";
                            }
                            int sizeColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            Long sizeValue;
                            if (rowCursor.isNull(sizeColumn)) {
                                sizeValue = null;
                            } else {
                                sizeValue = rowCursor.getLong(sizeColumn);
                            }
                            long date = 0L;
                            // A null size or date falls back to 0.
                            long size = sizeValue != null ? sizeValue.longValue() : 0L;
                            int dateColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            Long dateValue;
                            if (rowCursor.isNull(dateColumn)) {
                                dateValue = null;
                            } else {
                                dateValue = rowCursor.getLong(dateColumn);
                            }
                            if (dateValue != null) {
                                date = dateValue;
                            }
                            int nameColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            String nameValue;
                            if (rowCursor.isNull(nameColumn)) {
                                nameValue = null;
                            } else {
                                nameValue = rowCursor.getString(nameColumn);
                            }
                            String name = nameValue == null ? "" : nameValue;
                            int mimeColumn = rowCursor.getColumnIndexOrThrow(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                            String mimeValue;
                            if (rowCursor.isNull(mimeColumn)) {
                                mimeValue = null;
                            } else {
                                mimeValue = rowCursor.getString(mimeColumn);
                            }
                            if (mimeValue == null) {
                                // A null MIME type falls back to a fixed default string, which is
                                // then what CodeTable.lookupCode receives.
                                mimeValue = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
                            }
                            // A row is kept only if its path is non-empty and File.exists() finds
                            // it on disk, which skips index entries whose files are already gone.
                            if (path.length() > 0 && new File(path).exists()) {
                                // The date column is multiplied by 1000, treating it as seconds
                                // and storing milliseconds; for example, 1234 becomes 1,234,000.
                                // Every new entry gets false as its last argument.
                                ScanStore.files.add(new FileInfo(size, date * 1000, path, name, mimeValue, CodeTable.lookupCode(mimeValue), false));
                            }
                        } while (rowCursor.moveToNext());
                    }
                } catch (Throwable th) {
                    try {
                        // Rethrowing inside try/finally closes the cursor with the original
                        // throwable attached, then lets that throwable propagate.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(closeable, th);
                    }
                }
                // Normal-path close; null means there is no exception to attach.
                CloseableKt.closeFinally(closeable, null);
            } while (count >= 500);
            this.label = 1;
            // label is set to 1 before the one-second delay so the resume skips the query and goes
            // straight to posting the result.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                // A resume with any label other than 1 is an invalid state.
                throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
        }
        LargeFileViewModel viewModel = this.viewModel;
        Boolean loaded = Boolean.TRUE;
        // postValue is used because this runs off the main thread; it hands the value to the main
        // thread. Observers only get the flag and read the files from ScanStore.files.
        viewModel.files.postValue(loaded);
        return Unit.INSTANCE;
    }
}
