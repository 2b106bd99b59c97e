/*
 * Deletes every file the large-file cleaner activity has marked as selected, then runs a callback
 * on the main thread. As a suspend lambda it works as a state machine keyed by label. Label 0
 * deletes each selected path, drops those entries from the shared ScanStore.files list, clears the
 * activity's selection and waits 500 ms. Label 1 resumes after that wait and switches to the main
 * dispatcher to run the callback through RunActionCoroutine. Label 2 resumes after that switch and
 * just returns Unit.
 */
package app.codes;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.actions.ConfirmLambda;

import app.cleanup.ScanStore;

import com.manager.topclean.datas.FileInfo;
import com.manager.topclean.module.files.LargeFileCleanerActivity;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.div.parsing.StringDecoder;

public final class DeleteSelectedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LargeFileCleanerActivity activity;
    public final ConfirmLambda callback;
    public int label;

    public DeleteSelectedFilesCoroutine(LargeFileCleanerActivity activity, ConfirmLambda callback, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConfirmLambda callback = this.callback;
        return new DeleteSelectedFilesCoroutine(activity, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it from state 0; the
        // result is either Unit or COROUTINE_SUSPENDED.
        return ((DeleteSelectedFilesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            LargeFileCleanerActivity activity = this.activity;
            for (FileInfo info : (ArrayList<FileInfo>) activity.selectedFiles) {
                // deleteRecursively also removes a directory's contents; its boolean result is not
                // checked, so the entry is dropped from the lists below whether or not the delete
                // succeeded.
                kotlin.io.FilesKt.deleteRecursively(new File(info.path));
            }
            ScanStore.files.removeAll(activity.selectedFiles);
            // Clearing must come after removeAll, because removeAll reads this list to know which
            // entries to drop from the shared store.
            activity.selectedFiles.clear();
            this.label = 1;
            // label is set to 1 before delay so a suspended resume takes the else branch instead
            // of deleting again.
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                if (label != 2) {
                    // A resume with any label other than 1 or 2 is an invalid state.
                    throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        }
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        RunActionCoroutine runAction = new RunActionCoroutine(callback, null);
        this.label = 2;
        // Storing label 2 first means that if the switch to main suspends, the resume returns Unit
        // at once rather than launching the callback a second time.
        if (BuildersKt.withContext(mainDispatcher, runAction, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
