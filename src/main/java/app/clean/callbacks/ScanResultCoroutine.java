/*
 * Coroutine that picks the outcome screen of a clean and starts the deletion. It sums the sizes of
 * every selected ScanItem and CleanItem in FileUtils.selectedGroups into the activity's duration.
 * It then runs CompletedAnimationCoroutine on the main dispatcher when the total is zero, or
 * CompletedSuccessCoroutine when it is not. Only on the non-zero path, after that animation
 * finishes, does it launch DeleteFilesCoroutine on the IO dispatcher.
 */
package app.clean.callbacks;

import com.manager.topclean.module.clean.CleanCompletedActivity;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

import app.div.parsing.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScanResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanCompletedActivity activity;
    public int step;

    public ScanResultCoroutine(CleanCompletedActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanResultCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.step;
        CleanCompletedActivity activity = this.activity;

        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            Iterable iterable = FileUtils.selectedGroups;
            ArrayList categories = new ArrayList();
            for (Object o : iterable) {
                if (o instanceof CategoryGroup) {
                    categories.add(o);
                }
            }
            // duration accumulates byte sizes, not time. For two selected items of 1000 and 2500
            // bytes it ends at 3500, which takes the success path.
            long duration = 0L;
            ArrayList selectedItems = new ArrayList();
            for (Object o : categories) {
                for (Object item : ((CategoryGroup) o).items) {
                    // Deselected rows are skipped here, so they neither count toward the total nor
                    // get deleted later.
                    if (((SelectorRow) item).selected) {
                        selectedItems.add(item);
                    }
                }
            }
            for (Object item : selectedItems) {
                SelectorRow row = (SelectorRow) item;
                // Subtypes other than ScanItem and CleanItem add nothing to the total.
                if (row instanceof ScanItem) {
                    duration += ((ScanItem) row).size;
                } else if (row instanceof CleanItem) {
                    duration += ((CleanItem) row).size;
                }
            }

            activity.duration = duration;
            // With nothing to free, step 1 is recorded and the zero-size animation runs.
            // Afterwards the coroutine ends without launching any deletion.
            if (duration == 0) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CompletedAnimationCoroutine animationBlock = new CompletedAnimationCoroutine(activity, null);
                this.step = 1;
                // withContext suspends this coroutine until the animation block finishes on the
                // main dispatcher, which the block needs because it touches views.
                if (BuildersKt.withContext(mainDispatcher, animationBlock, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            } else {
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                CompletedSuccessCoroutine successBlock = new CompletedSuccessCoroutine(activity, null);
                // Step 2 lets a resumption skip straight to the deletion launch once the success
                // animation completes.
                this.step = 2;
                if (BuildersKt.withContext(mainDispatcher2, successBlock, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i2 == 1) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else if (i2 != 2) {
            throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{},
                    new byte[]{}));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        Lazy lazyFirst = FileUtils.lazyFirst;

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Because the Job is new, the deletion is not a child of this coroutine. Cancelling the
        // caller does not stop it, and it is not awaited before returning.
        CompletableJob job = JobKt.Job(null);

        // the selected files are deleted in a separate scope
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFilesCoroutine(2, null));

        return Unit.INSTANCE;
    }
}
