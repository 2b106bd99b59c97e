/*
 * Deletes every selected row in the shared FileUtils.selectedGroups list and then empties that
 * list. Rows are visited group by group. ScanItem paths are removed as plain files, while
 * CleanItem paths are handled by API level: as a document URI on API 30 and as a file path on 29
 * and below. The body has no suspension point, so invokeSuspend runs to completion in one call.
 */
package app.clean.callbacks;

import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.cleanup.ScanStore;
import app.storage.StorageUtil;
import app.io.FileDeleter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeleteFilesCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFilesCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit whatever invokeSuspend returns, which holds because the body never
        // suspends.
        DeleteFilesCoroutine coroutine = (DeleteFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable iterable = FileUtils.selectedGroups;
        ArrayList rows = new ArrayList();
        // Entries that are not CategoryGroup are skipped. Every item inside a group is then cast
        // to SelectorRow, so an item of another type would throw ClassCastException.
        for (Object o : iterable) {
            if (o instanceof CategoryGroup) {
                rows.add(o);
            }
        }
        Iterator iterator = rows.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            for (Object row : ((CategoryGroup) iterator.next()).items) {
                SelectorRow selectorRow = (SelectorRow) row;
                if (selectorRow.selected) {
                    if (selectorRow instanceof ScanItem) {
                        FileDeleter.delete(new File(((ScanItem) selectorRow).path));
                    } else if (selectorRow instanceof CleanItem) {
                        // On API 30 (Android 11) the path is parsed as a document URI and deleted
                        // through DocumentsContract only if StorageUtil reports that it exists. On
                        // API levels above 30 neither branch matches and the item stays.
                        if (Build.VERSION.SDK_INT == 30) {
                            android.app.Application app = ScanStore.getApp();
                            Uri uri = Uri.parse(((CleanItem) selectorRow).path);
                            if (StorageUtil.exists(app, uri)) {
                                try {
                                    DocumentsContract.deleteDocument(app.getContentResolver(), uri);
                                } catch (Exception e) {
                                    // a document that cannot be deleted is skipped
                                }
                            }
                        } else if (Build.VERSION.SDK_INT <= 29) {
                            FileDeleter.delete(new File(((CleanItem) selectorRow).path));
                        }

                    }
                }
            }
        }
        // The list is cleared only after the loop, so the whole selection is processed first;
        // later readers see an empty list.
        FileUtils.selectedGroups.clear();

        return Unit.INSTANCE;
    }
}
